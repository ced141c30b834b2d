/*
 * Edits a scene's opening line: the user picks or types the text, records audio, and saves both
 * against the intentionId sent by ScenceActivity. onCreate reads the id, creates OpeningPresenter,
 * fills the list of system openings through listSys and wires up the record button. Tapping a
 * listed opening copies its text into the edit box. Holding the record button shows
 * RecordAudioDialogFragment, whose saveName callback builds mp3Url and loads it into the player,
 * and releasing it dismisses the dialog and swaps in the recorded layout. Save checks for text and
 * a recording before calling updateOpening, and the delete icon drops the recording.
 */
package com.caltavia.aegis.android.ui.main.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.caltavia.aegis.android.R;
import com.caltavia.aegis.android.adapter.SystemOpeningAdaper;
import com.caltavia.aegis.android.base.BaseActivity;
import com.caltavia.aegis.android.base.NoViewModel;
import com.caltavia.aegis.android.bean.entry.SystemOpeningBean;
import com.caltavia.aegis.android.databinding.ActivityScenceEditBinding;
import com.caltavia.aegis.android.impl.TouchEventImpl;
import com.caltavia.aegis.android.mvp.OpeningImpl;
import com.caltavia.aegis.android.mvp.OpeningPresenter;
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

/**
 * 编辑场景
 */
public class ScenceEditActivity extends BaseActivity<NoViewModel, ActivityScenceEditBinding> implements TouchEventImpl, View.OnClickListener, OpeningImpl.OpeningView {
    private SystemOpeningAdaper mAdapter;
    private OpeningPresenter presenter;
    private List<SystemOpeningBean> dataList = new ArrayList<>();
    /**
     * This stays -1 until a row is tapped. The click handler sets it before calling initSelectPos,
     * which is the only reader, so it is never used as an index while still -1.
     */
    private int opPosition = -1;
    /**
     * This stays "" when the activity starts without extras. intentToScenceEdit writes "" + id
     * into the bundle, so a null id arrives here as the text "null".
     */
    private String intentionId = "";

    private RecordAudioDialogFragment fragment = null;//录音组件;
    /**
     * An empty value means there is no recording. addOpen refuses to save in that state, and
     * onClick resets it to empty.
     */
    private String mp3Url = "";//本地录制路径
    private File musicFile = null;//录音文件

    /**
     * Created on the first recording in doMusicInfo, reused for later ones, and shut down in
     * onDestroy.
     */
    ScheduledExecutorService scheduledExecutorService;

    public static void intentToScenceEdit(Context mContext, String intentionId) {
        Intent mIntent = new Intent(mContext, ScenceEditActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("intentionId", "" + intentionId);
        mIntent.putExtras(bundle);
        mContext.startActivity(mIntent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scence_edit);
        // initRecylerview must run before initData, because the listSys response writes into
        // mAdapter. initData needs presenter from the line before.
        initBundle();
        presenter = new OpeningPresenter(this);
        initRecylerview();
        setBarRlHeight();
        initRecordView();
        initData();
    }

    private void initBundle() {
        if (getIntent().getExtras() != null) {
            intentionId = getIntent().getExtras().getString("intentionId");
        }
    }

    //初始化recylerview
    private void initRecylerview() {
        bindingView.mRecylerview.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new SystemOpeningAdaper(dataList);
        mAdapter.setOnItemClickListener((adapter, view, position) ->
                {
                    opPosition = position;
                    initSelectPos();
                }
        );
        bindingView.mRecylerview.setAdapter(mAdapter);
    }

    //获取被点击的
    private void initSelectPos() {
        // Overwrites whatever the user typed with the tapped opening's text.
        bindingView.mEdContent.setText(mAdapter.getData().get(opPosition).getText());
    }


    @Override
    protected void initView() {
        initActionBar(bindingView.mInclude.mActionbar, "开场白");
        bindingView.mInclude.mActionbar.setRightTextButton("保存", view -> {
            addOpen();
        });
    }

    private void initRecordView() {
        fragment = RecordAudioDialogFragment.newInstance();
        // This activity is the touch listener, so press and release on the record button arrive
        // through its TouchEventImpl callbacks.
        bindingView.mTvRecord.setTouchEventListenr(this);
        bindingView.mIvDelete.setOnClickListener(this);//删除录音
    }


    //初始化数据
    private void initData() {
        // The reply comes back in listSys. This is the only request for the system openings, and
        // onCreate makes it once.
        presenter.listSys(mContext, KEY, 1002, false);
    }


    /**
     * initRecordView gives this listener only to mIvDelete, so every click here deletes the
     * current recording.
     */
    @Override
    public void onClick(View view) {
        // The player is released only once a recording path exists; either way the view switches
        // back to the record button. The deleted recording's path is dropped, so a save asks for
        // a new one.
        if (!StringUtils.isEmpty(mp3Url)) {
            bindingView.mApvPlay.release();
        }
        mp3Url = "";
        bindingView.mTvRecord.setVisibility(View.VISIBLE);
        bindingView.mLayRecoded.setVisibility(View.INVISIBLE);
    }

    //录音状态监听
    @Override
    public void onTouch(boolean speaking) {
        // The dialog opens on the non-speaking notification. A new listener object is passed to it
        // on every show.
        if (!speaking) {
            fragment.show(getSupportFragmentManager(), RecordAudioDialogFragment.class.getSimpleName());
            fragment.setOnCancelListener(new RecordAudioDialogFragment.OnAudioCancelListener() {
                @Override
                public void onCancel() {

                }

                @Override
                public void onUpdate(double db) {

                }

                @Override
                public void saveName(String fileName) {
                    //录制成功
                    mp3Url = Environment.getExternalStorageDirectory() + "/SoundRecorder" + File.separator + fileName;
                    doMusicInfo();
                }
            });
        }
    }

    //获取录制的信息
    private void doMusicInfo() {
        // Returns without scheduling anything when no path is set, so this method never hands the
        // player an empty URL.
        if (StringUtils.isEmpty(mp3Url)) {
            return;
        }
        musicFile = new File(mp3Url);
        if (scheduledExecutorService == null) {
            scheduledExecutorService = Executors.newScheduledThreadPool(1);
        }
        // Runs 300 ms later, handed from the scheduler thread to the UI thread because the player
        // is a view, so mp3Url is read again at that point rather than captured.
        Runnable runnable = () -> runOnUiThread(() -> {
            if (!StringUtils.isEmpty(mp3Url)) {
                bindingView.mApvPlay.setUrl(-1, -1, mp3Url, mContext);
            }
        });
        scheduledExecutorService.schedule(runnable, 300, TimeUnit.MILLISECONDS);
    }

    @Override
    public void onTouchUP(boolean speaking, String filename) {
        // Only a release reported while speaking closes the dialog and shows the recorded layout.
        // Any other release leaves the record button visible.
        if (speaking) {
            if (fragment == null) {
                return;
            }
            fragment.dismiss();
            bindingView.mTvRecord.setVisibility(View.INVISIBLE);
            bindingView.mLayRecoded.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Text is checked first, so when both are missing the user sees only the content prompt and
     * the edit box gets focus. The recording check runs only once text is present.
     */
    private void addOpen() {
        if (StringUtils.isEmpty(bindingView.mEdContent.getText().toString())) {
            setEditFoucus(bindingView.mEdContent);
            ToastUtils.showShortSafe("请输入内容");
            return;
        }
        if (StringUtils.isEmpty(mp3Url)) {
            ToastUtils.showShortSafe("请录音");
            return;
        }
        showLoad("保存中");
        // The result comes back through updateOpening, addOpening or onError, and each of them
        // closes the loading dialog opened just above.
        presenter.updateOpening(mContext, "" + intentionId, "开场白", bindingView.mEdContent.getText().toString(), "", mp3Url, KEY, 1002, false);
    }


    //添加成功
    @Override
    public void addOpening() {
        dismissDialog();
        ToastUtils.showShortSafe("成功");
    }

    //更新
    @Override
    public void updateOpening() {
        dismissDialog();
    }


    @Override
    public void listSys(List<SystemOpeningBean> bean) {
        if (bean.size()<=0){
            CommomAdapterUtil.setEmptyView(mContext,bindingView.mRecylerview,mAdapter);
        }
        mAdapter.getData().addAll(bean);
        mAdapter.notifyDataSetChanged();
    }


    @Override
    public void onReturnData(int what, Object result) {

    }

    @Override
    public void getSReply(List<SystemOpeningBean> bean) {

    }

    @Override
    public void onStart(int what) {

    }

    @Override
    public void onTouchUP(boolean isRight, int what) {

    }

    @Override
    public void saveToAllScene() {

    }

    @Override
    public void updateById() {

    }

    @Override
    public void onReturnListData(int what, List list) {

    }

    @Override
    public void onEndLoad(int what) {

    }

    /**
     * Closes whichever loading dialog is open. No message is shown for the failure.
     */
    @Override
    public void onError(int what, Throwable result) {
        dismissDialog();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The scheduler's thread would otherwise outlive this activity.
        if (scheduledExecutorService != null) {
            scheduledExecutorService.shutdownNow();
        }
    }
}
