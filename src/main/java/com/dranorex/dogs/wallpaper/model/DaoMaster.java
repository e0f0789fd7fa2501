/*
 * Entry point to the database. The constructor registers both DAO classes under SCHEMA_VERSION.
 * newSession builds a DaoSession from those registrations, and the static methods create or drop
 * both tables. DevOpenHelper opens the named database file and creates the tables on first open.
 */
package com.dranorex.dogs.wallpaper.model;

import android.content.Context;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Creates the schema and hands out DaoSessions.
 */
public class DaoMaster extends AbstractDaoMaster {
    /**
     * Raising this number makes DevOpenHelper's onUpgrade run on existing databases. That drops
     * every table, so stored favorites and config are lost.
     */
    public static final int SCHEMA_VERSION = 1;

    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        registerDaoClass(WallpDao.class);
        registerDaoClass(AppConfigDao.class);
    }

    public static void createAllTables(Database db, boolean ifNotExists) {
        WallpDao.createTable(db, ifNotExists);
        AppConfigDao.createTable(db, ifNotExists);
    }

    public static void dropAllTables(Database db, boolean ifExists) {
        WallpDao.dropTable(db, ifExists);
        AppConfigDao.dropTable(db, ifExists);
    }

    @Override
    public DaoSession newSession() {
        // The no-argument form uses a session-wide identity scope, so loading the same key twice
        // in one session gives back the same object.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    @Override
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

    /**
     * Drops and recreates every table on a schema upgrade.
     */
    public static class DevOpenHelper extends DatabaseOpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            // onCreate runs only on a new database or right after onUpgrade has dropped the
            // tables, so no table exists yet and IF NOT EXISTS is not requested.
            createAllTables(db, false);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            dropAllTables(db, true);
            onCreate(db);
        }
    }
}
