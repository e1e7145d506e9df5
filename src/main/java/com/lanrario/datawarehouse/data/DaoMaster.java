/*
 * greenDAO schema root at version 6, covering the DWH_EVENT table and the user-session table. The
 * constructor registers both DAO classes, which fills the config map that each new DaoSession
 * copies. createAllTables and dropAllTables always act on both tables together. OpenHelper creates
 * the tables on a first open; DevOpenHelper upgrades by dropping both tables and creating them
 * again, so stored rows are lost whenever SCHEMA_VERSION changes.
 */
package com.lanrario.datawarehouse.data;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;

/**
 * Master of DAO (schema version 6): knows all DAOs.
 */
public class DaoMaster extends AbstractDaoMaster {
    /**
     * Raising this value makes the open helper call onUpgrade on an existing database, which with
     * DevOpenHelper erases the stored events.
     */
    public static final int SCHEMA_VERSION = 6;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        DwhEventDao.createTable(db, ifNotExists);
        DwhUserSessionDao.createTable(db, ifNotExists);
    }
    
    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(Database db, boolean ifExists) {
        DwhEventDao.dropTable(db, ifExists);
        DwhUserSessionDao.dropTable(db, ifExists);
    }

    /**
     * Opens a writable database through DevOpenHelper, so a version change wipes the data, and
     * returns a session with session-scoped identity.
     */
    public static DaoSession newDevSession(Context context, String name) {
        Database db = new DevOpenHelper(context, name).getWritableDb();
        DaoMaster daoMaster = new DaoMaster(db);
        return daoMaster.newSession();
    }

    public DaoMaster(SQLiteDatabase db) {
        // Wraps the Android database in greenDAO's StandardDatabase adapter.
        this(new StandardDatabase(db));
    }

    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        // Registration must come before newSession, because DaoSession looks up each DAO's config
        // in daoConfigMap.
        registerDaoClass(DwhEventDao.class);
        registerDaoClass(DwhUserSessionDao.class);
    }
    
    @Override
    public DaoSession newSession() {
        // Session scope makes repeated loads of the same key return the same object within this
        // session.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }
    
    @Override
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

    /** Table creator helper for schema version 6. */
    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            // Passes false because onCreate runs only on a new database, where no table exists
            // yet.
            createAllTables(db, false);
        }
    }
    
    /** WARNING: Drops all table on Upgrade! Use only during development. */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }

        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            // The tables are dropped before being created again; IF EXISTS lets the upgrade go on
            // even when a table is missing.
            dropAllTables(db, true);
            onCreate(db);
        }
    }

}
