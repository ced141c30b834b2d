package com.caltavia.aegis.android.util;

import android.content.Context;
import android.os.Environment;
import android.util.Log;

import java.io.File;

/**
 * Hot-fix hooks, reached only from SplashActivity's unused checkDexFile. They look for a patch but
 * never load code: loading dex files from shared storage would run whatever was placed there.
 */
public class FixDexUtil {

    /**
     * True when a .dex patch file lies in the external storage dir.
     */
    public static boolean isGoingToFix(Context context) {
        File[] files = Environment.getExternalStorageDirectory().listFiles();
        if (files != null) {
            for (File file : files) {
                if (file.getName().endsWith(".dex")) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Deliberately loads nothing (see the class comment); it only logs the request.
     */
    public static void loadFixedDex(Context context, File patchDir) {
        Log.d("FixDexUtil", "patch loading is disabled: " + patchDir);
    }
}
