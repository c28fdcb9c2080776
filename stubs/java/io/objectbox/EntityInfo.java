/*
 * Small in-memory replacement for ObjectBox (io.objectbox:objectbox-java), because its native
 * library is not served for Linux on Arm, so the real store cannot open there.
 * What the generated ClubInfo_/UserInfo_ classes tell the store about an entity.
 */
package io.objectbox;

import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public interface EntityInfo<T> {
    String getEntityName();

    int getEntityId();

    Class<T> getEntityClass();

    String getDbName();

    Property<T>[] getAllProperties();

    Property<T> getIdProperty();

    IdGetter<T> getIdGetter();

    CursorFactory<T> getCursorFactory();
}
