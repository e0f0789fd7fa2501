/*
 * greenDAO mapping between AppConfig objects and table rows. createTable and dropTable run the
 * schema SQL. The two bindValues methods write an entity to statement positions 1 to 3. readKey
 * and both readEntity methods read the same three columns back from a cursor at a given offset. A
 * null id is how greenDAO tells a new entity from a stored one.
 */
package com.dranorex.dogs.wallpaper.model;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * greenDAO mapping of AppConfig to the AppConfig table: _id, version, message.
 */
public class AppConfigDao extends AbstractDao<AppConfig, Long> {
    public static final String TABLENAME = "AppConfig";

    public AppConfigDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * With ifNotExists true the SQL becomes CREATE TABLE IF NOT EXISTS and is harmless on an
     * existing table. With false, SQLite raises an error if the table already exists.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"AppConfig\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," +
                "\"version\" TEXT," +
                "\"message\" TEXT);");
    }

    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"AppConfig\"");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, AppConfig entity) {
        // Bindings are cleared first so no value from an earlier use of the statement remains. A
        // null field is then left unbound, which SQLite stores as NULL. A null id lets
        // AUTOINCREMENT pick the key.
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String version = entity.getVersion();
        if (version != null) {
            stmt.bindString(2, version);
        }
        String message = entity.getMessage();
        if (message != null) {
            stmt.bindString(3, message);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, AppConfig entity) {
        // Same binding as above for the platform SQLiteStatement type. Both methods must keep the
        // column order used by Properties.
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String version = entity.getVersion();
        if (version != null) {
            stmt.bindString(2, version);
        }
        String message = entity.getMessage();
        if (message != null) {
            stmt.bindString(3, message);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset) ? null : cursor.getLong(offset);
    }

    @Override
    public AppConfig readEntity(Cursor cursor, int offset) {
        // Columns are read at offset, offset+1 and offset+2. Example: with offset 0, column 0 is
        // _id, column 1 is version and column 2 is message. A NULL column becomes a null field.
        return new AppConfig(
                cursor.isNull(offset) ? null : cursor.getLong(offset),
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1),
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
    }

    @Override
    public void readEntity(Cursor cursor, AppConfig entity, int offset) {
        entity.setId(cursor.isNull(offset) ? null : cursor.getLong(offset));
        entity.setVersion(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setMessage(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
    }

    @Override
    protected final Long updateKeyAfterInsert(AppConfig entity, long rowId) {
        // The new row id is stored on the entity after insert, so later updates and deletes find
        // that row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(AppConfig entity) {
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(AppConfig entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

    public static class Properties {
        /**
         * The ordinals match the statement and cursor positions used above. Id is flagged as the
         * primary key and maps to the _id column.
         */
        public static final Property Id = new Property(0, Long.class, "id", true, "_id");
        public static final Property Version = new Property(1, String.class, "version", false, "version");
        public static final Property Message = new Property(2, String.class, "message", false, "message");
    }
}
