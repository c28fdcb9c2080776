/*
 * Turns one UserInfo into an ObjectBox put by feeding its values to the native cursor in four
 * batches. The first call opens the put, and the middle ones add strings, the tag list and the
 * four hide flags. The last one adds the key, the remark, the numeric user id, gender and
 * reputation, closes the put and returns the stored id. The Factory lets the store build such a
 * cursor for each transaction.
 */
package com.calvitia.ahh.database.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

/**
 * Writes UserInfo objects into the ObjectBox store (as its code generator writes a cursor), with
 * the property ids of the model AhhApplication builds. A numeric user id goes to userId.
 */
public final class UserInfoCursor extends Cursor<UserInfo> {

    public static final class Factory implements io.objectbox.internal.CursorFactory<UserInfo> {
        @Override
        public Cursor<UserInfo> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new UserInfoCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }

    public UserInfoCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, UserInfo_.__INSTANCE, boxStore);
    }

    @Override
    protected long getId(UserInfo entity) {
        return UserInfo_.__ID_GETTER.getId(entity);
    }

    @Override
    public long put(UserInfo entity) {
        String username = entity.getUsername();
        String nickname = entity.getNickname();
        String status = entity.getStatus();
        String avatar = entity.getAvatar();
        // A property id of 0 marks a slot as unused, so a null string is left out rather than
        // written. PUT_FLAG_FIRST makes this the opening call, which is why it must come before
        // the other collect calls.
        collect400000(cursor, 0, PUT_FLAG_FIRST, username != null ? UserInfo_.username.id : 0, username,
                nickname != null ? UserInfo_.nickname.id : 0, nickname,
                status != null ? UserInfo_.status.id : 0, status,
                avatar != null ? UserInfo_.avatar.id : 0, avatar);
        java.util.List<String> tags = entity.getTags();
        if (tags != null) {
            collectStringList(cursor, 0, 0, UserInfo_.tags.id, tags);
        }
        String phoneNumber = entity.getPhoneNumber();
        String slogan = entity.getSlogan();
        String birthday = entity.getBirthday();
        String areaCode = entity.getAreaCode();
        collect400000(cursor, 0, 0, phoneNumber != null ? UserInfo_.phoneNumber.id : 0, phoneNumber,
                slogan != null ? UserInfo_.slogan.id : 0, slogan,
                birthday != null ? UserInfo_.birthday.id : 0, birthday,
                areaCode != null ? UserInfo_.areaCode.id : 0, areaCode);
        // Booleans go in as 1 or 0 through the int slots, in the same order as their property ids.
        collect004000(cursor, 0, 0, UserInfo_.hideGender.id, entity.isHideGender() ? 1 : 0,
                UserInfo_.hideAge.id, entity.isHideAge() ? 1 : 0,
                UserInfo_.hideArea.id, entity.isHideArea() ? 1 : 0,
                UserInfo_.hideConstellation.id, entity.isHideConstellation() ? 1 : 0);
        String remark = entity.getRemark();
        long userId = 0;
        try {
            // A null id also throws NumberFormatException here, so both null and text such as
            // "bot001" store userId 0, while "1024" stores 1024.
            userId = Long.parseLong(entity.getId());
        } catch (NumberFormatException e) {
            // not numeric: left 0
        }
        int gender = entity.getGender();
        float reputation = entity.getReputation();
        // getId goes through UserInfo_'s id getter. PUT_FLAG_COMPLETE ends the put, and the value
        // returned is the id the object was stored under.
        return collect313311(cursor, getId(entity), PUT_FLAG_COMPLETE,
                remark != null ? UserInfo_.remarkTitle.id : 0, remark, 0, null, 0, null, 0, null,
                UserInfo_.userId.id, userId, 0, 0, 0, 0,
                UserInfo_.gender.id, gender, 0, 0, 0, 0,
                UserInfo_.reputation.id, reputation, 0, 0);
    }
}
