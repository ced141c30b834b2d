/*
 * Shows a paged list of call-log records and lets the user dial, delete, or add a caller to the
 * whitelist or blacklist. Requests go through CallLogPresenter, which reports back through the
 * CallView callbacks at the bottom. Action code 1000 is a fresh load, 1001 the next page, and 1002
 * an add or delete. A long press stores the row in longPosition and opens a popup menu placed at
 * the last touch point. The menu, the list dialog and the callbacks share longPosition,
 * callLogBean, editContactBean, opType, dialog and bindingPopu, so operateContact and the add
 * callbacks depend on showOperatePop having run first.
 */
package com.caltavia.aegis.android.ui.main.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.database.sqlite.SQLiteConstraintException;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextWatcher;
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
import com.caltavia.aegis.android.databinding.FragmentRefuseBinding;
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

public class RefuseFragment extends BaseSupportFragment<NoViewModel, FragmentRefuseBinding> implements CallLogImpl.CallView {

    ContactLogAdapter mAdapter;
    private List<CallLogBean> dataList = new ArrayList<>();
    private PopupWindow mPopupWindow;
    CallLogPresenter presenter;
    private int screenWidth;
    private int screenHeight;
    /**
     * Raw screen coordinates of the latest touch, written by the adapter's touch callback;
     * showPopupWindow anchors the menu at them.
     */
    private int downX;
    private int downY;
    /**
     * Index of the row last long-pressed, -1 until then; the menu actions, delCallRecord and the
     * dial dialog all read it.
     */
    int longPosition = -1;
    private Dialog dialog;
    /**
     * Reused across dialogs: filled by the number watcher and by operateContact, then inserted
     * into the local database after a successful add.
     */
    private UserContactBean editContactBean = new UserContactBean();
    private UserContactBean searchContact;
    private PopuContactBinding bindingPopu;
    private final static int OP_WHITE = 1;
    private final static int OP_BLACK = 2;
    /**
     * Which list the open dialog adds to; -1 until a dialog has been shown, and operateContact
     * does nothing for it.
     */
    private int opType = -1;
    /**
     * Row chosen from the menu for a whitelist or blacklist add; showOperatePop prefills the
     * number and name from it.
     */
    private CallLogBean callLogBean;

    public static RefuseFragment newInstance() {
        return new RefuseFragment();
    }

    @Override
    public int setContent() {
        return R.layout.fragment_refuse;
    }

    /**
     * Swipe refresh reloads from page one; the add callbacks also call this to refresh after a
     * change.
     */
    @Override
    protected void onRefreshLoad() {
        super.onRefreshLoad();
        initData(1000);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads page one on every resume, so the list is current after returning from another
        // screen.
        initData(1000);
    }

    /**
     * initData dereferences presenter and mAdapter, so the reload paths need this to have run
     * first.
     */
    @Override
    public void initView() {
        setSwipFresh(true);
        showContentView();
        screenWidth = getResources().getDisplayMetrics().widthPixels;
        screenHeight = getResources().getDisplayMetrics().heightPixels;
        presenter = new CallLogPresenter(this);
        mAdapter = new ContactLogAdapter(R.layout.recylerview_contact_log_item, dataList);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Rows without a detail id open nothing, and rapid repeat taps are ignored.
            if (StringUtils.isEmpty(mAdapter.getData().get(position).getDetailId())) {
                return;
            }
            if (CommonUtils.isFastDoubleClick()) {
                return;
            }
            ContactDetailActivity.intentToContactDetail(_mActivity, mAdapter.getData().get(position).getDetailId());
        });
        // Load-more asks for the current page counter with action 1001; getCallRecordList advances
        // the counter.
        mAdapter.setOnLoadMoreListener(() -> initData(1001), bindingView.mRecyclerView);
        bindingView.mRecyclerView.setLayoutManager(new LinearLayoutManager(_mActivity));
        mAdapter.setOnTouch(event -> {
            downX = (int) event.getRawX();
            downY = (int) event.getRawY();
        });
        mAdapter.setOnLongCilck((view, position) -> {
            // The position is stored before the fast-click check, so even a suppressed press
            // updates longPosition.
            longPosition = position;
            if (CommonUtils.isFastDoubleClick()) {
                return;
            }
            // Highlights the pressed row; the popup's dismiss listener clears the highlight by
            // passing -1.
            mAdapter.setItemBg(position);
            showPopupWindow(view);
        });
        bindingView.mRecyclerView.setAdapter(mAdapter);
    }

    /**
     * Builds the long-press menu fresh on each press and positions it around the stored touch
     * point rather than around the row view.
     */
    private void showPopupWindow(View view) {
        mPopupWindow = new PopupWindow(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setFocusable(true);
        mPopupWindow.setTouchable(true);
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(0));
        mPopupWindow.setOnDismissListener(() -> mAdapter.setItemBg(-1));
        View convertView = LayoutInflater.from(_mActivity).inflate(R.layout.pop_edit_log, null);
        // One listener serves all four items and dispatches on the displayed text, so changing
        // those layout strings breaks the dispatch. Every click clears the highlight and closes
        // the menu.
        View.OnClickListener onClickListener = v -> {
            if (mPopupWindow != null) {
                TextView textView = (TextView) v;
                if (textView.getText().equals("回拨号码")) {
                    showCallDialog();
                } else if (textView.getText().equals("加黑名单")) {
                    callLogBean = mAdapter.getData().get(longPosition);
                    showOperatePop(OP_BLACK);
                } else if (textView.getText().equals("加白名单")) {
                    callLogBean = mAdapter.getData().get(longPosition);
                    showOperatePop(OP_WHITE);
                } else if (textView.getText().equals("删除记录")) {
                    // Deletion waits for confirmation and sends the long-pressed row's detail id
                    // with action 1002; the row itself is removed in delCallRecord.
                    CommonDialog commonDialog = new CommonDialog(_mActivity) {
                        @Override
                        public void onSureClick() {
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
                mAdapter.setItemBg(-1);
                mPopupWindow.dismiss();
            }
        };
        convertView.findViewById(R.id.mTvCallTel).setOnClickListener(onClickListener);
        convertView.findViewById(R.id.mTvAddBlack).setOnClickListener(onClickListener);
        convertView.findViewById(R.id.mTvAddWhite).setOnClickListener(onClickListener);
        convertView.findViewById(R.id.mTvDeleteLog).setOnClickListener(onClickListener);
        mPopupWindow.setContentView(convertView);
        //显示的位置
        float showX, showY;
        int[] location = new int[2];
        int contentViewWidth;
        int contentViewHeight;
        // Measuring with unspecified specs gives the content's natural size before the window is
        // shown, which the placement below needs.
        convertView.measure(0, 0);
        contentViewHeight = convertView.getMeasuredHeight();
        contentViewWidth = convertView.getMeasuredWidth();
        // A touch in the lower half puts the menu above the finger, and one in the right half puts
        // it to the left. With height 1920, downY 1500 and menu height 400, showY is 1100; with
        // width 1080 and downX 300, showX stays 300, then plus 20 gives 320.
        if (downY > screenHeight / 2) {
            showY = downY - contentViewHeight;
        } else {
            showY = downY;
        }
        if (downX > screenWidth / 2) {
            showX = downX - contentViewWidth;
        } else {
            showX = downX;
        }
        location[1] = (int) showY;
        location[0] = (int) (showX + 20);
        mPopupWindow.showAtLocation(view, Gravity.TOP | Gravity.START, location[0], location[1]);
    }

    /**
     * Opens a dialog that cannot be cancelled by back or an outside tap and binds its layout to
     * bindingPopu. It prefills the number and name from callLogBean and sets the title from type.
     * opType is recorded last for operateContact.
     */
    private void showOperatePop(int type) {
        dialog = new Dialog(_mActivity, R.style.prompt_progress_dailog);
        View child = getLayoutInflater().inflate(R.layout.popu_contact, null);
        dialog.setContentView(child, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        bindingPopu = DataBindingUtil.bind(child);
        bindingPopu.mTvOperate.setOnClickListener(v -> {
            operateContact();
        });
        bindingPopu.mTvCancel.setOnClickListener(v -> {
            dialog.dismiss();
        });
        bindingPopu.mEdTel.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each change hides the notice first, so a stale notice never survives an edit.
                bindingPopu.mTvInfo.setVisibility(View.GONE);
                if (StringUtils.isEmpty(s)) {
                    return;
                }
                // The local lookup runs only once at least 11 characters are entered, and shorter
                // input keeps the notice hidden. Block "1" means whitelist and "2" means blacklist.
                if (s.length() >= 11) {
                    // The current number, mark and target block are copied into editContactBean
                    // before the database lookup; a non-null result names the list from the found
                    // record's own block.
                    editContactBean.setContact(bindingPopu.mEdTel.getText().toString());
                    editContactBean.setName(bindingPopu.mEdMark.getText().toString());
                    if (type == OP_WHITE) {
                        editContactBean.setBlock("1");
                    } else {
                        editContactBean.setBlock("2");
                    }
                    if ((searchContact = DBManager.getInstance(_mActivity).getUserContactId(editContactBean)) != null) {
                        bindingPopu.mTvInfo.setText("该号码已在" + (searchContact.getBlock().equals("1") ? "白" : "黑") + "名单中");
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
        bindingPopu.mTvInfo.setVisibility(View.GONE);
        // Setting the number after the watcher is registered fires it, so a prefilled number of 11
        // or more characters is checked at once.
        bindingPopu.mEdTel.setText(callLogBean.getCallerNum());
        bindingPopu.mEdMark.setText(StringUtils.isEmpty(callLogBean.getCallerName()) ? "" : callLogBean.getCallerName());
        // Cursor goes to the end of the number, or 0 when there is none.
        bindingPopu.mEdTel.setSelection(StringUtils.isEmpty(callLogBean.getCallerNum()) ? 0 : callLogBean.getCallerNum().length());
        if (!StringUtils.isEmpty(callLogBean.getCallerName())) {
            // The name cursor is capped at 10: a 15-character name puts it at 10, and a
            // 6-character name puts it at 6.
            if (callLogBean.getCallerName().length() >= 10) {
                String name = callLogBean.getCallerName().substring(0, 10);
                bindingPopu.mEdMark.setSelection(name.length());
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
        opType = type;
    }

    /**
     * Checks for an empty number, then uses SystemUtil.isMobileOrTel; either failure refocuses the
     * field, shows a toast and sends nothing. Otherwise it rewrites editContactBean with the
     * untrimmed number, the trimmed mark (empty if blank) and the block matching opType, then
     * sends the request.
     */
    private void operateContact() {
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
        editContactBean.setName(StringUtils.isEmpty(bindingPopu.mEdMark.getText().toString().trim()) ? "" : bindingPopu.mEdMark.getText().toString().trim());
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
     * Only contact and name go into the JSON body; the presenter method chosen decides which list
     * is targeted. The response uses action 1002.
     */
    private void addWhite() {
        ContactParam param = new ContactParam().setContact(editContactBean.getContact()).setName(editContactBean.getName());
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtil.toJsonString(param));
        presenter.addTelToWhitelist(_mActivity, body, KEY, 1002, false);
    }

    private void addBlack() {
        ContactParam param = new ContactParam().setContact(editContactBean.getContact()).setName(editContactBean.getName());
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtil.toJsonString(param));
        presenter.addTelToBlacklist(_mActivity, body, KEY, 1002, false);
    }

    /**
     * On success the list reloads from page one and the contact is also stored locally. A
     * constraint failure from the insert is caught and printed, so the dialog still closes.
     */
    @Override
    public void addTelToBlacklist() {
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

    /**
     * Removes the long-pressed row locally instead of reloading; if that empties the list, the
     * empty-log view is shown.
     */
    @Override
    public void delCallRecord() {
        if (mAdapter.getData() != null && mAdapter.getData().get(longPosition) != null) {
            mAdapter.getData().remove(longPosition);
            if (mAdapter.getData().size() <= 0) {
                CommomAdapterUtil.setNoLogView(_mActivity, bindingView.mRecyclerView, mAdapter);
            }
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * A fresh load resets page to 1 and disables load-more until the response decides. Action 1001
     * keeps the current page.
     */
    private void initData(int actionType) {
        if (actionType == 1000) {
            page = 1;
            mAdapter.setEnableLoadMore(false);
        }
        presenter.getCallRecordList(_mActivity, "1", "" + page, KEY, actionType, false);
    }

    /**
     * A response of 15 or more items counts as a full page: it is appended, page advances and
     * load-more stays on. Fewer items mean the last page. For example, a first load of 15 clears
     * the list, adds 15 and moves page from 1 to 2; a following load of 7 appends them, shows the
     * end and turns load-more off.
     */
    @Override
    public void getCallRecordList(int actionType, List<CallLogBean> callLogBeans) {
        setmSwipResfreshState();
        // A null or empty result shows the empty-log view on a fresh load, and only the
        // end-of-list state when loading more.
        if (callLogBeans == null) {
            if (actionType == 1000) {
                mAdapter.setEnableLoadMore(false);
                CommomAdapterUtil.setNoLogView(_mActivity, bindingView.mRecyclerView, mAdapter);
            } else {
                doAdapterEnd(mAdapter);
            }
            return;
        }
        if (callLogBeans.size() == 0) {
            if (actionType == 1000) {
                mAdapter.setEnableLoadMore(false);
                CommomAdapterUtil.setNoLogView(_mActivity, bindingView.mRecyclerView, mAdapter);
            } else {
                doAdapterEnd(mAdapter);
            }
        } else {
            if (callLogBeans.size() < 15) {
                // A short first page replaces the list even under action 1001, since page is still
                // 1.
                if (actionType == 1000 || page == 1) {
                    mAdapter.getData().clear();
                }
                mAdapter.addData(callLogBeans);
                doAdapterEnd(mAdapter);
                mAdapter.setEnableLoadMore(false);
            } else {
                if (actionType == 1000) {
                    mAdapter.getData().clear();
                }
                mAdapter.addData(callLogBeans);
                mAdapter.loadMoreComplete();
                page++;
                mAdapter.setEnableLoadMore(true);
            }
        }
    }

    /**
     * Shows the long-pressed row's number from dataList; confirming starts callPhone.
     */
    private void showCallDialog() {
        CommonDialog mDialog = new CommonDialog(_mActivity) {
            @Override
            public void onSureClick() {
                callPhone();
            }

            @Override
            public void onCancelClick() {

            }
        };
        mDialog.setContentText(dataList.get(longPosition).getCallerNum());
        mDialog.getTvCancle().setTextColor(ContextCompat.getColor(_mActivity, R.color.color_999999));
        mDialog.getTvSure().setText("呼叫");
        mDialog.show();
    }

    /**
     * Assumes the host activity is ContactLogActivity and runs its permission check for two
     * entries of MyConst.PERMISSION_STR. Once granted, ACTION_DIAL opens the dialer with the
     * number filled in rather than placing the call.
     */
    private void callPhone() {
        ((ContactLogActivity) getActivity()).checkPermission(new BaseActivity.CheckPermListener() {
            @Override
            public void superPermission() {
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + dataList.get(longPosition).getCallerNum()));
                startActivity(intent);
            }
        }, "", MyConst.PERMISSION_STR[2], MyConst.PERMISSION_STR[6]);
    }

    @Override
    public void onStart(int actionType) {

    }

    @Override
    public void onReturnData(int actionType, Object data) {

    }

    @Override
    public void onReturnListData(int actionType, List list) {

    }

    /**
     * Errors and load completion both stop the refresh indicator, so it never stays spinning after
     * a request ends.
     */
    @Override
    public void onError(int actionType, Throwable e) {
        setmSwipResfreshState();
    }

    @Override
    public void onEndLoad(int actionType) {
        setmSwipResfreshState();
    }
}
