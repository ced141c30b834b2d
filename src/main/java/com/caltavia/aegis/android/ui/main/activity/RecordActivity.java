/*
 * Runs the screen where the user sets eight voice replies, each made of a recording and a text, in
 * the slots 1, 2a, 2b, 2c, 2d, 3, 4a and 4b, which map to indexes 0 to 7 in every list here.
 * Unless the intent marks a first setup, initView asks the presenter for the saved replies, and
 * setEditAndRecord puts them into the players and text fields. Holding a record button opens a
 * recording dialog; its saveName callback stores the recording's location and, 300 ms later on a
 * one-thread scheduler, starts an upload tagged with the slot. uploadAudio files each upload
 * result into that slot's fields and reply bean. The finish button checks the input, and
 * setTextData builds replyListParam from the eight beans, which is posted as JSON. Leaving by back
 * asks first, and choosing to discard has the presenter delete every path uploaded in this
 * session.
 */
package com.caltavia.aegis.android.ui.main.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.InputFilter;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import com.caltavia.aegis.android.R;
import com.caltavia.aegis.android.base.BaseActivity;
import com.caltavia.aegis.android.base.NoViewModel;
import com.caltavia.aegis.android.bean.entry.AudioBean;
import com.caltavia.aegis.android.bean.entry.CustomReplyBean;
import com.caltavia.aegis.android.bean.entry.DefaultReplyBean;
import com.caltavia.aegis.android.bean.param.SaveRecordParam;
import com.caltavia.aegis.android.databinding.ActivityRecordBinding;
import com.caltavia.aegis.android.impl.TouchEventImpl;
import com.caltavia.aegis.android.mvp.RecordImpl;
import com.caltavia.aegis.android.mvp.RecordPresenter;
import com.caltavia.aegis.android.ui.main.fragment.RecordAudioDialogFragment;
import com.caltavia.aegis.android.util.CommonUtils;
import com.caltavia.aegis.android.util.GsonUtil;
import com.caltavia.aegis.android.util.MyConst;
import com.caltavia.aegis.android.util.StringUtils;
import com.caltavia.aegis.android.util.ToastUtils;
import com.caltavia.aegis.android.widget.EmojiFilter;
import com.caltavia.aegis.android.widget.dialog.CommonDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Acts as the presenter's RecordView, so most methods below are callbacks fired when load, upload,
 * save or delete requests finish. The eight slots each repeat the same set of fields (path,
 * duration, reply bean, url and dialog) and the same touch listener.
 */
public class RecordActivity extends BaseActivity<NoViewModel, ActivityRecordBinding> implements View.OnClickListener
        , RecordImpl.RecordView {
    /**
     * Editor for the inherited preferences sp, created in initView; used only to store the flag
     * that the top tip was closed.
     */
    private SharedPreferences.Editor edit;
    /**
     * Set to true only by the permission callback in checkPermission and never reset; every record
     * button checks it before opening a dialog.
     */
    boolean isHasAllPermission = false;

    /**
     * Saved replies from the server, index i belonging to slot i. It stays empty on a first setup
     * or when the load returns nothing. Once filled, code reads indexes 0 to 7 from it, so a
     * loaded list must hold at least eight entries.
     */
    private List<CustomReplyBean> customList = new ArrayList<>();
    /**
     * Server paths of every upload result in this session, kept so that discarding can delete
     * them. A slot recorded twice adds two paths.
     */
    private List<String> pathList = new ArrayList<>();

    /**
     * Set in the finish branch of onClick just before it is read there; no other method reads it.
     */
    private boolean isHasRecord = false;
    private boolean isHasText = true;
    /**
     * Body list for the save request. setTextData appends the eight beans to it, and it is cleared
     * on every upload result and on both save success and save failure, so each save starts from
     * an empty list.
     */
    private List<SaveRecordParam.UrReplyListBean> replyListParam = new ArrayList<>();

    /**
     * Path and duration of the latest upload result for each slot. A null path or zero duration
     * means the slot was not recorded again in this session, and setFinalData then falls back to
     * the saved reply.
     */
    private String path1, path2a, path2b, path2c, path2d, path3, path4a, path4b;
    private int duration1, duration2a, duration2b, duration2c, duration2d, duration3, duration4a, duration4b;
    /**
     * One reply bean per slot, reused across save attempts: setReplyData fills rid, sort, path and
     * duration when an upload returns, and setTextData sets the text at save time.
     */
    private SaveRecordParam.UrReplyListBean replyBean1 = new SaveRecordParam.UrReplyListBean();
    private SaveRecordParam.UrReplyListBean replyBean2a = new SaveRecordParam.UrReplyListBean();
    private SaveRecordParam.UrReplyListBean replyBean2b = new SaveRecordParam.UrReplyListBean();
    private SaveRecordParam.UrReplyListBean replyBean2c = new SaveRecordParam.UrReplyListBean();
    private SaveRecordParam.UrReplyListBean replyBean2d = new SaveRecordParam.UrReplyListBean();
    private SaveRecordParam.UrReplyListBean replyBean3 = new SaveRecordParam.UrReplyListBean();
    private SaveRecordParam.UrReplyListBean replyBean4a = new SaveRecordParam.UrReplyListBean();
    private SaveRecordParam.UrReplyListBean replyBean4b = new SaveRecordParam.UrReplyListBean();
    /**
     * One-thread scheduler for delayed tasks that set player addresses and start uploads, so those
     * tasks run one at a time, in order of their due time. It is shut down in onDestroy.
     */
    ScheduledExecutorService scheduledExecutorService;

    /**
     * Location of each slot's latest local recording, from CommonUtils.getUrl in saveName. A first
     * setup can only be saved when all eight are non-empty.
     */
    String url1, url2a, url2b, url2c, url2d, url3, url4a, url4b;
    /**
     * Latest recording dialog of each slot; null until that slot's button is first pressed. A new
     * press replaces the reference.
     */
    RecordAudioDialogFragment fragment1, fragment2a, fragment2b, fragment2c,
            fragment2d, fragment3, fragment4a, fragment4b;
    /**
     * Read from the intent extra, false when absent. True means nothing is loaded and all eight
     * slots must be recorded; false means saved replies are loaded and only the texts must be
     * filled.
     */
    private boolean isFirst;
    RecordPresenter presenter;

    /**
     * checkPermission runs here, apart from initView, so the permission flag can be set before any
     * record button is used.
     */
    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_record);
        // Until the callback passed in this call sets isHasAllPermission, every record button only
        // shows a toast asking for permission.
        checkPermission();
        initStatusBarWhite();
    }

    @Override
    protected void initView() {
        // Created first because the load request further down in this method calls it.
        presenter = new RecordPresenter(this);
        bindingView.mRelBack.setOnClickListener(this);
        bindingView.mIvAssClose.setOnClickListener(this);
        bindingView.mTvAssFinish.setOnClickListener(this);
        edit = sp.edit();

        // The flag is written by the close icon in onClick, so once the user closes the tip it
        // stays hidden on every later visit.
        if (sp.getBoolean("closeRecordTip", false)) {
            //点击X发现选中了，不显示上方的提示view
            bindingView.mRelAssTip.setVisibility(View.GONE);
        } else {
            //点击X发现没有选中，显示上方的提示view
            bindingView.mRelAssTip.setVisibility(View.VISIBLE);
        }
        // Only created when none exists, so a second initView call would not start another thread.
        if (scheduledExecutorService == null) {
            scheduledExecutorService = Executors.newScheduledThreadPool(1);
        }
        // When isFirst is false, shows the loading view and fetches the saved replies; the result
        // goes to getUserCustomizedReplies, or a failure to onError, and both dismiss the loading
        // view. Code 1002 is passed in every presenter call in this class.
        if (getIntent() != null) {
            isFirst = getIntent().getBooleanExtra("isFirst", false);
            if (!isFirst) {
                showLoad("");
                presenter.getUserCustomizedReplies(mContext, KEY, 1002, false);
            }
        }
        // Styling, input filters and touch handling are set up after the data request is sent;
        // none of them depends on its result.
        initShadow();
        initEditFilter();
        setScrollViewState();
    }

    @Override
    public void onClick(View v) {
        // Handles three views: back, close tip and finish.
        switch (v.getId()) {
            case R.id.mRelBack:
                // Ignores a second tap that comes too soon after the first, so the leave dialog is
                // not shown twice.
                if (CommonUtils.isFastDoubleClick()) return;
                onBackPressedSupport();
                break;
            case R.id.mIvAssClose:
                bindingView.mRelAssTip.setVisibility(View.GONE);
                // commit writes at once, so the flag is stored even if the screen closes right
                // after.
                edit.putBoolean("closeRecordTip", true);
                edit.commit();
                break;
            case R.id.mTvAssFinish:
                // A first setup needs all eight recordings and then all eight texts, and shows a
                // toast for the first check that fails. Otherwise only texts are checked, because
                // setFinalData fills slots that were not recorded again with the saved recordings.
                // Example: isFirst true and url3 empty gives the recording toast, and the text
                // check is never reached.
                if (isFirst) {
                    if (!isHasRecord()) {
                        isHasRecord = false;
                        ToastUtils.showShortSafe("请完成录音");
                        return;
                    }
                    isHasRecord = true;
                    if (!isHasText()) {
                        isHasText = false;
                        ToastUtils.showShortSafe("输入框文字不能为空");
                        return;
                    }
                    isHasText = true;
                } else {
                    isHasRecord = true;
                    if (!isHasText()) {
                        isHasText = false;
                        ToastUtils.showShortSafe("输入框文字不能为空");
                        return;
                    }
                    isHasText = true;
                }
                if (isHasText && isHasRecord) {
                    // Blocks a second save from a quick repeat tap, after validation so missing
                    // input is still reported.
                    if (CommonUtils.isFastDoubleClick()) return;
                    showLoad("");
                    // setTextData has to run before the list is attached and sent, because it
                    // fills replyListParam with the eight beans.
                    SaveRecordParam param = new SaveRecordParam();
                    setTextData();
                    param.setUrReplyList(replyListParam);
                    // Logs the full request JSON under the tag "zzz".
                    Log.e("zzz", "param===" + GsonUtil.toJsonString(param));
                    // Serialises the same parameter object again as the JSON body, using OkHttp
                    // 3's create(MediaType, String).
                    RequestBody requestBodyId = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                            GsonUtil.toJsonString(param));
                    // Success goes to saveUserCustomizedReplies, failure to
                    // saveUserCustomizedRepliesError; both dismiss the loading view.
                    presenter.saveUserCustomizedReplies(mContext, requestBodyId, KEY, 1002, false);
                }
                break;
        }
    }

    /**
     * Trimmed text goes into every bean. On a first setup the rid, sort, path and duration come
     * only from setReplyData when uploads return. Otherwise setFinalData sets them for all eight
     * beans, from this session's uploads or from the saved replies. The beans are then appended in
     * slot order, so the list reads sort 1 to 8.
     */
    private void setTextData() {
        replyBean1.setText(bindingView.mEtAss1.getText().toString().trim());
        replyBean2a.setText(bindingView.mEtAss2a.getText().toString().trim());
        replyBean2b.setText(bindingView.mEtAss2b.getText().toString().trim());
        replyBean2c.setText(bindingView.mEtAss2c.getText().toString().trim());
        replyBean2d.setText(bindingView.mEtAss2d.getText().toString().trim());
        replyBean3.setText(bindingView.mEtAss3.getText().toString().trim());
        replyBean4a.setText(bindingView.mEtAss4a.getText().toString().trim());
        replyBean4b.setText(bindingView.mEtAss4b.getText().toString().trim());
        if (!isFirst) {
            //非首次设置时，未重新录音的项沿用已保存的录音
            setFinalData(replyBean1, duration1, path1, 0);
            setFinalData(replyBean2a, duration2a, path2a, 1);
            setFinalData(replyBean2b, duration2b, path2b, 2);
            setFinalData(replyBean2c, duration2c, path2c, 3);
            setFinalData(replyBean2d, duration2d, path2d, 4);
            // Example for slot 3, index 5: if path3 is still null, setFinalData takes path and
            // duration from customList.get(5), sets rid from the same entry and sets sort to 6.
            setFinalData(replyBean3, duration3, path3, 5);
            setFinalData(replyBean4a, duration4a, path4a, 6);
            setFinalData(replyBean4b, duration4b, path4b, 7);
        }
        //录音文件
        replyListParam.add(replyBean1);
        // Appending assumes the list is empty at this point; it is cleared after each upload
        // result and each save result.
        replyListParam.add(replyBean2a);
        replyListParam.add(replyBean2b);
        replyListParam.add(replyBean2c);
        replyListParam.add(replyBean2d);
        replyListParam.add(replyBean3);
        replyListParam.add(replyBean4a);
        replyListParam.add(replyBean4b);
    }

    /**
     * Removes list entries whose sort equals i, then sets the bean's rid, a 1-based sort, and the
     * path and duration, preferring this session's upload and falling back to saved entry i. With
     * customList non-empty, index i must exist in it.
     */
    private void setFinalData(SaveRecordParam.UrReplyListBean replyBean, int duration, String path, int i) {
        if (replyListParam.size() > 0) {
            for (int j = 0; j < replyListParam.size(); j++) {
                if (replyListParam.get(j).getSort() == i) {
                    //sort相同的情况下，先把数组中的数据移除，再把更新后的数据添加进去
                    replyListParam.remove(j);
                }
            }
        }
        // With no saved replies, rid is 0.
        replyBean.setRid(customList.size() > 0 ? customList.get(i).getRid() : 0);
        // Slot index 0 becomes sort 1, index 7 becomes sort 8.
        replyBean.setSort(i + 1);
        replyBean.setPath(getPath(path, customList, i));
        replyBean.setDuration(getDuration(duration, customList, i));
    }

    /**
     * Returns the path passed in unless it is null or empty; then it returns saved entry i's path,
     * or an empty string when nothing is loaded. Example: path null with a loaded list gives
     * list.get(i).getPath().
     */
    private static String getPath(String path, List<CustomReplyBean> list, int i) {
        if (StringUtils.isEmpty(path)) {
            if (list.size() > 0) path = list.get(i).getPath();
            else path = "";
        }
        return path;
    }

    /**
     * A duration of 0 counts as no new recording, so it is replaced by saved entry i's duration,
     * or stays 0 when nothing is loaded.
     */
    private static int getDuration(int duration, List<CustomReplyBean> list, int i) {
        if (duration == 0) {
            if (list.size() > 0) duration = list.get(i).getDuration();
            else duration = 0;
        }
        return duration;
    }

    /**
     * This screen ignores the generic start callback.
     */
    @Override
    public void onStart(int code) {

    }

    /**
     * This screen ignores the generic data callback.
     */
    @Override
    public void onReturnData(int code, Object data) {

    }

    /**
     * Upload result, filed under index, the slot its upload was sent for. A null bean is ignored
     * and is not added to pathList either.
     */
    @Override
    public void uploadAudio(String index, AudioBean bean) {
        if (bean != null) {
            // Recorded before the slot is filed, so the path can be deleted if the user discards
            // the screen, even when index matches no case.
            pathList.add(bean.getPath());
            // Clearing drops any list built earlier; the next save rebuilds it from the beans in
            // setTextData.
            replyListParam.clear();
            // The index strings match the slot tags passed to presenter.uploadAudio in the
            // saveName callbacks; each case stores path and duration in that slot's fields and
            // bean with its fallback rid and 0-based sort.
            switch (index) {
                case "1":
                    path1 = bean.getPath();
                    duration1 = bean.getDuration();
                    // Slot 1: 149 is the rid used when no saved replies are loaded, and index 0
                    // gives sort 1.
                    setReplyData(bean, replyBean1, 149, 0);
                    break;
                case "2a":
                    path2a = bean.getPath();
                    duration2a = bean.getDuration();
                    setReplyData(bean, replyBean2a, 150, 1);
                    break;
                case "2b":
                    path2b = bean.getPath();
                    duration2b = bean.getDuration();
                    setReplyData(bean, replyBean2b, 151, 2);
                    break;
                case "2c":
                    path2c = bean.getPath();
                    duration2c = bean.getDuration();
                    setReplyData(bean, replyBean2c, 152, 3);
                    break;
                case "2d":
                    path2d = bean.getPath();
                    duration2d = bean.getDuration();
                    setReplyData(bean, replyBean2d, 153, 4);
                    break;
                case "3":
                    path3 = bean.getPath();
                    duration3 = bean.getDuration();
                    setReplyData(bean, replyBean3, 154, 5);
                    break;
                case "4a":
                    path4a = bean.getPath();
                    duration4a = bean.getDuration();
                    setReplyData(bean, replyBean4a, 155, 6);
                    break;
                case "4b":
                    path4b = bean.getPath();
                    duration4b = bean.getDuration();
                    setReplyData(bean, replyBean4b, 156, 7);
                    break;
            }
        }
    }

    /**
     * Copies the upload's duration and path into the bean, then sets rid from saved entry sort
     * when saved replies exist, or the rId passed in when they do not, and stores sort plus one.
     */
    private void setReplyData(AudioBean bean, SaveRecordParam.UrReplyListBean replyBean, int rId, int sort) {
        if (replyListParam.size() > 0) {
            for (int j = 0; j < replyListParam.size(); j++) {
                if (replyListParam.get(j).getSort() == sort) {
                    replyListParam.remove(j);
                }
            }
        }
        replyBean.setDuration(bean.getDuration());
        replyBean.setPath(bean.getPath());
        // Example for slot 2b, sort 2: with a loaded list the rid is customList.get(2).getRid();
        // without one it is 151. Sort is stored as 3.
        replyBean.setRid(customList.size() > 0 ? customList.get(sort).getRid() : rId);
        replyBean.setSort(sort + 1);
    }

    /**
     * This screen ignores default replies.
     */
    @Override
    public void getUserDefaultReply(List<DefaultReplyBean> list) {

    }

    /**
     * True only when all eight slots have a local recording from this session; it checks the url
     * fields set in saveName, not whether the uploads have returned.
     */
    private boolean isHasRecord() {
        return (!StringUtils.isEmpty(url1) && !StringUtils.isEmpty(url2a) && !StringUtils.isEmpty(url2b) &&
                !StringUtils.isEmpty(url2c) && !StringUtils.isEmpty(url2d) && !StringUtils.isEmpty(url3) &&
                !StringUtils.isEmpty(url4a) && !StringUtils.isEmpty(url4b));
    }

    /**
     * True only when all eight fields hold text after trimming, so a field of spaces counts as
     * empty.
     */
    private boolean isHasText() {
        return (!StringUtils.isEmpty(bindingView.mEtAss1.getText().toString().trim()) &&
                !StringUtils.isEmpty(bindingView.mEtAss2a.getText().toString().trim()) &&
                !StringUtils.isEmpty(bindingView.mEtAss2b.getText().toString().trim()) &&
                !StringUtils.isEmpty(bindingView.mEtAss2c.getText().toString().trim()) &&
                !StringUtils.isEmpty(bindingView.mEtAss2d.getText().toString().trim()) &&
                !StringUtils.isEmpty(bindingView.mEtAss3.getText().toString().trim()) &&
                !StringUtils.isEmpty(bindingView.mEtAss4a.getText().toString().trim()) &&
                !StringUtils.isEmpty(bindingView.mEtAss4b.getText().toString().trim()));
    }

    /**
     * Back never leaves at once; it always asks through the dialog first.
     */
    @Override
    public void onBackPressedSupport() {
        showTipDialog();
    }

    /**
     * The dialog asks whether to give up the unsaved setup. The buttons' roles are swapped on
     * screen: the cancel button is labelled as discard and the sure button as cancel. The sure
     * handler is empty, so only the discard side leaves the screen.
     */
    private void showTipDialog() {
        CommonDialog dialog = new CommonDialog(this) {
            @Override
            public void onSureClick() {

            }

            @Override
            public void onCancelClick() {
                // Asks for deletion only when something was uploaded, and finishes right away
                // without waiting for the result, whose callback deletePaths is empty.
                if (RecordActivity.this.pathList.size() > 0)
                    RecordActivity.this.presenter.deletePaths(RecordActivity.this.mContext,
                            RecordActivity.this.pathList, RecordActivity.this.KEY, 1002, false);
                RecordActivity.this.finish();
            }
        };
        dialog.setContentText("设置未保存，确认放弃保存吗？");
        // Gives the discard button a grey text colour.
        dialog.getTvCancle().setTextColor(CommonUtils.getColor(R.color.color_BFC2CC));
        dialog.getTvCancle().setText("放弃保存");
        dialog.getTvSure().setText("取消");
        dialog.show();
    }

    /**
     * Dismisses the loading view started in initView. A null or empty list leaves customList
     * empty, so a later save sends rid 0 and empty paths for slots that were not recorded. A
     * non-empty list replaces customList and fills the screen.
     */
    @Override
    public void getUserCustomizedReplies(List<CustomReplyBean> list) {
        dismissDialog();
        if (list != null) {
            if (list.size() > 0) {
                customList = list;
                setEditAndRecord(list);
            }
        }
    }

    /**
     * After a successful save the list is cleared and the screen closes; uploaded paths are kept,
     * as they are now part of the saved replies.
     */
    @Override
    public void saveUserCustomizedReplies() {
        dismissDialog();
        ToastUtils.showShortSafe("保存成功");
        replyListParam.clear();
        finish();
    }

    /**
     * This screen ignores the delete result, since showTipDialog finishes before it arrives.
     */
    @Override
    public void deletePaths() {

    }

    /**
     * This screen ignores list callbacks.
     */
    @Override
    public void onReturnListData(int code, List list) {

    }

    @Override
    public void saveUserCustomizedRepliesError(Throwable throwable) {
        dismissDialog();
        // setTextData appends, so without this clear the next save would send the eight beans
        // again after the old ones, sixteen in all.
        replyListParam.clear();
        ToastUtils.showShortSafe(throwable.getMessage());
    }

    /**
     * This screen ignores end-of-load callbacks.
     */
    @Override
    public void onEndLoad(int code) {

    }

    /**
     * Shared error path for requests other than the save, such as the initial load; it dismisses
     * loading and shows the error message.
     */
    @Override
    public void onError(int code, Throwable throwable) {
        dismissDialog();
        ToastUtils.showShortSafe(throwable.getMessage());
    }

    /**
     * For each saved entry 0 to 7 with a non-empty path, it schedules the slot's player to take
     * the saved recording, and at once updates the slot's record button with setBtnState. It then
     * copies all eight texts into the fields. The delays grow by 10 ms per slot, so the single
     * scheduler thread sets the players in slot order. Example: slot 3 is entry 5 and runs at 60
     * ms.
     */
    private void setEditAndRecord(List<CustomReplyBean> list) {
        if (!StringUtils.isEmpty(list.get(0).getPath())) {
            scheduledExecutorService.schedule(() -> {
                // The saved path is appended to a fixed base address, and the saved duration is
                // passed with it; -1 is the first argument in every setUrl call in this class.
                bindingView.mAudioPlay1.setUrl(-1, list.get(0).getDuration(),
                        "https://files.example/file" + list.get(0).getPath(), mContext);
            }, 10, TimeUnit.MILLISECONDS);
            // Runs on the calling thread right away, before the delayed setUrl task.
            CommonUtils.setBtnState(bindingView.mAudioPlay1, bindingView.mTvRecord1);
        }
        if (!StringUtils.isEmpty(list.get(1).getPath())) {
            scheduledExecutorService.schedule(() -> {
                bindingView.mAudioPlay2a.setUrl(-1, list.get(1).getDuration(),
                        "https://files.example/file" + list.get(1).getPath(), mContext);
            }, 20, TimeUnit.MILLISECONDS);
            CommonUtils.setBtnState(bindingView.mAudioPlay2a, bindingView.mTvRecord2a);
        }
        if (!StringUtils.isEmpty(list.get(2).getPath())) {
            scheduledExecutorService.schedule(() -> {
                bindingView.mAudioPlay2b.setUrl(-1, list.get(2).getDuration(),
                        "https://files.example/file" + list.get(2).getPath(), mContext);
            }, 30, TimeUnit.MILLISECONDS);
            CommonUtils.setBtnState(bindingView.mAudioPlay2b, bindingView.mTvRecord2b);
        }
        if (!StringUtils.isEmpty(list.get(3).getPath())) {
            scheduledExecutorService.schedule(() -> {
                bindingView.mAudioPlay2c.setUrl(-1, list.get(3).getDuration(),
                        "https://files.example/file" + list.get(3).getPath(), mContext);
            }, 40, TimeUnit.MILLISECONDS);
            CommonUtils.setBtnState(bindingView.mAudioPlay2c, bindingView.mTvRecord2c);
        }
        if (!StringUtils.isEmpty(list.get(4).getPath())) {
            scheduledExecutorService.schedule(() -> {
                bindingView.mAudioPlay2d.setUrl(-1, list.get(4).getDuration(),
                        "https://files.example/file" + list.get(4).getPath(), mContext);
            }, 50, TimeUnit.MILLISECONDS);
            CommonUtils.setBtnState(bindingView.mAudioPlay2d, bindingView.mTvRecord2d);
        }
        if (!StringUtils.isEmpty(list.get(5).getPath())) {
            scheduledExecutorService.schedule(() -> {
                bindingView.mAudioPlay3.setUrl(-1, list.get(5).getDuration(),
                        "https://files.example/file" + list.get(5).getPath(), mContext);
            }, 60, TimeUnit.MILLISECONDS);
            CommonUtils.setBtnState(bindingView.mAudioPlay3, bindingView.mTvRecord3);
        }
        if (!StringUtils.isEmpty(list.get(6).getPath())) {
            scheduledExecutorService.schedule(() -> {
                bindingView.mAudioPlay4a.setUrl(-1, list.get(6).getDuration(),
                        "https://files.example/file" + list.get(6).getPath(), mContext);
            }, 70, TimeUnit.MILLISECONDS);
            CommonUtils.setBtnState(bindingView.mAudioPlay4a, bindingView.mTvRecord4a);
        }
        if (!StringUtils.isEmpty(list.get(7).getPath())) {
            scheduledExecutorService.schedule(() -> {
                bindingView.mAudioPlay4b.setUrl(-1, list.get(7).getDuration(),
                        "https://files.example/file" + list.get(7).getPath(), mContext);
            }, 80, TimeUnit.MILLISECONDS);
            CommonUtils.setBtnState(bindingView.mAudioPlay4b, bindingView.mTvRecord4b);
        }
        // Texts are copied for every entry, including slots that have no saved recording.
        bindingView.mEtAss1.setText(list.get(0).getText());
        bindingView.mEtAss2a.setText(list.get(1).getText());
        bindingView.mEtAss2b.setText(list.get(2).getText());
        bindingView.mEtAss2c.setText(list.get(3).getText());
        bindingView.mEtAss2d.setText(list.get(4).getText());
        bindingView.mEtAss3.setText(list.get(5).getText());
        bindingView.mEtAss4a.setText(list.get(6).getText());
        bindingView.mEtAss4b.setText(list.get(7).getText());
    }

    /**
     * Stops playback and recording dialogs whenever the screen leaves the foreground.
     */
    @Override
    public void onPause() {
        super.onPause();
        pause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Tasks already scheduled still run; the executor's thread ends after them.
        scheduledExecutorService.shutdown();
    }

    /**
     * Pauses each slot's player together with its recording dialog; a slot whose button was never
     * pressed still passes a null fragment.
     */
    private void pause() {
        CommonUtils.setAudioAndFragmentPause(bindingView.mAudioPlay1, fragment1);
        CommonUtils.setAudioAndFragmentPause(bindingView.mAudioPlay2a, fragment2a);
        CommonUtils.setAudioAndFragmentPause(bindingView.mAudioPlay2b, fragment2b);
        CommonUtils.setAudioAndFragmentPause(bindingView.mAudioPlay2c, fragment2c);
        CommonUtils.setAudioAndFragmentPause(bindingView.mAudioPlay2d, fragment2d);
        CommonUtils.setAudioAndFragmentPause(bindingView.mAudioPlay3, fragment3);
        CommonUtils.setAudioAndFragmentPause(bindingView.mAudioPlay4a, fragment4a);
        CommonUtils.setAudioAndFragmentPause(bindingView.mAudioPlay4b, fragment4b);
    }

    /**
     * Rounds the finish button and the eight slot containers.
     */
    private void initShadow() {
        CommonUtils.initFinishRadius(bindingView.mTvAssFinish);
        CommonUtils.initRadius(bindingView.mLl1);
        CommonUtils.initRadius(bindingView.mLl2a);
        CommonUtils.initRadius(bindingView.mLl2b);
        CommonUtils.initRadius(bindingView.mLl2c);
        CommonUtils.initRadius(bindingView.mLl2d);
        CommonUtils.initRadius(bindingView.mLl3);
        CommonUtils.initRadius(bindingView.mLl4a);
        CommonUtils.initRadius(bindingView.mLl4b);
    }

    /**
     * Every text field drops emoji and keeps at most 200 characters; setFilters replaces any
     * filters set on the view before. Example: pasting 250 characters keeps the first 200.
     */
    private void initEditFilter() {
        bindingView.mEtAss1.setFilters(new InputFilter[]{new EmojiFilter(), new InputFilter.LengthFilter(200)});
        bindingView.mEtAss2a.setFilters(new InputFilter[]{new EmojiFilter(), new InputFilter.LengthFilter(200)});
        bindingView.mEtAss2b.setFilters(new InputFilter[]{new EmojiFilter(), new InputFilter.LengthFilter(200)});
        bindingView.mEtAss2c.setFilters(new InputFilter[]{new EmojiFilter(), new InputFilter.LengthFilter(200)});
        bindingView.mEtAss2d.setFilters(new InputFilter[]{new EmojiFilter(), new InputFilter.LengthFilter(200)});
        bindingView.mEtAss3.setFilters(new InputFilter[]{new EmojiFilter(), new InputFilter.LengthFilter(200)});
        bindingView.mEtAss4a.setFilters(new InputFilter[]{new EmojiFilter(), new InputFilter.LengthFilter(200)});
        bindingView.mEtAss4b.setFilters(new InputFilter[]{new EmojiFilter(), new InputFilter.LengthFilter(200)});
    }

    /**
     * Each record button gets its slot's TouchEventImpl and a touch listener that stops the scroll
     * view from taking over a press, so holding a button to record is not cut off by scrolling.
     * The scroll view's own listener allows taking over again.
     */
    private void setScrollViewState() {
        bindingView.mTvRecord1.setTouchEventListenr(touchImpl1);
        bindingView.mTvRecord1.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning false lets the press go on to the button's own handling after the
                // parent is told not to intercept.
                v.getParent().requestDisallowInterceptTouchEvent(true);
                return false;
            }
        });
        bindingView.mTvRecord2a.setTouchEventListenr(touchImpl2a);
        bindingView.mTvRecord2a.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                v.getParent().requestDisallowInterceptTouchEvent(true);
                return false;
            }
        });
        bindingView.mTvRecord2b.setTouchEventListenr(touchImpl2b);
        bindingView.mTvRecord2b.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                v.getParent().requestDisallowInterceptTouchEvent(true);
                return false;
            }
        });
        bindingView.mTvRecord2c.setTouchEventListenr(touchImpl2c);
        bindingView.mTvRecord2c.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                v.getParent().requestDisallowInterceptTouchEvent(true);
                return false;
            }
        });
        bindingView.mTvRecord2d.setTouchEventListenr(touchImpl2d);
        bindingView.mTvRecord2d.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                v.getParent().requestDisallowInterceptTouchEvent(true);
                return false;
            }
        });
        bindingView.mTvRecord3.setTouchEventListenr(touchImpl3);
        bindingView.mTvRecord3.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                v.getParent().requestDisallowInterceptTouchEvent(true);
                return false;
            }
        });
        bindingView.mTvRecord4a.setTouchEventListenr(touchImpl4a);
        bindingView.mTvRecord4a.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                v.getParent().requestDisallowInterceptTouchEvent(true);
                return false;
            }
        });
        bindingView.mTvRecord4b.setTouchEventListenr(touchImpl4b);
        bindingView.mTvRecord4b.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                v.getParent().requestDisallowInterceptTouchEvent(true);
                return false;
            }
        });
        // A touch on the scroll view lets every button's parent intercept again, so normal
        // scrolling comes back after a recording press.
        bindingView.mScrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                bindingView.mTvRecord1.getParent().requestDisallowInterceptTouchEvent(false);
                bindingView.mTvRecord2a.getParent().requestDisallowInterceptTouchEvent(false);
                bindingView.mTvRecord2b.getParent().requestDisallowInterceptTouchEvent(false);
                bindingView.mTvRecord2c.getParent().requestDisallowInterceptTouchEvent(false);
                bindingView.mTvRecord2d.getParent().requestDisallowInterceptTouchEvent(false);
                bindingView.mTvRecord3.getParent().requestDisallowInterceptTouchEvent(false);
                bindingView.mTvRecord4a.getParent().requestDisallowInterceptTouchEvent(false);
                bindingView.mTvRecord4b.getParent().requestDisallowInterceptTouchEvent(false);
                return false;
            }
        });
    }

    /**
     * Touch handler for slot 1. onTouch opens a recording dialog when b is false and permission
     * was granted; the dialog's saveName starts the upload. onTouchUP with a String index closes
     * the dialog when b is true.
     */
    TouchEventImpl touchImpl1 = new TouchEventImpl() {


        @Override
        public void onTouch(boolean b) {
            Log.d("zzz", "onTouch: " + b);
            // Without permission, a press only shows a toast and no dialog opens.
            if (!isHasAllPermission) {
                ToastUtils.showShortSafe("请授予权限");
            } else {
                if (!b) {
                    // A new dialog is made on each press and replaces the previous reference in
                    // fragment1.
                    fragment1 = RecordAudioDialogFragment.newInstance();
                    fragment1.show(getSupportFragmentManager(), RecordAudioDialogFragment.class.getSimpleName());
                    fragment1.setOnCancelListener(new RecordAudioDialogFragment.OnAudioCancelListener() {
                        @Override
                        public void onCancel() {
                            CommonUtils.fragmentDismiss(fragment1);
                        }

                        @Override
                        public void onUpdate(double db) {
                            // Level updates are posted through runOnUiThread, so the dialog is
                            // changed on the main thread.
                            runOnUiThread(() -> CommonUtils.updateDb(fragment1, db));
                        }

                        @Override
                        public void saveName(String name) {
                            // Stored before the empty check, so an empty result also clears url1,
                            // and a first-setup save then fails the recording check.
                            url1 = CommonUtils.getUrl(name);
                            if (StringUtils.isEmpty(url1)) return;
                            if (scheduledExecutorService == null)
                                scheduledExecutorService = Executors.newScheduledThreadPool(1);
                            // Runs 300 ms later on the scheduler thread and reads url1 when it
                            // runs, not when scheduled, so a newer recording made within that time
                            // is the one set and uploaded.
                            scheduledExecutorService.schedule(() -> {
                                if (!StringUtils.isEmpty(url1)) {
                                    bindingView.mAudioPlay1.setUrl(-1, 0, url1, mContext);
                                    // The slot goes with the upload, so that uploadAudio
                                    // files the result under this slot.
                                    presenter.uploadAudio(mContext, "1", "0", "1", url1, KEY, 1002, false);
                                }
                            }, 300, TimeUnit.MILLISECONDS);
                        }
                    });
                }
            }

        }

        // This screen acts only on the String overload of onTouchUP.
        @Override
        public void onTouchUP(boolean b, int f) {

        }

        @Override
        public void onTouchUP(boolean b, String index) {
            Log.d("zzz", "onTouchUP: " + b);
            // When b is true the dialog closes; index "0" stops there, and any other index marks
            // the button through setBtnState.
            if (b) {
                if (fragment1 != null) {
                    fragment1.dismiss();
                    if (index.equals("0")) return;
                    CommonUtils.setBtnState(bindingView.mAudioPlay1, bindingView.mTvRecord1);
                }
            }
        }
    };
    /**
     * Touch handler for slot 2a, the same flow as slot 1 with fragment2a and url2a; the upload is
     * tagged "2a", which uploadAudio files at index 1.
     */
    TouchEventImpl touchImpl2a = new TouchEventImpl() {
        @Override
        public void onTouch(boolean b) {
            Log.d("zzz", "onTouch: " + b);
            if (!isHasAllPermission) {
                ToastUtils.showShortSafe("请授予权限");
            } else {
                if (!b) {
                    fragment2a = RecordAudioDialogFragment.newInstance();
                    fragment2a.show(getSupportFragmentManager(), RecordAudioDialogFragment.class.getSimpleName());
                    fragment2a.setOnCancelListener(new RecordAudioDialogFragment.OnAudioCancelListener() {
                        @Override
                        public void onCancel() {
                            CommonUtils.fragmentDismiss(fragment2a);
                        }

                        @Override
                        public void onUpdate(double db) {
                            runOnUiThread(() -> CommonUtils.updateDb(fragment2a, db));
                        }

                        @Override
                        public void saveName(String name) {
                            // An empty result clears url2a and stops, so no upload is scheduled
                            // for this press.
                            url2a = CommonUtils.getUrl(name);
                            if (StringUtils.isEmpty(url2a)) return;
                            if (scheduledExecutorService == null)
                                scheduledExecutorService = Executors.newScheduledThreadPool(1);
                            scheduledExecutorService.schedule(() -> {
                                if (!StringUtils.isEmpty(url2a)) {
                                    bindingView.mAudioPlay2a.setUrl(-1, 0, url2a, mContext);
                                    // The result reaches uploadAudio under "2a", setting path2a,
                                    // duration2a and replyBean2a.
                                    presenter.uploadAudio(mContext, "2a", "0", "1", url2a, KEY, 1002, false);
                                }
                            }, 300, TimeUnit.MILLISECONDS);
                        }
                    });
                }
            }

        }

        @Override
        public void onTouchUP(boolean b, int f) {

        }

        @Override
        public void onTouchUP(boolean b, String index) {
            Log.d("zzz", "onTouchUP: " + b);
            // When b is true the dialog closes, and the button is marked unless index is "0".
            if (b) {
                if (fragment2a != null) {
                    fragment2a.dismiss();
                    if (index.equals("0")) return;
                    CommonUtils.setBtnState(bindingView.mAudioPlay2a, bindingView.mTvRecord2a);
                }
            }
        }
    };
    /**
     * Touch handler for slot 2b with fragment2b and url2b; its uploads are tagged "2b" and filed
     * at index 2.
     */
    TouchEventImpl touchImpl2b = new TouchEventImpl() {
        @Override
        public void onTouch(boolean b) {
            Log.d("zzz", "onTouch: " + b);
            if (!isHasAllPermission) {
                ToastUtils.showShortSafe("请授予权限");
            } else {
                if (!b) {
                    fragment2b = RecordAudioDialogFragment.newInstance();
                    fragment2b.show(getSupportFragmentManager(), RecordAudioDialogFragment.class.getSimpleName());
                    fragment2b.setOnCancelListener(new RecordAudioDialogFragment.OnAudioCancelListener() {
                        @Override
                        public void onCancel() {
                            CommonUtils.fragmentDismiss(fragment2b);
                        }

                        @Override
                        public void onUpdate(double db) {
                            runOnUiThread(() -> CommonUtils.updateDb(fragment2b, db));
                        }

                        @Override
                        public void saveName(String name) {
                            // An empty result clears url2b and stops before anything is scheduled.
                            url2b = CommonUtils.getUrl(name);
                            if (StringUtils.isEmpty(url2b)) return;
                            if (scheduledExecutorService == null)
                                scheduledExecutorService = Executors.newScheduledThreadPool(1);
                            scheduledExecutorService.schedule(() -> {
                                if (!StringUtils.isEmpty(url2b)) {
                                    bindingView.mAudioPlay2b.setUrl(-1, 0, url2b, mContext);
                                    // The upload result sets path2b, duration2b and replyBean2b in
                                    // uploadAudio.
                                    presenter.uploadAudio(mContext, "2b", "0", "1", url2b, KEY, 1002, false);
                                }
                            }, 300, TimeUnit.MILLISECONDS);
                        }
                    });
                }
            }

        }

        @Override
        public void onTouchUP(boolean b, int f) {

        }

        @Override
        public void onTouchUP(boolean b, String index) {
            Log.d("zzz", "onTouchUP: " + b);
            if (b) {
                if (fragment2b != null) {
                    fragment2b.dismiss();
                    if (index.equals("0")) return;
                    CommonUtils.setBtnState(bindingView.mAudioPlay2b, bindingView.mTvRecord2b);
                }
            }
        }
    };
    /**
     * Touch handler for slot 2c with fragment2c and url2c; its uploads are tagged "2c" and filed
     * at index 3.
     */
    TouchEventImpl touchImpl2c = new TouchEventImpl() {
        @Override
        public void onTouch(boolean b) {
            Log.d("zzz", "onTouch: " + b);
            if (!isHasAllPermission) {
                ToastUtils.showShortSafe("请授予权限");
            } else {
                if (!b) {
                    fragment2c = RecordAudioDialogFragment.newInstance();
                    fragment2c.show(getSupportFragmentManager(), RecordAudioDialogFragment.class.getSimpleName());
                    fragment2c.setOnCancelListener(new RecordAudioDialogFragment.OnAudioCancelListener() {
                        @Override
                        public void onCancel() {
                            CommonUtils.fragmentDismiss(fragment2c);
                        }

                        @Override
                        public void onUpdate(double db) {
                            runOnUiThread(() -> CommonUtils.updateDb(fragment2c, db));
                        }

                        @Override
                        public void saveName(String name) {
                            // An empty result clears url2c and stops before anything is scheduled.
                            url2c = CommonUtils.getUrl(name);
                            if (StringUtils.isEmpty(url2c)) return;
                            if (scheduledExecutorService == null)
                                scheduledExecutorService = Executors.newScheduledThreadPool(1);
                            scheduledExecutorService.schedule(() -> {
                                if (!StringUtils.isEmpty(url2c)) {
                                    bindingView.mAudioPlay2c.setUrl(-1, 0, url2c, mContext);
                                    // The upload result sets path2c, duration2c and replyBean2c in
                                    // uploadAudio.
                                    presenter.uploadAudio(mContext, "2c", "0", "1", url2c, KEY, 1002, false);
                                }
                            }, 300, TimeUnit.MILLISECONDS);
                        }
                    });
                }
            }

        }

        @Override
        public void onTouchUP(boolean b, int f) {

        }

        @Override
        public void onTouchUP(boolean b, String index) {
            Log.d("zzz", "onTouchUP: " + b);
            if (b) {
                if (fragment2c != null) {
                    fragment2c.dismiss();
                    if (index.equals("0")) return;
                    CommonUtils.setBtnState(bindingView.mAudioPlay2c, bindingView.mTvRecord2c);
                }
            }
        }
    };
    /**
     * Touch handler for slot 2d with fragment2d and url2d; its uploads are tagged "2d" and filed
     * at index 4.
     */
    TouchEventImpl touchImpl2d = new TouchEventImpl() {
        @Override
        public void onTouch(boolean b) {
            Log.d("zzz", "onTouch: " + b);
            if (!isHasAllPermission) {
                ToastUtils.showShortSafe("请授予权限");
            } else {
                if (!b) {
                    fragment2d = RecordAudioDialogFragment.newInstance();
                    fragment2d.show(getSupportFragmentManager(), RecordAudioDialogFragment.class.getSimpleName());
                    fragment2d.setOnCancelListener(new RecordAudioDialogFragment.OnAudioCancelListener() {
                        @Override
                        public void onCancel() {
                            CommonUtils.fragmentDismiss(fragment2d);
                        }

                        @Override
                        public void onUpdate(double db) {
                            runOnUiThread(() -> CommonUtils.updateDb(fragment2d, db));
                        }

                        @Override
                        public void saveName(String name) {
                            // An empty result clears url2d and stops before anything is scheduled.
                            url2d = CommonUtils.getUrl(name);
                            if (StringUtils.isEmpty(url2d)) return;
                            if (scheduledExecutorService == null)
                                scheduledExecutorService = Executors.newScheduledThreadPool(1);
                            scheduledExecutorService.schedule(() -> {
                                if (!StringUtils.isEmpty(url2d)) {
                                    bindingView.mAudioPlay2d.setUrl(-1, 0, url2d, mContext);
                                    // The upload result sets path2d, duration2d and replyBean2d in
                                    // uploadAudio.
                                    presenter.uploadAudio(mContext, "2d", "0", "1", url2d, KEY, 1002, false);
                                }
                            }, 300, TimeUnit.MILLISECONDS);
                        }
                    });
                }
            }

        }

        @Override
        public void onTouchUP(boolean b, int f) {

        }

        @Override
        public void onTouchUP(boolean b, String index) {
            Log.d("zzz", "onTouchUP: " + b);
            if (b) {
                if (fragment2d != null) {
                    fragment2d.dismiss();
                    if (index.equals("0")) return;
                    CommonUtils.setBtnState(bindingView.mAudioPlay2d, bindingView.mTvRecord2d);
                }
            }
        }
    };

    /**
     * Touch handler for slot 3 with fragment3 and url3; its uploads are tagged "3" and filed at
     * index 5.
     */
    TouchEventImpl touchImpl3 = new TouchEventImpl() {
        @Override
        public void onTouch(boolean b) {
            Log.d("zzz", "onTouch: " + b);
            if (!isHasAllPermission) {
                ToastUtils.showShortSafe("请授予权限");
            } else {
                if (!b) {
                    fragment3 = RecordAudioDialogFragment.newInstance();
                    fragment3.show(getSupportFragmentManager(), RecordAudioDialogFragment.class.getSimpleName());
                    fragment3.setOnCancelListener(new RecordAudioDialogFragment.OnAudioCancelListener() {
                        @Override
                        public void onCancel() {
                            CommonUtils.fragmentDismiss(fragment3);
                        }

                        @Override
                        public void onUpdate(double db) {
                            runOnUiThread(() -> CommonUtils.updateDb(fragment3, db));
                        }

                        @Override
                        public void saveName(String name) {
                            // An empty result clears url3 and stops before anything is scheduled.
                            url3 = CommonUtils.getUrl(name);
                            if (StringUtils.isEmpty(url3)) return;
                            if (scheduledExecutorService == null)
                                scheduledExecutorService = Executors.newScheduledThreadPool(1);
                            scheduledExecutorService.schedule(() -> {
                                if (!StringUtils.isEmpty(url3)) {
                                    bindingView.mAudioPlay3.setUrl(-1, 0, url3, mContext);
                                    // The upload result sets path3, duration3 and replyBean3 in
                                    // uploadAudio.
                                    presenter.uploadAudio(mContext, "3", "0", "1", url3, KEY, 1002, false);
                                }
                            }, 300, TimeUnit.MILLISECONDS);
                        }
                    });
                }
            }

        }

        @Override
        public void onTouchUP(boolean b, int f) {

        }

        @Override
        public void onTouchUP(boolean b, String index) {
            Log.d("zzz", "onTouchUP: " + b);
            if (b) {
                if (fragment3 != null) {
                    fragment3.dismiss();
                    if (index.equals("0")) return;
                    CommonUtils.setBtnState(bindingView.mAudioPlay3, bindingView.mTvRecord3);
                }
            }
        }
    };
    /**
     * Touch handler for slot 4a with fragment4a and url4a; its uploads are tagged "4a" and filed
     * at index 6.
     */
    TouchEventImpl touchImpl4a = new TouchEventImpl() {
        @Override
        public void onTouch(boolean b) {
            Log.d("zzz", "onTouch: " + b);
            if (!isHasAllPermission) {
                ToastUtils.showShortSafe("请授予权限");
            } else {
                if (!b) {
                    fragment4a = RecordAudioDialogFragment.newInstance();
                    fragment4a.show(getSupportFragmentManager(), RecordAudioDialogFragment.class.getSimpleName());
                    fragment4a.setOnCancelListener(new RecordAudioDialogFragment.OnAudioCancelListener() {
                        @Override
                        public void onCancel() {
                            CommonUtils.fragmentDismiss(fragment4a);
                        }

                        @Override
                        public void onUpdate(double db) {
                            runOnUiThread(() -> CommonUtils.updateDb(fragment4a, db));
                        }

                        @Override
                        public void saveName(String name) {
                            // An empty result clears url4a and stops before anything is scheduled.
                            url4a = CommonUtils.getUrl(name);
                            if (StringUtils.isEmpty(url4a)) return;
                            if (scheduledExecutorService == null)
                                scheduledExecutorService = Executors.newScheduledThreadPool(1);
                            scheduledExecutorService.schedule(() -> {
                                if (!StringUtils.isEmpty(url4a)) {
                                    bindingView.mAudioPlay4a.setUrl(-1, 0, url4a, mContext);
                                    // The upload result sets path4a, duration4a and replyBean4a in
                                    // uploadAudio.
                                    presenter.uploadAudio(mContext, "4a", "0", "1", url4a, KEY, 1002, false);
                                }
                            }, 300, TimeUnit.MILLISECONDS);
                        }
                    });
                }
            }

        }

        @Override
        public void onTouchUP(boolean b, int f) {

        }

        @Override
        public void onTouchUP(boolean b, String index) {
            Log.d("zzz", "onTouchUP: " + b);
            if (b) {
                if (fragment4a != null) {
                    fragment4a.dismiss();
                    if (index.equals("0")) return;
                    CommonUtils.setBtnState(bindingView.mAudioPlay4a, bindingView.mTvRecord4a);
                }
            }
        }
    };
    /**
     * Touch handler for slot 4b, the last slot, with fragment4b and url4b; its uploads are tagged
     * "4b" and filed at index 7.
     */
    TouchEventImpl touchImpl4b = new TouchEventImpl() {
        @Override
        public void onTouch(boolean b) {
            Log.d("zzz", "onTouch: " + b);
            if (!isHasAllPermission) {
                ToastUtils.showShortSafe("请授予权限");
            } else {
                if (!b) {
                    fragment4b = RecordAudioDialogFragment.newInstance();
                    fragment4b.show(getSupportFragmentManager(), RecordAudioDialogFragment.class.getSimpleName());
                    fragment4b.setOnCancelListener(new RecordAudioDialogFragment.OnAudioCancelListener() {
                        @Override
                        public void onCancel() {
                            CommonUtils.fragmentDismiss(fragment4b);
                        }

                        @Override
                        public void onUpdate(double db) {
                            runOnUiThread(() -> CommonUtils.updateDb(fragment4b, db));
                        }

                        @Override
                        public void saveName(String name) {
                            // An empty result clears url4b and stops before anything is scheduled.
                            url4b = CommonUtils.getUrl(name);
                            if (StringUtils.isEmpty(url4b)) return;
                            if (scheduledExecutorService == null)
                                scheduledExecutorService = Executors.newScheduledThreadPool(1);
                            scheduledExecutorService.schedule(() -> {
                                if (!StringUtils.isEmpty(url4b)) {
                                    bindingView.mAudioPlay4b.setUrl(-1, 0, url4b, mContext);
                                    // The upload result sets path4b, duration4b and replyBean4b in
                                    // uploadAudio.
                                    presenter.uploadAudio(mContext, "4b", "0", "1", url4b, KEY, 1002, false);
                                }
                            }, 300, TimeUnit.MILLISECONDS);
                        }
                    });
                }
            }

        }

        @Override
        public void onTouchUP(boolean b, int f) {

        }

        @Override
        public void onTouchUP(boolean b, String index) {
            Log.d("zzz", "onTouchUP: " + b);
            if (b) {
                if (fragment4b != null) {
                    fragment4b.dismiss();
                    if (index.equals("0")) return;
                    CommonUtils.setBtnState(bindingView.mAudioPlay4b, bindingView.mTvRecord4b);
                }
            }
        }
    };

    /**
     * Requests entries 4 and 5 of MyConst.PERMISSION_STR through the inherited checkPermission
     * overload; the callback sets isHasAllPermission to true, and nothing here sets it back to
     * false.
     */
    private void checkPermission() {
        checkPermission(() -> isHasAllPermission = true, "",
                new String[]{MyConst.PERMISSION_STR[4],
                        MyConst.PERMISSION_STR[5]});
    }

}
