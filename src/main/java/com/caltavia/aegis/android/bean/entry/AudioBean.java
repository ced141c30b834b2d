package com.caltavia.aegis.android.bean.entry;

/**
 * An uploaded recording: its relative path and its length in seconds.
 */
public class AudioBean {
    private String path;
    private int duration;

    public String getPath() {
        return path;
    }

    public int getDuration() {
        return duration;
    }

    /**
     * The path, because the guide's upload callback stores String.valueOf(data) as the path.
     */
    @Override
    public String toString() {
        return path;
    }
}
