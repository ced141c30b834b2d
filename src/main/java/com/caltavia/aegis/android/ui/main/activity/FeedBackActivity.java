/*
 * Collects a feedback message with a category, an optional contact and up to three images, then
 * submits it as JSON. Tapping an image slot stores its number in pic, asks for camera and storage
 * permissions, and opens a single-image picker. The picked path is uploaded with pic as the
 * request code. The upload callbacks use that code to find the slot: a success appends the server
 * value to list, shows a preview and locks the slot, and a delete removes the value and unlocks
 * it. On submit the values in list are joined with ";", and a successful response shows a success
 * toast and closes the screen.
 */
package com.caltavia.aegis.android.ui.main.activity;

import android.Manifest;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RadioGroup;

import com.drarotec.http.rx.BaseResultEntity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.caltavia.aegis.android.R;
import com.caltavia.aegis.android.base.BaseActivity;
import com.caltavia.aegis.android.base.NoViewModel;
import com.caltavia.aegis.android.bean.param.FeedBackParam;
import com.caltavia.aegis.android.databinding.ActivityFeedBackBinding;
import com.caltavia.aegis.android.mvp.FeedBackImpl;
import com.caltavia.aegis.android.mvp.FeedBackPresenter;
import com.caltavia.aegis.android.util.GsonUtil;
import com.caltavia.aegis.android.util.StringUtils;
import com.caltavia.aegis.android.util.ToastUtils;
import com.caltavia.aegis.android.widget.EditTextWatcher;
import com.caltavia.aegis.android.widget.EmojiFilter;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import me.nereo.multi_image_selector.MultiImageSelector;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 意见反馈界面
 */
public class FeedBackActivity extends BaseActivity<NoViewModel, ActivityFeedBackBinding> implements View.OnClickListener,
        RadioGroup.OnCheckedChangeListener, FeedBackImpl.FeedBackView {
    /**
     * Feedback category sent as a string, "0" to "3", set by the radio group; stays "0" until
     * another button is checked.
     */
    private String type = "0";
    private FeedBackPresenter presenter;
    /**
     * Request code for the picker, matched in onActivityResult.
     */
    private static final int REQUEST_IMAGE = 101;
    /**
     * Server value of the image uploaded into each slot, used to find that entry in list when the
     * slot is deleted.
     */
    private String path1, path2, path3;
    /**
     * Image slot (1 to 3) that the current pick belongs to; -1 until a slot is tapped. The upload
     * is sent with it as its request code, which the upload callbacks get back.
     */
    private int pic = -1;
    /**
     * Server values of the uploaded images in upload order, joined for submission.
     */
    private List<String> list = new LinkedList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feed_back);
        initStatusBarWhite();
    }

    @Override
    protected void initView() {
        // The clipboard obtained here is used by the copy button.
        mClipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        presenter = new FeedBackPresenter(this);
        // The watcher gets the input, its character counter, the commit button and a 500-character
        // limit.
        bindingView.mEtFeed.addTextChangedListener(new EditTextWatcher(bindingView.mEtFeed, bindingView.mTvTextCount, bindingView.mTvCommit, 500, mContext));
        bindingView.mEtFeed.setFilters(new InputFilter[]{new EmojiFilter()});
        // The contact field strips emoji and is capped at 50 characters.
        bindingView.mEtQQ.setFilters(new InputFilter[]{new EmojiFilter(), new InputFilter.LengthFilter(50)});
        bindingView.mTvCommit.setOnClickListener(this);
        bindingView.mRelBack.setOnClickListener(this);
        bindingView.mTvCopy.setOnClickListener(this);
        bindingView.mIvPic1.setOnClickListener(this);
        bindingView.mIvPic2.setOnClickListener(this);
        bindingView.mIvPic3.setOnClickListener(this);
        bindingView.mRelDelImg1.setOnClickListener(this);
        bindingView.mRelDelImg2.setOnClickListener(this);
        bindingView.mRelDelImg3.setOnClickListener(this);
        bindingView.mRadioGroup.setOnCheckedChangeListener(this);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.mRadioButton1:
                this.type = "0";
                break;
            case R.id.mRadioButton2:
                this.type = "1";
                break;
            case R.id.mRadioButton3:
                this.type = "2";
                break;
            case R.id.mRadioButton4:
                this.type = "3";
                break;
            default:
                break;
        }
    }

    private ClipboardManager mClipboard;
    /**
     * Local path of the most recent pick, preferred over the remote copy for the slot preview.
     */
    private String address;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.mRelBack:
                finish();
                break;
            case R.id.mTvCommit:
                feedBackCommit();
                break;
            // Delete: removes the slot's value from list, restores the add icon, re-enables the
            // slot and hides its delete button.
            case R.id.mRelDelImg1:
                checkList(path1);
                bindingView.mIvPic1.setEnabled(true);
                bindingView.mIvPic1.setImageResource(R.drawable.icon_feed_add);
                bindingView.mRelDelImg1.setVisibility(View.GONE);
                break;
            case R.id.mRelDelImg2:
                checkList(path2);
                bindingView.mIvPic2.setEnabled(true);
                bindingView.mIvPic2.setImageResource(R.drawable.icon_feed_add);
                bindingView.mRelDelImg2.setVisibility(View.GONE);
                break;
            case R.id.mRelDelImg3:
                checkList(path3);
                bindingView.mIvPic3.setEnabled(true);
                bindingView.mIvPic3.setImageResource(R.drawable.icon_feed_add);
                bindingView.mRelDelImg3.setVisibility(View.GONE);
                break;
            // pic must be set before the picker opens, because the upload that follows the pick is
            // tagged with it.
            case R.id.mIvPic1:
                pic = 1;
                chooseImg();
                break;
            case R.id.mIvPic2:
                pic = 2;
                chooseImg();
                break;
            case R.id.mIvPic3:
                pic = 3;
                chooseImg();
                break;
            case R.id.mTvCopy:
                ClipData mClipData = ClipData.newPlainText("text", "123456789");
                mClipboard.setPrimaryClip(mClipData);
                ToastUtils.showShortSafe("已复制");
                break;
        }
    }

    /**
     * 检查图片是否存在，存在删除
     */
    private void checkList(String path) {
        // Entries are compared with equals, so a null path matches nothing and list is left as it
        // is.
        if (list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).equals(path)) {
                    list.remove(i);
                }
            }
        }
    }

    private void feedBackCommit() {
        // A message that is blank after trimming stops the submit before the loading dialog is
        // shown.
        if (StringUtils.isEmpty(bindingView.mEtFeed.getText().toString().trim())) {
            ToastUtils.showShortSafe("请输入您遇到的问题或建议");
            return;
        }
        showLoad("");
        FeedBackParam param = new FeedBackParam();
        // picture is set only when at least one image was uploaded; for values "a" and "b" it
        // becomes "a;b".
        if (list != null && list.size() > 0) {
            String allImg = TextUtils.join(";", list);
            Log.e("zzz", "allImg: " + allImg);
            param.setPicture(allImg);
        }
        param.setSource("0");
        param.setType(this.type);
        param.setMsg(bindingView.mEtFeed.getText().toString().trim());
        param.setContact(bindingView.mEtQQ.getText().toString().trim());
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                GsonUtil.toJsonString(param));
        // A success comes back through feedBack and a failure through onError.
        presenter.feedBack(this, body, KEY, 1002, false);
    }

    private void chooseImg() {
        // The picker opens only from the permission callback, in single mode with one image
        // allowed and the camera offered.
        checkPermission(new BaseActivity.CheckPermListener() {
            @Override
            public void superPermission() {
                MultiImageSelector.create()
                        .count(1)
                        .single()
                        .showCamera(true)
                        .start(FeedBackActivity.this, REQUEST_IMAGE);
            }
        }, "", Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick changes nothing, and the slot keeps its current state.
        if (resultCode != RESULT_OK) return;
        if (requestCode == REQUEST_IMAGE) {
            // Paths come back in the "select_result" extra. Each one is uploaded under the current
            // pic, and address ends on the last one.
            ArrayList<String> path = data.getStringArrayListExtra("select_result");
            for (int i = 0; i < path.size(); i++) {
                Log.e("zzz", "onActivityResult: " + path.get(i));
                address = path.get(i);
                uploadImage(path.get(i));
            }
        }
    }

    /**
     * Passing pic as the request code makes the upload callbacks receive the slot number.
     */
    private void uploadImage(String address) {
        presenter.uploadImgFile(mContext, address, KEY, pic, false);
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

    @Override
    public void onError(int requestCode, Throwable e) {
        // Closes the loading dialog and shows a generic failure toast; the error text goes only to
        // the log.
        dismissDialog();
        ToastUtils.showShortSafe("提交失败，请稍候重试");
        Log.e("zzz", "feedBackError: " + e.getMessage());
    }

    /**
     * Logs preview load results only; returning false leaves Glide to apply its default handling
     * of the result.
     */
    RequestListener mRequestListener = new RequestListener() {
        @Override
        public boolean onException(Exception e, Object model, Target target, boolean isFirstResource) {
            Log.d("zzz", "onException: " + e + ", model:" + model + ", isFirstResource: " + isFirstResource);
            return false;
        }

        @Override
        public boolean onResourceReady(Object resource, Object model, Target target, boolean isFromMemoryCache,
                                       boolean isFirstResource) {
            Log.e("zzz", "model:" + model + ", isFirstResource: " + isFirstResource);
            return false;
        }
    };

    @Override
    public void uploadError(int requestCode, Throwable e) {
        // Closes the loading dialog and shows an upload failure toast.
        dismissDialog();
        ToastUtils.showShortSafe("上传失败");
        Log.e("zzz", "uploadError: " + e.getMessage());
        // Only the slot of the failed upload is reset, so the user can pick for it again.
        if (requestCode == 1) {
            bindingView.mRelDelImg1.setVisibility(View.GONE);
            bindingView.mIvPic1.setEnabled(true);
        } else if (requestCode == 2) {
            bindingView.mRelDelImg2.setVisibility(View.GONE);
            bindingView.mIvPic2.setEnabled(true);
        } else if (requestCode == 3) {
            bindingView.mRelDelImg3.setVisibility(View.GONE);
            bindingView.mIvPic3.setEnabled(true);
        }
    }

    @Override
    public void uploadImgFile(int requestCode, BaseResultEntity entity) {
        // The value is appended to list before the slot is checked, so it is kept even when
        // requestCode is outside 1 to 3.
        dismissDialog();
        if (entity != null) {
            list.add(String.valueOf(entity.getData()));
            if (requestCode == 1) {
                // The image load is skipped once the activity is destroyed; the slot fields below
                // are still updated.
                if (!isDestroyed()) {
                    Glide.with(mContext).load(StringUtils.isEmpty(this.address)
                            ? String.valueOf("https://files.example/media" + entity.getData()) : this.address)
                            .placeholder(R.drawable.icon_feed_add).listener(mRequestListener).into(bindingView.mIvPic1);
                }
                path1 = String.valueOf(entity.getData());
                bindingView.mRelDelImg1.setVisibility(View.VISIBLE);
                // Disabling the slot stops a second pick from replacing it until the delete button
                // re-enables it.
                bindingView.mIvPic1.setEnabled(false);
            } else if (requestCode == 2) {
                if (!isDestroyed()) {
                    Glide.with(mContext).load(StringUtils.isEmpty(this.address)
                            ? String.valueOf("https://files.example/media" + entity.getData()) : this.address)
                            .placeholder(R.drawable.icon_feed_add).listener(mRequestListener).into(bindingView.mIvPic2);
                }
                path2 = String.valueOf(entity.getData());
                bindingView.mRelDelImg2.setVisibility(View.VISIBLE);
                bindingView.mIvPic2.setEnabled(false);
            } else if (requestCode == 3) {
                if (!isDestroyed()) {
                    Glide.with(mContext).load(StringUtils.isEmpty(this.address)
                            ? String.valueOf("https://files.example/media" + entity.getData()) : this.address)
                            .placeholder(R.drawable.icon_feed_add).listener(mRequestListener).into(bindingView.mIvPic3);
                }
                path3 = String.valueOf(entity.getData());
                bindingView.mRelDelImg3.setVisibility(View.VISIBLE);
                bindingView.mIvPic3.setEnabled(false);
            }
        }
    }

    @Override
    public void feedBack() {
        // Shows the custom success toast and closes the screen.
        dismissDialog();
        ToastUtils.setCustomView(mContext, R.layout.layout_toast_success);
        finish();
    }
}
