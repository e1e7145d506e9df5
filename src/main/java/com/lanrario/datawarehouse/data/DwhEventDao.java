/*
 * greenDAO mapping between DwhEvent and the DWH_EVENT table. Properties fixes each field's ordinal
 * and column name. createTable, both bindValues methods and both readEntity methods must keep that
 * same order, so adding a column means changing all of them together. bindValues writes an entity
 * into a prepared statement for insert or update; readKey and readEntity turn a cursor row back
 * into a key or an entity; updateKeyAfterInsert copies the new row id into the entity.
 */
package com.lanrario.datawarehouse.data;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "DWH_EVENT".
*/
public class DwhEventDao extends AbstractDao<DwhEvent, Long> {

    /**
     * Must match the table name quoted in createTable and dropTable.
     */
    public static final String TABLENAME = "DWH_EVENT";

    /**
     * Properties of entity DwhEvent.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the primary key column _id. Each ordinal is also the column's position
         * after the offset passed to readEntity.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Auth = new Property(1, String.class, "auth", false, "AUTH");
        public final static Property At = new Property(2, long.class, "at", false, "AT");
        public final static Property EventName = new Property(3, String.class, "eventName", false, "EVENT_NAME");
        public final static Property Attributes = new Property(4, String.class, "attributes", false, "ATTRIBUTES");
        public final static Property CommonProperty = new Property(5, String.class, "commonProperty", false, "COMMON_PROPERTY");
        public final static Property SessionId = new Property(6, String.class, "sessionId", false, "SESSION_ID");
        public final static Property LoopId = new Property(7, int.class, "loopId", false, "LOOP_ID");
    }


    public DwhEventDao(DaoConfig config) {
        super(config);
    }
    
    public DwhEventDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // When ifNotExists is true, IF NOT EXISTS is added, so creating a table that already
        // exists is not an error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // AT and LOOP_ID are NOT NULL because their fields are primitives; every other column
        // accepts NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"DWH_EVENT\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"AUTH\" TEXT," + // 1: auth
                "\"AT\" INTEGER NOT NULL ," + // 2: at
                "\"EVENT_NAME\" TEXT," + // 3: eventName
                "\"ATTRIBUTES\" TEXT," + // 4: attributes
                "\"COMMON_PROPERTY\" TEXT," + // 5: commonProperty
                "\"SESSION_ID\" TEXT," + // 6: sessionId
                "\"LOOP_ID\" INTEGER NOT NULL );"); // 7: loopId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DWH_EVENT\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, DwhEvent entity) {
        // Clearing first means a null field stays unbound, which SQLite stores as NULL, instead of
        // keeping a value from an earlier row.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // A null id leaves column 1 unbound, so the AUTOINCREMENT key supplies the next row id
            // on insert.
            stmt.bindLong(1, id);
        }
 
        String auth = entity.getAuth();
        if (auth != null) {
            stmt.bindString(2, auth);
        }
        // Bind indexes start at 1, so each index is the ordinal plus 1; for example, at (ordinal
        // 2) binds at index 3.
        stmt.bindLong(3, entity.getAt());
 
        String eventName = entity.getEventName();
        if (eventName != null) {
            stmt.bindString(4, eventName);
        }
 
        String attributes = entity.getAttributes();
        if (attributes != null) {
            stmt.bindString(5, attributes);
        }
 
        String commonProperty = entity.getCommonProperty();
        if (commonProperty != null) {
            stmt.bindString(6, commonProperty);
        }
 
        String sessionId = entity.getSessionId();
        if (sessionId != null) {
            stmt.bindString(7, sessionId);
        }
        stmt.bindLong(8, entity.getLoopId());
    }

    /**
     * Same bindings as the DatabaseStatement overload, for a raw Android statement; keep the two
     * methods in step.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, DwhEvent entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String auth = entity.getAuth();
        if (auth != null) {
            stmt.bindString(2, auth);
        }
        stmt.bindLong(3, entity.getAt());
 
        String eventName = entity.getEventName();
        if (eventName != null) {
            stmt.bindString(4, eventName);
        }
 
        String attributes = entity.getAttributes();
        if (attributes != null) {
            stmt.bindString(5, attributes);
        }
 
        String commonProperty = entity.getCommonProperty();
        if (commonProperty != null) {
            stmt.bindString(6, commonProperty);
        }
 
        String sessionId = entity.getSessionId();
        if (sessionId != null) {
            stmt.bindString(7, sessionId);
        }
        stmt.bindLong(8, entity.getLoopId());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor, which lets a query with extra
        // leading columns still be read.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public DwhEvent readEntity(Cursor cursor, int offset) {
        // isNull checks keep nullable columns null instead of 0; at and loopId are read directly
        // because they are NOT NULL.
        DwhEvent entity = new DwhEvent( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // auth
            cursor.getLong(offset + 2), // at
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // eventName
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // attributes
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // commonProperty
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // sessionId
            cursor.getInt(offset + 7) // loopId
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, DwhEvent entity, int offset) {
        // Fills an existing entity in place, using the same column layout as the constructing
        // readEntity.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setAuth(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setAt(cursor.getLong(offset + 2));
        entity.setEventName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setAttributes(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setCommonProperty(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setSessionId(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setLoopId(cursor.getInt(offset + 7));
     }
    
    @Override
    public final Long updateKeyAfterInsert(DwhEvent entity, long rowId) {
        // Stores the generated row id so the entity has a key afterwards; the first insert into an
        // empty table gets id 1.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(DwhEvent entity) {
        // A null entity gives a null key.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(DwhEvent entity) {
        // Unlike getKey, this throws a NullPointerException on a null entity.
        return entity.getId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        // Returning true tells greenDAO it may reload an existing entity through the in-place
        // readEntity.
        return true;
    }
    
}
