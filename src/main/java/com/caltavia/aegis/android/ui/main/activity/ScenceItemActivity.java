/*
 * Shows the reply items of one intention or scene and reloads them when told the data changed. The
 * id, name and type come from the intent extras. Type "0" fetches through getCommonSceneReply and
 * any other value through getReply, and both callbacks clear the adapter's rows before refilling
 * them. A sticky ModifyIntentionEvent on the EventBus repeats the same request. Tapping a row
 * opens ScenceTalkSkillActivity with that item and the intention name.
 */
package com.caltavia.aegis.android.ui.main.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import com.caltavia.aegis.android.R;
import com.caltavia.aegis.android.adapter.TalkSkillItemAdapter;
import com.caltavia.aegis.android.base.BaseActivity;
import com.caltavia.aegis.android.base.NoViewModel;
import com.caltavia.aegis.android.bean.entry.TalkSkillItemBean;
import com.caltavia.aegis.android.bean.event.ModifyIntentionEvent;
import com.caltavia.aegis.android.databinding.ActivityScenceItemBinding;
import com.caltavia.aegis.android.mvp.IntentionItemPresenter;
import com.caltavia.aegis.android.mvp.IntentionItemimpl;
import com.caltavia.aegis.android.util.CommomAdapterUtil;
import com.caltavia.aegis.android.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 场景  列表界面
 */
public class ScenceItemActivity extends BaseActivity<NoViewModel, ActivityScenceItemBinding> implements IntentionItemimpl.IntentionItemView {


    private TalkSkillItemAdapter mAdapter;
    private IntentionItemPresenter presenter;
    private String intentionId = "";
    private String intentionName = "";
    /**
     * initData compares this against "0". ScenceActivity sends "0" from its second row and "1"
     * from label taps.
     */
    private String intentionType = "";

    public static void intentToScenceItem(Context mContext, String intentionId, String value, String intentionType) {
        Intent mIntent = new Intent(mContext, ScenceItemActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("intentionId", intentionId);
        bundle.putString("intentionName", value);
        bundle.putString("intentionType", intentionType);
        mIntent.putExtras(bundle);
        mContext.startActivity(mIntent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scence_item);
        // Registration comes before initBundle and before presenter is created. EventBus delivers
        // a pending sticky event during register, so onModifyIntentionEvent can run initData while
        // intentionId is still its empty default.
        EventBus.getDefault().register(this);
        setBarRlHeight();
        initBundle();
        presenter = new IntentionItemPresenter(this);
        initRecylerview();
        initData();
        initViewData();
    }

    /**
     * Runs on the main thread. Because it is sticky, an event posted before this screen registered
     * is still delivered.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onModifyIntentionEvent(ModifyIntentionEvent event) {
        //更新数据
        initData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears every sticky event on the default bus, not only ModifyIntentionEvent, so a later
        // instance of this screen is not handed an old change notice.
        EventBus.getDefault().removeAllStickyEvents();
        EventBus.getDefault().unregister(this);
    }

    //初始化adapter
    private List<TalkSkillItemBean> dataList = new ArrayList<>();//意向数据

    private void initRecylerview() {
        bindingView.mRecylerview.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new TalkSkillItemAdapter(dataList);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            ScenceTalkSkillActivity.intentToScenceTalkSkill(mContext, mAdapter.getData().get(position), intentionName);
        });
        bindingView.mRecylerview.setAdapter(mAdapter);
    }

    /**
     * getString with a default returns "" for a missing or null value, so these three fields are
     * never null here. intentionType.equals in initData relies on that.
     */
    private void initBundle() {
        if (getIntent().getExtras() != null) {
            intentionId = getIntent().getExtras().getString("intentionId", "");
            intentionName = getIntent().getExtras().getString("intentionName", "");
            intentionType = getIntent().getExtras().getString("intentionType", "");
        }
    }

    private void initData() {
        // With no id, no request is made and the list keeps its current rows.
        if (!StringUtils.isEmpty(intentionId)) {
            if (intentionType.equals("0"))//通用场景
                presenter.getCommonSceneReply(mContext, intentionId, KEY, 1002, false);
            else
                presenter.getReply(mContext, intentionId, KEY, 1002, false);
        }
    }

    @Override
    protected void initView() {
    }

    protected void initViewData() {
        initActionBar(bindingView.mInclude.mActionbar, intentionName + "");
    }


    @Override
    public void onReturnData(int what, Object result) {
    }

    /**
     * Clearing first means a reload triggered by the event replaces the rows. Unlike getReply, an
     * empty result sets no empty view.
     */
    @Override
    public void getCommonSceneReply(List<TalkSkillItemBean> beans) {
        mAdapter.getData().clear();
        mAdapter.getData().addAll(beans);
        mAdapter.notifyDataSetChanged();
    }


    @Override
    public void getReply(List<TalkSkillItemBean> bean) {
        mAdapter.getData().clear();
        mAdapter.getData().addAll(bean);
        // The empty view is set only after an empty response. A later non-empty response just
        // fills the list.
        if (mAdapter.getData().size() <= 0) {
            CommomAdapterUtil.setEmptyView(mContext, bindingView.mRecylerview, mAdapter);
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onStart(int what) {

    }

    @Override
    public void onEndLoad(int what) {

    }

    @Override
    public void onReturnListData(int what, List list) {

    }

    @Override
    public void onError(int what, Throwable result) {
    }


}
