/*
 * A plain View that adds no behaviour; its two-argument constructor lets layouts inflate it from
 * XML.
 */
package com.caltavia.aegis.android.widget.statusbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class StatusBarView extends View {
    public StatusBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StatusBarView(Context context) {
        super(context);
    }
}
