/*
 * Maps AhhMessage entities to rows of the AHH_MESSAGE SQLite table for greenDAO's AbstractDao,
 * which calls these methods when it inserts, updates, loads and queries. Column position is the
 * one contract that ties everything together. The Properties ordinals, the createTable column
 * order, the bind indexes in bindValues (ordinal plus one) and the cursor offsets in readEntity
 * must all stay aligned. Writes go from the entity through bindValues to a statement; reads go
 * from a cursor through readEntity to an entity, with readKey and getKey supplying the Long
 * primary key. Boolean, Date and address-list fields become integer and text columns on the way in
 * and are turned back on the way out.
 */
package com.calvitia.ahh.database.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.calvitia.ahh.database.entity.AhhAddress;
import com.calvitia.ahh.database.entity.AhhAddressConverter;
import com.calvitia.ahh.database.entity.AhhMessage;

import java.util.ArrayList;
import java.util.Date;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "AHH_MESSAGE".
*/
public class AhhMessageDao extends AbstractDao<AhhMessage, Long> {

    /**
     * Matches the quoted table name used in createTable and dropTable.
     */
    public static final String TABLENAME = "AHH_MESSAGE";

    /**
     * Properties of entity AhhMessage.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * The first argument of each Property is its column ordinal, which must equal the column's
         * position in createTable and its cursor offset in readEntity; the true flag marks _id as
         * the primary key.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property OriginId = new Property(1, String.class, "originId", false, "ORIGIN_ID");
        public final static Property Blocked = new Property(2, Boolean.class, "blocked", false, "BLOCKED");
        public final static Property SessionId = new Property(3, String.class, "sessionId", false, "SESSION_ID");
        public final static Property Sync = new Property(4, String.class, "sync", false, "SYNC");
        public final static Property ArchivedId = new Property(5, String.class, "archivedId", false, "ARCHIVED_ID");
        public final static Property Body = new Property(6, String.class, "body", false, "BODY");
        public final static Property ChatType = new Property(7, String.class, "chatType", false, "CHAT_TYPE");
        public final static Property FromId = new Property(8, String.class, "fromId", false, "FROM_ID");
        public final static Property ToId = new Property(9, String.class, "toId", false, "TO_ID");
        public final static Property MediaType = new Property(10, String.class, "mediaType", false, "MEDIA_TYPE");
        public final static Property Json = new Property(11, String.class, "json", false, "JSON");
        public final static Property Ref = new Property(12, String.class, "ref", false, "REF");
        public final static Property Channel = new Property(13, String.class, "channel", false, "CHANNEL");
        public final static Property Users = new Property(14, String.class, "users", false, "USERS");
        public final static Property Read = new Property(15, Boolean.class, "read", false, "READ");
        /**
         * CreateAt is stored as an INTEGER of epoch milliseconds, not as text.
         */
        public final static Property CreateAt = new Property(16, Date.class, "createAt", false, "CREATE_AT");
        public final static Property EmotionBody = new Property(17, String.class, "emotionBody", false, "EMOTION_BODY");
        public final static Property RandomNumbers = new Property(18, String.class, "randomNumbers", false, "RANDOM_NUMBERS");
        /**
         * Addresses is declared as String because the column holds the converter's text form of
         * the address list, not the list itself.
         */
        public final static Property Addresses = new Property(19, String.class, "addresses", false, "ADDRESSES");
    }

    /**
     * One converter instance serves both directions: bindValues turns the address list into text
     * and both readEntity overloads turn that text back, so the round trip holds only as far as
     * the converter's two methods invert each other.
     */
    private final AhhAddressConverter addressesConverter = new AhhAddressConverter();

    /**
     * Builds the DAO without a session; DaoSession uses the second constructor so that the DAO is
     * tied to that session.
     */
    public AhhMessageDao(DaoConfig config) {
        super(config);
    }
    
    public AhhMessageDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The same prefix guards both the table and the index, so with ifNotExists set to true the
        // method can run against an existing schema without failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id is INTEGER PRIMARY KEY, so it aliases SQLite's rowid, which is why
        // updateKeyAfterInsert can copy the insert's row id into the entity; the unique index
        // created after the table rejects a second row with the same SESSION_ID and SYNC pair, but
        // SQLite treats NULLs as distinct there, so rows with NULL in either column never collide.
        db.execSQL("CREATE TABLE " + constraint + "\"AHH_MESSAGE\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"ORIGIN_ID\" TEXT," + // 1: originId
                "\"BLOCKED\" INTEGER," + // 2: blocked
                "\"SESSION_ID\" TEXT," + // 3: sessionId
                "\"SYNC\" TEXT," + // 4: sync
                "\"ARCHIVED_ID\" TEXT," + // 5: archivedId
                "\"BODY\" TEXT," + // 6: body
                "\"CHAT_TYPE\" TEXT," + // 7: chatType
                "\"FROM_ID\" TEXT," + // 8: fromId
                "\"TO_ID\" TEXT," + // 9: toId
                "\"MEDIA_TYPE\" TEXT," + // 10: mediaType
                "\"JSON\" TEXT," + // 11: json
                "\"REF\" TEXT," + // 12: ref
                "\"CHANNEL\" TEXT," + // 13: channel
                "\"USERS\" TEXT," + // 14: users
                "\"READ\" INTEGER," + // 15: read
                "\"CREATE_AT\" INTEGER," + // 16: createAt
                "\"EMOTION_BODY\" TEXT," + // 17: emotionBody
                "\"RANDOM_NUMBERS\" TEXT," + // 18: randomNumbers
                "\"ADDRESSES\" TEXT);"); // 19: addresses
        // Add Indexes
        db.execSQL("CREATE UNIQUE INDEX " + constraint + "IDX_AHH_MESSAGE_SESSION_ID_DESC_SYNC_DESC" +
                " ON \"AHH_MESSAGE\"" +
                " (\"SESSION_ID\" DESC,\"SYNC\" DESC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Dropping a table in SQLite also removes its indexes, so the unique index needs no
        // separate DROP INDEX.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"AHH_MESSAGE\"";
        db.execSQL(sql);
    }

    /**
     * Fills a reusable insert or update statement from the entity; each bind index is the property
     * ordinal plus one because statement parameters count from 1, e.g. sessionId has ordinal 3 and
     * binds at 4.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, AhhMessage entity) {
        // Clearing first matters because statements are reused: a null field is simply skipped,
        // and without this it would keep the previous entity's value instead of becoming NULL.
        stmt.clearBindings();
 
        // A null id stays unbound and therefore NULL, so on insert SQLite assigns the next
        // AUTOINCREMENT key.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String originId = entity.getOriginId();
        if (originId != null) {
            stmt.bindString(2, originId);
        }
 
        Boolean blocked = entity.getBlocked();
        if (blocked != null) {
            // Booleans are stored as 1 or 0; readEntity maps any nonzero value back to true.
            stmt.bindLong(3, blocked ? 1L: 0L);
        }
 
        String sessionId = entity.getSessionId();
        if (sessionId != null) {
            stmt.bindString(4, sessionId);
        }
 
        String sync = entity.getSync();
        if (sync != null) {
            stmt.bindString(5, sync);
        }
 
        String archivedId = entity.getArchivedId();
        if (archivedId != null) {
            stmt.bindString(6, archivedId);
        }
 
        String body = entity.getBody();
        if (body != null) {
            stmt.bindString(7, body);
        }
 
        String chatType = entity.getChatType();
        if (chatType != null) {
            stmt.bindString(8, chatType);
        }
 
        String fromId = entity.getFromId();
        if (fromId != null) {
            stmt.bindString(9, fromId);
        }
 
        String toId = entity.getToId();
        if (toId != null) {
            stmt.bindString(10, toId);
        }
 
        String mediaType = entity.getMediaType();
        if (mediaType != null) {
            stmt.bindString(11, mediaType);
        }
 
        String json = entity.getJson();
        if (json != null) {
            stmt.bindString(12, json);
        }
 
        String ref = entity.getRef();
        if (ref != null) {
            stmt.bindString(13, ref);
        }
 
        String channel = entity.getChannel();
        if (channel != null) {
            stmt.bindString(14, channel);
        }
 
        String users = entity.getUsers();
        if (users != null) {
            stmt.bindString(15, users);
        }
 
        Boolean read = entity.getRead();
        if (read != null) {
            stmt.bindLong(16, read ? 1L: 0L);
        }
 
        Date createAt = entity.getCreateAt();
        if (createAt != null) {
            // getTime gives milliseconds since the epoch, e.g. a Date 1.5 seconds after the epoch
            // is stored as 1500.
            stmt.bindLong(17, createAt.getTime());
        }
 
        String emotionBody = entity.getEmotionBody();
        if (emotionBody != null) {
            stmt.bindString(18, emotionBody);
        }
 
        String randomNumbers = entity.getRandomNumbers();
        if (randomNumbers != null) {
            stmt.bindString(19, randomNumbers);
        }
 
        ArrayList<AhhAddress> addresses = entity.getAddresses();
        if (addresses != null) {
            // The whole list is stored as one TEXT value from the converter; a null list leaves
            // the column NULL, while an empty list still goes through the converter.
            stmt.bindString(20, addressesConverter.convertToDatabaseValue(addresses));
        }
    }

    /**
     * Same mapping as the DatabaseStatement overload, but for the plain Android SQLiteStatement
     * path; a change to either overload has to be made in both, or the two write paths would store
     * different rows.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, AhhMessage entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String originId = entity.getOriginId();
        if (originId != null) {
            stmt.bindString(2, originId);
        }
 
        Boolean blocked = entity.getBlocked();
        if (blocked != null) {
            stmt.bindLong(3, blocked ? 1L: 0L);
        }
 
        String sessionId = entity.getSessionId();
        if (sessionId != null) {
            stmt.bindString(4, sessionId);
        }
 
        String sync = entity.getSync();
        if (sync != null) {
            stmt.bindString(5, sync);
        }
 
        String archivedId = entity.getArchivedId();
        if (archivedId != null) {
            stmt.bindString(6, archivedId);
        }
 
        String body = entity.getBody();
        if (body != null) {
            stmt.bindString(7, body);
        }
 
        String chatType = entity.getChatType();
        if (chatType != null) {
            stmt.bindString(8, chatType);
        }
 
        String fromId = entity.getFromId();
        if (fromId != null) {
            stmt.bindString(9, fromId);
        }
 
        String toId = entity.getToId();
        if (toId != null) {
            stmt.bindString(10, toId);
        }
 
        String mediaType = entity.getMediaType();
        if (mediaType != null) {
            stmt.bindString(11, mediaType);
        }
 
        String json = entity.getJson();
        if (json != null) {
            stmt.bindString(12, json);
        }
 
        String ref = entity.getRef();
        if (ref != null) {
            stmt.bindString(13, ref);
        }
 
        String channel = entity.getChannel();
        if (channel != null) {
            stmt.bindString(14, channel);
        }
 
        String users = entity.getUsers();
        if (users != null) {
            stmt.bindString(15, users);
        }
 
        Boolean read = entity.getRead();
        if (read != null) {
            stmt.bindLong(16, read ? 1L: 0L);
        }
 
        Date createAt = entity.getCreateAt();
        if (createAt != null) {
            stmt.bindLong(17, createAt.getTime());
        }
 
        String emotionBody = entity.getEmotionBody();
        if (emotionBody != null) {
            stmt.bindString(18, emotionBody);
        }
 
        String randomNumbers = entity.getRandomNumbers();
        if (randomNumbers != null) {
            stmt.bindString(19, randomNumbers);
        }
 
        ArrayList<AhhAddress> addresses = entity.getAddresses();
        if (addresses != null) {
            stmt.bindString(20, addressesConverter.convertToDatabaseValue(addresses));
        }
    }

    /**
     * Reads the primary key from the first column of the entity's slice of the row and returns
     * null for a NULL _id.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /**
     * Builds a new entity from the row whose columns start at offset, which is nonzero when these
     * columns follow others in a wider result, e.g. offset 5 reads _id from column 5 and ADDRESSES
     * from column 24.
     */
    @Override
    public AhhMessage readEntity(Cursor cursor, int offset) {
        // Arguments go to the AhhMessage constructor by position, so their order must match both
        // its parameters and the column order; each NULL column yields a null field rather than a
        // default such as 0 or false.
        AhhMessage entity = new AhhMessage( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // originId
            cursor.isNull(offset + 2) ? null : cursor.getShort(offset + 2) != 0, // blocked
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // sessionId
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // sync
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // archivedId
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // body
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // chatType
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // fromId
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // toId
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // mediaType
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // json
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // ref
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // channel
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // users
            cursor.isNull(offset + 15) ? null : cursor.getShort(offset + 15) != 0, // read
            cursor.isNull(offset + 16) ? null : new Date(cursor.getLong(offset + 16)), // createAt
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // emotionBody
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // randomNumbers
            cursor.isNull(offset + 19) ? null : addressesConverter.convertToEntityProperty(cursor.getString(offset + 19)) // addresses
        );
        return entity;
    }
     
    /**
     * Overwrites every field of an existing entity from the row, setting a field to null wherever
     * the column is NULL, so none of the entity's earlier state survives; greenDAO's refresh works
     * through this path.
     */
    @Override
    public void readEntity(Cursor cursor, AhhMessage entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setOriginId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setBlocked(cursor.isNull(offset + 2) ? null : cursor.getShort(offset + 2) != 0);
        entity.setSessionId(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setSync(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setArchivedId(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setBody(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setChatType(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setFromId(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setToId(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setMediaType(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setJson(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setRef(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setChannel(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setUsers(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setRead(cursor.isNull(offset + 15) ? null : cursor.getShort(offset + 15) != 0);
        entity.setCreateAt(cursor.isNull(offset + 16) ? null : new Date(cursor.getLong(offset + 16)));
        entity.setEmotionBody(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setRandomNumbers(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setAddresses(cursor.isNull(offset + 19) ? null : addressesConverter.convertToEntityProperty(cursor.getString(offset + 19)));
     }
    
    /**
     * Called after an insert with the new row id, which equals _id because _id aliases rowid;
     * storing it on the entity lets later updates and deletes find the row.
     */
    @Override
    protected final Long updateKeyAfterInsert(AhhMessage entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    /**
     * Returns null both for a null entity and for an entity that has not been inserted yet.
     */
    @Override
    public Long getKey(AhhMessage entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Unlike getKey, this dereferences the entity, so callers must pass a non-null one; false
     * means the entity has no id yet.
     */
    @Override
    public boolean hasKey(AhhMessage entity) {
        return entity.getId() != null;
    }

    /**
     * Returning true lets greenDAO update and refresh existing entities through this DAO.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
