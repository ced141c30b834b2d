/*
 * Hooks the selection callback, which reports each cursor or selection change whether it comes
 * from touch, keys or code.
 */
package com.caltavia.aegis.android.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * Keeps the cursor at the end of the text; a selected range is left alone.
 */
public class LastInputEditText extends EditText {

    public LastInputEditText(Context context) {
        super(context);
    }

    public LastInputEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LastInputEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
        // setSelection calls this method again with selStart equal to length(), so the second
        // check ends the recursion there.
        if (selStart == selEnd && selEnd != length()) {
            setSelection(length());
        }
    }
}
