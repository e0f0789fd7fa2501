/*
 * Data object for one wallpaper. Gson fills it from the server's JSON, mapping the keys desc,
 * url_image, url_thumb and is_last onto status, image, thumb and isLast. It is also filled from
 * the database.
 */
package com.dranorex.dogs.wallpaper.model;

import com.google.gson.annotations.SerializedName;

/**
 * One wallpaper of the catalogue, also stored as a favorite in the Wallpaper table.
 */
public class Wallp {
    private Long id;
    @SerializedName("desc")
    private String status;
    @SerializedName("url_image")
    private String image;
    @SerializedName("url_thumb")
    private String thumb;
    /**
     * Paging code reads this flag from the final item of a page to decide whether further pages
     * exist.
     */
    @SerializedName("is_last")
    private boolean isLast;

    public Wallp() {
    }

    public Wallp(Long id, String status, String image, String thumb, boolean isLast) {
        this.id = id;
        this.status = status;
        this.image = image;
        this.thumb = thumb;
        this.isLast = isLast;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public boolean getIsLast() {
        return isLast;
    }

    public void setIsLast(boolean isLast) {
        this.isLast = isLast;
    }
}
