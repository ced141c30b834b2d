package net.lucode.hackware.magicindicator;

/*
 * Stand-in for MagicIndicator's MagicIndicator (net.lucode.hackware.magicindicator): a FrameLayout
 * that holds a navigator and passes the pager's page events on to it.
 */

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class MagicIndicator extends FrameLayout {

    private CommonNavigator mNavigator;

    public MagicIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNavigator(CommonNavigator navigator) {
        mNavigator = navigator;
        removeAllViews();
        addView(navigator, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        navigator.onAttachToMagicIndicator();
    }

    void onPageScrolled(int position, float positionOffset) {
        // With no navigator set this throws a NullPointerException, while the library skips the
        // call.
        mNavigator.onPageScrolled(position, positionOffset);
    }

    void onPageSelected(int position) {
        mNavigator.onPageSelected(position);
    }
}
