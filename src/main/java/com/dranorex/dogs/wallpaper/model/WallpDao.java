/*
 * greenDAO mapping of Wallp objects to the "Wallpaper" table, with table creation and removal. The
 * five columns _id, desc, url_image, url_thumb and is_last share one order everywhere. That order
 * gives bind indexes 1 to 5, cursor offsets 0 to 4 from the given start, and Properties ordinals 0
 * to 4, so any column change must touch all of them. The entity's status field lives in the "desc"
 * column, and isLast is stored as 0 or 1.
 */
package com.dranorex.dogs.wallpaper.model;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class WallpDao
  extends AbstractDao<Wallp, Long>
{
  public static final String TABLENAME = "Wallpaper";
  
  public WallpDao(DaoConfig paramDaoConfig)
  {
    super(paramDaoConfig, null);
  }
  
  public WallpDao(DaoConfig paramDaoConfig, DaoSession paramDaoSession)
  {
    super(paramDaoConfig, paramDaoSession);
  }
  
  /**
   * With the flag false and the table already present, the CREATE statement fails in SQLite.
   */
  public static void createTable(Database paramDatabase, boolean paramBoolean)
  {
    StringBuilder localStringBuilder = new StringBuilder();
    localStringBuilder.append("CREATE TABLE ");
    String str;
    if (paramBoolean) {
      str = "IF NOT EXISTS ";
    } else {
      str = "";
    }
    localStringBuilder.append(str);
    localStringBuilder.append("\"Wallpaper\" (");
    // AUTOINCREMENT primary key: a row inserted with no id gets a new, never reused key.
    localStringBuilder.append("\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ,");
    localStringBuilder.append("\"desc\" TEXT,");
    localStringBuilder.append("\"url_image\" TEXT,");
    localStringBuilder.append("\"url_thumb\" TEXT,");
    // is_last is NOT NULL, which bindValues satisfies by always binding 0 or 1.
    localStringBuilder.append("\"is_last\" INTEGER NOT NULL );");
    paramDatabase.execSQL(localStringBuilder.toString());
  }
  
  /**
   * With the flag false and no such table, the DROP statement fails in SQLite.
   */
  public static void dropTable(Database paramDatabase, boolean paramBoolean)
  {
    StringBuilder localStringBuilder = new StringBuilder();
    localStringBuilder.append("DROP TABLE ");
    String str;
    if (paramBoolean) {
      str = "IF EXISTS ";
    } else {
      str = "";
    }
    localStringBuilder.append(str);
    localStringBuilder.append("\"Wallpaper\"");
    paramDatabase.execSQL(localStringBuilder.toString());
  }
  
  @Override
  public final void bindValues(DatabaseStatement paramDatabaseStatement, Wallp paramWallp)
  {
    // The statement is reused across rows, so clearing first makes each skipped null field bind as
    // NULL rather than the previous row's value. Example: a Wallp with a null id binds nothing at
    // 1, and the insert gets a new key.
    paramDatabaseStatement.clearBindings();
    Long localLong = paramWallp.getId();
    if (localLong != null) {
      paramDatabaseStatement.bindLong(1, localLong.longValue());
    }
    String str = paramWallp.getStatus();
    if (str != null) {
      paramDatabaseStatement.bindString(2, str);
    }
    str = paramWallp.getImage();
    if (str != null) {
      paramDatabaseStatement.bindString(3, str);
    }
    str = paramWallp.getThumb();
    if (str != null) {
      paramDatabaseStatement.bindString(4, str);
    }
    // true becomes 1, false becomes 0.
    paramDatabaseStatement.bindLong(5, paramWallp.getIsLast() ? 1L : 0L);
  }
  
  @Override
  public final void bindValues(SQLiteStatement paramSQLiteStatement, Wallp paramWallp)
  {
    paramSQLiteStatement.clearBindings();
    Long localLong = paramWallp.getId();
    if (localLong != null) {
      paramSQLiteStatement.bindLong(1, localLong.longValue());
    }
    String str = paramWallp.getStatus();
    if (str != null) {
      paramSQLiteStatement.bindString(2, str);
    }
    str = paramWallp.getImage();
    if (str != null) {
      paramSQLiteStatement.bindString(3, str);
    }
    str = paramWallp.getThumb();
    if (str != null) {
      paramSQLiteStatement.bindString(4, str);
    }
    paramSQLiteStatement.bindLong(5, paramWallp.getIsLast() ? 1L : 0L);
  }
  
  @Override
  public Long getKey(Wallp paramWallp)
  {
    // Returns null for a null entity; hasKey, by contrast, needs a non-null one.
    if (paramWallp != null) {
      return paramWallp.getId();
    }
    return null;
  }
  
  @Override
  public boolean hasKey(Wallp paramWallp)
  {
    return paramWallp.getId() != null;
  }
  
  @Override
  public final boolean isEntityUpdateable()
  {
    return true;
  }
  
  /**
   * paramInt is the cursor index of the _id column, and the other four follow in table order.
   */
  @Override
  public Wallp readEntity(Cursor paramCursor, int paramInt)
  {
    Long lng;
    if (paramCursor.isNull(paramInt + 0)) {
      lng = null;
    } else {
      lng = Long.valueOf(paramCursor.getLong(paramInt + 0));
    }
    String str2;
    if (paramCursor.isNull(paramInt + 1)) {
      str2 = null;
    } else {
      str2 = paramCursor.getString(paramInt + 1);
    }
    String str3;
    if (paramCursor.isNull(paramInt + 2)) {
      str3 = null;
    } else {
      str3 = paramCursor.getString(paramInt + 2);
    }
    String str1;
    if (paramCursor.isNull(paramInt + 3)) {
      str1 = null;
    } else {
      str1 = paramCursor.getString(paramInt + 3);
    }
    boolean bool1;
    // Any nonzero is_last value reads as true.
    if (paramCursor.getShort(paramInt + 4) != 0) {
      bool1 = true;
    } else {
      bool1 = false;
    }
    return new Wallp(lng, str2, str3, str1, bool1);
  }
  
  @Override
  public void readEntity(Cursor paramCursor, Wallp paramWallp, int paramInt)
  {
    Object localObject;
    if (paramCursor.isNull(paramInt + 0)) {
      localObject = null;
    } else {
      localObject = Long.valueOf(paramCursor.getLong(paramInt + 0));
    }
    paramWallp.setId((Long)localObject);
    if (paramCursor.isNull(paramInt + 1)) {
      localObject = null;
    } else {
      localObject = paramCursor.getString(paramInt + 1);
    }
    paramWallp.setStatus((String)localObject);
    if (paramCursor.isNull(paramInt + 2)) {
      localObject = null;
    } else {
      localObject = paramCursor.getString(paramInt + 2);
    }
    paramWallp.setImage((String)localObject);
    if (paramCursor.isNull(paramInt + 3)) {
      localObject = null;
    } else {
      localObject = paramCursor.getString(paramInt + 3);
    }
    paramWallp.setThumb((String)localObject);
    boolean bool;
    if (paramCursor.getShort(paramInt + 4) != 0) {
      bool = true;
    } else {
      bool = false;
    }
    paramWallp.setIsLast(bool);
  }
  
  @Override
  public Long readKey(Cursor paramCursor, int paramInt)
  {
    if (paramCursor.isNull(paramInt + 0)) {
      return null;
    }
    return Long.valueOf(paramCursor.getLong(paramInt + 0));
  }
  
  @Override
  public final Long updateKeyAfterInsert(Wallp paramWallp, long paramLong)
  {
    // Stores the new row id in the entity, so a later update or delete finds the row.
    paramWallp.setId(paramLong);
    return Long.valueOf(paramLong);
  }
  
  /**
   * Column descriptors: ordinal, Java type, entity field name, primary-key flag and column name.
   * Ordinals must match the cursor offsets in readEntity.
   */
  public static class Properties
  {
    public static final Property Id = new Property(0, Long.class, "id", true, "_id");
    public static final Property Image;
    public static final Property IsLast = new Property(4, Boolean.TYPE, "isLast", false, "is_last");
    public static final Property Status = new Property(1, String.class, "status", false, "desc");
    public static final Property Thumb;
    
    static
    {
      // Assigned in the static block but with the same ordinal order as the other fields.
      Image = new Property(2, String.class, "image", false, "url_image");
      Thumb = new Property(3, String.class, "thumb", false, "url_thumb");
    }
  }
}
