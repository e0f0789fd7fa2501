package com.dranorex.dogs.wallpaper.model;

import com.google.gson.annotations.SerializedName;

/**
 * One category of the catalogue. url is the address of its wallpapers, or a store package id when
 * status is "app".
 */
public class Category {
    /**
     * Filled only by Gson from the server's JSON. With no setters, a missing key leaves the field
     * null or false.
     */
    private String title;
    private String thumb;
    private String url;
    private String status;
    /**
     * JSON key is_last; the getter is getIsLast.
     */
    @SerializedName("is_last")
    private boolean isLast;

    public String getTitle() {
        return title;
    }

    public String getThumb() {
        return thumb;
    }

    public String getUrl() {
        return url;
    }

    public String getStatus() {
        return status;
    }

    public boolean getIsLast() {
        return isLast;
    }
}
