/*
 * Writes ClubInfo objects into an ObjectBox store through the native cursor. The static block
 * fixes the property id used for each field. CursorFactory lets the store open one of these
 * cursors per transaction. put packs the entity's values into two collect calls that together form
 * one record, then writes the returned id back to the object.
 */
package com.calvitia.ahh.database.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

public final class ClubInfoCursor extends Cursor<ClubInfo> {

    /**
     * These property ids are sent alongside each value in put and must agree with the entity model
     * the store was built with.
     */
    public static final int hashIdProp, clubIdProp, numProp, verifiedProp, interestTypeProp;
    public static final int descriptionProp, clubCategoryProp, iconProp, interestNameProp;

    static {
        // Touching the entity instance makes sure its metadata class is initialized.
        ClubInfo_ entity = ClubInfo_.__INSTANCE;
        hashIdProp = 10;
        clubIdProp = 2;
        interestNameProp = 3;
        iconProp = 4;
        descriptionProp = 5;
        clubCategoryProp = 6;
        numProp = 7;
        verifiedProp = 8;
        interestTypeProp = 9;
    }

    /**
     * Binds the cursor to tx and to the entity info ClubInfo_.
     */
    public ClubInfoCursor(Transaction tx, long id, BoxStore boxStore) {
        super(tx, id, ClubInfo_.__INSTANCE, boxStore);
    }

    /**
     * Given to the store so it can create a ClubInfoCursor whenever a transaction works on
     * ClubInfo.
     */
    public static final class CursorFactory implements io.objectbox.internal.CursorFactory<ClubInfo> {

        @Override
        public final Cursor<ClubInfo> createCursor(Transaction tx, long id, BoxStore boxStore) {
            return new ClubInfoCursor(tx, id, boxStore);
        }
    }

    @Override
    protected final long getId(ClubInfo entity) {
        return entity.getDbId();
    }

    @Override
    public final long put(ClubInfo entity) {
        ClubInfo clubInfo = entity;
        String interestName = clubInfo.getInterestName();
        // A null string gets property id 0, which makes the native call skip that slot, so the
        // stored field is left null.
        int __interestNameProp = interestName != null ? interestNameProp : 0;
        String icon = clubInfo.getIcon();
        int __iconProp = icon != null ? iconProp : 0;
        String iconDescription = clubInfo.getDescription();
        int __descriptionProp = iconDescription != null ? descriptionProp : 0;
        String clubCategory = clubInfo.getClubCategory();
        int __clubCategoryProp = clubCategory != null ? clubCategoryProp : 0;
        // This is the first of two calls for one record. It passes 0 as the id and flag 1 and
        // carries only four strings. Flag 2 on the next call completes the put.
        collect400000(this.cursor, 0L, 1, __interestNameProp, interestName, __iconProp, icon,
                __descriptionProp, iconDescription, __clubCategoryProp, clubCategory);
        String interestType = clubInfo.getInterestType();
        int __interestTypeProp = interestType != null ? interestTypeProp : 0;
        String hashId = clubInfo.getHashId();
        int __hashIdProp = hashId != null ? hashIdProp : 0;
        // Sends the remaining two strings and the three long values, with verified stored as 1 or
        // 0. Unused string, byte array, int, float and double slots go with id 0. The call returns
        // the record id, which the store assigns when getDbId is 0.
        long dbId = collect313311(this.cursor, clubInfo.getDbId(), 2, __interestTypeProp, interestType,
                __hashIdProp, hashId, 0, null,
                0, null, clubIdProp, clubInfo.getClubId(), numProp, clubInfo.getNum(),
                verifiedProp, clubInfo.isVerified() ? 1L : 0L, 0, 0, 0, 0, 0,
                0, 0, 0.0F, 0, 0.0);
        // Writing the id back means a later put of the same object updates this record instead of
        // inserting another.
        clubInfo.setDbId(dbId);
        return dbId;
    }
}
