/*
 * Shows the blacklist as a paged, searchable list and lets the user add, rename or delete numbers
 * through a dialog and a long-press popup. Requests go through BlackContactPresenter, which
 * answers on the BlackContactView callbacks below. getBlacklistByPage fills the adapter and
 * advances the page counter, while the add, rename and delete callbacks patch the adapter in place
 * and mirror the change into the local DBManager store. The long-pressed row index, the dialog's
 * contact bean and the operation type are shared fields set before a request and read again when
 * its callback arrives, so each callback relies on them still holding that request's values.
 * Typing in the search box, pull-to-refresh and a NotificationBlackEvent each reload from page 1.
 */
package com.caltavia.aegis.android.ui.main.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteConstraintException;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.caltavia.aegis.android.R;
import com.caltavia.aegis.android.adapter.UserContactAdapter;
import com.caltavia.aegis.android.base.BaseSupportFragment;
import com.caltavia.aegis.android.base.NoViewModel;
import com.caltavia.aegis.android.bean.entry.UserContactBean;
import com.caltavia.aegis.android.bean.event.NotificationBlackEvent;
import com.caltavia.aegis.android.bean.event.NotificationWhiteEvent;
import com.caltavia.aegis.android.bean.param.ContactParam;
import com.caltavia.aegis.android.bean.param.PageParam;
import com.caltavia.aegis.android.bean.param.SearchParam;
import com.caltavia.aegis.android.databinding.FragmentBlackContactBinding;
import com.caltavia.aegis.android.databinding.PopuContactBinding;
import com.caltavia.aegis.android.greendao.DBManager;
import com.caltavia.aegis.android.mvp.BlackContactImpl;
import com.caltavia.aegis.android.mvp.BlackContactPresenter;
import com.caltavia.aegis.android.ui.main.activity.FilterActivity;
import com.caltavia.aegis.android.ui.main.activity.WhiteOrBlackActivity;
import com.caltavia.aegis.android.util.CommomAdapterUtil;
import com.caltavia.aegis.android.util.CommonUtils;
import com.caltavia.aegis.android.util.GsonUtil;
import com.caltavia.aegis.android.util.StringUtils;
import com.caltavia.aegis.android.util.SystemUtil;
import com.caltavia.aegis.android.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 黑名单管理
 */
public class BlackContactFragment extends BaseSupportFragment<NoViewModel, FragmentBlackContactBinding> implements View.OnClickListener, BlackContactImpl.BlackContactView, TextWatcher {

    private UserContactAdapter mAdapter;//联系人适配器
    /**
     * Recreated empty by each showDialog and filled by operateContact just before the request. The
     * add and rename callbacks then read it to update the list and the local store.
     */
    private UserContactBean editContactBean;


    //数据
    private List<UserContactBean> dataList = new ArrayList<>();
    private static final int OP_ADD = 1;
    private static final int OP_EDIT = 2;
    /**
     * Chooses in operateContact whether the confirm button sends an add or a rename request.
     */
    private int opType = -1;
    private BlackContactPresenter presenter;
    private PopuContactBinding binding;
    private Dialog dialog;
    /**
     * Set on every long press, before the double-click guard. The popup actions and the rename and
     * delete callbacks later use it as the row index.
     */
    private int longPosition = -1;//长按列表位置
    private SharedPreferences.Editor edit;
    /**
     * Written by the dialog's phone-number watcher, which sets it false only when the local store
     * already holds the typed number with block "2"; operateContact uses false to refuse a
     * duplicate add. It starts false and keeps its last value when a found record's block is
     * neither "1" nor "2".
     */
    private boolean isWhite;
    private UserContactBean searchContact;
    /**
     * Row picked with the popup's edit action; showDialog(OP_EDIT) pre-fills the dialog from it.
     */
    private UserContactBean contactToEdit;

    public static BlackContactFragment newInstance() {
        return new BlackContactFragment();
    }


    @Override
    public void initView() {
        // Screen size is cached here so showPopupWindow can decide which side of the touch point
        // the popup opens on.
        screenWidth = getResources().getDisplayMetrics().widthPixels;
        screenHeight = getResources().getDisplayMetrics().heightPixels;
        bindingView.mLlFilter.setOnClickListener(this);
        bindingView.mLlAdd.setOnClickListener(this);
        // The presenter and the preferences editor must exist before initRecyclerView and initData
        // use them. initRecyclerView must also create mAdapter before initData calls
        // setEnableLoadMore on it.
        presenter = new BlackContactPresenter(this);
        edit = sp.edit();
        bindingView.mEtBlack.addTextChangedListener(this);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        setSwipFresh(true);
        showContentView();
        initRecyclerView();
        // First load: page state 1000 resets to page 1 with no keyword.
        initData(1000, "");
    }

    /**
     * 刷新数据
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onNotificationBlackEvent(NotificationBlackEvent notificationBlackEvent) {
        // Sticky delivery means an event posted before this fragment registered is still handed
        // over when it registers. Each event reloads from page 1 without a keyword, even if the
        // search box has text.
        Log.d("zzz", "onNotificationBlackEvent: " + keyWord);
        initData(1000, "");
    }

    @Override
    protected void onRefreshLoad() {
        super.onRefreshLoad();
        Log.d("zzz", "onRefreshLoad: " + keyWord);
        // isSearch decides whether the current keyWord is reused, so a pull-to-refresh during a
        // search keeps the filter.
        if (CommonUtils.isSearch(bindingView.mEtBlack)) {
            initData(1000, keyWord);
        } else {
            initData(1000, "");
        }

    }

    private void initRecyclerView() {
        // The tip banner stays hidden once its close icon has stored "isDel" as true in shared
        // preferences.
        if (sp.getBoolean("isDel", false)) {
            bindingView.mRelTips.setVisibility(View.GONE);
        } else {
            bindingView.mRelTips.setVisibility(View.VISIBLE);
        }
        //取消提示
        bindingView.mIvRightDelete.setOnClickListener(v -> {
            bindingView.mRelTips.setVisibility(View.GONE);
            edit.putBoolean("isDel", true);
            // commit writes synchronously, so the flag is saved before the click handler returns.
            edit.commit();
        });

        bindingView.mRecylerview.setLayoutManager(new LinearLayoutManager(_mActivity));
        mAdapter = new UserContactAdapter(R.layout.recylerview_contact_item, dataList);
        // Raw screen coordinates of the latest touch are kept in downX and downY so the long-press
        // popup can open at the finger.
        mAdapter.setOnTouch(event -> {
            downX = (int) event.getRawX();
            downY = (int) event.getRawY();
        });
        mAdapter.setOnLongCilck((layout, position) -> {
            longPosition = position;
            if (CommonUtils.isFastDoubleClick()) {
                return;
            }
            // Highlights the pressed row; the popup's dismiss listener clears the highlight again
            // with -1.
            mAdapter.setItemBg(position);
            showPopupWindow(layout);

        });
        bindingView.mRecylerview.setAdapter(mAdapter);
        // Load-more passes 1001, which keeps page as advanced by the last full page, and reuses
        // the current keyWord.
        mAdapter.setOnLoadMoreListener(() -> {
            Log.d("zzz", "onLoadMoreRequested: " + keyWord);
            initData(1001, keyWord);
        }, bindingView.mRecylerview);
    }

    /**
     * Created fresh for each long press; the listener below dismisses it before starting the
     * chosen action.
     */
    PopupWindow mPopupWindow;


    private void showPopupWindow(View contentView) {
        mPopupWindow = new PopupWindow(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setOutsideTouchable(true);
        //设置是否可以获取焦点
        mPopupWindow.setFocusable(true);
        // 设置可点击
        mPopupWindow.setTouchable(true);
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(0));
        mPopupWindow.setOnDismissListener(() -> mAdapter.setItemBg(-1));
        View inflate = LayoutInflater.from(_mActivity).inflate(R.layout.pop_edit, null);
        View.OnClickListener listener = v -> {
            TextView textView = (TextView) v;
            // The action is chosen by comparing the tapped TextView's label with the two literal
            // strings, so a label change in pop_edit must be mirrored here.
            if (textView.getText().equals("修改")) {
                contactToEdit = mAdapter.getData().get(longPosition);
                if (mPopupWindow != null) {
                    mAdapter.setItemBg(-1);
                    mPopupWindow.dismiss();
                }
                showDialog(OP_EDIT);
            } else if (textView.getText().equals("删除")) {
                if (mPopupWindow != null) {
                    mAdapter.setItemBg(-1);
                    mPopupWindow.dismiss();
                }
                // Only the phone number is sent. The row itself is removed in delTelFromBlacklist
                // when the presenter calls back, and that callback uses longPosition again.
                deleteContact(mAdapter.getData().get(longPosition).getContact());
            }
        };
        inflate.findViewById(R.id.mTvUpdate).setOnClickListener(listener);
        inflate.findViewById(R.id.mTvDelete).setOnClickListener(listener);
        mPopupWindow.setContentView(inflate);
        int[] posXY = new int[2];
        // 通过measure主动计算popWindow的宽高
        inflate.measure(0, 0);
        int measuredHeight = inflate.getMeasuredHeight();
        int measuredWidth = inflate.getMeasuredWidth();
        // The popup flips to stay on screen. On a 1920-pixel-high screen, a touch at y 1500 is
        // past the midpoint 960, so the popup's top goes to 1500 minus its measured height and it
        // opens above the finger; a touch at y 400 opens it downward from 400.
        if (downY > screenHeight / 2) {
            posXY[1] = downY - measuredHeight;
        } else {
            posXY[1] = downY;
        }

        if (downX > screenWidth / 2) {
            posXY[0] = downX - measuredWidth;
        } else {
            posXY[0] = downX;
        }
        // Every popup is shifted 20 pixels right of the computed x, whichever side it opens on.
        posXY[0] += 20;
        mPopupWindow.showAtLocation(contentView, Gravity.TOP | Gravity.START, posXY[0], posXY[1]);
    }

    /**
     * Last touch position from the adapter's touch callback, in raw screen pixels.
     */
    int downX;
    int downY;
    int screenWidth;
    int screenHeight;

    /**
     * Current search text. Load-more and refresh read it, so it must stay in step with the search
     * box.
     */
    private String keyWord;


    @Override
    public int setContent() {
        return R.layout.fragment_black_contact;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Clearing the box reloads the full list and clears keyWord, which load-more reads.
        if (StringUtils.isEmpty(s.toString())) {
            keyWord = "";
            initData(1000, "");
            return;
        }
        Log.d("zzz", "afterTextChanged: " + s.toString());
        keyWord = s.toString();
        initData(1000, keyWord);
    }

    /**
     * Builds a SearchParam JSON body and asks the presenter for one blacklist page. State 1000
     * resets page to 1 and turns load-more off until the response decides; other states reuse
     * page, so after two full pages page is 3 and currentPage "3" is sent. An empty keyword is
     * left out of the request rather than sent blank.
     */
    private void initData(int pageState, String keyword) {
        if (pageState == 1000) {
            page = 1;
            mAdapter.setEnableLoadMore(false);
        }
        SearchParam searchParam = new SearchParam();
        PageParam pageParam = new PageParam();
        pageParam.setCurrentPage(page + "");
        searchParam.setPageParam(pageParam);

        if (!StringUtils.isEmpty(keyword)) {
            searchParam.setKeyword(keyword);
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtil.toJsonString(searchParam));
        // The page state is passed through to getBlacklistByPage so the response knows whether to
        // replace or append.
        presenter.getBlacklistByPage(_mActivity, requestBody, KEY, pageState, false);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.mLlFilter:
                if (CommonUtils.isFastDoubleClick()) {
                    return;
                }
                startActivity(new Intent(_mActivity, FilterActivity.class));
                break;
            case R.id.mLlAdd://添加
                if (CommonUtils.isFastDoubleClick()) {
                    return;
                }
                showDialog(OP_ADD);
                break;

            // The dialog's confirm button shares this listener, which is set in showDialog.
            case R.id.mTvOperate://确定
                operateContact();
                break;
        }
    }

    /**
     * Root of the most recent dialog layout; each showDialog replaces it.
     */
    View view;

    /**
     * 显示弹出框
     */
    private void showDialog(int op) {
        // Each call builds a new dialog, binding and contact bean, replacing the previous ones.
        // Back and outside touches don't close it; only its cancel button or the add and rename
        // callbacks dismiss it.
        dialog = new Dialog(_mActivity, R.style.prompt_progress_dailog);
        editContactBean = new UserContactBean();
        view = getLayoutInflater().inflate(R.layout.popu_contact, null);
        dialog.setContentView(view, new ViewGroup.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT));
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        binding = DataBindingUtil.bind(view);
        binding.mTvOperate.setOnClickListener(this);
        binding.mTvCancel.setOnClickListener(v -> {
            CommonUtils.hideKeyboard(_mActivity);
            dialog.dismiss();
        });
        // The watcher is added before the fields are pre-filled below, so in edit mode the setText
        // call already runs this lookup.
        binding.mEdTel.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The confirm text is colored as active for any input and grey when the field is
                // empty.
                binding.mTvOperate.setTextColor(ContextCompat.getColor(_mActivity, R.color.color_3F8FFE));
                if (StringUtils.isEmpty(s)) {
                    binding.mTvOperate.setTextColor(ContextCompat.getColor(_mActivity, R.color.color_999999));
                    return;
                }
                // The lookup starts only at 11 characters and queries with block "2". A found
                // record with block "1" shows the info line and keeps adding allowed. A record
                // with "2", the value this screen stores for its entries, sets isWhite false. No
                // record, or a shorter number, sets isWhite true.
                if (s.length() >= 11) {
                    editContactBean.setContact(binding.mEdTel.getText().toString());
                    editContactBean.setBlock("2");
                    searchContact = DBManager.getInstance(_mActivity).getUserContactId(editContactBean);
                    if (searchContact != null) {
                        if (searchContact.getBlock().equals("1")) {
                            isWhite = true;
                            binding.mTvInfo.setText(String.valueOf("该号码已在白名单中,确认将其移入黑名单"));
                            binding.mTvInfo.setVisibility(View.VISIBLE);
                        } else if (searchContact.getBlock().equals("2")) {
                            isWhite = false;
                            binding.mTvInfo.setVisibility(View.GONE);

                        }
                    } else {
                        isWhite = true;
                        binding.mTvInfo.setVisibility(View.GONE);
                    }
                } else {
                    isWhite = true;
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // The info line starts hidden; in edit mode the watcher can show it again when the
        // pre-fill below sets the number.
        binding.mTvInfo.setVisibility(View.GONE);
        switch (op) {
            case OP_ADD:
                //清空
                binding.mEdTel.setText("");
                binding.mEdMark.setText("");

                break;
            case OP_EDIT:
                if (contactToEdit != null) {
                    binding.mEdTel.setText(contactToEdit.getContact());
                    binding.mEdMark.setText(contactToEdit.getName());
                    binding.mEdTel.setSelection(contactToEdit.getContact().length());
                    if (!StringUtils.isEmpty(contactToEdit.getName())) {
                        // The cursor goes to the end of the mark, capped at 10: a 14-character
                        // name puts it at 10, a 6-character one at 6.
                        if (contactToEdit.getName().length() >= 10) {
                            String mark = contactToEdit.getName().substring(0, 10);
                            binding.mEdMark.setSelection(mark.length());
                        } else {
                            binding.mEdMark.setSelection(contactToEdit.getName().length());
                        }
                    } else {
                        binding.mEdMark.setSelection(0);
                    }
                }
                setEditUnFoucus(binding.mEdTel);
                break;
        }
        // opType is recorded last, after the pre-fill, and tells operateContact which request to
        // send.
        opType = op;
    }


    @Override
    public void onReturnData(int code, Object data) {
    }

    @Override
    public void onReturnListData(int code, List list) {
    }

    /**
     * 添加or修改联系人
     */
    private void operateContact() {
        // Checks run in order: empty number, then SystemUtil.isMobileOrTel, then duplicate add.
        // Each failure shows a toast and sends nothing; the first two also refocus the phone
        // field.
        if (StringUtils.isEmpty(binding.mEdTel.getText().toString())) {
            setEditFoucus(binding.mEdTel);
            ToastUtils.showShortSafe("请输入电话号码");
            return;
        }
        if (!SystemUtil.isMobileOrTel(binding.mEdTel.getText().toString())) {
            setEditFoucus(binding.mEdTel);
            ToastUtils.showShortSafe("请输入正确的号码");
            return;
        }
        // Only adding rejects a number already found in the blacklist; editing skips this check.
        if (!isWhite && opType == OP_ADD) {
            ToastUtils.showShortSafe("请勿重复添加");
            return;
        }
        CommonUtils.hideKeyboard(_mActivity);
        editContactBean.setContact(binding.mEdTel.getText().toString());
        // A blank or whitespace-only mark is stored as "", otherwise the trimmed text is stored.
        editContactBean.setName(StringUtils.isEmpty(binding.mEdMark.getText().toString().trim()) ? "" : binding.mEdMark.getText().toString().trim());
        // Every contact saved from this screen gets block "2", the same value the number lookup
        // tests for.
        editContactBean.setBlock("2");
        switch (opType) {
            case OP_EDIT:
                editContact();
                break;
            case OP_ADD:
                addContact();
                break;
        }
    }

    /**
     * 编辑
     */
    private void editContact() {
        // Rename sends the number with the new name as JSON; modifyNameForBlacklist applies it
        // locally when the presenter reports back.
        ContactParam contactParam = new ContactParam()
                .setContact(editContactBean.getContact())
                .setName(editContactBean.getName());
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtil.toJsonString(contactParam));
        presenter.modifyNameForBlacklist(_mActivity, requestBody, KEY, 1002, false);
    }

    /**
     * 删除
     */
    private void deleteContact(String contact) {
        // 1002 is passed for add, rename and delete, setting them apart from the 1000 and 1001
        // list loads.
        presenter.delTelFromBlacklist(_mActivity, contact, KEY, 1002, false);
    }

    /**
     * 添加
     */
    private void addContact() {
        ContactParam contactParam = new ContactParam()
                .setContact(editContactBean.getContact())
                .setName(editContactBean.getName());
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtil.toJsonString(contactParam));
        presenter.addTelToBlacklist(_mActivity, requestBody, KEY, 1002, false);
    }

    @Override
    public void addTelToBlacklist() {
        //添加数据
        if (mAdapter.getData() != null) {
            // The new entry goes to the top of the visible list rather than being fetched again,
            // then is written to the local store. A constraint failure there is logged and
            // skipped, so the dialog still closes and the sticky NotificationWhiteEvent is still
            // posted.
            mAdapter.getData().add(0, editContactBean);
            mAdapter.notifyDataSetChanged();
        }
        try {
            DBManager.getInstance(_mActivity).insertTel(editContactBean);
        } catch (SQLiteConstraintException e) {
            e.printStackTrace();
        }
        dialog.dismiss();
        EventBus.getDefault().postSticky(new NotificationWhiteEvent());
    }

    @Override
    public void modifyNameForBlacklist() {
        //修改数据
        if (mAdapter.getData() != null && mAdapter.getData().get(longPosition) != null) {
            // longPosition still points at the row long-pressed before the dialog opened, so that
            // row's name is updated from editContactBean. The store write reuses insertTel with
            // the same bean.
            mAdapter.getData().get(longPosition).setName(editContactBean.getName());
            mAdapter.notifyDataSetChanged();
        }
        try {
            DBManager.getInstance(_mActivity).insertTel(editContactBean);
        } catch (SQLiteConstraintException e) {
            e.printStackTrace();
        }
        dialog.dismiss();
    }

    @Override
    public void delTelFromBlacklist() {
        //删除数据
        if (mAdapter.getData() != null && mAdapter.getData().get(longPosition) != null) {
            // Removes the row from the local store first, then from the adapter.
            DBManager.getInstance(_mActivity).deleteUserContact(mAdapter.getData().get(longPosition));
            UserContactBean removed = mAdapter.getData().remove(longPosition);
            // blackList holds only the last loaded page, so the removed entry itself, not its
            // index in the whole list, is removed from it.
            if (WhiteOrBlackActivity.blackList != null) {
                WhiteOrBlackActivity.blackList.remove(removed);
            }

            // When the last row goes, CommomAdapterUtil's empty view replaces the list, with
            // isSearch passed as its search flag.
            if (mAdapter.getData().size() <= 0) {
                CommomAdapterUtil.setNoBlackView(_mActivity, CommonUtils.isSearch(bindingView.mEtBlack),bindingView.mRecylerview, mAdapter);

            }
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void getBlacklistByPage(List<UserContactBean> list, int pageState) {
        // blackList is replaced by every page response, including null, so it holds only the last
        // loaded page.
        WhiteOrBlackActivity.blackList = list;
        // Null and empty responses are handled alike: a refresh shows the empty view, a load-more
        // ends the adapter.
        if (list == null) {
            if (pageState == 1000) {
                mAdapter.setEnableLoadMore(false);
                CommomAdapterUtil.setNoBlackView(_mActivity, CommonUtils.isSearch(bindingView.mEtBlack),bindingView.mRecylerview, mAdapter);
            } else {
                doAdapterEnd(mAdapter);
            }
            return;
        }
        if (list.size() == 0) {
            if (pageState == 1000) {
                mAdapter.setEnableLoadMore(false);
                CommomAdapterUtil.setNoBlackView(_mActivity, CommonUtils.isSearch(bindingView.mEtBlack),bindingView.mRecylerview, mAdapter);
            } else {
                doAdapterEnd(mAdapter);
            }
        } else if (list.size() < 15) {
            // page == 1 also clears, so a short result on page 1 replaces old rows whatever the
            // page state.
            if (pageState == 1000 || page == 1) {
                mAdapter.getData().clear();
            }
            mAdapter.addData(list);
            doAdapterEnd(mAdapter);
            mAdapter.setEnableLoadMore(false);
        } else {
            if (pageState == 1000) {
                mAdapter.getData().clear();
            }
            mAdapter.addData(list);
            mAdapter.loadMoreComplete();
            page++;
            mAdapter.setEnableLoadMore(true);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters only if registered, matching the guarded register in initView.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onStart(int code) {
    }

    @Override
    public void onError(int code, Throwable e) {
        // Both the error and end callbacks reset the swipe state, so the refresh indicator is
        // handled on failure and success alike.
        setmSwipResfreshState();
        ToastUtils.showShortSafe(e.getMessage());
    }

    @Override
    public void onEndLoad(int code) {
        setmSwipResfreshState();
    }
}
