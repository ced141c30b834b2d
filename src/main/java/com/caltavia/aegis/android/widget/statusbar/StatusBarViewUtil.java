package com.caltavia.aegis.android.widget.statusbar;

import android.app.Activity;
import android.graphics.Color;
import android.support.v4.widget.DrawerLayout;
import android.view.Window;
import android.view.WindowManager;

/**
 * Status bar colour for screens whose root is a DrawerLayout.
 */
public class StatusBarViewUtil {
    /**
     * Alpha of the dark layer laid over the colour by setColorForDrawerLayout.
     */
    private static final int TRANSLUCENT_ALPHA = 112;

    /**
     * Colours the status bar with the given colour as is.
     */
    public static void setColorNoTranslucentForDrawerLayout(Activity activity, DrawerLayout drawerLayout, int color) {
        apply(activity, drawerLayout, color);
    }

    /**
     * Colours the status bar with the given colour under a translucent dark layer.
     */
    public static void setColorForDrawerLayout(Activity activity, DrawerLayout drawerLayout, int color) {
        apply(activity, drawerLayout, darken(color));
    }

    private static void apply(Activity activity, DrawerLayout drawerLayout, int color) {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
        drawerLayout.setStatusBarBackgroundColor(color);
    }

    /**
     * Blends black at TRANSLUCENT_ALPHA over the colour, keeping the colour's own alpha at least
     * that strong.
     */
    private static int darken(int color) {
        float keep = 1 - TRANSLUCENT_ALPHA / 255f;
        int alpha = Math.max(Color.alpha(color), TRANSLUCENT_ALPHA);
        return Color.argb(alpha, (int) (Color.red(color) * keep), (int) (Color.green(color) * keep),
                (int) (Color.blue(color) * keep));
    }
}
