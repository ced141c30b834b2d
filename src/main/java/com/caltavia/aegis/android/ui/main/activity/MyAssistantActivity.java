/*
 * Shows the user's assistant voice recordings in a list, previews their audio through the shared
 * WlMusic player, and switches which recording is active. onResume asks the presenter for the
 * recordings. getUserRecordings then splits them into ordinary entries for the adapter and a
 * custom entry that controls the header. A row click, or a header click once the custom reply is
 * complete, calls changeUserRecording, which stores the new tid and reloads the list. Preview taps
 * move a small play/pause state held in lastPosition and isPause, which the player's completion
 * listener resets. Leaving through the back button posts the chosen settings as a sticky
 * CustomEvent.
 */
package com.caltavia.aegis.android.ui.main.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;

import com.drarotec.http.rx.BaseResultEntity;
import com.caltavia.aegis.android.R;
import com.caltavia.aegis.android.adapter.AssistantAdapter;
import com.caltavia.aegis.android.base.BaseActivity;
import com.caltavia.aegis.android.base.NoViewModel;
import com.caltavia.aegis.android.bean.entry.AssisBean;
import com.caltavia.aegis.android.bean.entry.ChangePrologueBean;
import com.caltavia.aegis.android.bean.entry.CustomAssisBean;
import com.caltavia.aegis.android.bean.event.CustomEvent;
import com.caltavia.aegis.android.databinding.ActivityMyAssistantBinding;
import com.caltavia.aegis.android.mvp.AssiatantPresenter;
import com.caltavia.aegis.android.mvp.AssistantImpl;
import com.caltavia.aegis.android.util.CommonUtils;
import com.caltavia.aegis.android.util.ToastUtils;
import com.ywl5320.libmusic.WlMusic;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 我的助手界面
 */

public class MyAssistantActivity extends BaseActivity<NoViewModel, ActivityMyAssistantBinding> implements AssistantImpl.AssistantView, View.OnClickListener {

    private AssiatantPresenter presenter;
    private WlMusic wlMusic;
    private List<AssisBean> mData = new ArrayList<>();
    private AssistantAdapter mAdapter;
    private SharedPreferences.Editor edit;
    /**
     * Adapter position of the item last tapped for preview, where -1 means none;
     * changeUserRecording resets it to -1 so the next tap always prepares fresh audio.
     */
    private int lastPosition = -1;
    /**
     * Preview state for lastPosition: 2 while preparing or playing, 1 while paused, -1 when
     * nothing is loaded (at start, after playback completes, or after onResume).
     */
    private int isPause = -1;//presepared
    private List<CustomAssisBean> customAssList = new ArrayList<>();
    /**
     * A single reused instance: each custom entry found by getUserRecordings overwrites its fields
     * and is added again, so every element of customAssList is this same object and holds the
     * latest custom entry's values.
     */
    private CustomAssisBean customAssBean = new CustomAssisBean();
    private boolean isCustomUsing = false;
    /**
     * Tid and statusName from the last successful change; they stay -1 and null if no change
     * happened and are sent as they are in the back event.
     */
    private int tid = -1;
    private String statusName;

    @Override
    protected void initView() {
        edit = sp.edit();
        bindingView.mRelBack.setOnClickListener(this);
        bindingView.mTvHeaderSetting.setOnClickListener(this);
        bindingView.mRelHeaderCustom.setOnClickListener(this);
        presenter = new AssiatantPresenter(this);

        initMusic();
        initRecyclerView();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_assistant);
        showLoad("");
        initStatusBarWhite();
    }


    @Override
    public void onClick(View v) {
        // Ignores a second tap that arrives too quickly, so one press cannot open two screens or
        // send two requests.
        if (CommonUtils.isFastDoubleClick()) return;
        switch (v.getId()) {
            case R.id.mRelBack:
                onBackPressedSupport();
                break;
            case R.id.mTvHeaderSetting:
                Intent intent = new Intent(MyAssistantActivity.this, RecordActivity.class);
                intent.putExtra("isFirst", false);
                startActivity(intent);
                break;
            case R.id.mRelHeaderCustom:
                // The header does nothing until a custom entry has been loaded; the answer to the
                // completion check arrives in checkCustomizedRepliesIsCompleted.
                if (customAssList.size() != 0) {
                    showLoad("");
                    presenter.checkCustomizedRepliesIsCompleted(mContext, KEY, 1002, false);
                }
                break;

        }
    }

    private void initMusic() {
        wlMusic = WlMusic.getInstance();
        // The shared player keeps these listeners after this activity is gone, so they reach it
        // only through a weak reference and skip it once it is destroyed.
        WeakReference<MyAssistantActivity> self = new WeakReference<>(this);
        // Playback starts only once preparation finishes, so the tap handler only needs setSource
        // followed by prePared to play an item.
        wlMusic.setOnPreparedListener(() -> {
            Log.d("zzz", "onPrepared: ");
            WlMusic.getInstance().start();
        });
        wlMusic.setOnErrorListener((code, msg) -> {
            Log.d("zzz", "code :" + code + ", msg :" + msg);
            ToastUtils.showShortSafe("播放出错啦");
        });
        wlMusic.setOnCompleteListener(() -> {
            Log.d("zzz", "onComplete: ");
            MyAssistantActivity activity = self.get();
            if (activity == null || activity.isDestroyed()) return;
            // Clearing isPause makes the next tap on the same item prepare the audio again instead
            // of resuming playback that has already finished.
            activity.isPause = -1;

            // The adapter is updated through runOnUiThread so it is touched on the main thread
            // whichever thread the player calls back on; true marks the item as stopped.
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    activity.mAdapter.updateStatusBoolean(activity.lastPosition, true);
                }
            });

        });
    }

    private void initRecyclerView() {
        bindingView.mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new AssistantAdapter(mData, this);
        bindingView.mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (CommonUtils.isFastDoubleClick()) return;
            showLoad("");
            // A row tap makes that recording active; the loading dialog closes when the reloaded
            // list arrives or when onError runs.
            presenter.changeUserRecording(mContext, mData.get(position).getVid(), KEY, 1002, false);
        });

        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (CommonUtils.isFastDoubleClick()) return;
            // Example of the preview state: the first tap on item 3 (lastPosition -1) prepares it
            // and sets isPause to 2, a second tap pauses it (1), and a third resumes it (2). After
            // completion isPause is -1, so a fourth tap prepares it again.
            if (lastPosition != position) {
                Log.e("zzz", "111: lastPosition===" + lastPosition + ", position===" + position);
                mAdapter.updateStatusBoolean(position, false);
                // Any other preview is stopped before the source changes; the audio URL is the
                // fixed host prefix followed by the item's path.
                if (wlMusic.isPlaying()) {
                    wlMusic.stop();
                }
                wlMusic.setSource("https://assistant.example/aegis_file" + mData.get(position).getPath());
                wlMusic.prePared();
                isPause = 2;

            } else {
                Log.e("zzz", "222: lastPosition===" + lastPosition + ", position===" + position);
                if (isPause == 1) {
                    Log.e("zzz", "resume");
                    mAdapter.updateStatusBoolean(position, false);
                    wlMusic.resume();
                    isPause = 2;
                } else if (isPause == 2) {
                    Log.e("zzz", "pause");
                    mAdapter.updateStatusBoolean(position, true);
                    wlMusic.pause();
                    isPause = 1;
                } else {
                    Log.e("zzz", "prePared");
                    mAdapter.updateStatusBoolean(position, false);
                    wlMusic.setSource("https://assistant.example/aegis_file" + mData.get(position).getPath());
                    wlMusic.prePared();
                    isPause = 2;
                }
            }
            lastPosition = position;
        });
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Playback was paused in onPause, and resetting isPause means a tap on the same item
        // restarts from preparation rather than resuming; the list is reloaded on every return,
        // for example from RecordActivity.
        isPause = -1;
        presenter.getUserRecordings(mContext, KEY, 1002, false);
    }


    @Override
    public void getUserRecordings(List<AssisBean> list) {
        dismissDialog();
        // The adapter's data is cleared first; when the list is null or empty nothing is set back
        // and the header visibility stays as it was.
        mAdapter.getData().clear();
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                // Entries whose name contains "自定义" are the custom reply and never appear in the
                // list; all other entries are copied field by field into new beans.
                if (list.get(i).getName().contains("自定义")) {
                    customAssBean.setUse(list.get(i).isUse());
                    customAssBean.setVid(list.get(i).getVid());
                    customAssBean.setTid(list.get(i).getTid());
                    customAssList.add(customAssBean);
                } else {
                    AssisBean bean = new AssisBean();
                    bean.setUse(list.get(i).isUse());
                    bean.setName(list.get(i).getName());
                    bean.setDescription(list.get(i).getDescription());
                    bean.setImg(list.get(i).getImg());
                    bean.setVid(list.get(i).getVid());
                    bean.setVid(list.get(i).getVid());
                    bean.setTid(list.get(i).getTid());
                    bean.setPath(list.get(i).getPath());
                    mData.add(bean);
                }
            }

            // The settings header and its divider show only when the custom entry is in use;
            // isCustomUsing records the same state for the back event.
            if (customAssList.size() != 0) {
                if (customAssList.get(0).isUse()) {
                    isCustomUsing = true;
                    bindingView.mTvHeaderSetting.setVisibility(View.VISIBLE);
                    bindingView.mViewHeaderLeft.setVisibility(View.VISIBLE);
                } else {
                    isCustomUsing = false;
                    bindingView.mTvHeaderSetting.setVisibility(View.GONE);
                    bindingView.mViewHeaderLeft.setVisibility(View.GONE);
                }
            } else {
                isCustomUsing = false;
                bindingView.mTvHeaderSetting.setVisibility(View.GONE);
                bindingView.mViewHeaderLeft.setVisibility(View.GONE);
            }
            mAdapter.setNewData(mData);
        }
    }

    @Override
    public void checkCustomizedRepliesIsCompleted(BaseResultEntity result) {
        dismissDialog();
        if (result != null) {
            // The payload is read as text, so it counts as complete only when its string form is
            // "true", ignoring case.
            Boolean isComplete = Boolean.valueOf(result.getData().toString());
            if (isComplete) {
                // A complete custom reply is made active with the custom vid (0 if there is no
                // custom entry) through the same path as a row tap; otherwise RecordActivity opens
                // with isFirst true so the replies can be recorded.
                presenter.changeUserRecording(mContext, customAssList.size() != 0 ? customAssList.get(0).getVid() : 0, KEY, 1002, false);
            } else {
                Intent intent = new Intent(MyAssistantActivity.this, RecordActivity.class);
                intent.putExtra("isFirst", true);
                startActivity(intent);
            }
        }
    }


    @Override
    public void onBackPressedSupport() {
        // The event is posted sticky so a subscriber that registers after this screen finishes
        // still receives the latest values.
        EventBus.getDefault().postSticky(new CustomEvent(isCustomUsing, tid, statusName));
        finish();
    }

    @Override
    public void changeUserRecording(ChangePrologueBean changePrologueBean) {
        // Any running preview is stopped because the active recording has changed.
        if (wlMusic != null && wlMusic.isPlaying()) {
            wlMusic.stop();
        }
        tid = changePrologueBean.getCurrentTid();
        statusName = changePrologueBean.getStatusName();
        // commit writes synchronously, so currentTid is stored before the list reload starts.
        edit.putInt("currentTid", tid);
        edit.commit();

        // Preview tracking is reset: lastPosition returns to none and the adapter is given -1 with
        // the stopped state to match.
        lastPosition = -1;
        mAdapter.updateStatusBoolean(-1, true);
        presenter.getUserRecordings(mContext, KEY, 1002, false);
    }


    @Override
    public void onEndLoad(int code) {

    }

    @Override
    public void onReturnData(int whichApi, Object obj) {

    }

    @Override
    public void onReturnListData(int whichApi, List obj) {

    }

    @Override
    public void onError(int whichApi, Throwable e) {
        // Any failed request closes the loading dialog and shows the exception message as a toast.
        dismissDialog();
        ToastUtils.showShortSafe(e.getMessage());
    }

    @Override
    public void onStart(int code) {

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Preview audio is paused when the screen leaves the foreground, and onDestroy stops it
        // fully because the player is a shared instance.
        if (wlMusic != null) {
            wlMusic.pause();
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (wlMusic != null) {
            wlMusic.stop();
        }
    }

}
