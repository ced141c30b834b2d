/*
 * Lets the user edit one script's text and its voice recording, then save both through
 * OpeningPresenter. onCreate reads the intent extras and shows any existing recording in the
 * player. It then asks the presenter for suggested texts, and the listSys or getSReply callback
 * appends them to a horizontal list where a tap copies one into the editor. A long press on the
 * record button opens RecordAudioDialogFragment, and the file it saves becomes mp3Url and is
 * loaded into the player. Saving validates text and audio, calls one of three presenter methods,
 * and the matching callback closes the screen.
 */
package com.caltavia.aegis.android.ui.main.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.caltavia.aegis.android.R;
import com.caltavia.aegis.android.adapter.OpenWhiteAdapter;
import com.caltavia.aegis.android.base.BaseActivity;
import com.caltavia.aegis.android.base.NoViewModel;
import com.caltavia.aegis.android.bean.entry.SystemOpeningBean;
import com.caltavia.aegis.android.databinding.ActivityTalkEditBinding;
import com.caltavia.aegis.android.impl.TouchEventImpl;
import com.caltavia.aegis.android.mvp.OpeningImpl;
import com.caltavia.aegis.android.mvp.OpeningPresenter;
import com.caltavia.aegis.android.ui.main.fragment.RecordAudioDialogFragment;
import com.caltavia.aegis.android.util.CommomAdapterUtil;
import com.caltavia.aegis.android.util.MyConst;
import com.caltavia.aegis.android.util.StringUtils;
import com.caltavia.aegis.android.util.ToastUtils;
import com.caltavia.aegis.android.widget.dialog.CommonDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class TalkEditActivity extends BaseActivity<NoViewModel, ActivityTalkEditBinding>
        implements View.OnClickListener, TouchEventImpl, OpeningImpl.OpeningView {

    /**
     * The recording dialog currently shown, replaced on each accepted press and dismissed by
     * onTouchUP, onPause and its own cancel callback.
     */
    private RecordAudioDialogFragment fragment = null;
    // 位置
    private int playPosition;

    private OpeningPresenter presenter;
    /**
     * content keeps the text as it arrived and is the baseline for spotting edits on save and
     * back. voice is the server path of an existing recording and is appended to a fixed base URL
     * before playback.
     */
    private String name, content, voice, sid, talkId, title, type, channelIds;
    /**
     * Selects the opening-line branch for both loading suggestions and saving; it defaults to true
     * when the extra is absent.
     */
    private boolean titleIsOpenWhite;
    private OpenWhiteAdapter mAdapter;
    /**
     * Single-threaded scheduler, created lazily by onCreate or doMusicInfo and shut down in
     * onDestroy.
     */
    ScheduledExecutorService scheduledExecutorService;
    /**
     * Set only by the permission callback in check(), and onTouch refuses to open the recorder
     * while it is false.
     */
    private boolean isHasAllPermission = false;
    private SharedPreferences.Editor edit;
    /**
     * Backing list handed to mAdapter; suggestion callbacks append to it through
     * mAdapter.getData().
     */
    private List<SystemOpeningBean> data = new ArrayList<>();
    //录制的音频路径
    private String mp3Url = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_talk_edit);
        initStatusBarWhite();
        // sp comes from the base class; this editor is only written in updateById.
        edit = sp.edit();
        if (getIntent() != null) {
            talkId = getIntent().getStringExtra("talkId");
            channelIds = getIntent().getStringExtra("channelIds");
            sid = getIntent().getStringExtra("sids");
            name = getIntent().getStringExtra("name");
            voice = getIntent().getStringExtra("voice");
            content = getIntent().getStringExtra("content");
            title = getIntent().getStringExtra("faceOrEnd");
            type = getIntent().getStringExtra("channelTypes");
            // Missing extras stay null, except this flag, which falls back to true.
            titleIsOpenWhite = getIntent().getBooleanExtra("titleIsOpenWhite", true);
        }
        presenter = new OpeningPresenter(this);
        bindingView.mTvTitle.setText(title);
        bindingView.mEtTalkContent.setText(content);
        // The save button is dimmed to 0.4 when the screen opens with no text; the alpha is set
        // only here.
        bindingView.mTvSave.setAlpha(StringUtils.isEmpty(content) ? 0.4f : 1f);
        check();
        bindingView.mRelBack.setOnClickListener(this);
        bindingView.mTvSave.setOnClickListener(this);
        bindingView.mTvLongRecord.setTouchEventListenr(this);
        initRecyclerView();
        // An existing recording shows the player at once and switches the record button to the
        // re-record style.
        if (!StringUtils.isEmpty(voice)) {
            bindingView.mLlVoice.setVisibility(View.VISIBLE);
            bindingView.mTvLongRecord.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_r20_solid_edeff2));
            bindingView.mTvLongRecord.setText("长按重录");
            bindingView.mTvLongRecord.setTextColor(ContextCompat.getColor(mContext, R.color.color_606266));
            if (scheduledExecutorService == null) {
                scheduledExecutorService = Executors.newScheduledThreadPool(1);
            }
            // The remote URL is loaded after a 100 ms delay, and voice is checked again inside the
            // task.
            scheduledExecutorService.schedule(() -> {
                if (!StringUtils.isEmpty(voice)) {
                    String url = "https://assistant.vendor.example/aegis_file" + voice;
                    bindingView.mAudioPlay.setUrl(-1, -1, url, mContext);
                }
            }, 100, TimeUnit.MILLISECONDS);

        }
        // In opening-line mode the full system list is loaded. Otherwise getSReply receives the
        // fixed scene 拒绝场景 when type is "2", or the script name otherwise, plus "0" when the title
        // is 挂机话术 and "1" for any other title.
        if (titleIsOpenWhite) {
            presenter.listSys(mContext, KEY, 1002, false);
        } else {
            if (type.equals("2")) {
                presenter.getSReply(mContext, "拒绝场景", TextUtils.equals(title, "挂机话术") ? "0" : "1", KEY, 1002, false);
            } else {
                presenter.getSReply(mContext, name, TextUtils.equals(title, "挂机话术") ? "0" : "1", KEY, 1002, false);
            }

        }
    }

    /**
     * Tapping a suggestion replaces the editor text with that item's text and lets the adapter
     * mark the tapped position through setItemBg.
     */
    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        bindingView.mRecyclerView.setLayoutManager(layoutManager);
        mAdapter = new OpenWhiteAdapter(data, content);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            bindingView.mEtTalkContent.setText(mAdapter.getData().get(position).getText());
            mAdapter.setItemBg(position);
        });
        bindingView.mRecyclerView.setAdapter(mAdapter);
    }

    /**
     * 检查权限
     */
    private void check() {
        // Requests the permissions at indexes 3, 4 and 5 of MyConst.PERMISSION_STR; only the
        // success callback flips isHasAllPermission.
        checkPermission(new CheckPermListener() {
            @Override
            public void superPermission() {
                isHasAllPermission = true;
            }
        }, "", MyConst.PERMISSION_STR[3], MyConst.PERMISSION_STR[4], MyConst.PERMISSION_STR[5]);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.mRelBack:
                onBackPressedSupport();
                break;
            case R.id.mTvSave:
                // Trimmed, so added leading or trailing spaces alone do not count as an edit.
                String contect = bindingView.mEtTalkContent.getText().toString().trim();
                if (StringUtils.isEmpty(contect)) {
                    ToastUtils.showShortSafe("请填写话术内容");
                    return;
                }
                //是首次，没重录音频
                if (StringUtils.isEmpty(mp3Url) && StringUtils.isEmpty(voice)) {
                    ToastUtils.showShortSafe("请录音");
                    return;
                }
                if (TextUtils.equals(contect, content) && StringUtils.isEmpty(mp3Url)) {
                    ToastUtils.showShortSafe("请修改后再保存");
                    return;
                }
                //内容改了，没重录音
                if (!TextUtils.equals(contect, content) && StringUtils.isEmpty(mp3Url)) {
                    ToastUtils.showShortSafe("话术内容修改后请重新录音");
                    return;
                }
                // The loading dialog is closed by the success callback or by onError.
                showLoad("保存中");
                // mp3Url, the local file path, goes to every save call. It may be empty only when
                // an old recording exists and the text is unchanged, and that case is already
                // rejected above.
                if (titleIsOpenWhite) {
                    presenter.updateOpening(mContext, channelIds, "开场白", contect, "APP", mp3Url, KEY, 1002, false);
                } else {
                    if (type.equals("2")) {
                        // For type "2" the reply is saved to all scenes by sid, with "0" for the
                        // 挂机话术 title and "1" otherwise; every other type updates the single script
                        // by talkId.
                        presenter.saveToAllScene(mContext, mp3Url, sid, contect, "APP", TextUtils.equals(title, "挂机话术") ? "0" : "1", "1", KEY, 1002, false);
                    } else {
                        presenter.updateById(mContext, mp3Url, talkId, contect, "APP", "1", KEY, 1002, false);
                    }
                }
                break;
        }
    }


    @Override
    public void onTouch(boolean isCancel) {
        Log.e("zzz", "onTouch: " + isCancel + ", " + bindingView.mTvLongRecord.isTouchUp());
        if (isHasAllPermission) {
            // The dialog only opens for a live press. A cancelled gesture or a finger already
            // lifted stops here, and the existing recording stays playable.
            if (isCancel || bindingView.mTvLongRecord.isTouchUp()) {
                return;
            }
            // Only a player holding a new local recording is released before recording again.
            if (!StringUtils.isEmpty(mp3Url)) {
                bindingView.mAudioPlay.release();
            }
            fragment = RecordAudioDialogFragment.newInstance();
            fragment.show(getSupportFragmentManager(), RecordAudioDialogFragment.class.getSimpleName());
            fragment.setOnCancelListener(new RecordAudioDialogFragment.OnAudioCancelListener() {
                @Override
                public void onCancel() {
                    if (fragment != null) {
                        fragment.dismiss();
                    }

                }

                @Override
                public void onUpdate(final double db) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Each 5 dB band maps to one level icon. For example, 58 shows
                            // icon_db4. A band runs up to the next one's start, so 45.5 shows
                            // icon_db1. Values below 1 or above 95 leave the icon unchanged.
                            if (db >= 1 && db < 46) {
                                fragment.getIvLevel().setImageResource(R.drawable.icon_db1);
                            } else if (db >= 46 && db < 51) {
                                fragment.getIvLevel().setImageResource(R.drawable.icon_db2);
                            } else if (db >= 51 && db < 56) {
                                fragment.getIvLevel().setImageResource(R.drawable.icon_db3);
                            } else if (db >= 56 && db < 61) {
                                fragment.getIvLevel().setImageResource(R.drawable.icon_db4);
                            } else if (db >= 61 && db < 66) {
                                fragment.getIvLevel().setImageResource(R.drawable.icon_db5);
                            } else if (db >= 66 && db <= 95) {
                                fragment.getIvLevel().setImageResource(R.drawable.icon_db6);
                            }
                        }
                    });
                }

                @Override
                public void saveName(String name) {
                    // The recorder reports only a file name; the full path is built under external
                    // storage in the SoundRecorder folder and then loaded into the player.
                    mp3Url = Environment.getExternalStorageDirectory() + "/SoundRecorder" + File.separator + name;
                    doMusicInfo();
                }
            });
        } else {
            ToastUtils.showShortSafe("请授予权限");
        }
    }

    @Override
    public void onTouchUP(boolean isCancel, String tag) {
        Log.e("zzz", "onTouchUP: " + isCancel);
        if (isCancel && fragment != null) {
            fragment.dismiss();
            if (tag.equals("0")) {
                return;
            }
            bindingView.mLlVoice.setVisibility(View.VISIBLE);
            bindingView.mTvLongRecord.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_r20_solid_edeff2));
            bindingView.mTvLongRecord.setText("长按重录");
            bindingView.mTvLongRecord.setTextColor(ContextCompat.getColor(mContext, R.color.color_606266));
        }
    }

    @Override
    public void onTouchUP(boolean isCancel, int type) {
        Log.d("zzz", "onTouchUP: " + isCancel + ", " + type);
    }

    @Override
    protected void initView() {

    }

    /**
     * A 300 ms delay comes before the new file is loaded into the player, on the UI thread because
     * the player is a view. mp3Url is checked again inside the task.
     */
    private void doMusicInfo() {
        // Does nothing until a recording has produced a path.
        if (StringUtils.isEmpty(mp3Url))
            return;

        if (scheduledExecutorService == null) {
            scheduledExecutorService = Executors.newScheduledThreadPool(1);
        }
        scheduledExecutorService.schedule(() -> runOnUiThread(() -> {
            if (!StringUtils.isEmpty(mp3Url)) {
                bindingView.mAudioPlay.setUrl(-1, -1, mp3Url, mContext);
            }
        }), 300, TimeUnit.MILLISECONDS);

    }

    @Override
    public void addOpening() {

    }

    @Override
    public void saveToAllScene() {
        Log.d("zzz", "saveToAllScene: ");
        dismissDialog();
        ToastUtils.showShortSafe("保存成功");
        finish();
    }

    @Override
    public void updateById() {
        Log.d("zzz", "updateById: ");
        dismissDialog();
        if (!StringUtils.isEmpty(name)) {
            if (name.equals("身份确认")) {
                edit.putBoolean("isRefuse", true);
                edit.commit();
            }
        }
        ToastUtils.showShortSafe("保存成功");
        finish();
    }

    @Override
    public void listSys(List<SystemOpeningBean> list) {
        if (list != null && list.size() > 0) {
            mAdapter.getData().addAll(list);
            mAdapter.notifyDataSetChanged();
        } else {
            CommomAdapterUtil.setEmptyView(mContext, bindingView.mRecyclerView, mAdapter);
        }

    }

    @Override
    public void getSReply(List<SystemOpeningBean> list) {
        if (list != null && list.size() > 0) {
            mAdapter.getData().addAll(list);
            mAdapter.notifyDataSetChanged();
        } else {
            CommomAdapterUtil.setEmptyView(mContext, bindingView.mRecyclerView, mAdapter);
        }

    }

    @Override
    public void onError(int what, Throwable error) {
        dismissDialog();
        Log.d("zzz", "onError: ");
    }


    @Override
    public void updateOpening() {
        dismissDialog();
        ToastUtils.showShortSafe("保存成功");
        finish();
    }

    @Override
    public void onBackPressedSupport() {
        if (TextUtils.equals(content, bindingView.mEtTalkContent.getText().toString().trim()) && StringUtils.isEmpty(mp3Url)) {
            finish();
        } else {
            CommonDialog dialog = new CommonDialog(mContext) {
                @Override
                public void onSureClick() {
                    finish();
                }

                @Override
                public void onCancelClick() {

                }
            };
            dialog.setContentText("内容还未保存，确认要返回么？");
            dialog.show();

        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        if (!StringUtils.isEmpty(mp3Url) && !StringUtils.isEmpty(voice)) {
            bindingView.mAudioPlay.setUrl(playPosition, -1, mp3Url, mContext);
        } else if (StringUtils.isEmpty(mp3Url) && !StringUtils.isEmpty(voice)) {
            String url = "https://assistant.vendor.example/aegis_file" + voice;
            bindingView.mAudioPlay.setUrl(playPosition, -1, url, mContext);
        } else if (!StringUtils.isEmpty(mp3Url) && StringUtils.isEmpty(voice)) {
            bindingView.mAudioPlay.setUrl(playPosition, -1, mp3Url, mContext);
        }
    }

    @Override
    protected void onPause() {
        // Closes an open recorder and pauses the player, remembering its position so onResume can
        // continue from it.
        super.onPause();
        if (fragment != null) {
            fragment.dismiss();
        }
        if ((!StringUtils.isEmpty(mp3Url) || !StringUtils.isEmpty(voice)) && bindingView.mAudioPlay.getMediaPlayer() != null) {
            //暂停播放
            bindingView.mAudioPlay.getMediaPlayer().pause();
            //记录当前播放位置
            playPosition = bindingView.mAudioPlay.getMediaPlayer().getCurrentPosition();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The scheduler's thread would otherwise outlive this activity.
        if (scheduledExecutorService != null) {
            scheduledExecutorService.shutdownNow();
        }
    }

    @Override
    public void onStart(int code) {

    }

    @Override
    public void onReturnData(int code, Object data) {

    }

    @Override
    public void onReturnListData(int code, List list) {

    }

    @Override
    public void onEndLoad(int code) {

    }
}
