/*
 * A bounds transition that keeps ChangeBounds' animator but gives it a 500 ms length and the
 * platform's fast_out_slow_in interpolator.
 */
package com.caltavia.aegis.android.widget;

import android.animation.Animator;
import android.transition.ChangeBounds;
import android.transition.TransitionValues;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;

public class CustomChangeBounds extends ChangeBounds {

    @Override
    public Animator createAnimator(ViewGroup sceneRoot, TransitionValues startValues, TransitionValues endValues) {
        Animator animator = super.createAnimator(sceneRoot, startValues, endValues);
        // When there is no start or end state, or the parent creates no animator, null is returned
        // and the view is left unanimated.
        if (startValues == null || endValues == null || animator == null) {
            return null;
        }
        animator.setDuration(500);
        animator.setInterpolator(AnimationUtils.loadInterpolator(sceneRoot.getContext(),
                android.R.interpolator.fast_out_slow_in));
        return animator;
    }
}
