package com.caltavia.aegis.android.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Text shown on one ellipsized line until clicked; each click toggles between that and the full
 * text before the click listener runs. getExpandState(): 0 expanded, 1 collapsed.
 */
public class ExpandableTextView extends TextView {
    public static final int STATE_EXPANDED = 0;
    public static final int STATE_COLLAPSED = 1;
    private int expandState = STATE_COLLAPSED;

    public ExpandableTextView(Context context) {
        this(context, null);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setEllipsize(TextUtils.TruncateAt.END);
        setMaxLines(1);
    }

    public int getExpandState() {
        return expandState;
    }

    @Override
    public boolean performClick() {
        expandState = expandState == STATE_COLLAPSED ? STATE_EXPANDED : STATE_COLLAPSED;
        setMaxLines(expandState == STATE_COLLAPSED ? 1 : Integer.MAX_VALUE);
        return super.performClick();
    }
}
