/*
 * Lists the user's call scenes and routes taps to the screens that edit them. onCreate shows a
 * loading dialog and asks ScencePresenter for the scene list. The presenter answers through
 * getUserSceneInfo or getUserSceneInfoError, and both close the dialog. The first refills dataList
 * and redraws the adapter, and the second toasts the error. Child taps on the first two rows and
 * taps on labels open ScenceEditActivity or ScenceItemActivity with the chosen scene's id.
 */
package com.caltavia.aegis.android.ui.main.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.drarotec.http.rx.BaseResultEntity;
import com.caltavia.aegis.android.R;
import com.caltavia.aegis.android.adapter.ScenceItemAdapter;
import com.caltavia.aegis.android.base.BaseActivity;
import com.caltavia.aegis.android.base.NoViewModel;
import com.caltavia.aegis.android.bean.entry.ScenceMainBean;
import com.caltavia.aegis.android.databinding.ActivitySceneBinding;
import com.caltavia.aegis.android.mvp.ScenceImpl;
import com.caltavia.aegis.android.mvp.ScencePresenter;
import com.caltavia.aegis.android.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 场景
 */
public class ScenceActivity extends BaseActivity<NoViewModel, ActivitySceneBinding> implements View.OnClickListener, ScenceImpl.ScenceView {
    private ScenceItemAdapter mAdapter;
    private ScencePresenter presenter;
    /**
     * This is the list handed to ScenceItemAdapter. getUserSceneInfo refills this same object in
     * place instead of replacing it.
     */
    private List<ScenceMainBean> dataList = new ArrayList<>();

    public static void intentToScence(Context mContext) {
        Intent mIntent = new Intent(mContext, ScenceActivity.class);
        mContext.startActivity(mIntent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scene);
        setBarRlHeight();
        initData();
    }

    /**
     * initData calls presenter, which is only assigned in initView, so initView must have run
     * before onCreate reaches this call. The loading dialog opened here is closed by either
     * presenter callback.
     */
    private void initData() {
        showLoad("加载中");
        presenter.getUserSceneInfo(mContext, KEY, 1002, false);
    }


    @Override
    protected void initView() {
        presenter = new ScencePresenter(this);
        initActionBar(bindingView.mInclude.mActionbar, "通话场景");
        initRecylerview();
    }

    //初始化adapter
    private void initRecylerview() {
        bindingView.mRecylerview.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new ScenceItemAdapter(dataList);
        mAdapter.setOnItemClickListener((adapter, view, position) ->
                {

                }
        );
        // Only the first two rows react to child clicks. Row 0 opens the editor for its scene. Row
        // 1 opens the reply list with type "0", which ScenceItemActivity treats as the
        // common-scene request. Any other position does nothing.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (position == 0) {
                ScenceEditActivity.intentToScenceEdit(mContext, mAdapter.getData().get(position).getInfo1().getId());
            } else if (position == 1) {
                ScenceItemActivity.intentToScenceItem(mContext, mAdapter.getData().get(position).getInfo1().getId(), mAdapter.getData().get(position).getInfo1().getName(), "0");
            }
        });
        // Label taps pass type "1", so ScenceItemActivity loads these through getReply instead of
        // the common-scene call.
        mAdapter.setLableClick(talkSkillItemBean -> {
            //点击列表
            ScenceItemActivity.intentToScenceItem(mContext, talkSkillItemBean.getId(), talkSkillItemBean.getName(), "1");
        });
        bindingView.mRecylerview.setAdapter(mAdapter);
    }


    @Override
    public void onClick(View view) {

    }

    /**
     * Clearing before adding means a repeated response replaces the rows rather than appending to
     * them. An empty response leaves the list blank.
     */
    @Override
    public void getUserSceneInfo(List<ScenceMainBean> beans) {
        dismissDialog();
        dataList.clear();
        dataList.addAll(beans);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Rows from an earlier successful load stay on screen. Only the throwable's message is shown.
     */
    @Override
    public void getUserSceneInfoError(int record, Throwable throwable) {
        dismissDialog();
        ToastUtils.showShortSafe(throwable.getMessage());
    }

    @Override
    public void moveIntentionToRefuse(BaseResultEntity entity) {

    }

    @Override
    public void moveIntentionToCustom(BaseResultEntity entity) {

    }

    @Override
    public void saveGuideIntention() {

    }

    @Override
    public void onStart(int record) {

    }

    @Override
    public void onReturnData(int record, Object data) {

    }

    @Override
    public void onReturnListData(int record, List list) {

    }

    @Override
    public void onEndLoad(int record) {

    }

    @Override
    public void onError(int record, Throwable throwable) {

    }
}
