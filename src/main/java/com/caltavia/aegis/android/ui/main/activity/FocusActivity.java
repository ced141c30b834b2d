/*
 * Lists followable items for one channel, given by sid, in swipeable category tabs. intentToFocus
 * passes sid and a title; initView reads them and loads the user's focus list. Each returned
 * category becomes a FocusFragment with its own tab. Fragments report their selections through
 * process, which builds a single FocusParam. Leaving through back submits that param as JSON if
 * anything was reported, and the activity finishes once the submit succeeds or fails.
 */
package com.caltavia.aegis.android.ui.main.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.View;

import com.caltavia.aegis.android.R;
import com.caltavia.aegis.android.adapter.BaseHomeFragmentAdapter;
import com.caltavia.aegis.android.base.BaseActivity;
import com.caltavia.aegis.android.base.NoViewModel;
import com.caltavia.aegis.android.bean.entry.ExpBean;
import com.caltavia.aegis.android.bean.entry.FocusBean;
import com.caltavia.aegis.android.bean.param.FocusParam;
import com.caltavia.aegis.android.databinding.ActivityFocusBinding;
import com.caltavia.aegis.android.mvp.FocusImpl;
import com.caltavia.aegis.android.mvp.FocusPresenter;
import com.caltavia.aegis.android.ui.main.fragment.FocusFragment;
import com.caltavia.aegis.android.util.CommonUtils;
import com.caltavia.aegis.android.util.GsonUtil;
import com.caltavia.aegis.android.util.ToastUtils;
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

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class FocusActivity extends BaseActivity<NoViewModel, ActivityFocusBinding> implements FocusFragment.FragmentInterface, View.OnClickListener, FocusImpl.FocusView {

    /**
     * Fragments in tab order; getUserFocusList appends one per category and initViewPager builds
     * the adapter from this list.
     */
    private List<Fragment> mFragmentList = new ArrayList<>();
    private FocusPresenter presenter;
    private int sid;
    /**
     * Body for the submit made on back; process fills it with sid, tid 1 and the deduplicated
     * category list.
     */
    private FocusParam param = new FocusParam();
    /**
     * Every list reported by the fragments is appended here; its size is the test in
     * onBackPressedSupport for whether anything needs submitting.
     */
    private List<FocusParam.CategoryListBean> categoryList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_focus);
        initStatusBarWhite();
    }

    /**
     * Static launcher; the two extras it puts are read back in initView.
     */
    public static void intentToFocus(Context context, int sid, String channelFocusTitle) {
        Intent intent = new Intent(context, FocusActivity.class);
        intent.putExtra("sid", sid);
        intent.putExtra("channelFocusTitle", channelFocusTitle);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        presenter = new FocusPresenter(this);
        bindingView.mRelBack.setOnClickListener(this);
        bindingView.mIvFocusClose.setOnClickListener(this);
        bindingView.mTvRefresh.setOnClickListener(this);
        // The tip shows only when the stored currentTid is 2; a missing value defaults to 1 and
        // hides it.
        if (sp.getInt("currentTid", 1) == 2) {
            bindingView.mRelFocusTip.setVisibility(View.VISIBLE);
        } else {
            bindingView.mRelFocusTip.setVisibility(View.GONE);
        }

        if (getIntent() != null) {
            // Falls back to sid 1 when no extra was passed.
            sid = getIntent().getIntExtra("sid", 1);
            String channelFocusTitle = getIntent().getStringExtra("channelFocusTitle");
            bindingView.mTvFocusTitle.setText(channelFocusTitle);
        }
        initData();
    }

    private void initData() {
        showLoad("");
        // The loading dialog opened here is closed in getUserFocusList or onError; the refresh
        // button also comes back through this method.
        presenter.getUserFocusList(mContext, sid, 1, KEY, 1002, false);
    }

    @Override
    public void process(List<FocusParam.CategoryListBean> list) {//子页面传递回来的数据
        // Null or empty reports are ignored, so param stays as it was.
        if (list == null || list.size() == 0) {
            return;
        }
        categoryList.addAll(list);
        // The whole accumulated list, not only the new report, is passed through
        // removeDuplicateField, so param always holds the deduplicated form of every report so
        // far.
        List<FocusParam.CategoryListBean> removedList = CommonUtils.removeDuplicateField(categoryList);
        param.setSid(sid);
        param.setTid(1);
        param.setCategoryList(removedList);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.mTvRefresh://刷新
                // Rapid repeat taps are dropped so one refresh sends only one request.
                if (CommonUtils.isFastDoubleClick()) {
                    return;
                }
                initData();
                break;
            case R.id.mRelBack://返回，提交关注设置
                onBackPressedSupport();
                break;
            case R.id.mIvFocusClose://关闭关注页提示
                // Hidden only for this visit; nothing is stored, so the tip appears again on the
                // next launch when currentTid is 2.
                bindingView.mRelFocusTip.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void onBackPressedSupport() {
        // With no reported categories, the screen closes without a request; otherwise it stays
        // open until one of the changeUserFocus callbacks calls finish.
        if (param == null || categoryList.size() == 0) {
            finish();
        } else {
            // Logs the outgoing JSON at error level under the tag "zzz".
            Log.e("zzz","json: " + GsonUtil.toJsonString(param));
            showLoad("");
            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtil.toJsonString(param));
            presenter.changeUserFocus(mContext,body,KEY, 1002, false);
        }
    }

    @Override
    public void getUserFocusList(List<FocusBean> focusList) {
        // Titles and fragments are filled in the same loop, so tab i always matches fragment i.
        if (focusList != null && focusList.size() > 0) {
            bindingView.mLlNoNetwork.setVisibility(View.GONE);
            bindingView.mMagicIndicator.setVisibility(View.VISIBLE);
            bindingView.mViewPager.setVisibility(View.VISIBLE);
            String[] categoryName = new String[focusList.size()];
            for (int i = 0; i < focusList.size(); i++) {
                categoryName[i] = focusList.get(i).getName();
                mFragmentList.add(FocusFragment.newInstance(focusList.get(i).getFocusList(), focusList.get(i).getCid()));
            }
            initViewPager(categoryName);
            dismissDialog();
        } else {
            // A null or empty list shows the no-network panel, whose refresh button calls initData
            // again.
            bindingView.mLlNoNetwork.setVisibility(View.VISIBLE);
            bindingView.mMagicIndicator.setVisibility(View.GONE);
            bindingView.mViewPager.setVisibility(View.GONE);
        }

        dismissDialog();
    }

    private void initViewPager(final String[] categoryName) {
        BaseHomeFragmentAdapter mAdapter = new BaseHomeFragmentAdapter(getSupportFragmentManager(), mFragmentList, categoryName);
        bindingView.mViewPager.setAdapter(mAdapter);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // A null title array yields zero tabs.
                return categoryName == null ? 0 : categoryName.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                BadgePagerTitleView badgePagerTitleView = new BadgePagerTitleView(context);
                SimplePagerTitleView simplePagerTitleView = new ScaleTransitionPagerTitleView(context);
                simplePagerTitleView.setText(categoryName[index]);
                simplePagerTitleView.setTextSize(14);//字体大小
                simplePagerTitleView.setNormalColor(ContextCompat.getColor(mContext, R.color.color_222428));//未选中文本颜色
                simplePagerTitleView.setSelectedColor(ContextCompat.getColor(mContext, R.color.base_blue));//选中文本颜色
                // Tapping a tab moves the pager; ViewPagerHelper.bind below keeps the indicator
                // following swipes.
                simplePagerTitleView.setOnClickListener(v -> bindingView.mViewPager.setCurrentItem(index));
                badgePagerTitleView.setInnerPagerTitleView(simplePagerTitleView);//设置内容视图
                return badgePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // dip2px converts density-independent units to pixels, giving a 2dp line drawn 5dp
                // from the bottom.
                indicator.setLineHeight(UIUtil.dip2px(context, 2));
                indicator.setYOffset(UIUtil.dip2px(context, 5));
                indicator.setColors(ContextCompat.getColor(mContext, R.color.base_blue));
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);//设置线条样式
                return indicator;
            }
        });
        commonNavigator.setLeftPadding(16);
        bindingView.mMagicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(bindingView.mMagicIndicator, bindingView.mViewPager);
        // The first category is selected on each build.
        bindingView.mViewPager.setCurrentItem(0);
    }

    @Override
    public void changeUserFocus() {
        // A successful submit closes the loading dialog and the screen.
        dismissDialog();
        finish();
    }

    @Override
    public void changeUserFocusError(Throwable e) {
        // A failed submit shows the error but still closes the screen, without keeping or
        // resending the selections.
        dismissDialog();
        ToastUtils.showShortSafe(e.getMessage());
        finish();
    }

    @Override
    public void getUserExpFocusList(List<ExpBean> list) {

    }

    @Override
    public void onError(int round, Throwable e) {
        // A load failure swaps the tabs and pager for the no-network panel, the same as an empty
        // result.
        bindingView.mLlNoNetwork.setVisibility(View.VISIBLE);
        bindingView.mMagicIndicator.setVisibility(View.GONE);
        bindingView.mViewPager.setVisibility(View.GONE);

        dismissDialog();
        ToastUtils.showShortSafe(e.getMessage());
    }

    /**
     * The remaining FocusImpl.FocusView callbacks have no effect on this screen.
     */
    @Override
    public void onStart(int round) {

    }

    @Override
    public void onEndLoad(int round) {

    }

    @Override
    public void onReturnData(int round, Object obj) {

    }

    @Override
    public void onReturnListData(int round, List obj) {

    }

}
