/*
 * Describes the UserInfo entity to ObjectBox: entity id 5, eighteen properties with their ordinals
 * and model ids, dbId as the key, the id getter and the cursor factory that yields UserInfoCursor.
 * UserInfoCursor.put looks the model ids up through these static Property fields. ObjectBox reads
 * the rest through the EntityInfo getters, which return the static fields unchanged. Two names
 * differ from the class: userId holds the numeric form of the string id, and remarkTitle holds the
 * remark.
 */
package com.calvitia.ahh.database.entity;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * ObjectBox's entity info for UserInfo (as its code generator writes it), with the entity and
 * property ids of the model AhhApplication builds, for the properties this UserInfo class holds.
 * The class has no local database key (the model's dbId), so every put stores a new record.
 */
public final class UserInfo_ implements EntityInfo<UserInfo> {

    public static final String __ENTITY_NAME = "UserInfo";

    public static final int __ENTITY_ID = 5;

    public static final Class<UserInfo> __ENTITY_CLASS = UserInfo.class;

    public static final String __DB_NAME = "UserInfo";

    public static final CursorFactory<UserInfo> __CURSOR_FACTORY = new UserInfoCursor.Factory();

    static final UserInfoIdGetter __ID_GETTER = new UserInfoIdGetter();

    /**
     * Must be created before the Property fields, each of which passes it to its constructor. A
     * later declaration would leave it null while they initialise.
     */
    public final static UserInfo_ __INSTANCE = new UserInfo_();

    /**
     * The constructor arguments are entity, ordinal (0 to 17, matching the order of
     * __ALL_PROPERTIES), model property id, Java type and name. The model ids are not consecutive
     * (41, 43, then 3 to 10 and so on), so each must be kept exactly as written to stay equal to
     * the store model's id.
     */
    public final static Property<UserInfo> dbId = new Property<>(__INSTANCE, 0, 41, long.class, "dbId", true, "dbId");
    public final static Property<UserInfo> userId = new Property<>(__INSTANCE, 1, 43, long.class, "userId");
    public final static Property<UserInfo> username = new Property<>(__INSTANCE, 2, 3, String.class, "username");
    public final static Property<UserInfo> nickname = new Property<>(__INSTANCE, 3, 4, String.class, "nickname");
    public final static Property<UserInfo> status = new Property<>(__INSTANCE, 4, 5, String.class, "status");
    public final static Property<UserInfo> avatar = new Property<>(__INSTANCE, 5, 6, String.class, "avatar");
    public final static Property<UserInfo> phoneNumber = new Property<>(__INSTANCE, 6, 7, String.class, "phoneNumber");
    public final static Property<UserInfo> slogan = new Property<>(__INSTANCE, 7, 8, String.class, "slogan");
    public final static Property<UserInfo> birthday = new Property<>(__INSTANCE, 8, 9, String.class, "birthday");
    public final static Property<UserInfo> areaCode = new Property<>(__INSTANCE, 9, 10, String.class, "areaCode");
    public final static Property<UserInfo> reputation = new Property<>(__INSTANCE, 10, 16, float.class, "reputation");
    public final static Property<UserInfo> gender = new Property<>(__INSTANCE, 11, 17, int.class, "gender");
    public final static Property<UserInfo> hideGender = new Property<>(__INSTANCE, 12, 21, boolean.class, "hideGender");
    public final static Property<UserInfo> hideAge = new Property<>(__INSTANCE, 13, 22, boolean.class, "hideAge");
    public final static Property<UserInfo> hideArea = new Property<>(__INSTANCE, 14, 23, boolean.class, "hideArea");
    public final static Property<UserInfo> hideConstellation = new Property<>(__INSTANCE, 15, 24, boolean.class, "hideConstellation");
    public final static Property<UserInfo> remarkTitle = new Property<>(__INSTANCE, 16, 30, String.class, "remarkTitle");
    /**
     * Tags is typed as a string array here. UserInfoCursor writes the entity's ArrayList through
     * collectStringList under this property's id.
     */
    public final static Property<UserInfo> tags = new Property<>(__INSTANCE, 17, 36, String[].class, "tags");

    @SuppressWarnings("unchecked")
    public final static Property<UserInfo>[] __ALL_PROPERTIES = new Property[]{
            dbId, userId, username, nickname, status, avatar, phoneNumber, slogan, birthday, areaCode,
            reputation, gender, hideGender, hideAge, hideArea, hideConstellation, remarkTitle, tags
    };

    public final static Property<UserInfo> __ID_PROPERTY = dbId;

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public Class<UserInfo> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Property<UserInfo>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<UserInfo> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<UserInfo> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<UserInfo> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    /**
     * UserInfoCursor.getId calls this, so the key handed to the final collect call of every put is
     * 0.
     */
    static final class UserInfoIdGetter implements IdGetter<UserInfo> {
        @Override
        public long getId(UserInfo object) {
            return 0;
        }
    }
}
