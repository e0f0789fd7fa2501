package session;

import android.content.Context;

import com.dranorex.dogs.wallpaper.activity.SplashActivity;
import com.dranorex.dogs.wallpaper.model.AppConfig;
import com.dranorex.dogs.wallpaper.model.DaoMaster;
import com.dranorex.dogs.wallpaper.model.DaoSession;
import com.dranorex.dogs.wallpaper.model.WallpDao;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Holds the greenDAO session of the app's database (favorites and config). Built as
 * new AppSession(splash, 3) it is the splash's config callback instead: it stores the config and
 * opens the next screen.
 */
public class AppSession implements Callback<AppConfig> {
    private static AppSession instance;

    public Context context;
    public DaoSession daoSession;
    public SplashActivity splash;

    private AppSession(Context context) {
        // Keeps the application context so the singleton does not hold an activity.
        this.context = context.getApplicationContext();
        this.daoSession = new DaoMaster(new DaoMaster.DevOpenHelper(this.context, "wallpaper.db").getWritableDb()).newSession();
    }

    /**
     * kind 3 is the only one: the splash's config callback.
     */
    public AppSession(SplashActivity splash, int kind) {
        // This instance has no context or daoSession; it reaches the database through getInstance.
        this.splash = splash;
    }

    /**
     * One session per application.
     */
    public static synchronized AppSession getInstance(Context context) {
        // A new instance and a new database session are made whenever the application context
        // differs.
        if (instance == null || instance.context != context.getApplicationContext()) {
            instance = new AppSession(context);
        }
        return instance;
    }

    /**
     * The stored config, or an empty one while none is stored.
     */
    public AppConfig getConfig() {
        // Reads only the first row; onResponse keeps at most one.
        AppConfig config = daoSession.getAppConfigDao().queryBuilder().limit(1).unique();
        return config != null ? config : new AppConfig();
    }

    /**
     * How many favorites hold this image URL.
     */
    public long countImage(String image) {
        // Matches on the exact image string; 0 means it is not a favorite.
        return daoSession.getWallpDao().queryBuilder().where(WallpDao.Properties.Image.eq(image)).count();
    }

    @Override
    public void onResponse(Call<AppConfig> call, Response<AppConfig> response) {
        if (response.isSuccessful() && response.body() != null) {
            DaoSession session = getInstance(splash).daoSession;
            // Delete, then insert, so the table holds a single config row.
            session.getAppConfigDao().deleteAll();
            session.getAppConfigDao().insert(response.body());
        }
        // The next screen opens whether or not the config arrived or was stored.
        openNext();
    }

    @Override
    public void onFailure(Call<AppConfig> call, Throwable t) {
        openNext();
    }

    private void openNext() {
        splash.startActivity(splash.nextIntent);
        splash.finish();
    }
}
