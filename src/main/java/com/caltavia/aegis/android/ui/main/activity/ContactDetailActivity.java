/*
 * Shows one call record fetched by its id: the caller's number and name, call time and duration, a
 * mark, a message list and audio playback of the recording. onCreate and onNewIntent read the id
 * and ask CallDetailPresenter for the record and for the list of marks the user can pick. The
 * presenter answers through the CallDetailView callbacks, which fill the views and set the shared
 * state: detailBean, mark, telType, blackOrWhite and editContactBean. Later actions (marking,
 * renaming, adding to or removing from the white or black list, deleting the record, dialing) read
 * that state and send a request through the presenter, and most success callbacks then update the
 * views and the local DBManager store. Playback goes through the shared WlMusic player, and
 * isSetSource carries its state across taps and lifecycle calls.
 */
package com.caltavia.aegis.android.ui.main.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteConstraintException;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.BottomSheetDialog;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.PopupWindowCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.EditText;
import android.widget.RelativeLayout;

import com.drarotec.http.utils.InfoConfig;
import com.app.hubert.guide.NewbieGuide;
import com.app.hubert.guide.model.GuidePage;
import com.app.hubert.guide.model.HighLight;
import com.app.hubert.guide.model.RelativeGuide;
import com.caltavia.aegis.android.R;
import com.caltavia.aegis.android.adapter.ContactDetailAdapter;
import com.caltavia.aegis.android.adapter.MarkInfoAdapter;
import com.caltavia.aegis.android.base.BaseActivity;
import com.caltavia.aegis.android.base.NoViewModel;
import com.caltavia.aegis.android.bean.entry.CallDetailBean;
import com.caltavia.aegis.android.bean.entry.CallDetailMsgBean;
import com.caltavia.aegis.android.bean.entry.MarkInfoBean;
import com.caltavia.aegis.android.bean.entry.UserContactBean;
import com.caltavia.aegis.android.bean.param.ContactParam;
import com.caltavia.aegis.android.bean.param.MarkParam;
import com.caltavia.aegis.android.databinding.ActivityContactDetailBinding;
import com.caltavia.aegis.android.databinding.PopuContactBinding;
import com.caltavia.aegis.android.databinding.PopuTelMarkBinding;
import com.caltavia.aegis.android.greendao.DBManager;
import com.caltavia.aegis.android.mvp.CallDetailPresenter;
import com.caltavia.aegis.android.mvp.CallDetailmpl;
import com.caltavia.aegis.android.ui.login.activity.LoginActivity;
import com.caltavia.aegis.android.util.CommonUtils;
import com.caltavia.aegis.android.util.DateUtil;
import com.caltavia.aegis.android.util.DensityUtil;
import com.caltavia.aegis.android.util.GsonUtil;
import com.caltavia.aegis.android.util.MyConst;
import com.caltavia.aegis.android.util.StringUtils;
import com.caltavia.aegis.android.util.SystemUtil;
import com.caltavia.aegis.android.util.ToastUtils;
import com.caltavia.aegis.android.widget.EditPop;
import com.caltavia.aegis.android.widget.MyScrollListener;
import com.caltavia.aegis.android.widget.dialog.CommonDialog;
import com.caltavia.aegis.android.widget.dialog.EditNameDialog;
import com.ywl5320.libmusic.WlMusic;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ContactDetailActivity extends BaseActivity<NoViewModel, ActivityContactDetailBinding>
        implements View.OnClickListener, CallDetailmpl.CallDetailView, MyScrollListener.HideScrollListener {

    /**
     * Operation codes passed to showOperatePop and kept in opType. operateContact picks the add
     * request from them, and the dialog's text watcher treats any value other than OP_WHITE as
     * black.
     */
    private static final int OP_WHITE = 1;
    private static final int OP_BLACK = 2;
    /**
     * Record id taken from the "sid" extra. If a new intent has no extras, the previous id stays.
     * It is sent for the detail fetch and as the detail id of a mark request.
     */
    private String sid;
    /**
     * Binding of the add dialog's view. showOperatePop replaces it on every call, and
     * operateContact and the text watcher read the current one.
     */
    private PopuContactBinding bindingPopu;
    /**
     * The trimmed note typed when adding a whitelist contact. addTelToWhitelist shows it before
     * the caller's number and then clears it to "". blackEditText does the same for the blacklist.
     */
    private String whiteEditText;
    private String blackEditText;
    /**
     * Chooses the removal request the cancel dialog sends: 1 sends the whitelist delete and any
     * other value sends the blacklist one. It is set from the record's tel type and by the add
     * callbacks, and the removal callbacks leave it unchanged.
     */
    private int blackOrWhite = -1;//1代表白名单2表示黑名单
    private MarkInfoAdapter markAdapter;
    /**
     * Set to 0 for whitelist, 1 for blacklist and 2 for neither by getCallRecordDetail and the add
     * and remove callbacks. It is passed to EditPop, and showEditDialog uses it to pick the rename
     * request: 0 goes to the whitelist and any other value to the blacklist.
     */
    private int telType;

    /**
     * Starts the screen for one record. The id travels as the "sid" extra that initData reads.
     */
    public static void intentToContactDetail(Context context, String sid) {
        Intent intent = new Intent(context, ContactDetailActivity.class);
        intent.putExtra("sid", sid);
        context.startActivity(intent);
    }

    private ContactDetailAdapter mAdapter;
    /**
     * Chooses which bottom panel onHide and onShow slide. Nothing here assigns it again, so with
     * its initial true value mLlFocus is the panel that moves.
     */
    private boolean isFocus = true;
    private BottomSheetDialog bottomSheetDialog;


    private CallDetailPresenter presenter;
    /**
     * Backing list handed to ContactDetailAdapter. getCallRecordDetail replaces the adapter's data
     * in place.
     */
    private List<CallDetailMsgBean> msgList = new ArrayList<>();
    /**
     * Marks offered in the bottom sheet. getUserMarkInfo refills this same list object, and each
     * showBottomDialog builds a new adapter over it.
     */
    private List<MarkInfoBean> markList = new ArrayList<>();
    /**
     * The mark now shown: the user's mark if it is non-empty, otherwise the AI mark. A mark
     * request sends it as the old mark.
     */
    private String mark = "";
    /**
     * Holds the requested mark while the request is in flight. userMarkTel takes no arguments, so
     * it reads the new mark from here.
     */
    private String newMark = "";
    /**
     * Starts as an empty bean so that handlers which run before the detail arrives do not
     * dereference null. getCallRecordDetail replaces it.
     */
    CallDetailBean detailBean = new CallDetailBean();
    private Dialog dialog;
    private View viewPopu;
    /**
     * Contact shared by the rename, add and remove flows. It is seeded from the record, then
     * overwritten from dialog input, and it is the object written to or deleted from the database.
     */
    private UserContactBean editContactBean = new UserContactBean();
    private UserContactBean searchContact;
    private WlMusic wlMusic;
    /**
     * Player state: -1 means no prepared source, 1 means playing, 2 means paused.
     */
    private int isSetSource = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The presenter must exist before initData, which sends both requests through it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact_detail);
        initStatusBarGradient(bindingView.mRelBg);
        isHaveToken();
        presenter = new CallDetailPresenter(this);
        initData();
        initHighLight();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // initData reads the record id from getIntent, so the new intent replaces the old one.
        setIntent(intent);
        isHaveToken();
        initData();
    }

    /**
     * With no stored "U_TOKEN", opens the login screen in a cleared task, so back does not return
     * here, and finishes this activity.
     */
    private void isHaveToken() {
        if (StringUtils.isEmpty(InfoConfig.getInstance().get("U_TOKEN"))) {
            Intent intent = new Intent(mContext, LoginActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
        }
    }

    /**
     * Loads the record and the mark choices. Both requests use request code 1002.
     */
    private void initData() {
        if (getIntent().getExtras() != null) {
            sid = getIntent().getExtras().getString("sid", "");
            Log.e("zzz", "sid: " + sid);
        }

        // The loading dialog is dismissed by getCallRecordDetail, getDetailError or onError.
        showLoad("");
        presenter.getCallRecordDetail(mContext, sid, KEY, 1002, false);

        // Mark choices depend on the stored "currentTid", which defaults to 1.
        presenter.getUserMarkInfo(mContext, sp.getInt("currentTid", 1), KEY, 1002, false);

    }


    @Override
    protected void initView() {

        // The adapter must exist before any detail callback, because getCallRecordDetail writes
        // into its data.
        initRecyclerView();

        bindingView.mRelBack.setOnClickListener(v -> finish());
        bindingView.mTvMark.setOnClickListener(this);
        bindingView.mLlWhite.setOnClickListener(this);
        bindingView.mIvEdit.setOnClickListener(this);
        bindingView.mIvMenu.setOnClickListener(this);
        bindingView.mTvPlay.setOnClickListener(this);
        bindingView.mTvTel.setOnClickListener(this);
        bindingView.mLlBlack.setOnClickListener(this);
        bindingView.mLlCall.setOnClickListener(this);
        bindingView.mLlCancelBlackOrWhiteList.setOnClickListener(this);
        bindingView.mLlCall2.setOnClickListener(this);

        // The player is a shared singleton. These listeners replace any set earlier, and onDestroy
        // stops it. They stay set after this activity is gone, so they reach it only through a
        // weak reference and skip it once it is destroyed.
        wlMusic = WlMusic.getInstance();//获得单例对象
        WeakReference<ContactDetailActivity> self = new WeakReference<>(this);
        // Starts playback as soon as preparing finishes, so the first tap on play loads the source
        // and plays it with no second tap.
        wlMusic.setOnPreparedListener(wlMusic::start);

        wlMusic.setOnErrorListener((code, msg) -> {
            ToastUtils.showShortSafe("\u64ad\u653e\u51fa\u9519\u5566");
            Log.d("zzz", "code :" + code + ", msg :" + msg);
            // A failed source resets the state to -1, so the next tap sets it and prepares it
            // again. The reset is posted so that it also comes after a tap whose source failed at
            // once.
            ContactDetailActivity activity = self.get();
            if (activity == null || activity.isDestroyed()) return;
            activity.bindingView.mTvPlay.post(() -> {
                activity.isSetSource = -1;
                activity.setPlayState(false);
            });
        });

        wlMusic.setOnCompleteListener(() -> {
            Log.d("zzz", "complete");
            ContactDetailActivity activity = self.get();
            if (activity == null || activity.isDestroyed()) return;
            activity.isSetSource = -1;
            activity.runOnUiThread(() -> activity.setPlayState(false));
        });

    }

    /**
     * Shows a guide labelled "guide1" over mLlFocus with two tips: one above the panel and one to
     * its left, offset by 40dp.
     */
    private void initHighLight() {
        RelativeGuide whiteRG = new RelativeGuide(true, R.layout.layout_tip, Gravity.TOP
        );
        NewbieGuide.with(this).setLabel("guide1")
                .addGuidePage(GuidePage.newInstance()
                        .addHighLight(bindingView.mLlFocus, HighLight.Shape.ROUND_RECTANGLE, 50, 0, whiteRG)
                        .addHighLight(bindingView.mLlFocus, HighLight.Shape.ROUND_RECTANGLE, 50, 0,
                                new RelativeGuide(false, R.layout.layout_known, Gravity.LEFT, DensityUtil.dip2px(40))))
                .show();
    }


    private void initRecyclerView() {
        bindingView.mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new ContactDetailAdapter(msgList);
        // The header view sits above the messages, so the list's first item is the header.
        mAdapter.addHeaderView(View.inflate(mContext, R.layout.item_detail_header, null));
        bindingView.mRecyclerView.setAdapter(mAdapter);
    }

    /**
     * Slides the panel down by its own height plus its bottom margin so it fully leaves the
     * screen. For example, a height of 120px and a margin of 20px give a translationY of 140.
     */
    @Override
    public void onHide() {
        if (isFocus) {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) bindingView.mLlFocus.getLayoutParams();
            bindingView.mLlFocus.animate().translationY(bindingView.mLlFocus.getHeight() + params.bottomMargin).setInterpolator(new AccelerateInterpolator(3));
        } else {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) bindingView.mLlDetail.getLayoutParams();
            bindingView.mLlDetail.animate().translationY(bindingView.mLlDetail.getHeight() + params.bottomMargin).setInterpolator(new AccelerateInterpolator(3));
        }
    }

    /**
     * Returns the panel to its laid-out position. The decelerating curve mirrors the accelerating
     * exit in onHide.
     */
    @Override
    public void onShow() {
        if (isFocus) {
            bindingView.mLlFocus.animate().translationY(0).setInterpolator(new DecelerateInterpolator(3));
        } else {
            bindingView.mLlDetail.animate().translationY(0).setInterpolator(new DecelerateInterpolator(3));
        }
    }

    /**
     * Handles taps for the screen's buttons and the add dialog's confirm button (mTvOperate),
     * because showOperatePop registers this activity as that button's listener. The fast
     * double-click check keeps a quick double tap from opening a dialog or popup twice.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.mIvEdit:
            case R.id.mTvMark:
                if (CommonUtils.isFastDoubleClick()) return;
                showBottomDialog();
                break;
            case R.id.mIvMenu:
                if (CommonUtils.isFastDoubleClick()) return;
                showMenuPop();
                break;
            case R.id.mTvTel:
                // Expand state 0 lets the header grow to its content, state 1 fixes it at 140dp,
                // and any other state leaves the height as it is.
                if (bindingView.mTvTel.getExpandState() == 0) {
                    ViewGroup.LayoutParams layoutParams = bindingView.mRelBg.getLayoutParams();
                    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    bindingView.mRelBg.setLayoutParams(layoutParams);
                } else if (bindingView.mTvTel.getExpandState() == 1) {
                    ViewGroup.LayoutParams layoutParams = bindingView.mRelBg.getLayoutParams();
                    layoutParams.height = DensityUtil.dip2px(140);
                    bindingView.mRelBg.setLayoutParams(layoutParams);
                }

                break;
            case R.id.mTvPlay:
                // With an empty file path there is nothing to play, so the tap only shows a toast
                // and the state stays unchanged.
                if(detailBean != null && StringUtils.isEmpty(detailBean.getFilePath())){
                    ToastUtils.showShortSafe("\u6682\u65e0\u5f55\u97f3");
                    return;
                }
                // Pausing sets state 2 and breaks out early, skipping the code below that marks
                // the state as playing.
                if (isSetSource == 1) { //播放-》暂停
                    wlMusic.pause();
                    setPlayState(false);
                    isSetSource = 2;
                    Log.d("zzz", "isSetSource___pause: " + isSetSource);
                    break;
                } else if (isSetSource == 2) { //暂停-》播放
                    Log.d("zzz", "isSetSource2222222: " + isSetSource);
                    wlMusic.resume();
                } else {//首次播放，设置播放源并准备
                    Log.d("zzz", "isSetSource-1-1-1: " + isSetSource);
                    wlMusic.setSource("https://files.example/media" + detailBean.getFilePath());
                    wlMusic.prePared();
                }
                // Both resume and first load mark the state as playing and show the pause icon.
                isSetSource = 1;
                setPlayState(true);

                break;
            case R.id.mLlBlack:
                if (CommonUtils.isFastDoubleClick()) return;
                showOperatePop(OP_BLACK);
                break;
            case R.id.mLlWhite:
                if (CommonUtils.isFastDoubleClick()) return;
                showOperatePop(OP_WHITE);
                break;
            case R.id.mTvOperate:
                operateContact();
                break;

            case R.id.mLlCall:
            case R.id.mLlCall2:
                if (CommonUtils.isFastDoubleClick()) return;
                showCallDialog();
                break;
            // After confirmation, removes the caller's number from the list named by blackOrWhite.
            // The removal callbacks then restore the add buttons.
            case R.id.mLlCancelBlackOrWhiteList:
                if (CommonUtils.isFastDoubleClick()) return;
                CommonDialog dialog = new CommonDialog(mContext) {
                    @Override
                    public void onCancelClick() {

                    }

                    @Override
                    public void onSureClick() {
                        if (blackOrWhite == 1) {
                            presenter.delTelFromWhitelist(mContext, detailBean.getCallerNum(), KEY, 1002, false);

                        } else {
                            presenter.delTelFromBlacklist(mContext, detailBean.getCallerNum(), KEY, 1002, false);

                        }
                    }
                };
                dialog.setContentText(detailBean.getCallerNum()+"\n\u786e\u8ba4\u53d6\u6d88\u5417\uff1f");
                dialog.show();
                //从白名单或黑名单中去除
                break;
        }
    }


    /**
     * Opens the edit and delete menu under the menu icon. The content is measured first because
     * the popup's width is unknown until then.
     */
    private void showMenuPop() {

        EditPop pop = new EditPop(mContext, telType) {
            @Override
            public void onEditClick() {
                showEditDialog();
            }

            @Override
            public void onDeleteClick() {
                showDeleteDialog();
            }
        };


        pop.getContentView()
                .measure(DensityUtil.makeDropDownMeasureSpec(pop.getWidth()),
                        DensityUtil.makeDropDownMeasureSpec(pop.getHeight()));
        int popupWidth = pop.getContentView().getMeasuredWidth();    //  获取测量后的宽度
        // Aligns the popup's right edge with the icon's right edge. For example, an icon 48px wide
        // and a popup 300px wide give an offset of -252, and the popup is shown 8dp below the
        // icon.
        int offset = bindingView.mIvMenu.getWidth() - popupWidth;
        PopupWindowCompat.showAsDropDown(pop, bindingView.mIvMenu,
                offset, DensityUtil.dip2px(8), Gravity.START);
    }

    /**
     * Renames the caller's entry. The trimmed text becomes the name and the record's number
     * becomes the contact.
     */
    private void showEditDialog() {
        new EditNameDialog(mContext, editContactBean) {

            @Override
            public void onSureClick(EditText editText) {
                editContactBean.setContact(detailBean.getCallerNum());
                editContactBean.setName(editText.getText().toString().trim());
                ContactParam param = new ContactParam()
                        .setContact(editContactBean.getContact())
                        .setName(editContactBean.getName());
                RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                        GsonUtil.toJsonString(param));
                // The block value set here ("1" for telType 0, otherwise "2") is what the success
                // callback writes to the database along with the name.
                if (telType == 0) {
                    editContactBean.setBlock("1");
                    //更改白名单
                    presenter.modifyNameForWhitelist(mContext, body, KEY, 1002, false);

                } else {
                    //更改黑名单
                    editContactBean.setBlock("2");
                    presenter.modifyNameForBlacklist(mContext, body, KEY, 1002, false);
                }
            }
        }.show();
    }

    /**
     * Deletes the record by its id after confirmation, and delCallRecord then closes the screen.
     */
    private void showDeleteDialog() {
        CommonDialog dialog = new CommonDialog(mContext) {
            @Override
            public void onCancelClick() {
            }

            @Override
            public void onSureClick() {
                presenter.delCallRecord(mContext, detailBean.getId(), KEY, 1002, false);
            }
        };
        dialog.setContentText("\u786e\u5b9a\u8981\u5220\u9664\u8fd9\u6761\u8bb0\u5f55\u5417\uff1f");
        dialog.getTvCancle().setTextColor(ContextCompat.getColor(mContext, R.color.color_BFC2CC));
        dialog.show();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onPause turns playing (1) into paused (2) and leaves the other states, so returning to
        // the activity leaves audio paused until the user taps play.
        if (isSetSource != 1) return;

        wlMusic.resume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // A playing source is paused and marked as paused so that the next tap resumes it rather
        // than reloading it. Without a source the state stays -1, so the next tap loads it.
        wlMusic.pause();
        setPlayState(false);
        if (isSetSource == 1) isSetSource = 2;


    }

    /**
     * After confirmation and a check of two permission entries from MyConst.PERMISSION_STR, opens
     * the dialer with the caller's number. ACTION_DIAL fills in the number but does not place the
     * call.
     */
    private void showCallDialog() {
        CommonDialog dialog = new CommonDialog(mContext) {
            @Override
            public void onCancelClick() {

            }

            @Override
            public void onSureClick() {
                checkPermission(() -> {
                    Intent intent = new Intent(Intent.ACTION_DIAL,
                            Uri.parse("tel:" + detailBean.getCallerNum()));
                    startActivity(intent);
                }, "", MyConst.PERMISSION_STR[2], MyConst.PERMISSION_STR[6]);

            }
        };
        dialog.setContentText(detailBean.getCallerNum());
        dialog.getTvCancle().setTextColor(ContextCompat.getColor(mContext, R.color.color_999999));
        dialog.getTvSure().setText("\u547c\u53eb");
        dialog.show();
    }

    /**
     * Builds a new bottom sheet on every open. The field keeps the latest one so userMarkTel can
     * dismiss it.
     */
    private void showBottomDialog() {
        bottomSheetDialog = new BottomSheetDialog(this, R.style.bottomDialog);
        View view = getLayoutInflater().inflate(R.layout.popu_tel_mark, null);
        PopuTelMarkBinding popuTelMarkBinding = DataBindingUtil.bind(view);

        popuTelMarkBinding.mTvCanle.setOnClickListener(v -> bottomSheetDialog.dismiss());
        popuTelMarkBinding.mRecylerview.setLayoutManager(new LinearLayoutManager(mContext));
        markAdapter = new MarkInfoAdapter(markList);
        markAdapter.setOnItemClickListener((adapter, view1, position) -> {
            // Sends the name of the tapped mark as the new mark.
            telMark(markAdapter.getData().get(position).getName());
        });
        popuTelMarkBinding.mRecylerview.setAdapter(markAdapter);
        bottomSheetDialog.setContentView(view);
        bottomSheetDialog.show();
    }

    /**
     * 标记号码
     *
     * @param newMark
     */
    private void telMark(String newMark) {
        // Sends the record id, the caller's name and number, the current mark as the old one and
        // the chosen mark as the new one, as a JSON body. newMark is stored first so the success
        // callback can apply it.
        showLoad("");
        this.newMark = newMark;
        MarkParam param = new MarkParam()
                .setDetailId(sid)
                .setName(detailBean.getCallerName())
                .setNewMark(newMark)
                .setOldMark(mark)
                .setPhoneNumber(detailBean.getCallerNum());
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                GsonUtil.toJsonString(param));

        presenter.userMarkTel(mContext, body, KEY, 1002, false);
    }

    @Override
    public void onReturnData(int requestCode, Object obj) {

    }

    @Override
    public void onReturnListData(int requestCode, List list) {

    }

    @Override
    public void onStart(int requestCode) {

    }

    @Override
    public void onEndLoad(int requestCode) {

    }

    /**
     * Clears the loading dialog and shows the error's message.
     */
    @Override
    public void onError(int code, Throwable e) {
        dismissDialog();
        ToastUtils.showShortSafe(e.getMessage());
    }


    /**
     * Shows the pause icon at the left of the text while playing and the play icon otherwise.
     */
    private void setPlayState(boolean isPlay) {
        bindingView.mTvPlay.setCompoundDrawablesWithIntrinsicBounds(isPlay ? getResources().getDrawable(R.drawable.icon_pause) :
                getResources().getDrawable(R.drawable.icon_play), null, null, null);
    }

    /**
     * Disables the action views, because their handlers read fields of a record that did not load.
     */
    private void setFalse() {
        bindingView.mIvEdit.setEnabled(false);
        bindingView.mIvMenu.setEnabled(false);
        bindingView.mTvMark.setEnabled(false);
        bindingView.mTvPlay.setEnabled(false);
        bindingView.mLlBottom3.setEnabled(false);
        bindingView.mLlBlack.setEnabled(false);
        bindingView.mLlWhite.setEnabled(false);
        bindingView.mLlCall.setEnabled(false);
        bindingView.mLlCancel.setEnabled(false);
    }


    @SuppressLint("SetTextI18n")
    @Override
    public void getCallRecordDetail(CallDetailBean callDetailBean) {
        // With no detail, the action views are disabled, because later handlers read fields from
        // detailBean.
        if (callDetailBean == null) {
            ToastUtils.showShortSafe("\u6682\u65e0\u6570\u636e");
            setFalse();
            dismissDialog();
            return;
        }
        detailBean = callDetailBean;
        // The text is the formatted call time, three spaces, the duration, and a fixed suffix.
        bindingView.mTvCallInfo.setText(DateUtil.getDatePatternToDateStr(callDetailBean.getCallinTimestamp())
                + "   " + callDetailBean.getCallDuration() + "\u79d2");
        // A non-empty user mark takes priority over the AI mark, and the message icons follow the
        // chosen mark.
        mark = StringUtils.isEmpty(callDetailBean.getUserMark()) ? callDetailBean.getAiMark()
                : callDetailBean.getUserMark();
        bindingView.mTvMark.setText(mark);
        // Messages replace the adapter's data, so a new record does not show after the last one.
        mAdapter.getData().clear();
        mAdapter.getData().addAll(callDetailBean.getMsg());
        mAdapter.changeLeftImgByMark(mark);
        //设置地址
        if (StringUtils.isEmpty(callDetailBean.getLocation())) {
            bindingView.mTvLocation.setVisibility(View.GONE);
            bindingView.mViewDiver.setVisibility(View.GONE);
        } else {
            bindingView.mTvLocation.setVisibility(View.VISIBLE);
            bindingView.mViewDiver.setVisibility(View.VISIBLE);
            bindingView.mTvLocation.setText(callDetailBean.getLocation());
        }
        // Seeds the contact from the record so the add and rename dialogs start from this caller.
        editContactBean.setContact(detailBean.getCallerNum());
        editContactBean.setName(detailBean.getCallerName());
        // Type "0" is the whitelist state and "1" the blacklist state: each hides the add buttons
        // (mLlBottom3) and shows the matching cancel action. The label is "name(number)", for
        // example "A(123)", or just "123" when the name is empty.
        if (callDetailBean.getUserTelType().equals("0")) {
            blackOrWhite = 1;
            telType = 0;
            bindingView.mTvTel.setText(StringUtils.isEmpty(detailBean.getCallerName()) ? detailBean.getCallerNum()
                    : detailBean.getCallerName() + "(" + detailBean.getCallerNum() + ")");
            bindingView.mLlBottom3.setVisibility(View.GONE);
            bindingView.mLlCancel.setVisibility(View.VISIBLE);
            bindingView.mTvCancelBlackOrWhiteList.setText("\u53d6\u6d88\u767d\u540d\u5355");
        } else if (callDetailBean.getUserTelType().equals("1")) {
            blackOrWhite = 2;
            telType = 1;
            bindingView.mTvTel.setText(StringUtils.isEmpty(detailBean.getCallerName()) ? detailBean.getCallerNum()
                    : detailBean.getCallerName() + "(" + detailBean.getCallerNum() + ")");
            bindingView.mLlBottom3.setVisibility(View.GONE);
            bindingView.mLlCancel.setVisibility(View.VISIBLE);
            bindingView.mTvCancelBlackOrWhiteList.setText("\u53d6\u6d88\u9ed1\u540d\u5355");

        } else {
            telType = 2;
            bindingView.mTvTel.setText(detailBean.getCallerNum());
            bindingView.mLlBottom3.setVisibility(View.VISIBLE);

            bindingView.mLlCancel.setVisibility(View.GONE);

        }
        dismissDialog();
    }

    /**
     * Hides the loading dialog, shows the error and disables the actions that need the record.
     */
    @Override
    public void getDetailError(int code, Throwable e) {
        dismissDialog();
        ToastUtils.showShortSafe(e.getMessage());
        setFalse();

    }


    /**
     * Shows the new name with the caller's number and saves the contact locally. A constraint
     * failure on insert is only printed, so the screen still shows the new name.
     */
    @Override
    public void modifyNameForBlacklist() {//修改黑名单
        ToastUtils.showShortSafe("\u4fee\u6539\u6210\u529f");
        bindingView.mTvTel.setText(StringUtils.isEmpty(editContactBean.getName()) ? detailBean.getCallerNum()
                : editContactBean.getName() + "(" + detailBean.getCallerNum() + ")");
        CommonUtils.hideKeyboard(this);
        try {
            DBManager.getInstance(mContext)
                    .insertTel(editContactBean);
        } catch (SQLiteConstraintException e) {
            e.printStackTrace();
        }
    }

    /**
     * Same flow as modifyNameForBlacklist, for the whitelist entry.
     */
    @Override
    public void modifyNameForWhitelist() {//修改白名单
        ToastUtils.showShortSafe("\u4fee\u6539\u6210\u529f");
        bindingView.mTvTel.setText(StringUtils.isEmpty(editContactBean.getName()) ? detailBean.getCallerNum()
                : editContactBean.getName() + "(" + detailBean.getCallerNum() + ")");
        CommonUtils.hideKeyboard(this);
        try {
            DBManager.getInstance(mContext)
                    .insertTel(editContactBean);
        } catch (SQLiteConstraintException e) {
            e.printStackTrace();
        }
    }


    /**
     * Applies the mark saved by telMark to the label and the message icons, then closes the sheet.
     */
    @Override
    public void userMarkTel() {
        dismissDialog();
        bottomSheetDialog.dismiss();
        mark = newMark;
        bindingView.mTvMark.setText(mark);
        mAdapter.changeLeftImgByMark(mark);
    }

    /**
     * Replaces the contents rather than the list object, so an adapter already built over markList
     * sees the new items.
     */
    @Override
    public void getUserMarkInfo(List<MarkInfoBean> markInfoBeans) {
        markList.clear();
        markList.addAll(markInfoBeans);
    }

    /**
     * Type of the open add dialog, set by showOperatePop and read by operateContact.
     */
    private int opType = -1;

    /**
     * @param type add white or black
     *             增加手机号和备注
     */
    private void showOperatePop(int type) {
        // A new dialog is built on every call, and back and outside taps do not close it, so only
        // its two buttons do.
        dialog = new Dialog(mContext, R.style.prompt_progress_dailog);

        viewPopu = getLayoutInflater().inflate(R.layout.popu_contact, null);
        dialog.setContentView(viewPopu, new ViewGroup.LayoutParams
                (
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT)
        );
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        dialog.show();

        bindingPopu = DataBindingUtil.bind(viewPopu);
        bindingPopu.mTvOperate.setOnClickListener(this);
        bindingPopu.mTvCancel.setOnClickListener(v -> dialog.dismiss());
        // Once the number field holds at least 11 characters, looks up a stored contact with the
        // typed number, the note and this dialog's block, and names the list it is on from the
        // found contact's block. Below 11 characters the notice keeps its last state.
        bindingPopu.mEdTel.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (StringUtils.isEmpty(s)) return;
                if (s.length() >= 11) {
                    editContactBean.setContact(bindingPopu.mEdTel.getText().toString());
                    editContactBean.setName(bindingPopu.mEdMark.getText().toString());
                    if(type==OP_WHITE){
                        editContactBean.setBlock("1");
                    }else{
                        editContactBean.setBlock("2");
                    }
                    searchContact = DBManager.getInstance(mContext)
                            .getUserContactId(editContactBean);
                    if (searchContact != null) {
                        bindingPopu.mTvInfo.setText("\u8be5\u53f7\u7801\u5df2\u5728" + (searchContact.getBlock().equals("1") ?
                                "\u767d" : "\u9ed1") + "\u540d\u5355\u4e2d");
                        bindingPopu.mTvInfo.setVisibility(View.VISIBLE);
                    } else {
                        bindingPopu.mTvInfo.setVisibility(View.GONE);
                    }
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // The notice is hidden before the fields are filled. The watcher is already attached, so
        // prefilling a number of 11 or more characters runs the lookup at once.
        bindingPopu.mTvInfo.setVisibility(View.GONE);
        bindingPopu.mEdTel.setText(editContactBean.getContact());
        bindingPopu.mEdMark.setText(StringUtils.isEmpty(editContactBean.getName()) ? "" : editContactBean.getName());
        // getContact is dereferenced here, so the contact must already be set, as
        // getCallRecordDetail does.
        bindingPopu.mEdTel.setSelection(editContactBean.getContact().length());
        bindingPopu.mEdMark.setSelection(StringUtils.isEmpty(editContactBean.getName()) ? 0 : editContactBean.getName().length());
        setEditUnFoucus(bindingPopu.mEdTel);
        switch (type) {
            case OP_WHITE:
                bindingPopu.mDialogTitle.setText("\u52a0\u5165\u767d\u540d\u5355");
                break;
            case OP_BLACK:
                bindingPopu.mDialogTitle.setText("\u52a0\u5165\u9ed1\u540d\u5355");
                break;
        }
        // Stored last so the confirm tap knows which list the dialog is for.
        opType = type;
    }

    /**
     * Validates the number: it must be non-empty and pass SystemUtil.isMobileOrTel, otherwise the
     * field gets focus and a toast is shown. It then copies the number and the trimmed note and
     * sends the add request that matches opType.
     */
    private void operateContact() {
        if (StringUtils.isEmpty(bindingPopu.mEdTel.getText().toString())) {
            setEditFoucus(bindingPopu.mEdTel);
            ToastUtils.showShortSafe("\u8bf7\u8f93\u5165\u7535\u8bdd\u53f7\u7801");
            return;
        }
        if (!SystemUtil.isMobileOrTel(bindingPopu.mEdTel.getText().toString())) {
            setEditFoucus(bindingPopu.mEdTel);
            ToastUtils.showShortSafe("\u8bf7\u8f93\u5165\u6b63\u786e\u7684\u53f7\u7801");
            return;
        }
        editContactBean.setContact(bindingPopu.mEdTel.getText().toString());
        editContactBean.setName(StringUtils.isEmpty(bindingPopu.mEdMark.getText().toString().trim())
                ? "" : bindingPopu.mEdMark.getText().toString().trim());
        switch (opType) {
            case OP_WHITE:
                editContactBean.setBlock("1");
                // The note is kept so the success callback can use it in the label.
                whiteEditText = bindingPopu.mEdMark.getText().toString().trim();
                doAddWhiteContact();
                break;
            case OP_BLACK:
                editContactBean.setBlock("2");
                blackEditText = bindingPopu.mEdMark.getText().toString().trim();
                doAddBlackContact();
                break;
        }

    }

    /**
     * Sends the contact and name as a JSON body. doAddBlackContact does the same for the
     * blacklist.
     */
    private void doAddWhiteContact() {
        ContactParam param = new ContactParam()
                .setContact(editContactBean.getContact())
                .setName(editContactBean.getName());
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                GsonUtil.toJsonString(param));
        presenter.addTelToWhitelist(mContext, body, KEY, 1002, false);
    }

    private void doAddBlackContact() {
        ContactParam param = new ContactParam()
                .setContact(editContactBean.getContact())
                .setName(editContactBean.getName());
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                GsonUtil.toJsonString(param));
        presenter.addTelToBlacklist(mContext, body, KEY, 1002, false);
    }

    /**
     * Moves the screen into the whitelist state, as getCallRecordDetail does for type "0". The
     * label changes only when a note was typed, and it is built with the record's number.
     */
    @Override
    public void addTelToWhitelist() {
        ToastUtils.showShortSafe("\u6dfb\u52a0\u6210\u529f");
        blackOrWhite = 1;
        telType = 0;
        if (!StringUtils.isEmpty(whiteEditText))
            bindingView.mTvTel.setText(whiteEditText + "(" + detailBean.getCallerNum() + ")");
        whiteEditText = "";
        bindingView.mLlBottom3.setVisibility(View.GONE);
        bindingView.mLlCancel.setVisibility(View.VISIBLE);
        bindingView.mTvCancelBlackOrWhiteList.setText("\u53d6\u6d88\u767d\u540d\u5355");
        // Saves the added contact locally. A constraint failure is only printed, and the dialog
        // still closes.
        try {
            DBManager.getInstance(mContext)
                    .insertTel(editContactBean);
        } catch (SQLiteConstraintException e) {
            e.printStackTrace();
        }
        dialog.dismiss();
    }

    /**
     * Blacklist counterpart of addTelToWhitelist, setting blackOrWhite to 2 and telType to 1.
     */
    @Override
    public void addTelToBlacklist() {
        ToastUtils.showShortSafe("\u6dfb\u52a0\u6210\u529f");
        blackOrWhite = 2;
        telType = 1;
        if (!StringUtils.isEmpty(blackEditText))
            bindingView.mTvTel.setText(blackEditText + "(" + detailBean.getCallerNum() + ")");
        blackEditText = "";
        bindingView.mLlBottom3.setVisibility(View.GONE);
        bindingView.mLlCancel.setVisibility(View.VISIBLE);
        bindingView.mTvCancelBlackOrWhiteList.setText("\u53d6\u6d88\u9ed1\u540d\u5355");
        try {
            DBManager.getInstance(mContext)
                    .insertTel(editContactBean);
        } catch (SQLiteConstraintException e) {
            e.printStackTrace();
        }
        dialog.dismiss();
    }


    /**
     * Returns the screen to the neither-list state and removes the contact from the local store.
     */
    @Override
    public void delTelFromWhitelist() {
        ToastUtils.showShortSafe("\u53d6\u6d88\u6210\u529f");
        telType = 2;
        bindingView.mTvTel.setText(detailBean.getCallerNum());
        bindingView.mLlBottom3.setVisibility(View.VISIBLE);
        bindingView.mLlCancel.setVisibility(View.GONE);
        DBManager.getInstance(mContext)
                .deleteUserContact(editContactBean);
    }

    /**
     * Blacklist counterpart of delTelFromWhitelist.
     */
    @Override
    public void delTelFromBlacklist() {
        ToastUtils.showShortSafe("\u53d6\u6d88\u6210\u529f");
        telType = 2;

        bindingView.mTvTel.setText(detailBean.getCallerNum());
        bindingView.mLlBottom3.setVisibility(View.VISIBLE);
        bindingView.mLlCancel.setVisibility(View.GONE);
        DBManager.getInstance(mContext)
                .deleteUserContact(editContactBean);
    }

    /**
     * Closes the screen after its record is deleted.
     */
    @Override
    public void delCallRecord() {
        finish();
    }

    /**
     * Stops the shared player. Its listeners stay set, and they skip this activity once
     * isDestroyed is true.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        wlMusic.stop();
    }
}
