package com.caltavia.aegis.android.util;

import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;

public class DensityUtil {

    /**
     * Uses the system display metrics, so no Context is needed.
     */
    public static int dip2px(float dpValue) {
        final float scale = Resources.getSystem().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * Turns a popup's width or height (a size or WRAP_CONTENT) into a spec for measure():
     * WRAP_CONTENT measures unbounded, anything else exactly.
     */
    public static int makeDropDownMeasureSpec(int measureSpec) {
        int mode = measureSpec == ViewGroup.LayoutParams.WRAP_CONTENT
                ? View.MeasureSpec.UNSPECIFIED : View.MeasureSpec.EXACTLY;
        return View.MeasureSpec.makeMeasureSpec(View.MeasureSpec.getSize(measureSpec), mode);
    }
}
