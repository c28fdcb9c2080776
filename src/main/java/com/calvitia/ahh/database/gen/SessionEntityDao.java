/*
 * Maps SessionEntity objects to rows of the SESSION_ENTITY table for greenDAO, keyed by the string
 * id. Column order is fixed in four places that must agree: the Properties ordinals, the CREATE
 * TABLE columns, the bind slots (ordinal plus one) and the cursor offsets (ordinal added to
 * offset). greenDAO calls bindValues to fill its insert and update statements, and readEntity and
 * readKey to turn query rows back into objects. It uses the key methods to find the primary key,
 * which the entity carries itself rather than taking SQLite's row id.
 */
package com.calvitia.ahh.database.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.calvitia.ahh.database.entity.SessionEntity;

import java.util.Date;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "SESSION_ENTITY".
*/
public class SessionEntityDao extends AbstractDao<SessionEntity, String> {

    public static final String TABLENAME = "SESSION_ENTITY";

    /**
     * Properties of entity SessionEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * The true flag marks id as the primary key. The third argument is the entity field name
         * and the last is the column name used in queries.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property Type = new Property(1, int.class, "type", false, "TYPE");
        public final static Property Title = new Property(2, String.class, "title", false, "TITLE");
        public final static Property Avatar = new Property(3, String.class, "avatar", false, "AVATAR");
        /**
         * count and displayCount are separate long columns, both NOT NULL. Each is written and
         * read as given, with no link between them here.
         */
        public final static Property Count = new Property(4, long.class, "count", false, "COUNT");
        public final static Property DisplayCount = new Property(5, long.class, "displayCount", false, "DISPLAY_COUNT");
        /**
         * time is a Date, kept in its column as epoch milliseconds.
         */
        public final static Property Time = new Property(6, Date.class, "time", false, "TIME");
        public final static Property ShouldShow = new Property(7, boolean.class, "shouldShow", false, "SHOULD_SHOW");
        public final static Property Extra1 = new Property(8, String.class, "extra1", false, "EXTRA1");
        public final static Property Extra2 = new Property(9, String.class, "extra2", false, "EXTRA2");
        public final static Property Extra3 = new Property(10, String.class, "extra3", false, "EXTRA3");
        public final static Property Extra4 = new Property(11, String.class, "extra4", false, "EXTRA4");
    }

    public SessionEntityDao(DaoConfig config) {
        super(config);
    }
    
    public SessionEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, an existing table is left alone. With false, running this on an
        // existing table fails.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"SESSION_ENTITY\" (" + //
                "\"ID\" TEXT PRIMARY KEY NOT NULL," + // 0: id
                "\"TYPE\" INTEGER NOT NULL," + // 1: type
                "\"TITLE\" TEXT," + // 2: title
                "\"AVATAR\" TEXT," + // 3: avatar
                "\"COUNT\" INTEGER NOT NULL," + // 4: count
                "\"DISPLAY_COUNT\" INTEGER NOT NULL," + // 5: displayCount
                "\"TIME\" INTEGER," + // 6: time
                "\"SHOULD_SHOW\" INTEGER NOT NULL," + // 7: shouldShow
                "\"EXTRA1\" TEXT," + // 8: extra1
                "\"EXTRA2\" TEXT," + // 9: extra2
                "\"EXTRA3\" TEXT," + // 10: extra3
                "\"EXTRA4\" TEXT);"); // 11: extra4
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there raises an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SESSION_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SessionEntity entity) {
        // The statement is reused between rows, so old bindings are cleared first. A null field
        // then leaves its slot unbound, which SQLite writes as NULL instead of the previous row's
        // value.
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            // A null id leaves slot 1 NULL, which the NOT NULL primary key rejects, so the insert
            // fails.
            stmt.bindString(1, id);
        }
        stmt.bindLong(2, entity.getType());
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(3, title);
        }
 
        String avatar = entity.getAvatar();
        if (avatar != null) {
            stmt.bindString(4, avatar);
        }
        stmt.bindLong(5, entity.getCount());
        stmt.bindLong(6, entity.getDisplayCount());
 
        Date time = entity.getTime();
        if (time != null) {
            // A Date is written as getTime(); for example, a Date 90 seconds after the epoch
            // stores 90000. A null time leaves the column NULL.
            stmt.bindLong(7, time.getTime());
        }
        // The boolean is stored as 1 or 0 in an INTEGER column. readEntity turns any non-zero
        // value back into true.
        stmt.bindLong(8, entity.getShouldShow() ? 1L: 0L);
 
        String extra1 = entity.getExtra1();
        if (extra1 != null) {
            stmt.bindString(9, extra1);
        }
 
        String extra2 = entity.getExtra2();
        if (extra2 != null) {
            stmt.bindString(10, extra2);
        }
 
        String extra3 = entity.getExtra3();
        if (extra3 != null) {
            stmt.bindString(11, extra3);
        }
 
        String extra4 = entity.getExtra4();
        if (extra4 != null) {
            stmt.bindString(12, extra4);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, SessionEntity entity) {
        // Same binding as the DatabaseStatement overload, but on a raw SQLiteStatement. The two
        // must be changed together, or rows will differ depending on which statement greenDAO
        // uses.
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
        stmt.bindLong(2, entity.getType());
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(3, title);
        }
 
        String avatar = entity.getAvatar();
        if (avatar != null) {
            stmt.bindString(4, avatar);
        }
        stmt.bindLong(5, entity.getCount());
        stmt.bindLong(6, entity.getDisplayCount());
 
        Date time = entity.getTime();
        if (time != null) {
            stmt.bindLong(7, time.getTime());
        }
        stmt.bindLong(8, entity.getShouldShow() ? 1L: 0L);
 
        String extra1 = entity.getExtra1();
        if (extra1 != null) {
            stmt.bindString(9, extra1);
        }
 
        String extra2 = entity.getExtra2();
        if (extra2 != null) {
            stmt.bindString(10, extra2);
        }
 
        String extra3 = entity.getExtra3();
        if (extra3 != null) {
            stmt.bindString(11, extra3);
        }
 
        String extra4 = entity.getExtra4();
        if (extra4 != null) {
            stmt.bindString(12, extra4);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key sits in the first column of the entity's block of columns. That block begins at
        // offset when the row also carries other columns, as in joined queries.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public SessionEntity readEntity(Cursor cursor, int offset) {
        // Builds a new object through the twelve-argument constructor in column order. NULL text
        // and time come back as null rather than empty, and shouldShow is true for any non-zero
        // value.
        SessionEntity entity = new SessionEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.getInt(offset + 1), // type
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // title
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // avatar
            cursor.getLong(offset + 4), // count
            cursor.getLong(offset + 5), // displayCount
            cursor.isNull(offset + 6) ? null : new Date(cursor.getLong(offset + 6)), // time
            cursor.getShort(offset + 7) != 0, // shouldShow
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // extra1
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // extra2
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // extra3
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11) // extra4
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, SessionEntity entity, int offset) {
        // Refreshes an existing object in place with the row's values, field by field, so callers
        // holding that object see the stored state.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setType(cursor.getInt(offset + 1));
        entity.setTitle(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setAvatar(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setCount(cursor.getLong(offset + 4));
        entity.setDisplayCount(cursor.getLong(offset + 5));
        entity.setTime(cursor.isNull(offset + 6) ? null : new Date(cursor.getLong(offset + 6)));
        entity.setShouldShow(cursor.getShort(offset + 7) != 0);
        entity.setExtra1(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setExtra2(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setExtra3(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setExtra4(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
     }
    
    @Override
    protected final String updateKeyAfterInsert(SessionEntity entity, long rowId) {
        // The key is the entity's own id, so the SQLite row id is ignored after an insert.
        return entity.getId();
    }
    
    @Override
    public String getKey(SessionEntity entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(SessionEntity entity) {
        // Tells greenDAO whether the entity already carries its key. Nothing assigns a text key on
        // insert, so a null id stays null.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
