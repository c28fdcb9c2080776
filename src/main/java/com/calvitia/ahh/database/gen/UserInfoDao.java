/*
 * Maps UserInfo objects to rows of the USER_INFO table for greenDAO, keyed by the string user id.
 * Only the eighteen fields of UserInfo's long constructor have columns. The list of tags is
 * squeezed into one text column through a StringConverter and rebuilt from it on read. Column
 * order is fixed in four places that must agree: the Properties ordinals, the CREATE TABLE
 * columns, the bind slots (ordinal plus one) and the cursor offsets. greenDAO fills statements
 * through bindValues, turns rows back into objects through readEntity, and finds the key through
 * the key methods.
 */
package com.calvitia.ahh.database.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.calvitia.ahh.database.entity.UserInfo;
import com.calvitia.ahh.database.converter.StringConverter;

import java.util.ArrayList;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "USER_INFO".
*/
public class UserInfoDao extends AbstractDao<UserInfo, String> {

    public static final String TABLENAME = "USER_INFO";

    /**
     * Properties of entity UserInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinals run 0 to 17 in the same order as the columns and as the arguments of UserInfo's
         * eighteen-argument constructor, which readEntity calls positionally.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property Username = new Property(1, String.class, "username", false, "USERNAME");
        public final static Property Nickname = new Property(2, String.class, "nickname", false, "NICKNAME");
        public final static Property Avatar = new Property(3, String.class, "avatar", false, "AVATAR");
        public final static Property Gender = new Property(4, int.class, "gender", false, "GENDER");
        public final static Property Birthday = new Property(5, String.class, "birthday", false, "BIRTHDAY");
        public final static Property AreaCode = new Property(6, String.class, "areaCode", false, "AREA_CODE");
        public final static Property Slogan = new Property(7, String.class, "slogan", false, "SLOGAN");
        public final static Property Status = new Property(8, String.class, "status", false, "STATUS");
        public final static Property PhoneNumber = new Property(9, String.class, "phoneNumber", false, "PHONE_NUMBER");
        /**
         * Reputation is held as REAL: it is bound with bindDouble and read back with getFloat, so
         * a value such as 4.5 comes back unchanged.
         */
        public final static Property Reputation = new Property(10, float.class, "reputation", false, "REPUTATION");
        public final static Property Upvote = new Property(11, int.class, "upvote", false, "UPVOTE");
        public final static Property Remark = new Property(12, String.class, "remark", false, "REMARK");
        public final static Property HideGender = new Property(13, boolean.class, "hideGender", false, "HIDE_GENDER");
        public final static Property HideAge = new Property(14, boolean.class, "hideAge", false, "HIDE_AGE");
        public final static Property HideArea = new Property(15, boolean.class, "hideArea", false, "HIDE_AREA");
        public final static Property HideConstellation = new Property(16, boolean.class, "hideConstellation", false, "HIDE_CONSTELLATION");
        /**
         * Tags is typed String here because the column holds the converter's single string, not
         * the list.
         */
        public final static Property Tags = new Property(17, String.class, "tags", false, "TAGS");
    }

    /**
     * A single converter per DAO serves every tag list this DAO writes or reads.
     */
    private final StringConverter tagsConverter = new StringConverter();

    public UserInfoDao(DaoConfig config) {
        super(config);
    }
    
    public UserInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column types follow the Java types. Strings are TEXT and nullable, ints and booleans are
        // INTEGER NOT NULL, and reputation is REAL NOT NULL, so only the object-typed fields may
        // be NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"USER_INFO\" (" + //
                "\"ID\" TEXT PRIMARY KEY NOT NULL," + // 0: id
                "\"USERNAME\" TEXT," + // 1: username
                "\"NICKNAME\" TEXT," + // 2: nickname
                "\"AVATAR\" TEXT," + // 3: avatar
                "\"GENDER\" INTEGER NOT NULL," + // 4: gender
                "\"BIRTHDAY\" TEXT," + // 5: birthday
                "\"AREA_CODE\" TEXT," + // 6: areaCode
                "\"SLOGAN\" TEXT," + // 7: slogan
                "\"STATUS\" TEXT," + // 8: status
                "\"PHONE_NUMBER\" TEXT," + // 9: phoneNumber
                "\"REPUTATION\" REAL NOT NULL," + // 10: reputation
                "\"UPVOTE\" INTEGER NOT NULL," + // 11: upvote
                "\"REMARK\" TEXT," + // 12: remark
                "\"HIDE_GENDER\" INTEGER NOT NULL," + // 13: hideGender
                "\"HIDE_AGE\" INTEGER NOT NULL," + // 14: hideAge
                "\"HIDE_AREA\" INTEGER NOT NULL," + // 15: hideArea
                "\"HIDE_CONSTELLATION\" INTEGER NOT NULL," + // 16: hideConstellation
                "\"TAGS\" TEXT);"); // 17: tags
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there raises an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"USER_INFO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, UserInfo entity) {
        // Old bindings are cleared because the statement is reused. Every null field below then
        // stays unbound and is written as NULL.
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            // A null id leaves slot 1 NULL, which the NOT NULL primary key rejects.
            stmt.bindString(1, id);
        }
 
        String username = entity.getUsername();
        if (username != null) {
            stmt.bindString(2, username);
        }
 
        String nickname = entity.getNickname();
        if (nickname != null) {
            stmt.bindString(3, nickname);
        }
 
        String avatar = entity.getAvatar();
        if (avatar != null) {
            stmt.bindString(4, avatar);
        }
        // gender is bound unconditionally as an int, so an unset gender stores 0, not NULL.
        stmt.bindLong(5, entity.getGender());
 
        String birthday = entity.getBirthday();
        if (birthday != null) {
            stmt.bindString(6, birthday);
        }
 
        String areaCode = entity.getAreaCode();
        if (areaCode != null) {
            stmt.bindString(7, areaCode);
        }
 
        String slogan = entity.getSlogan();
        if (slogan != null) {
            stmt.bindString(8, slogan);
        }
 
        String status = entity.getStatus();
        if (status != null) {
            stmt.bindString(9, status);
        }
 
        String phoneNumber = entity.getPhoneNumber();
        if (phoneNumber != null) {
            stmt.bindString(10, phoneNumber);
        }
        // Slots 11 and 12 always get a value, since float and int fields cannot be null. A user
        // never given a reputation stores 0.0.
        stmt.bindDouble(11, entity.getReputation());
        stmt.bindLong(12, entity.getUpvote());
 
        String remark = entity.getRemark();
        // remark is the same field getRemarkTitle returns, so a title the server sends under
        // remark_title is stored in this column too.
        if (remark != null) {
            stmt.bindString(13, remark);
        }
        // Each hide flag is stored as 1 or 0 and read back as true for any non-zero value.
        stmt.bindLong(14, entity.getHideGender() ? 1L: 0L);
        stmt.bindLong(15, entity.getHideAge() ? 1L: 0L);
        stmt.bindLong(16, entity.getHideArea() ? 1L: 0L);
        stmt.bindLong(17, entity.getHideConstellation() ? 1L: 0L);
 
        ArrayList<String> tags = entity.getTags();
        if (tags != null) {
            // A null list leaves the column NULL and reads back as null. Any non-null list, even
            // an empty one, is handed to the converter.
            stmt.bindString(18, tagsConverter.convertToDatabaseValue(tags));
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, UserInfo entity) {
        // Same binding as the DatabaseStatement overload, for a raw SQLiteStatement. The two must
        // be changed together so rows match whichever statement greenDAO uses.
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String username = entity.getUsername();
        if (username != null) {
            stmt.bindString(2, username);
        }
 
        String nickname = entity.getNickname();
        if (nickname != null) {
            stmt.bindString(3, nickname);
        }
 
        String avatar = entity.getAvatar();
        if (avatar != null) {
            stmt.bindString(4, avatar);
        }
        stmt.bindLong(5, entity.getGender());
 
        String birthday = entity.getBirthday();
        if (birthday != null) {
            stmt.bindString(6, birthday);
        }
 
        String areaCode = entity.getAreaCode();
        if (areaCode != null) {
            stmt.bindString(7, areaCode);
        }
 
        String slogan = entity.getSlogan();
        if (slogan != null) {
            stmt.bindString(8, slogan);
        }
 
        String status = entity.getStatus();
        if (status != null) {
            stmt.bindString(9, status);
        }
 
        String phoneNumber = entity.getPhoneNumber();
        if (phoneNumber != null) {
            stmt.bindString(10, phoneNumber);
        }
        stmt.bindDouble(11, entity.getReputation());
        stmt.bindLong(12, entity.getUpvote());
 
        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(13, remark);
        }
        stmt.bindLong(14, entity.getHideGender() ? 1L: 0L);
        stmt.bindLong(15, entity.getHideAge() ? 1L: 0L);
        stmt.bindLong(16, entity.getHideArea() ? 1L: 0L);
        stmt.bindLong(17, entity.getHideConstellation() ? 1L: 0L);
 
        ArrayList<String> tags = entity.getTags();
        if (tags != null) {
            stmt.bindString(18, tagsConverter.convertToDatabaseValue(tags));
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key is the first column of this entity's block of columns, which starts at offset.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public UserInfo readEntity(Cursor cursor, int offset) {
        // Builds a new object through the eighteen-argument constructor. Fields without a column,
        // such as mbti, hashId and agreeEula, start at their declared defaults: null, false or 0,
        // except notify and newFriendNotifyState, which start true.
        UserInfo entity = new UserInfo( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // username
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // nickname
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // avatar
            cursor.getInt(offset + 4), // gender
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // birthday
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // areaCode
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // slogan
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // status
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // phoneNumber
            cursor.getFloat(offset + 10), // reputation
            cursor.getInt(offset + 11), // upvote
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // remark
            cursor.getShort(offset + 13) != 0, // hideGender
            cursor.getShort(offset + 14) != 0, // hideAge
            cursor.getShort(offset + 15) != 0, // hideArea
            cursor.getShort(offset + 16) != 0, // hideConstellation
            cursor.isNull(offset + 17) ? null : tagsConverter.convertToEntityProperty(cursor.getString(offset + 17)) // tags
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, UserInfo entity, int offset) {
        // Overwrites only the eighteen stored fields of an existing object. Its other fields, for
        // example hashId or followerCount, keep whatever they held before.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setUsername(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setNickname(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setAvatar(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setGender(cursor.getInt(offset + 4));
        entity.setBirthday(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setAreaCode(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setSlogan(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setStatus(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setPhoneNumber(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        // getFloat narrows the REAL column back to float, matching the field type.
        entity.setReputation(cursor.getFloat(offset + 10));
        entity.setUpvote(cursor.getInt(offset + 11));
        entity.setRemark(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setHideGender(cursor.getShort(offset + 13) != 0);
        entity.setHideAge(cursor.getShort(offset + 14) != 0);
        entity.setHideArea(cursor.getShort(offset + 15) != 0);
        entity.setHideConstellation(cursor.getShort(offset + 16) != 0);
        // NULL gives null tags; any stored string goes back through the converter.
        entity.setTags(cursor.isNull(offset + 17) ? null : tagsConverter.convertToEntityProperty(cursor.getString(offset + 17)));
     }
    
    @Override
    protected final String updateKeyAfterInsert(UserInfo entity, long rowId) {
        // The key is the entity's own id string, so the SQLite row id from the insert is not used.
        return entity.getId();
    }
    
    @Override
    public String getKey(UserInfo entity) {
        if(entity != null) {
            // A null entity gives a null key instead of an exception.
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(UserInfo entity) {
        // True whenever the id is non-null. Keys are never generated here, so a user without an id
        // stays keyless and its insert fails on the NOT NULL key.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // True because UserInfo has setters for every column, which readEntity(cursor, entity,
        // offset) relies on.
        return true;
    }
    
}
