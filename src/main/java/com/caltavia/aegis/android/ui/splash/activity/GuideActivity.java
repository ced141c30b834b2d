/*
 * Runs a first-launch guide in which timed animations reveal sections one after another, and a
 * three-column grid lets the user toggle scene items that the presenter loads. The first resume
 * calls initAnim. startTimer(1) leads to set1, the end of set1 starts timer 2 and set2, and the
 * first confirm click starts setChoose, whose end starts timer 3 and set3. The finish click sends
 * the split choices through the presenter. Its changeSceneType callback then stores a "guide"
 * flag, reports completion, opens the main screen and finishes. Each item's type field, "1" or
 * anything else, is its selection state, and both the grid and commitScene read it.
 */
package com.caltavia.aegis.android.ui.splash.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ScrollView;
import android.widget.Toast;

import com.umeng.analytics.MobclickAgent;
import com.caltavia.aegis.android.R;
import com.caltavia.aegis.android.adapter.GuideSceneAdapter;
import com.caltavia.aegis.android.base.BaseActivity;
import com.caltavia.aegis.android.base.NoViewModel;
import com.caltavia.aegis.android.bean.entry.GuideSceneBean;
import com.caltavia.aegis.android.bean.param.GSparam;
import com.caltavia.aegis.android.databinding.ActivityGuideBinding;
import com.caltavia.aegis.android.mvp.GuideImpl;
import com.caltavia.aegis.android.mvp.GuidePresenter;
import com.caltavia.aegis.android.ui.main.MainActivity;
import com.caltavia.aegis.android.util.ActivityLifeCallbackManager;
import com.caltavia.aegis.android.util.AnimUtil;
import com.caltavia.aegis.android.util.CommonUtils;
import com.caltavia.aegis.android.util.DensityUtil;
import com.caltavia.aegis.android.util.GsonUtil;
import com.caltavia.aegis.android.util.ToastUtils;
import com.caltavia.aegis.android.widget.GridSpacingItemDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class GuideActivity extends BaseActivity<NoViewModel, ActivityGuideBinding> implements View.OnClickListener, GuideImpl.GuideView {

    /**
     * Each startTimer call overwrites this, so onDestroy cancels only the most recently started
     * timer.
     */
    private CountDownTimer countDownTimer;

    private SharedPreferences.Editor edit;
    private GuideSceneAdapter mAdapter;
    /**
     * Set by the first confirm click. It enables the finish button and stops the choice animation
     * from being started again.
     */
    private boolean isClickYes = false;
    /**
     * Keeps the animation sequence to the first resume, so coming back to the screen does not
     * restart it.
     */
    private boolean isInitResume = false;
    private List<GuideSceneBean> mData = new ArrayList<>();
    private List<Integer> toRefuseList = new ArrayList<>();
    private List<Integer> toFocusList = new ArrayList<>();
    /**
     * Names of the selected items, rebuilt from scratch on every confirm click.
     */
    private List<String> toFocusNameList = new ArrayList<>();
    private GuidePresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide);
        initStatusBarColor(R.color.color_3145DF);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (isInitResume) return;
        initAnim();
    }

    @Override
    protected void initView() {
        presenter = new GuidePresenter(this);
        // Editor kept for changeSceneType, which writes the completion flag through it.
        edit = sp.edit();
        initRecyclerView();
        initData();
        bindingView.mTvOk.setOnClickListener(this);
        bindingView.mTvFinish.setOnClickListener(this);
    }

    private void initData() {
        // The loading dialog opened here is dismissed by getGuideUserSceneInfo on success or by
        // onError on failure.
        showLoad("");
        presenter.getGuideUserSceneInfo(mContext, KEY, 1002, false);

    }

    private void initRecyclerView() {
        bindingView.mRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        bindingView.mRecyclerView.addItemDecoration(new GridSpacingItemDecoration(3, DensityUtil.dip2px(8), false, false));

        mAdapter = new GuideSceneAdapter(R.layout.recylerview_guide_cence_item, mData);
        bindingView.mRecyclerView.setAdapter(mAdapter);
        // A tap flips the item's type: "1" becomes "0", and any other value becomes "1". Only that
        // row is redrawn.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (mAdapter.getData().get(position).getType().equals("1")) {
                mAdapter.getData().get(position).setType("0");
            } else {
                mAdapter.getData().get(position).setType("1");
            }
            mAdapter.notifyItemChanged(position);

        });
    }

    AnimatorSet set1;
    AnimatorSet set2;
    AnimatorSet set3;
    private AnimatorSet setChoose;

    private void initAnim() {
        isInitResume = true;
        set1 = AnimUtil.getInstance().showStartAnim(bindingView.mLlOpen, "alpha", "translationX");
        set2 = AnimUtil.getInstance().showStartAnim(bindingView.mLlScene, "alpha", "translationX");
        setChoose = AnimUtil.getInstance().showStartAnim(bindingView.mRelMyChoose, "alpha", "translationX");
        set3 = AnimUtil.getInstance().showStartAnim(bindingView.mLlEnd, "alpha", "translationX");

        setChoose.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // Posting the scroll defers it until after the current layout pass, so fullScroll
                // reaches the view that has just been shown.
                new Handler().post(() -> bindingView.mScrollView.fullScroll(ScrollView.FOCUS_DOWN));
                bindingView.mIvGif3.setVisibility(View.VISIBLE);
                // Third stage: after 1.5 s the end section is revealed.
                startTimer(3);
            }
        });
        set1.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                bindingView.mLlOpen.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                bindingView.mIvGif2.setVisibility(View.VISIBLE);
                startTimer(2);
            }
        });
        // Starts the chain. Stage 1 hides the first gif and starts set1, whose listener shows the
        // open section.
        startTimer(1);
    }

    final void startTimer(int type) {
        // The 1500 ms total with a 1000 ms interval and an empty onTick makes this a plain 1.5 s
        // delay. type picks which section is revealed when it ends, and any value other than 1 to
        // 3 does nothing.
        countDownTimer = new CountDownTimer(1500, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                if (type == 1) {
                    bindingView.mIvGif1.setVisibility(View.GONE);
                    set1.start();
                } else if (type == 2) {
                    bindingView.mIvGif2.setVisibility(View.GONE);
                    bindingView.mLlScene.setVisibility(View.VISIBLE);
                    set2.start();
                } else if (type == 3) {
                    bindingView.mIvGif3.setVisibility(View.GONE);
                    bindingView.mLlEnd.setVisibility(View.VISIBLE);
                    set3.start();
                    new Handler().post(() -> bindingView.mScrollView.fullScroll(ScrollView.FOCUS_DOWN));
                }
            }
        };
        countDownTimer.start();
    }


    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.mTvOk:
                if (CommonUtils.isFastDoubleClick())
                    return;
                // The summary text is rebuilt on every tap. The reveal below happens only on the
                // first tap.
                if (mData != null && mData.size() > 0) {
                    toFocusNameList.clear();
                    for (GuideSceneBean bean : mData) {
                        if (bean.getType().equals("1")) {
                            toFocusNameList.add(bean.getName());
                        }
                    }

                    // Stays empty when nothing is selected, which picks the nothing-chosen text.
                    // Otherwise the names are joined with ", ".
                    String s = "";
                    for (int i = 0; i < toFocusNameList.size(); i++) {
                        s = android.text.TextUtils.join(", ", toFocusNameList);
                    }
                    bindingView.mTvMyChoose.setText(TextUtils.isEmpty(s) ? "我什么都没选" : "我选择了：" + s);
                }
                if (isClickYes) return;
                // The choice animation is also skipped once the end section is visible.
                if (bindingView.mLlEnd.getVisibility() == View.VISIBLE) return;
                bindingView.mRelMyChoose.setVisibility(View.VISIBLE);
                new Handler().post(() -> bindingView.mScrollView.fullScroll(ScrollView.FOCUS_DOWN));
                setChoose.start();
                // Full opacity shows that finish is now active. The actual gate is the isClickYes
                // check in the finish branch.
                bindingView.mTvFinish.setAlpha(1f);
                isClickYes = true;
                break;
            case R.id.mTvFinish:
                if (CommonUtils.isFastDoubleClick())
                    return;
                if (!isClickYes) return;
                commitScene();
                break;
        }
    }

    /**
     * Sorts every item by type. Items with "1" go into toRefuseList and are sent with sceneType
     * "1", and all others go into toFocusList with sceneType "0". Example: sids 5, 6, 7 with types
     * "1", "0", "0" give items [{sceneType "0", sids [6, 7]}, {sceneType "1", sids [5]}] and tid
     * 1.
     */
    private void commitScene() {
        toRefuseList.clear();
        toFocusList.clear();
        // On an empty list it returns before showLoad, so no dialog appears and no request is
        // sent.
        if (mData == null || mData.size() == 0) {
            return;
        }
        showLoad("");
        for (GuideSceneBean bean : mData) {
            if (bean.getType().equals("1")) {
                toRefuseList.add(Integer.valueOf(bean.getSid()));
            } else {
                toFocusList.add(Integer.valueOf(bean.getSid()));
            }
        }

        GSparam sparam = new GSparam();
        List<Map<String, Object>> list = new ArrayList<>();
        Map<String, Object> map = new HashMap<>();
        Map<String, Object> map2 = new HashMap<>();
        map.put("sceneType", "0");
        map.put("sids", toFocusList);
        map2.put("sceneType", "1");
        map2.put("sids", toRefuseList);
        list.add(map);
        list.add(map2);
        sparam.setItems(list);
        sparam.setTid(1);
        Log.e("zzz", "jsonArray: " + (GsonUtil.toJsonString(sparam)));
        // The JSON body is built from the same serialization that is logged above it.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtil.toJsonString(sparam));
        presenter.changeSceneType(mContext, body, KEY, 1002, false);

    }

    public void switchViewpager(int position) {

    }

    @Override
    public void getGuideUserSceneInfo(List<GuideSceneBean> mData) {
        dismissDialog();
        // An empty result leaves the current list and grid untouched. The dialog is still
        // dismissed.
        if (mData.size() > 0) {
            // Walking backwards keeps remove(i) from shifting indices that have not been checked
            // yet. Items whose names exactly match either of the two listed names are dropped from
            // the passed list itself.
            for (int i = mData.size() - 1; i >= 0; i--) {
                if (mData.get(i).getName().equals("快递物流")
                        || mData.get(i).getName().equals("外卖配送"))
                    mData.remove(i);
            }
            // The grid is refilled with the same bean objects, so toggles made through the adapter
            // are seen when mData is read later.
            this.mData = mData;
            mAdapter.getData().clear();
            mAdapter.addData(mData);
        }
    }

    @Override
    public void completeGuide() {

    }

    @Override
    public void changeSceneType() {
        dismissDialog();
        // commit writes synchronously, so the flag is stored before the activity finishes. The
        // presenter's completeGuide callback below does nothing, so the screen does not wait for
        // it.
        edit.putBoolean("guide", true);
        edit.commit();
        presenter.completeGuide(mContext, KEY, 1002, false);
        MainActivity.intentToMain(mContext);
        finish();
    }

    @Override
    public void onStart(int taskId) {

    }

    @Override
    public void onEndLoad(int taskId) {

    }

    @Override
    public void onReturnData(int taskId, Object data) {

    }

    @Override
    public void onReturnListData(int taskId, List list) {

    }

    @Override
    public void onError(int taskId, Throwable e) {
        // Clears the dialog opened by initData or commitScene and shows the error message.
        dismissDialog();
        ToastUtils.showShortSafe(e.getMessage());
        Log.e("zzz", "onError: " + e.getMessage());
    }

    /**
     * Time of the last back press that showed the toast.
     */
    private long exitTime = 0;

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // A first press shows a toast and records the time. A second press within 2000 ms
            // kills the process. Example: presses at t and t+1500 exit, while t+2500 only shows
            // the toast again and resets exitTime.
            if ((System.currentTimeMillis() - exitTime) > 2000) {
                Toast.makeText(getApplicationContext(), "请完成引导步骤~",
                        Toast.LENGTH_SHORT).show();
                exitTime = System.currentTimeMillis();
            } else {
                MobclickAgent.onKillProcess(this);
                ActivityLifeCallbackManager.getInstance().exitApp(0);
            }
            // Back is always consumed, so this screen never closes through the default back
            // handling.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
