/*
 * Shows the current user's call scenes as two three-column grids: a top follow list, where the AI
 * asks callers for details, and a bottom refuse list, where the AI answers that nothing is needed.
 * initData asks the presenter for the scenes, and getGuideUserSceneInfo splits the reply by type
 * into topList and bottomList. The activity and both adapters share these lists, and every change
 * is followed by setData. Tapping tags moves them between the lists, and leaving edit mode sends
 * both lists' sids back as one JSON body. The presenter reports results through the SceneView
 * callbacks, each of which closes the loading dialog it uses.
 */
package com.caltavia.aegis.android.ui.main.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.util.Log;
import android.view.View;

import com.caltavia.aegis.android.R;
import com.caltavia.aegis.android.adapter.ChannelBottomAdapter;
import com.caltavia.aegis.android.adapter.ChannelTopAdapter;
import com.caltavia.aegis.android.base.BaseActivity;
import com.caltavia.aegis.android.base.NoViewModel;
import com.caltavia.aegis.android.bean.entry.GuideSceneBean;
import com.caltavia.aegis.android.bean.param.GSparam;
import com.caltavia.aegis.android.databinding.ActivityChannelBinding;
import com.caltavia.aegis.android.mvp.ScencePresenter;
import com.caltavia.aegis.android.mvp.SceneImpl;
import com.caltavia.aegis.android.util.CommonUtils;
import com.caltavia.aegis.android.util.GsonUtil;
import com.caltavia.aegis.android.util.ToastUtils;
import com.caltavia.aegis.android.widget.GridDecoration;
import com.caltavia.aegis.android.widget.OnItemClickListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Acts both as the presenter's view callback target and as the click handler for the edit/finish
 * and refresh buttons.
 */
public class ChannelActivity extends BaseActivity<NoViewModel, ActivityChannelBinding> implements SceneImpl.SceneView, View.OnClickListener {

    private ScencePresenter presenter;
    private ChannelTopAdapter topAdapter;
    private ChannelBottomAdapter bottomAdapter;
    private List<GuideSceneBean> topList = new ArrayList<>();
    private List<GuideSceneBean> bottomList = new ArrayList<>();
    /**
     * Edit state, toggled only by the edit/finish button; it decides what a top-grid tap does and
     * which icons the adapters draw.
     */
    private boolean isEdit = false;
    /**
     * Both sid lists are rebuilt from the current grids each time editing finishes; they are the
     * request payload, not a record of individual moves.
     */
    private List<Integer> toRefuseList = new ArrayList<>();
    private List<Integer> toCustomList = new ArrayList<>();

    @Override
    protected void initView() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_channel);
        // The presenter must exist before initData runs, because the load request is issued
        // through it with this activity as its callback.
        presenter = new ScencePresenter(this);
        initStatusBarWhite();
        bindingView.mRelBack.setOnClickListener(view -> ChannelActivity.this.finish());
        // initRecyclerView must run before setListener, since setListener attaches item listeners
        // to the adapters that initRecyclerView creates.
        initRecyclerView();
        setListener();
        initData();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.mTvEditOrFinish:
                if (CommonUtils.isFastDoubleClick()) {
                    return;
                }
                // Cleared on every toggle, so each save sends only the current grid contents and
                // not sids from an earlier save.
                toRefuseList.clear();
                toCustomList.clear();
                if (!isEdit) {
                    isEdit = true;
                    bindingView.mTvEditOrFinish.setText("完成");
                    bindingView.mTvTipsTop.setText("点击删标签，移动到拒绝类");
                    bindingView.mTvTipsTop.setTextColor(ContextCompat.getColor(mContext, R.color.color_E63F29));
                    bindingView.mTvTipsBottom.setText("点击标签，新增到关注类");
                    bindingView.mTvTipsBottom.setTextColor(ContextCompat.getColor(mContext, R.color.color_E63F29));
                } else {
                    isEdit = false;
                    bindingView.mTvEditOrFinish.setText("编辑");
                    bindingView.mTvTipsTop.setText("以下类型来电，AI将帮您询问详细来电信息");
                    bindingView.mTvTipsTop.setTextColor(ContextCompat.getColor(mContext, R.color.color_BFC2CC));
                    bindingView.mTvTipsBottom.setText("以下类型来电，AI将统一应答为不需要");
                    bindingView.mTvTipsBottom.setTextColor(ContextCompat.getColor(mContext, R.color.color_BFC2CC));
                    //记录最新数据
                    showLoad("");
                    for (GuideSceneBean guideSceneBean : topList) {
                        // Names are compared exactly; a top item named 快递物流 or 外卖配送 is left out of
                        // the sceneType "0" sids, while every bottom item is sent.
                        if (!guideSceneBean.getName().equals("快递物流")&&!guideSceneBean.getName().equals("外卖配送")){
                            toCustomList.add(guideSceneBean.getSid());
                        }
                    }
                    for (GuideSceneBean guideSceneBean : bottomList) {
                        toRefuseList.add(guideSceneBean.getSid());
                    }
                    // Payload shape, for example top sids 5 and 7 (besides the two excluded names)
                    // and bottom sid 9:
                    // {"items":[{"sceneType":"0","sids":[5,7]},{"sceneType":"1","sids":[9]}],"tid":...}.
                    GSparam gSparam = new GSparam();
                    List<Map<String,Object>> mapList = new ArrayList<>();
                    Map<String,Object> customMap = new HashMap<>();
                    Map<String,Object> refuseMap = new HashMap<>();
                    customMap.put("sceneType","0");
                    customMap.put("sids",toCustomList);

                    refuseMap.put("sceneType","1");
                    refuseMap.put("sids",toRefuseList);

                    mapList.add(customMap);
                    mapList.add(refuseMap);

                    gSparam.setItems(mapList);
                    // Uses the same currentTid preference key and default of 1 as initData, so the
                    // save targets the tid that was loaded.
                    gSparam.setTid(sp.getInt("currentTid",1));

                    RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtil.toJsonString(gSparam));
                    Log.e("zzz", "jsonArray: " +GsonUtil.toJsonString(gSparam));
                    // Success arrives in changeSceneType, failure in onError; both only close the
                    // dialog, and the grids keep their local state.
                    presenter.changeSceneType(mContext, requestBody, KEY, 1002, false);
                }
                // Runs after either transition, so the tag icons always match the new isEdit
                // value.
                topAdapter.changeTopImg(isEdit);
                bottomAdapter.changeBottomImg(isEdit);
                break;
            case R.id.mTvRefresh:
                if (CommonUtils.isFastDoubleClick()) {
                    return;
                }
                // A non-empty reply replaces both lists, so moves not yet saved with the finish
                // button are discarded; isEdit is left as it was.
                initData();
                break;
            default:
        }
    }

    private void initData() {
        showLoad("");
        presenter.getGuideUserSceneInfo(mContext, sp.getInt("currentTid", 1), KEY, 1002, false);
    }

    private void initRecyclerView() {
        //顶部
        bindingView.mRecyclerViewTop.setLayoutManager(new GridLayoutManager(mContext, 3));
        topAdapter = new ChannelTopAdapter(topList, mContext);
        bindingView.mRecyclerViewTop.addItemDecoration(new GridDecoration(11));
        bindingView.mRecyclerViewTop.setAdapter(topAdapter);
        //底部
        bindingView.mRecyclerViewBottom.setLayoutManager(new GridLayoutManager(mContext, 3));
        bottomAdapter = new ChannelBottomAdapter(bottomList, mContext);
        bindingView.mRecyclerViewBottom.addItemDecoration(new GridDecoration(11));
        bindingView.mRecyclerViewBottom.setAdapter(bottomAdapter);
    }

    private void setListener() {
        bindingView.mTvEditOrFinish.setOnClickListener(this);
        bindingView.mTvRefresh.setOnClickListener(this);
        topAdapter.setOnClikListener(new OnItemClickListener() {
            @Override
            public void OnItemClick(View view, int position) {
                if (isEdit) {//点击删标签，移动到拒绝类
                    // The first two top positions are fixed and cannot be moved to the refuse
                    // list.
                    if (position == 0 || position == 1) {
                        return;
                    }
                    String name = topList.get(position).getName();
                    int sid = topList.get(position).getSid();
                    boolean hasFocusPoints = topList.get(position).isHasFocusPoints();
                    // The copy carries only sid, name and hasFocusPoints; its type is not set,
                    // which the save does not need because it reads only sids and names.
                    GuideSceneBean guideSceneBean = new GuideSceneBean();
                    guideSceneBean.setSid(sid);
                    guideSceneBean.setName(name);
                    guideSceneBean.setHasFocusPoints(hasFocusPoints);
                    bottomList.add(guideSceneBean);
                    // The item is removed by index after its fields are read, and the copy is
                    // appended to the end of the other list.
                    topList.remove(position);
                    bottomAdapter.setData(bottomList);
                    topAdapter.setData(topList);
                } else { //点击  快递，外卖
                    // Outside edit mode, the first two positions open the express reply screen,
                    // and any other tag opens its focus screen only when it has focus points.
                    if (position == 0 || position == 1) {
                        ExpressReplyActivity.intentToExpressReply(mContext, topList.get(position).getSid(), topList.get(position).getName());
                    } else {
                        if (!topList.get(position).isHasFocusPoints()) {//无关注点就不进入关注点
                            ToastUtils.showShortSafe("暂无关注点");
                            return;
                        }
                        FocusActivity.intentToFocus(mContext, topList.get(position).getSid(), topList.get(position).getName());
                    }

                }
            }

            @Override
            public void OnItemLongClick(View view, int position) {

            }
        });
            //点击重新点击新增
            bottomAdapter.setOnClikListener(new OnItemClickListener() {
                @Override
                public void OnItemClick(View view, int position) {
                    // This handler does not check isEdit, so a tap moves the tag to the end of the
                    // top list in either mode; the move reaches the server only at the next
                    // finish.
                    String name = bottomList.get(position).getName();
                    int sid = bottomList.get(position).getSid();
                    boolean hasFocusPoints = bottomList.get(position).isHasFocusPoints();
                    GuideSceneBean guideSceneBean = new GuideSceneBean();
                    guideSceneBean.setSid(sid);
                    guideSceneBean.setName(name);
                    guideSceneBean.setHasFocusPoints(hasFocusPoints);
                    topList.add(guideSceneBean);
                    bottomList.remove(position);
                    bottomAdapter.setData(bottomList);
                    topAdapter.setData(topList);
                }

                @Override
                public void OnItemLongClick(View view, int position) {

                }
            });

    }

    @Override
    public void onError(int requestCode, Throwable e) {
        dismissDialog();
        // Appending "" turns a null message into the text "null" rather than passing null to the
        // toast.
        ToastUtils.showShortSafe(e.getMessage() + "");
        Log.d("zzz", "onError: "+e.toString());
    }

    @Override
    public void getGuideUserSceneInfoError(int requestCode, Throwable e) {
        dismissDialog();
        bindingView.mLlNoNetwork.setVisibility(View.VISIBLE);
        bindingView.mScrollView.setVisibility(View.GONE);
    }

    @Override
    public void onStart(int requestCode) {

    }

    @Override
    public void onEndLoad(int requestCode) {

    }

    @Override
    public void onReturnData(int requestCode, Object data) {

    }

    @Override
    public void onReturnListData(int requestCode, List arrayList) {

    }

    @Override
    public void getSceneUserSceneInfo(List<GuideSceneBean> arrayList) {

    }

    @Override
    public void getGuideUserSceneInfo(List<GuideSceneBean> arrayList) {
        dismissDialog();
        // An empty reply is handled like a failure, and the lists are not cleared, so the adapters
        // keep any earlier data behind the hidden scroll view.
        if (arrayList.size() > 0) {
            topList.clear();
            bottomList.clear();
            bindingView.mLlNoNetwork.setVisibility(View.GONE);
            bindingView.mScrollView.setVisibility(View.VISIBLE);
            for (GuideSceneBean sceneBean : arrayList) {
                // Type "1" goes to the refuse list and any other value to the follow list; getType
                // must not be null here.
                if (sceneBean.getType().equals("1")) {
                    bottomList.add(sceneBean); //拒绝类
                } else {
                    topList.add(sceneBean); //关注类
                }
            }
            topAdapter.setData(topList);
            bottomAdapter.setData(bottomList);
        } else {
            bindingView.mLlNoNetwork.setVisibility(View.VISIBLE);
            bindingView.mScrollView.setVisibility(View.GONE);
        }
    }

    @Override
    public void getSceneUserSceneInfoError(int requestCode, Throwable e) {

    }

    @Override
    public void changeSceneType() {
        dismissDialog();
    }

    /**
     * Starts this screen from any Context and passes no extras, because the tid is read from
     * preferences.
     */
    public static void intentToChannel(Context context) {
        Intent intent = new Intent(context, ChannelActivity.class);
        context.startActivity(intent);
    }
}
