package com.caltavia.aegis.android;

/** Permissions required to receive messages from the JPush service. */
public final class Manifest {
    /**
     * Holds permission name strings, each prefixed with this package name.
     */
    public static final class permission {
        /** Permission required to use JPush. */
        public static final String JPUSH_MESSAGE = "com.caltavia.aegis.android.permission.JPUSH_MESSAGE";
    }
}
