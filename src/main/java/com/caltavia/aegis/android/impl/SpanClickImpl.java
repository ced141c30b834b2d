/*
 * Clickable text span whose one onClick method serves both ClickableSpan and View.OnClickListener
 * by forwarding to the listener given at construction, which must be non-null when a click
 * arrives. It draws in the paint's link colour with no underline and does not call the superclass
 * drawing.
 */
package com.caltavia.aegis.android.impl;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

public class SpanClickImpl extends ClickableSpan implements View.OnClickListener {

    private final View.OnClickListener mListener;

    public SpanClickImpl(View.OnClickListener listener) {
        mListener = listener;
    }

    @Override
    public void onClick(View v) {

        mListener.onClick(v);

    }

    //去掉下划线，修改字体颜色，（可根据需求在此添加）
    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setColor(ds.linkColor);
        ds.setUnderlineText(false);

    }
}
