/*
 * Shows the reply options for one channel and saves the user's single choice. onCreate reads the
 * channel sid and title from the intent, then builds the list before loading, so the adapter
 * exists when getUserExpFocusList delivers the groups. Each group's rows are flattened into one
 * adapter list in group order, and the grouped response is kept in expList. A tap marks one row as
 * the only checked row. It then rebuilds a grouped request by walking expList and the flat rows
 * side by side, and posts it as JSON through the presenter.
 */
package com.caltavia.aegis.android.ui.main.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.caltavia.aegis.android.R;
import com.caltavia.aegis.android.adapter.ExpAdapter;
import com.caltavia.aegis.android.base.BaseActivity;
import com.caltavia.aegis.android.base.NoViewModel;
import com.caltavia.aegis.android.bean.entry.ExpBean;
import com.caltavia.aegis.android.bean.entry.FocusBean;
import com.caltavia.aegis.android.bean.param.FocusParam;
import com.caltavia.aegis.android.databinding.ActivityExpressReplyBinding;
import com.caltavia.aegis.android.mvp.FocusImpl;
import com.caltavia.aegis.android.mvp.FocusPresenter;
import com.caltavia.aegis.android.util.DensityUtil;
import com.caltavia.aegis.android.util.GsonUtil;
import com.caltavia.aegis.android.util.ToastUtils;
import com.caltavia.aegis.android.widget.SpaceLinearItemDecoration;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 设置如何回复某一频道的界面
 */
public class ExpressReplyActivity extends BaseActivity<NoViewModel, ActivityExpressReplyBinding>
        implements View.OnClickListener, FocusImpl.FocusView {
    /**
     * Flat rows backing the adapter, which is constructed with this list.
     */
    private List<ExpBean.FocusListBean> list = new ArrayList<>();
    /**
     * Grouped response from the last non-empty load, kept so a click can split the flat rows back
     * into categories.
     */
    private List<ExpBean> expList = new ArrayList<>();
    private ExpAdapter mAdapter;
    /**
     * Channel id from the intent, or -1 when the extra is absent; both the load and the change
     * request send it.
     */
    private int sid;
    /**
     * Scratch lists for the outgoing request, emptied and refilled on every click.
     */
    private List<FocusParam.CategoryListBean> categoryList = new ArrayList<>();
    private List<FocusParam.CategoryListBean.ParamsBean> paramsList = new ArrayList<>();
    private FocusPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_express_reply);
        initStatusBarWhite();
        presenter = new FocusPresenter(this);
        bindingView.mRelBack.setOnClickListener(this);
        bindingView.mIvExpressClose.setOnClickListener(this);
        // The tip is shown only when the stored "currentTid" is 2; a missing key reads as 1 and
        // hides it.
        if (sp.getInt("currentTid", 1) == 2) {
            bindingView.mRelExpressTip.setVisibility(View.VISIBLE);
        } else {
            bindingView.mRelExpressTip.setVisibility(View.GONE);
        }
        if (getIntent() != null) {
            sid = getIntent().getIntExtra("channelSid", -1);
            String channelTitle = getIntent().getStringExtra("channelTitle");
            bindingView.mTvExpressTitle.setText(channelTitle);
            bindingView.mTvExpressType.setText(String.valueOf("如何回复" + channelTitle));
        }
        // Must run before initData so mAdapter is set when the list callback calls addData.
        initRecyclerView();
        initData();
    }

    @Override
    protected void initView() {

    }

    private void initRecyclerView() {
        bindingView.mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Rows are spaced 16dp apart, converted to pixels for the decoration.
        bindingView.mRecyclerView.addItemDecoration(new SpaceLinearItemDecoration(DensityUtil.dip2px(16f)));
        mAdapter = new ExpAdapter(list);
        bindingView.mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Single choice: every row is unchecked first, so only the tapped position ends up
                // checked.
                for (ExpBean.FocusListBean bean : mAdapter.getData()) {
                    bean.setCheck(false);
                }
                mAdapter.getData().get(position).setCheck(true);
                mAdapter.setItemBg(position);
                paramsList.clear();
                categoryList.clear();
                // The request is rebuilt from scratch on every click. It holds one category per
                // ExpBean from the last list response, each with its own params taken from the
                // check state and fid of that ExpBean's adapter rows, which follow in the same order.
                int i = 0;
                for (int j = 0; j < expList.size(); j++) {
                    FocusParam.CategoryListBean categoryListBean = new FocusParam.CategoryListBean();
                    categoryListBean.setCid(expList.get(j).getCid());
                    // A fresh list per category, so each category keeps its own params instead of
                    // all sharing one list.
                    paramsList = new ArrayList<>();
                    // i keeps counting across categories; with groups of 2 and 3 rows, group 0
                    // reads rows 0-1 and group 1 reads rows 2-4, so the adapter must hold exactly
                    // the sum of all group sizes.
                    for (int k = 0; k < expList.get(j).getFocusList().size(); k++, i++) {
                        FocusParam.CategoryListBean.ParamsBean paramsBean = new FocusParam.CategoryListBean.ParamsBean();
                        paramsBean.setCheck(mAdapter.getData().get(i).isCheck());
                        paramsBean.setFid(mAdapter.getData().get(i).getFid());
                        paramsList.add(paramsBean);
                    }
                    categoryListBean.setParams(paramsList);
                    categoryList.add(categoryListBean);
                }
                FocusParam param = new FocusParam();
                param.setSid(sid);
                // Type 1 is sent here, the same value passed as the third argument of the load
                // call.
                param.setTid(1);
                param.setCategoryList(categoryList);
                Log.e("zzz", "json: " + GsonUtil.toJsonString(param));
                RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                        GsonUtil.toJsonString(param));
                presenter.changeUserFocus(mContext, body, KEY, 1002, false);
            }
        });
    }

    /**
     * The loading dialog opened here is closed in getUserExpFocusList or onError.
     */
    private void initData() {
        showLoad("");
        presenter.getUserExpFocusList(mContext, sid, 1, KEY, 1002, false);
    }

    /**
     * Puts the extras under the keys that onCreate reads back.
     */
    public static void intentToExpressReply(Context context, int sid, String channelTitle) {
        Intent intent = new Intent(context, ExpressReplyActivity.class);
        intent.putExtra("channelSid", sid);
        intent.putExtra("channelTitle", channelTitle);
        context.startActivity(intent);
    }

    @Override
    public void onStart(int requestCode) {

    }

    @Override
    public void onReturnData(int requestCode, Object data) {

    }

    @Override
    public void onReturnListData(int requestCode, List list) {

    }

    @Override
    public void onEndLoad(int requestCode) {

    }

    /**
     * Closes the loading dialog and shows the error's own message.
     */
    @Override
    public void onError(int requestCode, Throwable e) {
        dismissDialog();
        ToastUtils.showShortSafe(e.getMessage());
    }

    @Override
    public void getUserFocusList(List<FocusBean> list) {

    }

    @Override
    public void changeUserFocus() {

    }

    @Override
    public void changeUserFocusError(Throwable e) {
    }

    /**
     * Copies check, fid and name into new row objects, in group then row order. A null or empty
     * response leaves expList and the adapter unchanged. addData appends, so rows from a later
     * response would follow the existing ones.
     */
    @Override
    public void getUserExpFocusList(List<ExpBean> expList) {
        dismissDialog();
        List<ExpBean.FocusListBean> list = new ArrayList<>();
        if (expList != null && expList.size() > 0) {
            this.expList = expList;
            for (int i = 0; i < expList.size(); i++) {
                List<ExpBean.FocusListBean> focusList = expList.get(i).getFocusList();
                for (int j = 0; j < focusList.size(); j++) {
                    ExpBean.FocusListBean bean = new ExpBean.FocusListBean();
                    bean.setCheck(focusList.get(j).isCheck());
                    bean.setFid(focusList.get(j).getFid());
                    bean.setName(focusList.get(j).getName());
                    list.add(bean);
                }
            }
            mAdapter.addData(list);
        }
    }

    /**
     * The close icon hides the tip only for this screen instance; the stored preference is not
     * changed.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.mRelBack:
                finish();
                break;
            case R.id.mIvExpressClose:
                bindingView.mRelExpressTip.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }
}
