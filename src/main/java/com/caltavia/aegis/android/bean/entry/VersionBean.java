/*
 * Holds the latest release's version names, its download path and its release text, with chainable
 * setters.
 */
package com.caltavia.aegis.android.bean.entry;

/**
 * Latest release. version and minVersion are dotted version names; path is the absolute APK url.
 */
public class VersionBean {
    /**
     * The versions are text, so comparing them needs each dotted part as a number; as plain
     * strings "1.10" sorts before "1.9".
     */
    private String version;
    private String minVersion;
    private String path;
    private String content;

    public String getVersion() {
        return version;
    }

    public VersionBean setVersion(String version) {
        this.version = version;
        return this;
    }

    public String getMinVersion() {
        return minVersion;
    }

    public VersionBean setMinVersion(String minVersion) {
        this.minVersion = minVersion;
        return this;
    }

    public String getPath() {
        return path;
    }

    public VersionBean setPath(String path) {
        this.path = path;
        return this;
    }

    public String getContent() {
        return content;
    }

    public VersionBean setContent(String content) {
        this.content = content;
        return this;
    }
}
