/*
 * Shows the paged call-record list inside the contact-log screen and lets the user act on a single
 * record through a long-press menu. initView wires a RecyclerView adapter and a CallLogPresenter;
 * initData asks the presenter for a page, and getCallRecordList merges the returned batch into the
 * adapter and advances the page counter. A long press stores the row index in longPosition and
 * opens a menu placed near the last touch point, whose entries dial the caller, add the number to
 * a white or black list through a dialog, or delete the record. Server results return through the
 * CallView callbacks, which reload the list, save the contact in the local DBManager store, or
 * drop the deleted row.
 */
package com.caltavia.aegis.android.ui.main.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.database.sqlite.SQLiteConstraintException;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.caltavia.aegis.android.R;
import com.caltavia.aegis.android.adapter.ContactLogAdapter;
import com.caltavia.aegis.android.base.BaseActivity;
import com.caltavia.aegis.android.base.BaseSupportFragment;
import com.caltavia.aegis.android.base.NoViewModel;
import com.caltavia.aegis.android.bean.entry.CallLogBean;
import com.caltavia.aegis.android.bean.entry.UserContactBean;
import com.caltavia.aegis.android.bean.param.ContactParam;
import com.caltavia.aegis.android.databinding.FragmentAllBinding;
import com.caltavia.aegis.android.databinding.PopuContactBinding;
import com.caltavia.aegis.android.greendao.DBManager;
import com.caltavia.aegis.android.mvp.CallLogImpl;
import com.caltavia.aegis.android.mvp.CallLogPresenter;
import com.caltavia.aegis.android.ui.main.activity.ContactDetailActivity;
import com.caltavia.aegis.android.ui.main.activity.ContactLogActivity;
import com.caltavia.aegis.android.util.CommomAdapterUtil;
import com.caltavia.aegis.android.util.CommonUtils;
import com.caltavia.aegis.android.util.GsonUtil;
import com.caltavia.aegis.android.util.MyConst;
import com.caltavia.aegis.android.util.StringUtils;
import com.caltavia.aegis.android.util.SystemUtil;
import com.caltavia.aegis.android.util.ToastUtils;
import com.caltavia.aegis.android.widget.dialog.CommonDialog;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Serves as the CallView for its own presenter, so requests started here report back through the
 * overridden callbacks below, each tagged with the action code passed in: 1000 reloads from page
 * 1, 1001 fetches the next page, and 1002 is used for the add and delete requests.
 */
public class AllFragment extends BaseSupportFragment<NoViewModel, FragmentAllBinding> implements CallLogImpl.CallView {


    /**
     * Handed to the adapter at construction; showCallDialog and callPhone read the selected caller
     * number from here by longPosition.
     */
    private List<CallLogBean> dataList = new ArrayList<>();

    CallLogPresenter presenter;

    @Override
    protected void onRefreshLoad() {
        super.onRefreshLoad();
        // Action 1000 makes initData reset paging to page 1 before the request.
        this.initData(1000);
    }

    ContactLogAdapter mAdapter;
    /**
     * Index of the row that was last long-pressed, -1 until the first long press; the menu actions
     * and the delete callback all read the row through it.
     */
    int longPosition = -1;
    private static final int OP_WHITE = 1;
    private static final int OP_BLACK = 2;
    /**
     * One instance is reused for every add operation: the text watcher and operateContact fill it,
     * and the success callbacks insert it into the local database.
     */
    private UserContactBean editContactBean = new UserContactBean();

    private Dialog dialog;
    private PopuContactBinding bindingPopu;

    /**
     * Set to OP_WHITE or OP_BLACK at the end of showOperatePop and read by operateContact when the
     * dialog's confirm button is tapped.
     */
    private int opType = -1;
    //触摸的坐标
    private int downX;
    /**
     * Raw screen coordinates from the adapter's touch callback, used by showPopupWindow to anchor
     * the menu where the finger went down.
     */
    private int downY;
    //屏幕的宽高
    private int screenWidth;
    private int screenHeight;
    private PopupWindow mPopupWindow;
    /**
     * Record whose caller number and name prefill the white/black list dialog; it must be set
     * before showOperatePop runs.
     */
    private CallLogBean callLogBean;

    private UserContactBean searchContact;

    public AllFragment() {

    }

    public static AllFragment newInstance() {
        return new AllFragment();
    }

    @Override
    public int setContent() {
        return R.layout.fragment_all;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every return to the screen reloads the first page, so records changed elsewhere show up.
        this.initData(1000);
    }

    @Override
    public void initView() {
        setSwipFresh(true);
        showContentView();
        DisplayMetrics dm = getResources().getDisplayMetrics();
        // Screen size is captured once here and used to decide which side of the touch point the
        // popup menu opens on.
        screenWidth = dm.widthPixels;
        screenHeight = dm.heightPixels;

        presenter = new CallLogPresenter(this);
        mAdapter = new ContactLogAdapter(R.layout.recylerview_contact_log_item, dataList);

        //打开通讯记录详情
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Rows without a detail id have no detail screen, so the tap is ignored.
            if (StringUtils.isEmpty(mAdapter.getData().get(position).getDetailId())) {
                return;
            }
            if (CommonUtils.isFastDoubleClick()) return;
            ContactDetailActivity.intentToContactDetail(_mActivity, mAdapter.getData().get(position).getDetailId());
        });
        mAdapter.setOnLoadMoreListener(() -> {
            // Action 1001 leaves the page counter as it is, so the request asks for the page that
            // getCallRecordList last advanced to.
            initData(1001);
        }, bindingView.mRecyclerView);

        bindingView.mRecyclerView.setLayoutManager(new LinearLayoutManager(_mActivity));
        mAdapter.setOnTouch(event -> {
            // Raw coordinates are taken because the popup is shown relative to the whole screen,
            // not to the row.
            downX = (int) event.getRawX();
            downY = (int) event.getRawY();
        });

        mAdapter.setOnLongCilck((view, longpostion) -> {
            // The index is stored before the double-click guard, so an ignored repeat press still
            // updates longPosition.
            this.longPosition = longpostion;
            if (CommonUtils.isFastDoubleClick()) return;

            // Highlights the pressed row; the highlight is cleared again when the menu is
            // dismissed or an entry is chosen.
            mAdapter.setItemBg(this.longPosition);
            showPopupWindow(view);

        });
        bindingView.mRecyclerView.setAdapter(mAdapter);
    }

    private void showPopupWindow(View view) {
        // A new PopupWindow is built on every long press, so no menu state carries over between
        // presses.
        mPopupWindow = new PopupWindow(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setFocusable(true);
        mPopupWindow.setTouchable(true);
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Clears the row highlight however the menu closes, including a tap outside it.
        mPopupWindow.setOnDismissListener(() -> mAdapter.setItemBg(-1));
        View contentView = LayoutInflater.from(_mActivity).inflate(R.layout.pop_edit_log, null);
        //处理popWindow 显示内容
        View.OnClickListener click = v -> {
            if (mPopupWindow != null) {
                TextView item = (TextView) v;
                // All four menu entries share this listener and are told apart by their visible
                // text, so changing a label in the layout means changing the matching string here.
                if (item.getText().equals("回拨号码")) {
                    showCallDialog();
                } else if (item.getText().equals("加黑名单")) {
                    // The record must be captured before showOperatePop, which reads callLogBean
                    // to prefill the dialog.
                    callLogBean = mAdapter.getData().get(longPosition);
                    showOperatePop(OP_BLACK);
                } else if (item.getText().equals("加白名单")) {
                    callLogBean = mAdapter.getData().get(longPosition);
                    showOperatePop(OP_WHITE);
                } else if (item.getText().equals("删除记录")) {
                    CommonDialog commonDialog = new CommonDialog(_mActivity) {
                        @Override
                        public void onSureClick() {
                            // The request only removes the record on the server; delCallRecord
                            // drops the row from the list once the presenter reports success.
                            presenter.delCallRecord(_mActivity, mAdapter.getData().get(longPosition).getDetailId(), KEY, 1002, false);
                        }

                        @Override
                        public void onCancelClick() {

                        }
                    };
                    commonDialog.setContentText("确定要删除这条记录吗？");
                    commonDialog.getTvCancle().setTextColor(ContextCompat.getColor(_mActivity, R.color.color_BFC2CC));
                    commonDialog.show();
                }
                // Runs after any entry, so the highlight and the menu are both gone before the
                // follow-up dialog is used.
                mAdapter.setItemBg(-1);
                mPopupWindow.dismiss();
            }
        };
        contentView.findViewById(R.id.mTvCallTel).setOnClickListener(click);
        contentView.findViewById(R.id.mTvAddBlack).setOnClickListener(click);
        contentView.findViewById(R.id.mTvAddWhite).setOnClickListener(click);
        contentView.findViewById(R.id.mTvDeleteLog).setOnClickListener(click);

        //设置ContentView
        mPopupWindow.setContentView(contentView);
        //根据popWindow 宽高计算显示位置
        int[] location = new int[2];
        // Measuring with zero specs, which is UNSPECIFIED mode, gives the menu's natural size
        // before it is attached to a window.
        contentView.measure(0, 0);
        int height = contentView.getMeasuredHeight();
        int width = contentView.getMeasuredWidth();
        // The menu opens above the touch point in the lower half of the screen and below it in the
        // upper half, and left or right of it by the same rule, so it stays on screen. Example: on
        // a 1080x1920 screen, a touch at (900, 1500) with a 300x400 menu gives y = 1500 - 400 =
        // 1100 and x = 900 - 300 + 20 = 620.
        if (downY > screenHeight / 2) {
            location[1] = downY - height;
        } else {
            location[1] = downY;
        }
        if (downX > screenWidth / 2) {
            location[0] = downX - width;
        } else {
            location[0] = downX;
        }
        // The menu is always shifted 20 pixels to the right of the computed point.
        location[0] += 20;
        //显示PopWindow
        mPopupWindow.showAtLocation(view, Gravity.TOP | Gravity.START, location[0], location[1]);
    }

    /**
     * 弹出号码操作框
     *
     * @param type 1.加白名单 2.加黑名单
     */
    private void showOperatePop(final int type) {
        // Each call inflates a fresh dialog and rebinds bindingPopu, so the listeners below always
        // refer to the views that are showing.
        dialog = new Dialog(_mActivity, R.style.prompt_progress_dailog);
        View view = getLayoutInflater().inflate(R.layout.popu_contact, null);
        dialog.setContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Neither the back key nor an outside tap closes the dialog; only the cancel button or a
        // successful add dismisses it.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        bindingPopu = DataBindingUtil.bind(view);
        bindingPopu.mTvOperate.setOnClickListener(v -> operateContact());

        bindingPopu.mTvCancel.setOnClickListener(v -> {
            dialog.dismiss();
        });
        // The watcher is registered before the number is filled in at the end of this method, so
        // the prefilled number already runs the duplicate lookup and can show the notice when the
        // dialog opens.
        bindingPopu.mEdTel.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // The lookup runs only once at least 11 characters are entered. Block "1" means
                // white list and "2" means black list. Shorter input keeps the notice hidden.
                bindingPopu.mTvInfo.setVisibility(View.GONE);
                if (StringUtils.isEmpty(charSequence)) return;
                if (charSequence.length() >= 11) {
                    //查询通讯录是否已存在此号码
                    editContactBean.setContact(bindingPopu.mEdTel.getText().toString());
                    editContactBean.setName(bindingPopu.mEdMark.getText().toString());
                    if (type == OP_WHITE)
                        editContactBean.setBlock("1");
                    else editContactBean.setBlock("2");
                    // The lookup fills the shared editContactBean with the current field values,
                    // so those values stay in it until operateContact overwrites them.
                    searchContact = DBManager.getInstance(_mActivity).getUserContactId(editContactBean);
                    if (null != searchContact) {
                        // Shows which list the existing entry belongs to, judged by its stored
                        // block value, which may be a different list from the one being added to.
                        bindingPopu.mTvInfo.setText("该号码已在" + ((searchContact.getBlock().equals("1")) ? "白" : "黑") + "名单中");
                        bindingPopu.mTvInfo.setVisibility(View.VISIBLE);
                    } else {
                        bindingPopu.mTvInfo.setVisibility(View.GONE);
                    }

                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        // Hides the notice before the prefill, so it is visible only if the prefilled number
        // matches a stored contact.
        bindingPopu.mTvInfo.setVisibility(View.GONE);
        bindingPopu.mEdTel.setText(callLogBean.getCallerNum());
        bindingPopu.mEdMark.setText(StringUtils.isEmpty(callLogBean.getCallerName()) ? "" : callLogBean.getCallerName());
        // Puts the cursor after the prefilled number, or at 0 when the record has no number.
        bindingPopu.mEdTel.setSelection(StringUtils.isEmpty(callLogBean.getCallerNum()) ? 0 : callLogBean.getCallerNum().length());
        if (!StringUtils.isEmpty(callLogBean.getCallerName())) {
            // For names of 10 or more characters the cursor goes to position 10; for example, a
            // 14-character name puts it at 10 and a 6-character name at 6.
            if (callLogBean.getCallerName().length() >= 10) {
                String sub = callLogBean.getCallerName().substring(0, 10);
                bindingPopu.mEdMark.setSelection(sub.length());
            } else {
                bindingPopu.mEdMark.setSelection(callLogBean.getCallerName().length());
            }
        } else {
            bindingPopu.mEdMark.setSelection(0);
        }
        setEditUnFoucus(bindingPopu.mEdTel);
        switch (type) {
            case OP_WHITE:
                bindingPopu.mDialogTitle.setText("加入白名单");
                break;
            case OP_BLACK:
                bindingPopu.mDialogTitle.setText("加入黑名单");
                break;
            default:
                break;
        }
        this.opType = type;
    }

    /**
     * 添加号码至黑白名单
     */
    private void operateContact() {
        // Validation stops at the first failure, focuses the number field and shows a short toast,
        // leaving the dialog open for correction.
        if (StringUtils.isEmpty(bindingPopu.mEdTel.getText().toString())) {
            setEditFoucus(bindingPopu.mEdTel);

            ToastUtils.showShortSafe("请输入电话号码");
            return;
        }
        if (!SystemUtil.isMobileOrTel(bindingPopu.mEdTel.getText().toString())) {
            setEditFoucus(bindingPopu.mEdTel);
            ToastUtils.showShortSafe("请输入正确的号码");
            return;
        }
        editContactBean.setContact(bindingPopu.mEdTel.getText().toString());
        // A mark made only of spaces is stored as an empty name.
        editContactBean.setName(StringUtils.isEmpty(bindingPopu.mEdMark.getText().toString().trim()) ? "" : bindingPopu.mEdMark.getText().toString().trim());
        // The block value is set again here because the user may have confirmed without the
        // watcher having run for the current number.
        switch (opType) {
            case OP_WHITE:
                editContactBean.setBlock("1");
                addWhite();
                break;
            case OP_BLACK:
                editContactBean.setBlock("2");
                addBlack();
                break;
            default:
                break;
        }

    }

    /**
     * 添加白名单
     */
    private void addWhite() {
        ContactParam param = new ContactParam().setContact(editContactBean.getContact()).setName(editContactBean.getName());
        // The contact and name are sent as a UTF-8 JSON body; the result arrives in the callback
        // of the same name.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtil.toJsonString(param));
        presenter.addTelToWhitelist(_mActivity, body, KEY, 1002, false);
    }

    /**
     * 添加黑名单
     */
    private void addBlack() {
        ContactParam param = new ContactParam().setContact(editContactBean.getContact()).setName(editContactBean.getName());
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtil.toJsonString(param));
        presenter.addTelToBlacklist(_mActivity, body, KEY, 1002, false);
    }


    @Override
    public void addTelToBlacklist() {
        // On success the list is reloaded from page 1 and the same editContactBean is saved
        // locally, so later lookups in the dialog find this number.
        ToastUtils.showShortSafe("添加成功");
        onRefreshLoad();
        try {
            DBManager.getInstance(_mActivity).insertTel(editContactBean);
        } catch (SQLiteConstraintException e) {
            e.printStackTrace();
        }
        dialog.dismiss();
    }

    @Override
    public void addTelToWhitelist() {
        ToastUtils.showShortSafe("添加成功");
        onRefreshLoad();
        try {
            DBManager.getInstance(_mActivity).insertTel(editContactBean);
        } catch (SQLiteConstraintException e) {
            e.printStackTrace();
        }
        dialog.dismiss();

    }

    @Override
    public void delCallRecord() {
        if (mAdapter.getData() != null) {
            if (mAdapter.getData().get(longPosition) != null) {
                // Removes the long-pressed row locally instead of reloading; when it was the last
                // row, the empty-log view replaces the list.
                mAdapter.getData().remove(longPosition);
                if (mAdapter.getData().size() <= 0) {
                    CommomAdapterUtil.setNoLogView(_mActivity, bindingView.mRecyclerView, mAdapter);
                }
                mAdapter.notifyDataSetChanged();
            }
        }
    }

    private void initData(int action) {
        if (action == 1000) {
            // A reload restarts at page 1 and turns off load-more until a full page has come back.
            page = 1;
            mAdapter.setEnableLoadMore(false);
        }

        presenter.getCallRecordList(_mActivity, "", page + "", KEY, action, false);
    }


    @Override
    public void getCallRecordList(int actionType, List<CallLogBean> list) {
        setmSwipResfreshState();
        // A null batch is treated like an empty one: on a reload the empty-log view is shown, and
        // on load-more the list is marked as ended.
        if (null == list) {
            if (actionType == 1000) {
                mAdapter.setEnableLoadMore(false);
                CommomAdapterUtil.setNoLogView(_mActivity, bindingView.mRecyclerView, mAdapter);
            } else {
                doAdapterEnd(mAdapter);
            }
            return;
        }
        if (list.size() == 0) {
            if (actionType == 1000) {
                mAdapter.setEnableLoadMore(false);
                CommomAdapterUtil.setNoLogView(_mActivity, bindingView.mRecyclerView, mAdapter);
            } else {
                doAdapterEnd(mAdapter);
            }
        } else if (list.size() < 15) {
            // The page == 1 check also clears old rows when a short first page arrives through a
            // non-reload action.
            if (actionType == 1000 || page == 1) {
                mAdapter.getData().clear();
            }
            mAdapter.addData(list);
            doAdapterEnd(mAdapter);
            mAdapter.setEnableLoadMore(false);
        } else {
            if (actionType == 1000) {
                mAdapter.getData().clear();
            }
            mAdapter.addData(list);
            mAdapter.loadMoreComplete();
            // The counter advances only after a full page, so a load-more always requests the page
            // after the last full one.
            page++;
            mAdapter.setEnableLoadMore(true);
        }
    }


    private void showCallDialog() {
        CommonDialog commonDialog = new CommonDialog(_mActivity) {
            @Override
            public void onSureClick() {
                callPhone();
            }

            @Override
            public void onCancelClick() {

            }
        };
        // The dialog shows the number that callPhone will dial, both taken from the row at
        // longPosition.
        commonDialog.setContentText(dataList.get(longPosition).getCallerNum());
        commonDialog.getTvCancle().setTextColor(ContextCompat.getColor(_mActivity, R.color.color_999999));
        commonDialog.getTvSure().setText("呼叫");
        commonDialog.show();
    }

    private void callPhone() {
        ((ContactLogActivity) getActivity()).checkPermission(new BaseActivity.CheckPermListener() {

            @Override
            public void superPermission() {
                //打开拨号界面
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + dataList.get(longPosition).getCallerNum()));
                // ACTION_DIAL only opens the dialer with the number filled in; the user still
                // places the call.
                startActivity(intent);
            }

        }, "", MyConst.PERMISSION_STR[2], MyConst.PERMISSION_STR[6]);
    }

    @Override
    public void onStart(int actionType) {

    }

    @Override
    public void onEndLoad(int actionType) {
        // Stops the swipe-refresh spinner whenever a request ends, succeeds or not.
        setmSwipResfreshState();
    }

    @Override
    public void onError(int actionType, Throwable e) {
        // On failure only the spinner is stopped; the list keeps the data it already had.
        setmSwipResfreshState();
    }

    @Override
    public void onReturnData(int actionType, Object response) {

    }

    @Override
    public void onReturnListData(int actionType, List response) {

    }
}
