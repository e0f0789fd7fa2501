/*
 * Session that gives each DAO its own copy of the config registered by DaoMaster, with an identity
 * scope of the requested type. It then creates and registers one WallpDao and one AppConfigDao,
 * which callers reach through the getters.
 */
package com.dranorex.dogs.wallpaper.model;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.Map;

public class DaoSession extends AbstractDaoSession {
    private final WallpDao wallpDao;
    private final AppConfigDao appConfigDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap) {
        super(db);
        // The configs are cloned so each session gets its own identity scope instead of sharing
        // one through the map DaoMaster holds.
        DaoConfig wallpDaoConfig = daoConfigMap.get(WallpDao.class).clone();
        wallpDaoConfig.initIdentityScope(type);
        DaoConfig appConfigDaoConfig = daoConfigMap.get(AppConfigDao.class).clone();
        appConfigDaoConfig.initIdentityScope(type);
        wallpDao = new WallpDao(wallpDaoConfig, this);
        appConfigDao = new AppConfigDao(appConfigDaoConfig, this);
        registerDao(Wallp.class, wallpDao);
        registerDao(AppConfig.class, appConfigDao);
    }

    public WallpDao getWallpDao() {
        return wallpDao;
    }

    public AppConfigDao getAppConfigDao() {
        return appConfigDao;
    }
}
