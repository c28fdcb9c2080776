/*
 * Small in-memory replacement for ObjectBox (io.objectbox:objectbox-java), because its native
 * library is not served for Linux on Arm, so the real store cannot open there.
 * Reads an entity's id (generated per entity).
 */
package io.objectbox.internal;

public interface IdGetter<T> {
    long getId(T entity);
}
