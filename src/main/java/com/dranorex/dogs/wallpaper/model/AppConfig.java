/*
 * Plain entity holding an id, version and message. It is filled from the server's JSON and by
 * AppConfigDao, which reads and writes it through these getters and setters.
 */
package com.dranorex.dogs.wallpaper.model;

/**
 * The app's config as the server sends it, kept in the AppConfig table.
 */
public class AppConfig {
    /**
     * A null id means the entity is not stored yet. AppConfigDao then leaves the key unbound, so
     * the database assigns one and writes it back here.
     */
    private Long id;
    private String version;
    private String message;

    public AppConfig() {
    }

    public AppConfig(Long id, String version, String message) {
        this.id = id;
        this.version = version;
        this.message = message;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return "AppConfig{id=" + id + ", version=" + version + ", message=" + message + "}";
    }
}
