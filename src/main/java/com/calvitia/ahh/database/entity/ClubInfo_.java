/*
 * Describes the ClubInfo entity to ObjectBox: its name, its entity id 6 in the store model, its
 * ten properties with their model ids, which property is the key, how to read that key from an
 * object and which cursor writes objects. ObjectBox reads all of this through the EntityInfo
 * getters, which return the static fields unchanged. The ids here must therefore match the model
 * the store is opened with.
 */
package com.calvitia.ahh.database.entity;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * ObjectBox's entity info for ClubInfo (as its code generator writes it): the entity and property
 * ids of the model AhhApplication builds, the id getter and the cursor factory.
 */
public final class ClubInfo_ implements EntityInfo<ClubInfo> {

    public static final String __ENTITY_NAME = "ClubInfo";

    public static final int __ENTITY_ID = 6;

    public static final Class<ClubInfo> __ENTITY_CLASS = ClubInfo.class;

    public static final String __DB_NAME = "ClubInfo";

    public static final CursorFactory<ClubInfo> __CURSOR_FACTORY = new ClubInfoCursor.CursorFactory();

    static final ClubInfoIdGetter __ID_GETTER = new ClubInfoIdGetter();

    /**
     * Created before the Property fields below because each of them passes __INSTANCE to its
     * constructor. Static fields initialise in text order, so if this were declared later it would
     * still be null there.
     */
    public final static ClubInfo_ __INSTANCE = new ClubInfo_();

    /**
     * The arguments are the owning entity, the ordinal (0 to 9, the position in __ALL_PROPERTIES),
     * the model property id (1 to 10), the Java type and the name. The true flag marks dbId as the
     * key.
     */
    public final static Property<ClubInfo> dbId = new Property<>(__INSTANCE, 0, 1, long.class, "dbId", true, "dbId");
    public final static Property<ClubInfo> clubId = new Property<>(__INSTANCE, 1, 2, long.class, "clubId");
    public final static Property<ClubInfo> interestName = new Property<>(__INSTANCE, 2, 3, String.class, "interestName");
    public final static Property<ClubInfo> icon = new Property<>(__INSTANCE, 3, 4, String.class, "icon");
    public final static Property<ClubInfo> description = new Property<>(__INSTANCE, 4, 5, String.class, "description");
    public final static Property<ClubInfo> clubCategory = new Property<>(__INSTANCE, 5, 6, String.class, "clubCategory");
    public final static Property<ClubInfo> num = new Property<>(__INSTANCE, 6, 7, int.class, "num");
    public final static Property<ClubInfo> isVerified = new Property<>(__INSTANCE, 7, 8, boolean.class, "isVerified");
    public final static Property<ClubInfo> interestType = new Property<>(__INSTANCE, 8, 9, String.class, "interestType");
    public final static Property<ClubInfo> hashId = new Property<>(__INSTANCE, 9, 10, String.class, "hashId");

    @SuppressWarnings("unchecked")
    public final static Property<ClubInfo>[] __ALL_PROPERTIES = new Property[]{
            dbId, clubId, interestName, icon, description, clubCategory, num, isVerified, interestType, hashId
    };

    public final static Property<ClubInfo> __ID_PROPERTY = dbId;

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public Class<ClubInfo> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Property<ClubInfo>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<ClubInfo> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<ClubInfo> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<ClubInfo> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    /**
     * Returns dbId as the object's key. ObjectBox treats 0 as an object not yet stored and assigns
     * a new id on put.
     */
    static final class ClubInfoIdGetter implements IdGetter<ClubInfo> {
        @Override
        public long getId(ClubInfo object) {
            return object.getDbId();
        }
    }
}
