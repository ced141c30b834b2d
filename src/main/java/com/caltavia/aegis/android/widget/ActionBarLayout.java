/*
 * The bar is built entirely in its constructor: three single-line, centered text views, each as
 * wide as its text and as tall as the bar, anchored to the start, the center and the end. After
 * that only the setters change it, replacing the title text, the back action or the right button's
 * label and action. The right button takes no space until setRightTextButton runs.
 */
package com.caltavia.aegis.android.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.caltavia.aegis.android.R;
import com.caltavia.aegis.android.util.DensityUtil;

/**
 * Title bar of layout_top_title: a back button on the left, the title in the middle and an
 * optional text button on the right. Back calls the host activity's onBackPressed until
 * setOnBackClickListener replaces it.
 */
public class ActionBarLayout extends RelativeLayout {
    private TextView tvBack;
    private TextView tvTitle;
    private TextView tvRight;

    public ActionBarLayout(Context context) {
        this(context, null);
    }

    public ActionBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The 16dp padding is converted to pixels once and given to both side buttons on left and
        // right only, which widens their touch area without changing the bar's height.
        int padding = DensityUtil.dip2px(16);

        tvBack = newText(context, 15, R.color.color_333333);
        tvBack.setText("返回");
        tvBack.setPadding(padding, 0, padding, 0);
        LayoutParams backParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        backParams.addRule(ALIGN_PARENT_START);
        addView(tvBack, backParams);
        // The default back action exists only when the context itself is an Activity; a context
        // that merely wraps one fails this check, and back then does nothing until
        // setOnBackClickListener is called.
        if (context instanceof Activity) {
            tvBack.setOnClickListener(v -> ((Activity) context).onBackPressed());
        }

        tvTitle = newText(context, 17, R.color.color_222428);
        LayoutParams titleParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        // The title is centered in the whole bar, independent of how wide the side buttons are.
        titleParams.addRule(CENTER_IN_PARENT);
        addView(tvTitle, titleParams);

        tvRight = newText(context, 15, R.color.base_blue);
        tvRight.setPadding(padding, 0, padding, 0);
        // GONE rather than INVISIBLE, so the hidden button reserves no width at the end of the
        // bar.
        tvRight.setVisibility(GONE);
        LayoutParams rightParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        rightParams.addRule(ALIGN_PARENT_END);
        addView(tvRight, rightParams);
    }

    private TextView newText(Context context, int sizeSp, int colorRes) {
        TextView textView = new TextView(context);
        textView.setGravity(Gravity.CENTER);
        textView.setSingleLine();
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
        textView.setTextColor(getResources().getColor(colorRes));
        return textView;
    }

    public void setTitle(CharSequence title) {
        tvTitle.setText(title);
    }

    /**
     * Replaces the default onBackPressed action; passing null leaves the back text doing nothing
     * when tapped.
     */
    public void setOnBackClickListener(View.OnClickListener listener) {
        tvBack.setOnClickListener(listener);
    }

    /**
     * Shows the right-hand text button with the given label and click action.
     */
    public void setRightTextButton(String text, View.OnClickListener listener) {
        tvRight.setText(text);
        tvRight.setOnClickListener(listener);
        tvRight.setVisibility(VISIBLE);
    }
}
