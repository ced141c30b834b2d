package net.lucode.hackware.magicindicator.buildins.commonnavigator;

/*
 * Stand-in for MagicIndicator's CommonNavigator: a row of titles from its adapter with the
 * adapter's indicator drawn over them. In adjust mode the titles share the width evenly; otherwise
 * the row scrolls sideways and keeps the selected title in view.
 */

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

public class CommonNavigator extends FrameLayout {

    private static final int MATCH = ViewGroup.LayoutParams.MATCH_PARENT;
    private static final int WRAP = ViewGroup.LayoutParams.WRAP_CONTENT;

    private CommonNavigatorAdapter mAdapter;
    private boolean mAdjustMode;
    private int mLeftPadding;
    private HorizontalScrollView mScrollView;
    private LinearLayout mTitleContainer;
    private IPagerIndicator mIndicator;
    private float mLastScroll;

    public CommonNavigator(Context context) {
        super(context);
    }

    public void setAdapter(CommonNavigatorAdapter adapter) {
        // Only stores the adapter, while the library also watches it for data changes. Titles are
        // built only in onAttachToMagicIndicator, so setting the adapter later does not rebuild
        // them.
        mAdapter = adapter;
    }

    public void setAdjustMode(boolean adjustMode) {
        mAdjustMode = adjustMode;
    }

    public void setLeftPadding(int leftPadding) {
        mLeftPadding = leftPadding;
    }

    /**
     * Exists once the navigator is set on a MagicIndicator.
     */
    public LinearLayout getTitleContainer() {
        return mTitleContainer;
    }

    /**
     * Builds the titles and the indicator from the adapter, with the first title selected.
     */
    public void onAttachToMagicIndicator() {
        removeAllViews();
        FrameLayout content = new FrameLayout(getContext());
        if (mAdjustMode) {
            mScrollView = null;
            addView(content, new LayoutParams(MATCH, MATCH));
        } else {
            mScrollView = new HorizontalScrollView(getContext());
            mScrollView.setHorizontalScrollBarEnabled(false);
            mScrollView.addView(content, new LayoutParams(WRAP, MATCH));
            addView(mScrollView, new LayoutParams(MATCH, MATCH));
        }
        mTitleContainer = new LinearLayout(getContext());
        mTitleContainer.setPadding(mLeftPadding, 0, 0, 0);
        content.addView(mTitleContainer, new LayoutParams(mAdjustMode ? MATCH : WRAP, MATCH));
        int count = mAdapter.getCount();
        for (int i = 0; i < count; i++) {
            View title = (View) mAdapter.getTitleView(getContext(), i);
            mTitleContainer.addView(title, mAdjustMode ? new LinearLayout.LayoutParams(0, MATCH, 1)
                    : new LinearLayout.LayoutParams(WRAP, MATCH));
        }
        mIndicator = mAdapter.getIndicator(getContext());
        content.addView((View) mIndicator, new LayoutParams(MATCH, MATCH));
        onPageSelected(0);
        onPageScrolled(0, 0);
    }

    public void onPageScrolled(int position, float positionOffset) {
        // Before onAttachToMagicIndicator the title container and indicator are still null, so an
        // early scroll event throws here.
        int count = mTitleContainer.getChildCount();
        View from = mTitleContainer.getChildAt(position);
        View to = mTitleContainer.getChildAt(position + 1);
        boolean leftToRight = position + positionOffset >= mLastScroll;
        mLastScroll = position + positionOffset;
        if (from instanceof IPagerTitleView) {
            ((IPagerTitleView) from).onLeave(position, count, positionOffset, leftToRight);
        }
        if (to instanceof IPagerTitleView) {
            ((IPagerTitleView) to).onEnter(position + 1, count, positionOffset, leftToRight);
        }
        mIndicator.onPageScrolled(position, from, to, positionOffset);
    }

    public void onPageSelected(int position) {
        int count = mTitleContainer.getChildCount();
        for (int i = 0; i < count; i++) {
            IPagerTitleView title = (IPagerTitleView) mTitleContainer.getChildAt(i);
            if (i == position) {
                title.onSelected(i, count);
            } else {
                title.onDeselected(i, count);
            }
        }
        View selected = mTitleContainer.getChildAt(position);
        if (mScrollView != null && selected != null) {
            mScrollView.smoothScrollTo(selected.getLeft() + selected.getWidth() / 2 - mScrollView.getWidth() / 2, 0);
        }
    }
}
