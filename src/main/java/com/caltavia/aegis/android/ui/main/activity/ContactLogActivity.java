/*
 * Hosts the call-log screen: a ViewPager holding three fragments (all, followed, refused) under a
 * MagicIndicator tab bar. HOME_TITLE feeds both the pager adapter and the tab views, so its order
 * must match the order of mFragmentList. initView builds the pager first and then the tab bar.
 * ViewPagerHelper links the two so that the highlight and indicator follow swipes, and tapping a
 * tab sets the pager's current item.
 */
package com.caltavia.aegis.android.ui.main.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import com.caltavia.aegis.android.R;
import com.caltavia.aegis.android.adapter.BaseHomeFragmentAdapter;
import com.caltavia.aegis.android.base.BaseActivity;
import com.caltavia.aegis.android.base.NoViewModel;
import com.caltavia.aegis.android.databinding.ActivityContactLogBinding;
import com.caltavia.aegis.android.ui.main.fragment.AllFragment;
import com.caltavia.aegis.android.ui.main.fragment.CustomFragment;
import com.caltavia.aegis.android.ui.main.fragment.RefuseFragment;
import com.caltavia.aegis.android.widget.ScaleTransitionPagerTitleView;

import java.util.ArrayList;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView;

/**
 * @Package:com.caltavia.aegis.android.ui.main.activity
 * @Description: 通话记录
 */
public class ContactLogActivity extends BaseActivity<NoViewModel, ActivityContactLogBinding> {

    /**
     * getCount uses the length of this array, so adding a title adds a tab, and a matching
     * fragment is also needed.
     */
    public static String[] HOME_TITLE = {"全部", "关注", "拒绝"};
    /**
     * Built only once; if setViewPager runs again, a new adapter reuses the same fragment
     * instances.
     */
    private ArrayList<Fragment> mFragmentList;
    private CommonNavigator commonNavigator;

    public static void intentToContactLog(Context context) {
        context.startActivity(new Intent(context, ContactLogActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact_log);
        // Applies the gradient status bar to the mLlBg background view once the layout is set.
        initStatusBarGradient(bindingView.mLlBg);
    }

    @Override
    protected void initView() {
        bindingView.mRelBack.setOnClickListener(v -> finish());
        setViewPager();
        initTablayout();
    }

    private void setViewPager() {
        if (mFragmentList == null) {
            mFragmentList = new ArrayList<>();
            mFragmentList.add(AllFragment.newInstance());
            mFragmentList.add(CustomFragment.newInstance());
            mFragmentList.add(RefuseFragment.newInstance());
        }
        BaseHomeFragmentAdapter fragmentAdapter = new BaseHomeFragmentAdapter(getSupportFragmentManager(), mFragmentList, HOME_TITLE);
        bindingView.mViewPager.setAdapter(fragmentAdapter);
        // With three pages, a limit of 2 keeps both other pages alive from any position. From page
        // 0, page 2 is two steps away, so no fragment view is torn down when switching tabs.
        bindingView.mViewPager.setOffscreenPageLimit(2);
        bindingView.mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void initTablayout() {
        // 导航栏
        commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The null guard returns 0 tabs; with the current array this returns 3.
                return HOME_TITLE == null ? 0 : HOME_TITLE.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                BadgePagerTitleView badgePagerTitleView = new BadgePagerTitleView(context);
                SimplePagerTitleView simplePagerTitleView = new ScaleTransitionPagerTitleView(context);
                // The title text comes from HOME_TITLE at the same index as the fragment, so each
                // tab label matches its page.
                simplePagerTitleView.setText(HOME_TITLE[index]);
                simplePagerTitleView.setTextSize(15);
                simplePagerTitleView.setNormalColor(ContextCompat.getColor(mContext, R.color.color_cfdafc));
                simplePagerTitleView.setTextColor(ContextCompat.getColor(mContext, R.color.color_cfdafc));
                // Selected titles are opaque white and unselected ones use color_cfdafc.
                // setTextColor gives the starting colour before any page is selected.
                simplePagerTitleView.setSelectedColor(0xffffffff);
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // index is captured separately for each tab, so each title moves the pager
                        // to its own page.
                        bindingView.mViewPager.setCurrentItem(index);
                    }
                });
                badgePagerTitleView.setInnerPagerTitleView(simplePagerTitleView);
                // With auto-cancel off, the badge wrapper keeps any badge when its tab is
                // selected.
                badgePagerTitleView.setAutoCancelBadge(false);
                return badgePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                float yOffset = UIUtil.dip2px(context, 5);
                indicator.setLineHeight(UIUtil.dip2px(context, 2));
                indicator.setYOffset(yOffset);
                indicator.setColors(0xffffffff);
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                return indicator;
            }
        });
        // Adjust mode spreads the three titles evenly across the bar instead of letting them
        // scroll.
        commonNavigator.setAdjustMode(true);
        bindingView.tablayout.setNavigator(commonNavigator);
        // 设置分割线
        LinearLayout titleContainer = commonNavigator.getTitleContainer();
        // Draws dividers only between titles, not before the first or after the last.
        titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        // Forwards the pager's scroll and selection events to the tab bar so the indicator tracks
        // swipes.
        ViewPagerHelper.bind(bindingView.tablayout, bindingView.mViewPager);
        // Opens on the first tab, "全部".
        bindingView.mViewPager.setCurrentItem(0);
    }
}
