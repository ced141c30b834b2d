package com.caltavia.aegis.android.util;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

public class AnimUtil {
    private static final AnimUtil INSTANCE = new AnimUtil();

    public static AnimUtil getInstance() {
        return INSTANCE;
    }

    /**
     * Fade-in (first property, 0 to 1) together with a slide to 0 from 30dp to the left (second
     * property). Returned unstarted.
     */
    public AnimatorSet showStartAnim(View view, String fadeProperty, String slideProperty) {
        AnimatorSet set = new AnimatorSet();
        set.playTogether(ObjectAnimator.ofFloat(view, fadeProperty, 0f, 1f),
                ObjectAnimator.ofFloat(view, slideProperty, -DensityUtil.dip2px(30), 0f));
        set.setDuration(500);
        return set;
    }

    public void showRotationAnim(View view, int from, int to) {
        ObjectAnimator.ofFloat(view, "rotation", from, to).setDuration(300).start();
    }

    /**
     * Rotates from the current angle to the given one.
     */
    public void showRotationAnim(View view, int to) {
        ObjectAnimator.ofFloat(view, "rotation", to).setDuration(300).start();
    }

    /**
     * Slides the view down into place from 20dp above.
     */
    public void showTranslationYAnim(View view) {
        ObjectAnimator.ofFloat(view, "translationY", -DensityUtil.dip2px(20), 0f).setDuration(300).start();
    }
}
