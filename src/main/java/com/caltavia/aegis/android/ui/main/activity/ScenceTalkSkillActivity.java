/*
 * Shows one talk-skill entry passed in through the intent and lets the user edit it, pick values
 * from related entries fetched by the presenter, and record, replay or delete an audio clip before
 * saving. onCreate fixes the order: the bundle is read before the views are filled, and the
 * presenter exists before initData asks it for the list. The presenter answers through getSReply
 * and modifyIntention, and a successful save posts a sticky ModifyIntentionEvent. The fields
 * mp3Url and isDeleteMusic hold the recording state, and together they decide whether a save sends
 * a new audio file.
 */
package com.caltavia.aegis.android.ui.main.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.caltavia.aegis.android.R;
import com.caltavia.aegis.android.adapter.TalkSkillItemAdapter;
import com.caltavia.aegis.android.base.BaseActivity;
import com.caltavia.aegis.android.base.NoViewModel;
import com.caltavia.aegis.android.bean.entry.TalkSkillItemBean;
import com.caltavia.aegis.android.bean.event.ModifyIntentionEvent;
import com.caltavia.aegis.android.databinding.ActivityTalkSkillBinding;
import com.caltavia.aegis.android.impl.TouchEventImpl;
import com.caltavia.aegis.android.mvp.TalkSkillPresenter;
import com.caltavia.aegis.android.mvp.TalkSkillimpl;
import com.caltavia.aegis.android.ui.main.fragment.RecordAudioDialogFragment;
import com.caltavia.aegis.android.util.CommomAdapterUtil;
import com.caltavia.aegis.android.util.StringUtils;
import com.caltavia.aegis.android.util.ToastUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves as the presenter's view, the record button's touch listener, and the click listener for
 * the delete icon and the use-all toggle.
 */
public class ScenceTalkSkillActivity extends BaseActivity<NoViewModel, ActivityTalkSkillBinding> implements TalkSkillimpl.TalkSkillView, TouchEventImpl, View.OnClickListener {

    private TalkSkillPresenter presenter;
    private TalkSkillItemBean talkSkillItemBean;
    /**
     * Set when a new recording reaches the player or when delete is pressed. With a non-empty
     * mp3Url, it makes the save send the file path and the flag "1".
     */
    private boolean isDeleteMusic = false;
    private String title = "";
    private List<TalkSkillItemBean> dataList = new ArrayList<>();
    private TalkSkillItemAdapter mAdapter;
    private RecordAudioDialogFragment fragment = null;
    /**
     * Local path of the latest recording, built from the file name the dialog returns. Delete
     * empties it.
     */
    private String mp3Url = "";
    private File musicFile = null;
    ScheduledExecutorService scheduledExecutorService;     //播放音频用的

    /**
     * Packs the bean as a Serializable and the title as a string. A null title becomes the text
     * "null" through the string concatenation.
     */
    public static void intentToScenceTalkSkill(Context context, TalkSkillItemBean talkSkillItemBean, String title) {
        Intent intent = new Intent(context, ScenceTalkSkillActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("talkSkillItemBean", talkSkillItemBean);
        bundle.putString("title", "" + title);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_talk_skill);
        //注册事件
        EventBus.getDefault().register(this);
        // Must run before initViewData and initData, which both read talkSkillItemBean and title.
        initBundle();
        setBarRlHeight();
        initViewData();
        presenter = new TalkSkillPresenter(this);
        // One dialog instance is created here and reused for every recording.
        fragment = RecordAudioDialogFragment.newInstance();
        initRecylerview();
        initData();
    }

    private void initRecylerview() {
        bindingView.mRecylerview.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new TalkSkillItemAdapter(dataList);
        // Tapping a row copies its name, text and audio path into the editor. It does not replace
        // talkSkillItemBean, so a save still uses the original entry's ids.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            bindingView.mEdName.setText(mAdapter.getData().get(position).getName());
            bindingView.mEdContent.setText(mAdapter.getData().get(position).getText());
            setRecordState(mAdapter.getData().get(position).getPath());
        });
        bindingView.mRecylerview.setAdapter(mAdapter);
    }


    private void initData() {
        // Queries by the title and the entry's type. This dereferences talkSkillItemBean, which
        // initViewData's null check does not guard.
        presenter.getSReply(mContext, title, talkSkillItemBean.getType(), KEY, 1002, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears every sticky event on the default bus, including a ModifyIntentionEvent posted by
        // a save here.
        EventBus.getDefault().removeAllStickyEvents();
        EventBus.getDefault().unregister(this);
        // The scheduler's thread would otherwise outlive this activity.
        if (scheduledExecutorService != null)
            scheduledExecutorService.shutdownNow();
    }

    private void initBundle() {
        // With no extras, the bean stays null and the title stays empty.
        if (getIntent().getExtras() != null) {
            talkSkillItemBean = (TalkSkillItemBean) getIntent().getExtras().getSerializable("talkSkillItemBean");
            title = getIntent().getExtras().getString("title");
        }
    }

    @Override
    protected void initView() {
        bindingView.mTvRecord.setTouchEventListenr(this);
        bindingView.mIvDelete.setOnClickListener(this);
        bindingView.mLayUseAll.setOnClickListener(this);
    }

    private void initViewData() {
        if (talkSkillItemBean == null)
            return;
        // Type "1" selects the first title, and any other type selects the second.
        initActionBar(bindingView.mInclude.mActionbar, "" + (talkSkillItemBean.getType().equals("1") ? "应对话术" : "挂机话术"));
        bindingView.mInclude.mActionbar.setRightTextButton("保存", view -> {
            doModifyIntention();
        });
        bindingView.mEdName.setText(talkSkillItemBean.getName());
        bindingView.mEdContent.setText(talkSkillItemBean.getText());
        setRecordState(talkSkillItemBean.getPath());
    }

    /**
     * A non-empty path shows the player loaded from a fixed remote prefix plus the path. An empty
     * path shows the record button instead.
     */
    private void setRecordState(String path) {
        if (!StringUtils.isEmpty(path)) {
            bindingView.mLayRecoded.setVisibility(View.VISIBLE);
            bindingView.mTvRecord.setVisibility(View.GONE);
            bindingView.mApvPlay.setUrl(-1, -1, "https://media.example/files" + path, mContext);
        } else {
            bindingView.mLayRecoded.setVisibility(View.GONE);
            bindingView.mTvRecord.setVisibility(View.VISIBLE);
        }
    }

    private void doModifyIntention() {
        // The name is checked before the content. The first empty field gets focus and a toast,
        // and nothing is sent.
        if (StringUtils.isEmpty(bindingView.mEdName.getText().toString())) {
            setEditFoucus(bindingView.mEdName);
            ToastUtils.showLongSafe("话术名称不能为空");
            return;
        }
        if (StringUtils.isEmpty(bindingView.mEdContent.getText().toString())) {
            setEditFoucus(bindingView.mEdContent);
            ToastUtils.showLongSafe("话术内容不能为空");
            return;
        }
        showLoad("保存中");
        // Audio arguments: after a recording, isDeleteMusic is true and mp3Url is set, so the path
        // and "1" are sent. After a delete, mp3Url is "", so "" and "0" are sent even though
        // isDeleteMusic is true.
        presenter.modifyIntention(mContext, talkSkillItemBean.getAid(),
                bindingView.mTvState.isChecked(), talkSkillItemBean.getCid(),
                isDeleteMusic && !StringUtils.isEmpty(mp3Url) ? mp3Url : "", talkSkillItemBean.getIid(),
                bindingView.mEdName.getText().toString(), talkSkillItemBean.getId(), talkSkillItemBean.getSid(),
                bindingView.mEdContent.getText().toString(), talkSkillItemBean.getType(), isDeleteMusic && !StringUtils.isEmpty(mp3Url) ? "1" : "0", KEY, 1002, false);
    }


    @Override
    public void modifyIntention() {
        // Closes the loading dialog that doModifyIntention opened.
        dismissDialog();
        EventBus.getDefault().postSticky(new ModifyIntentionEvent());
        ToastUtils.showShortSafe("修改成功");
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
    public void onReturnListData(int requestCode, List dataList) {

    }

    @Override
    public void getSReply(List<TalkSkillItemBean> dataList) {
        // Replaces the adapter's contents in place. The empty view is attached only when the new
        // result has no items.
        mAdapter.getData().clear();
        mAdapter.getData().addAll(dataList);
        if (mAdapter.getData().size() <= 0) {
            CommomAdapterUtil.setEmptyView(mContext, bindingView.mRecylerview, mAdapter);
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onError(int requestCode, Throwable e) {
        // Only hides the loading dialog, and no message is shown to the user.
        dismissDialog();
    }

    @Override
    public void onTouch(boolean isTouch) {
        // The dialog opens when isTouch is false. A new cancel listener is set on each opening,
        // replacing the previous one.
        if (!isTouch) {
            fragment.show(getSupportFragmentManager(), RecordAudioDialogFragment.class.getSimpleName());
            fragment.setOnCancelListener(new RecordAudioDialogFragment.OnAudioCancelListener() {
                @Override
                public void onCancel() {

                }

                @Override
                public void saveName(String fileName) {
                    // The recording is expected in the SoundRecorder folder of external storage,
                    // under the name the dialog reports.
                    mp3Url = Environment.getExternalStorageDirectory() + "/SoundRecorder" + File.separator + fileName;
                    doMusicInfo();
                }

                @Override
                public void onUpdate(double db) {

                }
            });
        }
    }


    private void doMusicInfo() {
        if (StringUtils.isEmpty(mp3Url))
            return;
        musicFile = new File(mp3Url);
        // The single-thread scheduler is created once, reused for later recordings, and shut down
        // in onDestroy.
        if (scheduledExecutorService == null)
            scheduledExecutorService = Executors.newScheduledThreadPool(1);
        // The 300 ms task checks mp3Url again when it runs, on the UI thread because the player is
        // a view. isDeleteMusic is set only once the player is given the new file.
        scheduledExecutorService.schedule(() -> runOnUiThread(() -> {
            if (!StringUtils.isEmpty(mp3Url)) {
                isDeleteMusic = true;
                bindingView.mApvPlay.setUrl(-1, -1, mp3Url, mContext);
            }
        }), 300, TimeUnit.MILLISECONDS);
    }

    @Override
    public void onTouchUP(boolean isTouch, String path) {
        // Only a release with isTouch true closes the dialog. The record button is hidden but
        // keeps its space, since it is made INVISIBLE rather than GONE.
        if (isTouch) {
            if (fragment == null)
                return;
            fragment.dismiss();
            bindingView.mTvRecord.setVisibility(View.INVISIBLE);
            bindingView.mLayRecoded.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onTouchUP(boolean isTouch, int touchState) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.mIvDelete:
                // Calls the overload with no argument, which clears the recording, unlike the one
                // that takes a path.
                setRecordState();
                break;
            case R.id.mLayUseAll:
                // Flips the checked state that doModifyIntention sends as its state argument.
                bindingView.mTvState.setChecked(!bindingView.mTvState.isChecked());
                break;
        }
    }

    private void setRecordState() {
        // Delete marks the audio as changed even with no local recording. The player is released
        // only when a local recording exists, and the deleted recording's path is dropped.
        isDeleteMusic = true;
        if (!StringUtils.isEmpty(mp3Url))
            bindingView.mApvPlay.release();
        mp3Url = "";
        // Returns the screen to recording mode so a new clip can replace the deleted one.
        bindingView.mTvRecord.setVisibility(View.VISIBLE);
        bindingView.mLayRecoded.setVisibility(View.INVISIBLE);
    }

    //region //************************************************ EventBus注解 *****************************************************

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onModifyIntentionEvent(ModifyIntentionEvent event) {
    }
    //endregion //********************************************* EventBus注解 *****************************************************

}
