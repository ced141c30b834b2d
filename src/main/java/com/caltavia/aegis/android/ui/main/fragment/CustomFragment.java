/*
 * Shows a paged call-record list and lets a long press on a row open a menu to dial back, add the
 * number to a white or black list, or delete the record. Loads go through CallLogPresenter with
 * code 1000 for a fresh load from page 1 and 1001 for load-more, and getCallRecordList merges each
 * reply into the adapter and advances page. longPosition, set by the long-press listener, is the
 * shared index that every menu action reads. The touch coordinates recorded just before place the
 * menu. A list addition fills editContactBean from an edit dialog, and when the success callback
 * arrives the fragment caches that bean in the local database and reloads.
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
import com.caltavia.aegis.android.databinding.FragmentCustomBinding;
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
 * 通话记录
 */
public class CustomFragment extends BaseSupportFragment<NoViewModel, FragmentCustomBinding> implements CallLogImpl.CallView {
    /**
     * Created in initView with this fragment as its view, so the overridden CallView callbacks
     * below receive its results.
     */
    CallLogPresenter presenter;  //通话记录

    ContactLogAdapter mAdapter; //通讯记录适配器
    /**
     * Handed to the adapter when it is built; showCallDialog and callPhone index this list
     * directly, while the other actions go through mAdapter.getData().
     */
    private List<CallLogBean> dataList = new ArrayList<>();

    /**
     * -1 until the first long press, then the last pressed index; the menu actions, the delete
     * callback and the dial dialog all read it, so the list must not change between the press and
     * those actions.
     */
    int longPosition = -1; //长按位置
    private PopupWindow mPopupWindow;
    /**
     * Raw screen coordinates of the latest touch on a row, written by the adapter's touch listener
     * and read by showPopupWindow to anchor the menu there.
     */
    private int downX;
    private int downY;
    private int screenWidth;
    private int screenHeight;

    /**
     * Record picked from the menu for a list addition; showOperatePop reads it to prefill the
     * number and name fields.
     */
    private CallLogBean callLogBean;

    /**
     * The list-edit dialog from showOperatePop; the two add-success callbacks dismiss it.
     */
    private Dialog dialog;

    private PopuContactBinding bindingPopu;
    /**
     * Reused for every addition: the text watcher fills it for the duplicate lookup,
     * operateContact fills it again before sending, and the success callbacks insert it into the
     * database; block "1" means white and "2" black.
     */
    private UserContactBean editContactBean = new UserContactBean(); //去编辑的号码
    private UserContactBean searchContact; //编辑号码时数据库中查询到重复项

    /**
     * 加入名单类型  --是加入白名单还是黑名单 -1 最初状态
     */
    private static final int OP_WHITE = 1;//加入白名单
    private static final int OP_BLACK = 2; //加入黑名单
    /**
     * Set at the end of showOperatePop; operateContact switches on it, so while it is still -1 no
     * request is sent.
     */
    private int opType = -1; //1 白 2 黑

    public static CustomFragment newInstance() {
        return new CustomFragment();
    }


    /**
     * Pull-to-refresh and both add-success callbacks reload from page 1 through code 1000.
     */
    @Override
    protected void onRefreshLoad() {
        super.onRefreshLoad();
        initData(1000);
    }


    /**
     * Reloads from page 1 every time the fragment resumes, so the list is refetched after
     * returning from a detail screen.
     */
    @Override
    public void onResume() {
        super.onResume();
        initData(1000);
    }


    @Override
    public void initView() {
        setSwipFresh(true);
        showContentView();
        // Screen size is cached once here for the half-screen tests that decide which way the menu
        // opens.
        screenWidth = getResources().getDisplayMetrics().widthPixels;
        screenHeight = getResources().getDisplayMetrics().heightPixels;
        presenter = new CallLogPresenter(this);
        mAdapter = new ContactLogAdapter(R.layout.recylerview_contact_log_item, dataList);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Rows without a detailId have no detail screen, so taps on them are ignored; fast
            // repeated taps are dropped as well.
            if (StringUtils.isEmpty(mAdapter.getData().get(position).getDetailId())) {
                return;
            }
            if (CommonUtils.isFastDoubleClick()) {
                return;
            }

            ContactDetailActivity.intentToContactDetail(_mActivity, mAdapter.getData().get(position).getDetailId());
        });

        // Code 1001 makes initData keep the current page number instead of resetting it to 1.
        mAdapter.setOnLoadMoreListener(() -> initData(1001), bindingView.mRecyclerView);
        bindingView.mRecyclerView.setLayoutManager(new LinearLayoutManager(_mActivity));
        mAdapter.setOnTouch(event -> {
            downX = (int) event.getRawX();
            downY = (int) event.getRawY();
        });
        mAdapter.setOnLongCilck((layout, longPosition) -> {
            // The index is stored before the double-click check, so even a press that is dropped
            // still updates the position the menu actions will use.
            this.longPosition = longPosition;
            if (CommonUtils.isFastDoubleClick()) {
                return;
            }
            // Highlights the pressed row; the popup's dismiss listener resets the highlight with
            // -1.
            mAdapter.setItemBg(longPosition);
            showPopupWindow(layout);
        });
        bindingView.mRecyclerView.setAdapter(mAdapter);
    }


    /**
     * Builds a new PopupWindow on every long press, wires its four entries to one listener, and
     * places it at the last touch point so that it stays on screen.
     */
    private void showPopupWindow(View view) {
        mPopupWindow = new PopupWindow(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setFocusable(true);
        mPopupWindow.setTouchable(true);
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Clears the row highlight however the menu closes, including a touch outside it.
        mPopupWindow.setOnDismissListener(() -> mAdapter.setItemBg(-1));

        LayoutInflater inflater = LayoutInflater.from(_mActivity);
        View contentView = inflater.inflate(R.layout.pop_edit_log, null);

        // The action is chosen by the tapped view's text, so these labels must match the texts in
        // the pop_edit_log layout or a tap only closes the menu.
        View.OnClickListener clickListener = v -> {
            if (mPopupWindow == null) {
                return;
            }
            TextView tv = (TextView) v;
            if (tv.getText().equals("回拨号码")) {
                //拨打电话
                showCallDialog();
            } else if (tv.getText().equals("加黑名单")) {
                //加入黑名单
                callLogBean = mAdapter.getData().get(longPosition);
                showOperatePop(OP_BLACK);
            } else if (tv.getText().equals("加白名单")) {
                callLogBean = mAdapter.getData().get(longPosition);
                //加入白名单
                showOperatePop(OP_WHITE);
            } else if (tv.getText().equals("删除记录")) {
                //删除记录
                CommonDialog dialog = new CommonDialog(_mActivity) {
                    @Override
                    public void onSureClick() {
                        // Deletes the record's detailId with request code 1002; the delCallRecord
                        // callback then removes the row at longPosition locally.
                        presenter.delCallRecord(_mActivity, mAdapter.getData().get(longPosition).getDetailId(), KEY, 1002, false);
                    }

                    @Override
                    public void onCancelClick() {

                    }
                };
                dialog.setContentText("确定要删除这条记录吗？");
                dialog.getTvCancle().setTextColor(ContextCompat.getColor(_mActivity, R.color.color_BFC2CC));
                dialog.show();
            }
            // Every choice clears the highlight and closes the menu, even when it has just opened
            // a dialog.
            mAdapter.setItemBg(-1);
            mPopupWindow.dismiss();
        };
        contentView.findViewById(R.id.mTvCallTel).setOnClickListener(clickListener);
        contentView.findViewById(R.id.mTvAddBlack).setOnClickListener(clickListener);
        contentView.findViewById(R.id.mTvAddWhite).setOnClickListener(clickListener);
        contentView.findViewById(R.id.mTvDeleteLog).setOnClickListener(clickListener);
        mPopupWindow.setContentView(contentView);

        int location[] = new int[2];
        //测量popupWindow View宽高
        contentView.measure(0, 0);
        // The measure(0, 0) call above passes unspecified specs, so these are the content's
        // natural size before it has been shown.
        int popupHeight = contentView.getMeasuredHeight();
        int popupWidth = contentView.getMeasuredWidth();
        // Opens upward in the lower half of the screen; with screenHeight 1920 and downY 1500,
        // 1500 > 960, so the top is 1500 minus popupHeight and the menu ends at the finger; with
        // downY 400 it opens downward from 400.
        if (downY > screenHeight / 2) {
            location[1] = downY - popupHeight;
        } else {
            location[1] = downY;
        }
        // The same test horizontally: a touch in the right half puts the menu's right edge at the
        // finger, and a touch in the left half puts its left edge there.
        if (downX > screenWidth / 2) {
            location[0] = downX - popupWidth;
        } else {
            location[0] = downX;
        }
        // Every position is then shifted 20 px to the right.
        location[0] = location[0] + 20;
        mPopupWindow.showAtLocation(view, Gravity.START | Gravity.TOP, location[0], location[1]);
    }

    /**
     * Shows the add dialog prefilled from callLogBean; type must be OP_WHITE or OP_BLACK, and the
     * title and opType follow it.
     */
    private void showOperatePop(int type) {
        dialog = new Dialog(_mActivity, R.style.prompt_progress_dailog);
        View inflate = getLayoutInflater().inflate(R.layout.popu_contact, null);
        dialog.setContentView(inflate, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // The dialog cannot be closed by back or by an outside touch, only by the cancel button or
        // an add-success callback.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        //绑定
        bindingPopu = DataBindingUtil.bind(inflate);
        // operateContact validates the input and sends the request; the dialog stays open until
        // success.
        bindingPopu.mTvOperate.setOnClickListener(v -> operateContact());
        bindingPopu.mTvCancel.setOnClickListener(v -> dialog.dismiss());
        bindingPopu.mEdTel.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Any edit hides the duplicate notice first, so a stale message never stays
                // visible after the number changes.
                bindingPopu.mTvInfo.setVisibility(View.GONE);
                if (StringUtils.isEmpty(charSequence)) {
                    return;
                }
                // The local duplicate lookup only runs once the number has 11 or more characters.
                // Shorter input keeps the notice hidden.
                if (charSequence.length() >= 11) {
                    //编辑的号码
                    editContactBean.setContact(bindingPopu.mEdTel.getText().toString());
                    // The name is set here so the lookup bean is complete, and the block value
                    // follows the dialog type.
                    editContactBean.setName(bindingPopu.mEdMark.getText().toString());
                    if (type == OP_WHITE) {
                        //加入白名单
                        editContactBean.setBlock("1");
                    } else {
                        //加入黑名单
                        editContactBean.setBlock("2");
                    }
                    //数据库查询是否存在 手机号重复
                    searchContact = DBManager.getInstance(_mActivity).getUserContactId(editContactBean);
                    // A match shows which list already holds the number: block "1" names the white
                    // list and any other value the black list.
                    if (searchContact != null) {
                        bindingPopu.mTvInfo.setText("该号码已在" + (searchContact.getBlock().equals("1") ? "白" : "黑") + "名单中");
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

        // Hidden before prefill; setting the number text triggers the watcher, so a prefilled
        // number of 11 or more characters is checked against the database at once.
        bindingPopu.mTvInfo.setVisibility(View.GONE);
        //填充
        bindingPopu.mEdTel.setText(callLogBean.getCallerNum());
        bindingPopu.mEdMark.setText(StringUtils.isEmpty(callLogBean.getCallerName()) ? "" : callLogBean.getCallerName());
        //光标设置
        bindingPopu.mEdTel.setSelection(StringUtils.isEmpty(callLogBean.getCallerNum()) ? 0 : callLogBean.getCallerNum().length()); //光标处于最后一个字符
        // The name cursor goes to the end, capped at 10: a 12-character name puts it at 10, and a
        // 4-character name at 4.
        if (StringUtils.isEmpty(callLogBean.getCallerName())) {
            bindingPopu.mEdMark.setSelection(0);
        } else {
            if (callLogBean.getCallerName().length() >= 10) {
                String substring = callLogBean.getCallerName().substring(0, 10);
                bindingPopu.mEdMark.setSelection(substring.length());
            } else {
                bindingPopu.mEdMark.setSelection(callLogBean.getCallerName().length());
            }
        }

        setEditUnFoucus(bindingPopu.mEdTel);

        switch (type) {
            case OP_WHITE:
                //加入白名单
                bindingPopu.mDialogTitle.setText("加入白名单");
                break;
            case OP_BLACK:
                //加入黑名单
                bindingPopu.mDialogTitle.setText("加入黑名单");
                break;
        }
        // opType is stored last, so operateContact sees the type of the dialog currently shown.
        opType = type;
    }

    /**
     * 添加黑/白名单
     */
    private void operateContact() {
        //验证
        if (StringUtils.isEmpty(bindingPopu.mEdTel.getText().toString())) {
            // An empty number focuses the field and shows a toast, and nothing is sent.
            setEditFoucus(bindingPopu.mEdTel);
            ToastUtils.showShortSafe("请输入电话号码");
            return;
        }
        // The format check is delegated to SystemUtil.isMobileOrTel; a rejected number also keeps
        // the dialog open.
        if (!SystemUtil.isMobileOrTel(bindingPopu.mEdTel.getText().toString())) {
            setEditFoucus(bindingPopu.mEdTel);
            ToastUtils.showShortSafe("请输入正确的号码");
            return;
        }

        // The fields are read again here because the watcher only fills the bean once the number
        // has 11 or more characters; a blank or all-space name is stored as "".
        editContactBean.setContact(bindingPopu.mEdTel.getText().toString());
        editContactBean.setName(StringUtils.isEmpty(bindingPopu.mEdMark.getText().toString().trim()) ? "" : bindingPopu.mEdMark.getText().toString().trim());


        // Block is set on the cached bean only; the request body holds just contact and name, and
        // the list is chosen by which presenter call is made.
        switch (opType) {
            case OP_WHITE:
                editContactBean.setBlock("1");
                addWhite();

                break;
            case OP_BLACK:
                editContactBean.setBlock("2");
                addBlack();
                break;
        }
    }

    private void addWhite() {
        ContactParam param = new ContactParam()
                .setContact(editContactBean.getContact())
                .setName(editContactBean.getName());
        // Serializes the contact and name as a JSON body for the white-list request, sent with
        // code 1002.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtil.toJsonString(param));
        presenter.addTelToWhitelist(_mActivity, requestBody, KEY, 1002, false);
    }

    private void addBlack() {
        ContactParam param = new ContactParam()
                .setContact(editContactBean.getContact())
                .setName(editContactBean.getName());
        // Same body as addWhite, but sent to the black-list request.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtil.toJsonString(param));
        presenter.addTelToBlacklist(_mActivity, requestBody, KEY, 1002, false);
    }

    /**
     * Success path: toast, reload from page 1, cache the bean locally, then close the dialog; a
     * constraint violation on insert is only logged, so the dialog still closes.
     */
    @Override
    public void addTelToBlacklist() {
        ToastUtils.showShortSafe("添加成功");
        onRefreshLoad();
        //数据库缓存
        try {
            DBManager.getInstance(_mActivity).insertTel(editContactBean);
        } catch (SQLiteConstraintException e) {
            e.printStackTrace();
        }
        dialog.dismiss();
    }

    /**
     * Same steps as addTelToBlacklist after a white-list success.
     */
    @Override
    public void addTelToWhitelist() {
        ToastUtils.showShortSafe("添加成功");
        onRefreshLoad();
        //数据库缓存
        try {
            DBManager.getInstance(_mActivity).insertTel(editContactBean);
        } catch (SQLiteConstraintException e) {
            e.printStackTrace();
        }
        dialog.dismiss();
    }

    @Override
    public void delCallRecord() {
        // Removes the deleted row locally instead of reloading; when the list becomes empty, the
        // no-record view is shown.
        if (mAdapter.getData() != null && mAdapter.getData().get(longPosition) != null) {
            mAdapter.getData().remove(longPosition);
            if (mAdapter.getData().size() <= 0) {
                CommomAdapterUtil.setNoLogView(_mActivity, bindingView.mRecyclerView, mAdapter);
            }
            mAdapter.notifyDataSetChanged();

        }
    }

    /**
     * 获取通话记录
     */
    private void initData(int type) {
        // Code 1000 resets to page 1 and turns load-more off while the first page loads; any other
        // code requests the current page unchanged.
        if (type == 1000) {
            page = 1;
            mAdapter.setEnableLoadMore(false);
        }
        presenter.getCallRecordList(_mActivity, "2", page + "", KEY, type, false);
    }

    /**
     * Treats 15 items as a full page: a full page means more may follow, and a shorter one means
     * the end.
     */
    @Override
    public void getCallRecordList(int loadType, List<CallLogBean> list) {
        setmSwipResfreshState();
        // A null list is handled like an empty one: on a fresh load the no-record view is shown,
        // and on load-more the adapter is marked finished.
        if (list == null) {
            if (loadType == 1000) {
                mAdapter.setEnableLoadMore(false);
                CommomAdapterUtil.setNoLogView(_mActivity, bindingView.mRecyclerView, mAdapter);
            } else {
                doAdapterEnd(mAdapter);
            }
            return;
        }
        if (list.size() == 0) {
            if (loadType == 1000) {
                mAdapter.setEnableLoadMore(false);
                CommomAdapterUtil.setNoLogView(_mActivity, bindingView.mRecyclerView, mAdapter);
            } else {
                doAdapterEnd(mAdapter);
            }
        } else if (list.size() < 15) {
            // A short page is the last: on a fresh load or at page 1 it replaces the list;
            // otherwise, for example 7 items at page 3, it is appended, and load-more ends.
            if (loadType == 1000 || page == 1) {
                mAdapter.getData().clear();
            }
            mAdapter.addData(list);
            doAdapterEnd(mAdapter);
            mAdapter.setEnableLoadMore(false);
        } else {
            // A full page replaces the list on a fresh load, or is appended otherwise, then page
            // advances; a fresh load of 15 leaves page at 2, which the next 1001 load requests.
            if (loadType == 1000) {
                mAdapter.getData().clear();
            }

            mAdapter.addData(list);
            mAdapter.loadMoreComplete();
            page++;
            mAdapter.setEnableLoadMore(true);
        }
    }


    /**
     * Confirmation dialog showing the long-pressed number; confirming goes to callPhone.
     */
    private void showCallDialog() {
        CommonDialog dialog = new CommonDialog(_mActivity) {
            @Override
            public void onSureClick() {
                callPhone();
            }

            @Override
            public void onCancelClick() {

            }
        };
        dialog.setContentText(dataList.get(longPosition).getCallerNum());
        dialog.getTvCancle().setTextColor(ContextCompat.getColor(_mActivity, R.color.color_999999));
        dialog.getTvSure().setText("呼叫");
        dialog.show();
    }

    /**
     * Casts the host to ContactLogActivity, so this fragment must be hosted by it or a
     * ClassCastException is thrown; once the permission check passes, the dialer opens with the
     * number filled in, without placing the call.
     */
    private void callPhone() {
        ((ContactLogActivity) getActivity()).checkPermission(new BaseActivity.CheckPermListener() {
            @Override
            public void superPermission() {
                Intent intent = new Intent(Intent.ACTION_DIAL,
                        Uri.parse("tel:" + dataList.get(longPosition).getCallerNum()));
                startActivity(intent);
            }
        }, "", MyConst.PERMISSION_STR[2], MyConst.PERMISSION_STR[6]);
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

    /**
     * Errors and load ends only stop the refresh indicator; the list is left as it was.
     */
    @Override
    public void onError(int code, Throwable e) {
        setmSwipResfreshState();

    }

    @Override
    public void onEndLoad(int code) {
        setmSwipResfreshState();

    }


    @Override
    public int setContent() {
        return R.layout.fragment_custom;
    }
}
