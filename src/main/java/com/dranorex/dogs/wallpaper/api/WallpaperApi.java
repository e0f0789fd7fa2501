/*
 * Retrofit interface for the catalogue server. Each method returns a Call for one endpoint; list
 * endpoints are paged by a page query parameter, and categoryWallpapers and download take a full
 * URL. get reads the server address from a system property, falls back to DEFAULT_SERVER, and
 * caches one built service per address.
 */
package com.dranorex.dogs.wallpaper.api;

import android.os.Handler;
import android.os.Looper;

import com.dranorex.dogs.wallpaper.model.AppConfig;
import com.dranorex.dogs.wallpaper.model.Category;
import com.dranorex.dogs.wallpaper.model.Wallp;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * The catalogue server's API. Its base URL is the system property "wallpaper.server".
 */
public interface WallpaperApi {
    String DEFAULT_SERVER = "http://localhost:8089/";
    // One service, and so one HTTP client, per base URL.
    Map<String, WallpaperApi> SERVICES = new ConcurrentHashMap<>();

    @GET("top")
    Call<List<Wallp>> topWallpapers(@Query("page") int page);

    @GET
    Call<List<Wallp>> categoryWallpapers(@Url String url, @Query("page") int page);

    @GET("categories")
    Call<List<Category>> categories(@Query("page") int page);

    @GET("live")
    Call<List<Wallp>> liveWallpapers(@Query("page") int page);

    /**
     * Streaming leaves the response body unbuffered, so the caller reads the download from its
     * stream and must close the body.
     */
    @Streaming
    @GET
    Call<ResponseBody> download(@Url String url);

    @GET("config")
    Call<AppConfig> config();

    static WallpaperApi get() {
        String server = System.getProperty("wallpaper.server", DEFAULT_SERVER);
        // computeIfAbsent builds a service only on the first request for an address. The callback
        // executor posts to a main-looper Handler, so enqueued callbacks run on the main thread.
        return SERVICES.computeIfAbsent(server, url -> new Retrofit.Builder()
                .baseUrl(url)
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .build()
                .create(WallpaperApi.class));
    }
}
