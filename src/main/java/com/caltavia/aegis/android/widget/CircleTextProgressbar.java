package com.caltavia.aegis.android.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A text view of the splash layout. Only its type is referenced, by the splash binding.
 */
public class CircleTextProgressbar extends TextView {

    public CircleTextProgressbar(Context context) {
        super(context);
    }

    public CircleTextProgressbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
