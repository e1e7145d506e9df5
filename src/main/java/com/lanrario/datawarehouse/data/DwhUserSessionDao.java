/*
 * Maps DwhUserSession entities to the DWH_USER_SESSION SQLite table through greenDAO, which calls
 * these overrides to create or drop the table, bind entities into statements and rebuild them from
 * cursor rows. The table has an auto-assigned _id key and a nullable AUTH text column. The column
 * order in Properties, createTable and the bind and read methods must match.
 */
package com.lanrario.datawarehouse.data;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class DwhUserSessionDao extends AbstractDao<DwhUserSession, Long> {


    public static final String TABLENAME = "DWH_USER_SESSION";


    public static class Properties {
        /**
         * The first Property argument is the column ordinal, which is also the cursor offset used
         * in readKey and readEntity.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Auth = new Property(1, String.class, "auth", false, "AUTH");
    }



    public DwhUserSessionDao(DaoConfig config) {
        super(config);
    }

    public DwhUserSessionDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // With INTEGER PRIMARY KEY, SQLite assigns _id when the insert leaves it unbound, and
        // AUTOINCREMENT stops it from reusing ids of deleted rows.
        db.execSQL("CREATE TABLE " + constraint + "\"DWH_USER_SESSION\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"AUTH\" TEXT);"); // 1: auth
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DWH_USER_SESSION\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, DwhUserSession entity) {
        // Clearing first stops a reused statement from keeping the previous entity's value for a
        // field skipped here as null. Parameters count from 1, so id binds at 1 and auth at 2.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String auth = entity.getAuth();
        if (auth != null) {
            stmt.bindString(2, auth);
        }
    }

    /**
     * Same binding as the Database overload, for the raw Android statement; the two must change
     * together.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, DwhUserSession entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String auth = entity.getAuth();
        if (auth != null) {
            stmt.bindString(2, auth);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public DwhUserSession readEntity(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the row, so id is read at offset and auth
        // at offset + 1.
        DwhUserSession entity = new DwhUserSession( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1) // auth
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, DwhUserSession entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setAuth(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
     }
    
    @Override
    public final Long updateKeyAfterInsert(DwhUserSession entity, long rowId) {
        // Copies the row id SQLite assigned back into the entity, so getId is no longer null after
        // an insert.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(DwhUserSession entity) {
        // getKey accepts a null entity, whereas hasKey calls getId directly and so needs a
        // non-null entity.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(DwhUserSession entity) {
        return entity.getId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
    
}
