/*
 * Shows two contact-list fragments, black list first and white list second, in a ViewPager with a
 * tab strip built from HOME_TITLE. intentToContact starts it with a LOAD_FROM value. initView
 * reads that value, builds the pager and then the tabs, and picks the starting page from it.
 * currentPage follows both swipes and tab taps, and ViewPagerHelper keeps the tab indicator in
 * step with the pager.
 */
package com.caltavia.aegis.android.ui.main.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.caltavia.aegis.android.R;
import com.caltavia.aegis.android.adapter.BaseHomeFragmentAdapter;
import com.caltavia.aegis.android.base.BaseActivity;
import com.caltavia.aegis.android.base.NoViewModel;
import com.caltavia.aegis.android.bean.entry.UserContactBean;
import com.caltavia.aegis.android.databinding.ActivityWhiteOrBlackBinding;
import com.caltavia.aegis.android.ui.main.fragment.BlackContactFragment;
import com.caltavia.aegis.android.ui.main.fragment.WhiteContactFragment;
import com.caltavia.aegis.android.widget.ScaleTransitionPagerTitleView;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView;

public class WhiteOrBlackActivity extends BaseActivity<NoViewModel, ActivityWhiteOrBlackBinding> {
    /**
     * Index order must match mFragmentList, where 0 is the black list and 1 the white list; it
     * also sets the tab count.
     */
    public static String HOME_TITLE[] = {"黑名单", "白名单"};
    private CommonNavigator commonNavigator;
    private ArrayList<Fragment> mFragmentList;
    /**
     * Static, so the same list is shared by every instance of this activity.
     */
    public static List<UserContactBean> blackList = new ArrayList<>();
    /**
     * LOAD_FROM value from the launch intent; 0 when the extra is missing.
     */
    private int type;
    private int currentPage = 0;


    /**
     * 到列表页
     */
    public static void intentToContact(Context activity, int type) {
        Intent intent = new Intent(activity, WhiteOrBlackActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("LOAD_FROM", type);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_white_or_black);
        // Pans the window instead of resizing it when the keyboard opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        initStatusBarGradient(bindingView.mLlBg);
    }

    private void initBundle() {
        // Without extras, type keeps its default of 0.
        if (getIntent().getExtras() != null) {
            type = getIntent().getExtras().getInt("LOAD_FROM", 0);
        }
    }

    @Override
    protected void initView() {
        // initBundle has to run before initTablayout, because the starting page is read from type
        // there.
        bindingView.mRelBack.setOnClickListener(view -> finish());
        initBundle();
        setViewPager();
        initTablayout();
    }


    /**
     * 设置VP
     */
    private void setViewPager() {
        // The fragments are built only once per activity instance, so running this again reuses
        // them instead of adding duplicates.
        if (mFragmentList == null) {
            mFragmentList = new ArrayList<>();
            mFragmentList.add(BlackContactFragment.newInstance());
            mFragmentList.add(WhiteContactFragment.newInstance());
        }
        BaseHomeFragmentAdapter fragmentAdapter = new BaseHomeFragmentAdapter(getSupportFragmentManager(), mFragmentList, HOME_TITLE);
        bindingView.mViewPager.setAdapter(fragmentAdapter);
        // A limit of 2 covers both pages, so neither fragment's view is torn down when switching
        // tabs.
        bindingView.mViewPager.setOffscreenPageLimit(2);
        bindingView.mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                currentPage = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


    /**
     * 设置Tablayout
     */
    private void initTablayout() {
        commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Guards against a null array by reporting zero tabs.
                return HOME_TITLE == null ? 0 : HOME_TITLE.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // Each title is wrapped in a badge view, and setAutoCancelBadge(false) keeps any
                // badge from being removed on selection.
                BadgePagerTitleView badgePagerTitleView = new BadgePagerTitleView(context);
                SimplePagerTitleView simplePagerTitleView = new ScaleTransitionPagerTitleView(context);
                simplePagerTitleView.setText(HOME_TITLE[index]);
                simplePagerTitleView.setTextSize(15);
                simplePagerTitleView.setNormalColor(ContextCompat.getColor(mContext, R.color.color_cfdafc));
                simplePagerTitleView.setTextColor(ContextCompat.getColor(mContext, R.color.color_cfdafc));
                simplePagerTitleView.setSelectedColor(Color.WHITE);  //文字选中颜色
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping a title switches the pager and records the index at once,
                        // without waiting for onPageSelected.
                        bindingView.mViewPager.setCurrentItem(index);
                        currentPage = index;
                    }
                });
                badgePagerTitleView.setInnerPagerTitleView(simplePagerTitleView);
                badgePagerTitleView.setAutoCancelBadge(false);
                return badgePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // The 5 dp offset and 2 dp line height are converted to pixels; MODE_WRAP_CONTENT
                // sizes the line to the title text.
                float yOffset = UIUtil.dip2px(context, 5);
                float lineHeight = UIUtil.dip2px(context, 2);
                indicator.setLineHeight(lineHeight);
                indicator.setYOffset(yOffset);
                indicator.setColors(Color.WHITE);  //指示器颜色
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                return indicator;
            }
        });
        // Adjust mode spreads the two titles across the full strip width.
        commonNavigator.setAdjustMode(true);  //自适应间距
        bindingView.tablayout.setNavigator(commonNavigator);

        LinearLayout titleContainer = commonNavigator.getTitleContainer(); // must after setNavigator
        // Dividers are drawn only between titles.
        titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);

        // Links pager scrolling to the indicator so both move together.
        ViewPagerHelper.bind(bindingView.tablayout, bindingView.mViewPager);
        // With type 1 the white list (index 1) opens. With type 0 currentPage is used, which is
        // normally still 0 here. Any other value, such as 2, falls back to the black list.
        bindingView.mViewPager.setCurrentItem(type == 0 ? currentPage : type == 1 ? 1 : 0);
    }


}
