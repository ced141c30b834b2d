/*
 * setLabels replaces every child with a styled TextView per string. onMeasure and onLayout apply
 * the same wrap rule: a label moves to a new line when it is not first on its line and would pass
 * the right content edge. The gap separates labels on a line and separates lines, and each line is
 * as tall as its tallest label.
 */
package com.caltavia.aegis.android.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.caltavia.aegis.android.R;
import com.caltavia.aegis.android.util.DensityUtil;

import java.util.List;

/**
 * Text labels laid out left to right, wrapping onto new lines as needed.
 */
public class LabelsView extends ViewGroup {
    /**
     * Fixed in pixels at construction, from the system display density.
     */
    private final int gap = DensityUtil.dip2px(8);
    private OnLabelClickListener listener;

    public LabelsView(Context context) {
        this(context, null);
    }

    public LabelsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLabels(List<String> labels) {
        removeAllViews();
        int padH = DensityUtil.dip2px(10);
        int padV = DensityUtil.dip2px(4);
        for (int i = 0; i < labels.size(); i++) {
            TextView label = new TextView(getContext());
            label.setText(labels.get(i));
            label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            label.setTextColor(getResources().getColor(R.color.color_606266));
            label.setBackgroundResource(R.drawable.bg_r2_solid_edeff2);
            label.setPadding(padH, padV, padH, padV);
            // Each label keeps its own index. At click time the handler reads the current listener
            // and looks the text up in the passed list, so a listener set after setLabels still
            // gets clicks, and changes to that list change the text reported.
            final int position = i;
            label.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onLabelClick(label, labels.get(position), position);
                }
            });
            addView(label);
        }
    }

    public void setOnLabelClickListener(OnLabelClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Under an UNSPECIFIED spec the size may be 0, and then every label after the first starts
        // its own line.
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int x = 0;
        int y = 0;
        int lineHeight = 0;
        int usedWidth = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int w = child.getMeasuredWidth();
            // The x > 0 guard puts a label that is wider than the row on a line of its own instead
            // of leaving an empty line before it.
            if (x > 0 && x + w > maxWidth) {
                x = 0;
                y += lineHeight + gap;
                lineHeight = 0;
            }
            x += w + gap;
            // Subtracting the trailing gap gives the true line width: labels 50 and 60 wide with
            // gap 8 end at x = 126, so usedWidth is 118.
            usedWidth = Math.max(usedWidth, x - gap);
            lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
        }
        // resolveSize keeps the content size under AT_MOST (capped by the spec) and takes the
        // given size under EXACTLY.
        int width = resolveSize(usedWidth + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        int height = resolveSize(y + lineHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int maxRight = r - l - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            // Same test as onMeasure, shifted by the left padding; the two must stay in step, or
            // the laid-out lines won't fit the measured height.
            if (x > getPaddingLeft() && x + w > maxRight) {
                x = getPaddingLeft();
                y += lineHeight + gap;
                lineHeight = 0;
            }
            child.layout(x, y, x + w, y + h);
            x += w + gap;
            lineHeight = Math.max(lineHeight, h);
        }
    }

    public interface OnLabelClickListener {
        /**
         * data is the label's String, passed as Object.
         */
        void onLabelClick(TextView label, Object data, int position);
    }
}
