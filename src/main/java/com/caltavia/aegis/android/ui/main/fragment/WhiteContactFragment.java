/*
 * Shows the signed-in user's contact whitelist as a paged, searchable list, and lets the user add,
 * rename and delete entries or upload the device's contacts in bulk. Each request is built here as
 * JSON and sent through WhiteContactPresenter, which answers through the WhiteContactView
 * callbacks lower down; those callbacks update the adapter and the local DBManager store. The
 * requests and callbacks share state on this fragment: the page counter and keyWord for paging,
 * longPosition for the long-pressed row, and editContactBean, opType and isWhite for the add/edit
 * dialog. showDialog must run before its confirm button reaches operateContact, and a long press
 * must set longPosition before the edit and delete callbacks read it.
 */
package com.caltavia.aegis.android.ui.main.fragment;

import android.app.Dialog;
import android.content.Intent;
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
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.drarotec.http.rx.BaseResultEntity;
import com.drarotec.http.utils.InfoConfig;
import com.caltavia.aegis.android.R;
import com.caltavia.aegis.android.adapter.UserContactAdapter;
import com.caltavia.aegis.android.base.BaseActivity;
import com.caltavia.aegis.android.base.BaseSupportFragment;
import com.caltavia.aegis.android.base.NoViewModel;
import com.caltavia.aegis.android.bean.entry.UserContactBean;
import com.caltavia.aegis.android.bean.event.NotificationBlackEvent;
import com.caltavia.aegis.android.bean.event.NotificationWhiteEvent;
import com.caltavia.aegis.android.bean.event.SyncMainEvent;
import com.caltavia.aegis.android.bean.param.ContactParam;
import com.caltavia.aegis.android.bean.param.PageParam;
import com.caltavia.aegis.android.bean.param.SearchParam;
import com.caltavia.aegis.android.databinding.FragmentWhiteContactBinding;
import com.caltavia.aegis.android.databinding.PopuContactBinding;
import com.caltavia.aegis.android.greendao.DBManager;
import com.caltavia.aegis.android.mvp.WhiteContactImpl;
import com.caltavia.aegis.android.mvp.WhiteContactPresenter;
import com.caltavia.aegis.android.ui.main.activity.ProtectActivity;
import com.caltavia.aegis.android.ui.main.activity.WhiteOrBlackActivity;
import com.caltavia.aegis.android.util.CommomAdapterUtil;
import com.caltavia.aegis.android.util.CommonUtils;
import com.caltavia.aegis.android.util.ContactUtil;
import com.caltavia.aegis.android.util.DateUtil;
import com.caltavia.aegis.android.util.GsonUtil;
import com.caltavia.aegis.android.util.MyConst;
import com.caltavia.aegis.android.util.StringUtils;
import com.caltavia.aegis.android.util.SystemUtil;
import com.caltavia.aegis.android.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.greendao.DaoException;

/**
 * Acts as click listener for the fragment's own buttons and for the dialog's confirm button, and
 * as the text watcher of the search box.
 */
public class WhiteContactFragment extends BaseSupportFragment<NoViewModel, FragmentWhiteContactBinding> implements View.OnClickListener, WhiteContactImpl.WhiteContactView, TextWatcher {

    @Override
    public int setContent() {
        return R.layout.fragment_white_contact;
    }

    private UserContactAdapter mAdapter;
    /**
     * Handed to the adapter as its initial backing list.
     */
    private List<UserContactBean> dataList = new ArrayList<>();
    private WhiteContactPresenter presenter;
    /**
     * Device contacts read by a sync; filtered against the blacklist, uploaded, and written
     * locally once the server confirms.
     */
    List<UserContactBean> syncList = new ArrayList<>();
    /**
     * Adapter index of the last long-pressed row, read later by the edit and delete success
     * callbacks; -1 until the first long press.
     */
    private int longPosition = -1;
    /**
     * Set when a sync starts so that clearing the search box after a successful sync does not
     * start a second reload.
     */
    boolean isSync = false;
    private static final int OP_ADD = 1;
    private static final int OP_EDIT = 2;
    /**
     * Dialog mode chosen by showDialog; -1 until a dialog has been opened.
     */
    private int opType = -1;

    public static WhiteContactFragment newInstance() {
        return new WhiteContactFragment();
    }

    private Dialog dialog;
    private View view;
    int screenWidth;
    int screenHeight;
    /**
     * Raw screen coordinates of the last touch on a row, recorded by the adapter's touch callback
     * and used to place the popup.
     */
    int downX;
    int downY;
    private PopuContactBinding binding;
    /**
     * Recreated by every showDialog; filled by the phone watcher and operateContact, then sent to
     * the server and stored locally on success.
     */
    private UserContactBean editContactBean;
    private UserContactBean contactToEdit;
    private UserContactBean searchContact;
    /**
     * True only when the typed number has 11 or more characters and the local store already holds
     * it with block "1".
     */
    private boolean isWhite;
    PopupWindow mPopupWindow;
    ContactUtil contactUtil;

    /**
     * Sets up listeners and the list, then loads page 1. initRecyclerView must run before getData,
     * because getData calls mAdapter.setEnableLoadMore. The isRegistered check avoids a second
     * EventBus registration, which EventBus rejects.
     */
    @Override
    public void initView() {
        screenWidth = getResources().getDisplayMetrics().widthPixels;
        screenHeight = getResources().getDisplayMetrics().heightPixels;
        presenter = new WhiteContactPresenter(this);
        bindingView.mLlAdd.setOnClickListener(this);
        bindingView.mLlProtect.setOnClickListener(this);
        bindingView.mLayRefresh.setOnClickListener(this);
        bindingView.mEtWhite.addTextChangedListener(this);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        setSwipFresh(true);
        showContentView();
        initRecyclerView();
        getData(1000, "");
    }


    /**
     * Being sticky, this also fires on registration for an event posted earlier, so a pending
     * NotificationWhiteEvent reloads page 1 as soon as initView registers.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onNotificationWhiteEvent(NotificationWhiteEvent event) {
        Log.d("zzz", "onNotificationWhiteEvent: ");
        getData(1000, "");
    }

    /**
     * A swipe refresh always restarts at page 1 and keeps the current filter only while the search
     * box counts as a search.
     */
    @Override
    protected void onRefreshLoad() {
        super.onRefreshLoad();
        if (CommonUtils.isSearch(bindingView.mEtWhite)) {
            getData(1000, keyWord);
        } else {
            getData(1000, "");
        }
    }

    private String keyWord;

    @Override
    public void afterTextChanged(Editable s) {
        if (isSync) {
            isSync = false;
            return;
        }
        // Clearing the search box reloads the unfiltered list and clears keyWord, because
        // load-more reads keyWord, not the box.
        if (StringUtils.isEmpty(s.toString())) {
            keyWord = "";
            getData(1000, "");
            return;
        }
        keyWord = s.toString();
        getData(1000, keyWord);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * loadType 1000 restarts at page 1 and turns load-more off until the answer arrives; 1001 asks
     * for the current value of the page counter. For example, a reload with key "138" sends page
     * "1" with keyword "138", and an empty key sends no keyword. The presenter returns loadType
     * unchanged to getWhitelistByPage.
     */
    public void getData(int loadType, String key) {
        if (loadType == 1000) {
            page = 1;
            mAdapter.setEnableLoadMore(false);
        }
        SearchParam searchParam = new SearchParam();
        PageParam pageParam = new PageParam();
        pageParam.setCurrentPage(page + "");
        searchParam.setPageParam(pageParam);
        if (!StringUtils.isEmpty(key)) {
            searchParam.setKeyword(key);
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8")
                , GsonUtil.toJsonString(searchParam));
        presenter.getWhitelistByPage(_mActivity, body, KEY, loadType, false);
    }

    private void initRecyclerView() {
        // The stored value has the form "<time>,<phone>" and is written by synUserWhitelist. The
        // time is shown only when the phone after the first comma matches the phone now in sp; if
        // nothing is stored, the label is left as the layout has it.
        if (!StringUtils.isEmpty(InfoConfig.getInstance().get("YMD_HMS_PHONE"))) {
            String time = InfoConfig.getInstance().get("YMD_HMS_PHONE");
            String syncTime = time.substring(0, time.indexOf(","));
            String phone = time.substring(time.indexOf(",") + 1);
            if (!StringUtils.isEmpty(sp.getString("phone", "")) && sp.getString("phone", "").equals(phone)) {
                bindingView.mTvLastSyncTime.setText(String.valueOf("上次同步时间:" + syncTime));
            } else {
                bindingView.mTvLastSyncTime.setText("上次同步时间:" + "暂无");
            }
        }
        bindingView.mRecylerview.setLayoutManager(new LinearLayoutManager(_mActivity));
        mAdapter = new UserContactAdapter(R.layout.recylerview_contact_item, dataList);
        // Touch coordinates are recorded on every touch, so they are already set when the
        // long-press callback opens the popup.
        mAdapter.setOnTouch((MotionEvent motionEvent) -> {
            downX = (int) motionEvent.getRawX();
            downY = (int) motionEvent.getRawY();
        });
        // The position is saved before the double-click check, so a long press that is ignored
        // still moves longPosition. setItemBg highlights the row, and the popup's dismiss listener
        // clears that highlight with -1.
        mAdapter.setOnLongCilck((view, position) -> {
            longPosition = position;
            if (CommonUtils.isFastDoubleClick()) {
                return;
            }

            mAdapter.setItemBg(position);
            showPopupWindow(view);
        });
        bindingView.mRecylerview.setAdapter(mAdapter);
        // Load-more reads the keyWord field rather than the box text, so the next page uses the
        // same filter as the list already shown.
        mAdapter.setOnLoadMoreListener(() -> {
            Log.d("zzz", "onLoadMoreRequested: " + keyWord);
            getData(1001, keyWord);
        }, bindingView.mRecylerview);

    }

    /**
     * Builds a new popup for each long press. Because it is focusable and touchable outside, with
     * a transparent background drawable, a tap elsewhere dismisses it.
     */
    private void showPopupWindow(View view) {
        mPopupWindow = new PopupWindow(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);

        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setFocusable(true);
        mPopupWindow.setTouchable(true);
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(0x00));

        mPopupWindow.setOnDismissListener(() -> {
            mAdapter.setItemBg(-1);
        });
        View mView = LayoutInflater.from(_mActivity).inflate(R.layout.pop_edit, null);

        // The action is chosen by the text of the clicked view, so the labels in pop_edit must be
        // exactly "修改" and "删除". Deleting only sends the request; the row is removed later, in
        // delTelFromWhitelist, using longPosition.
        View.OnClickListener onClickListener = (View v) -> {
            TextView tv = (TextView) v;
            if (tv.getText().equals("修改")) {
                contactToEdit = mAdapter.getData().get(longPosition);
                if (mPopupWindow != null) {
                    mAdapter.setItemBg(-1);
                    mPopupWindow.dismiss();
                }
                showDialog(OP_EDIT);
            } else if (tv.getText().equals("删除")) {
                if (mPopupWindow != null) {
                    mAdapter.setItemBg(-1);
                    mPopupWindow.dismiss();
                }
                deleteContact(mAdapter.getData().get(longPosition).getContact());
            }

        };
        mView.findViewById(R.id.mTvUpdate).setOnClickListener(onClickListener);
        mView.findViewById(R.id.mTvDelete).setOnClickListener(onClickListener);
        mPopupWindow.setContentView(mView);

        // Place the popup at the touch point, flipped towards the screen centre
        int[] location = new int[2];
        // With measure specs of 0, which is UNSPECIFIED, the view reports its natural size before
        // it has been attached.
        mView.measure(0, 0);
        int popupHeight = mView.getMeasuredHeight();
        int popupWidth = mView.getMeasuredWidth();
        // Example: on a 1920-pixel-high screen, a touch at y 1500 is below the middle, so the top
        // is set to 1500 minus popupHeight and the popup ends at the finger. A touch at x 300 on a
        // 1080-wide screen keeps the left edge at 300, which the offset below moves to 320.
        if (downY > screenHeight / 2) {
            location[1] = downY - popupHeight;
        } else {
            location[1] = downY;
        }
        if (downX > screenWidth / 2) {
            location[0] = downX - popupWidth;
        } else {
            location[0] = downX;
        }
        location[0] += 20;
        mPopupWindow.showAtLocation(view, Gravity.START | Gravity.TOP, location[0], location[1]);
    }

    /**
     * mTvOperate is the dialog's confirm button, wired in showDialog. Unlike the other three
     * buttons, it has no double-click guard.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.mLlProtect:
                if (CommonUtils.isFastDoubleClick()) {
                    return;
                }
                startActivity(new Intent(_mActivity, ProtectActivity.class));
                break;
            case R.id.mLayRefresh:
                if (CommonUtils.isFastDoubleClick()) {
                    return;
                }
                getUserContact();
                break;
            case R.id.mLlAdd:
                if (CommonUtils.isFastDoubleClick()) {
                    return;
                }
                showDialog(OP_ADD);
                break;
            case R.id.mTvOperate:
                operateContact();
                break;
        }
    }

    /**
     * Every call inflates a fresh dialog, binding and editContactBean. The dialog cannot be
     * cancelled by back or outside touches, so only the cancel button or a success callback closes
     * it.
     */
    private void showDialog(int type) {
        dialog = new Dialog(_mActivity, R.style.prompt_progress_dailog);
        editContactBean = new UserContactBean();
        view = getLayoutInflater().inflate(R.layout.popu_contact, null);
        dialog.setContentView(view, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        binding = DataBindingUtil.bind(view);
        binding.mTvOperate.setOnClickListener(this);
        binding.mTvCancel.setOnClickListener((View v) -> {
            CommonUtils.hideKeyboard(_mActivity);
            dialog.dismiss();
        });
        // The watcher is attached before the fields are filled below, so prefilling a number in
        // edit mode runs the same lookup. An empty field greys out the confirm text. From 11
        // characters on, the number is looked up locally: block "2" shows the blacklist hint,
        // block "1" marks it as already whitelisted, and no match or shorter input clears isWhite.
        binding.mEdTel.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                binding.mTvOperate.setTextColor(ContextCompat.getColor(_mActivity, R.color.color_3F8FFE));
                if (StringUtils.isEmpty(charSequence)) {
                    binding.mTvOperate.setTextColor(ContextCompat.getColor(_mActivity, R.color.color_999999));
                    return;
                }
                if (charSequence.length() >= 11) {
                    editContactBean.setContact(binding.mEdTel.getText().toString());
                    editContactBean.setBlock("1");
                    searchContact = DBManager.getInstance(_mActivity).getUserContactId(editContactBean);
                    if (searchContact != null) {
                        if (searchContact.getBlock().equals("2")) {
                            isWhite = false;
                            binding.mTvInfo.setText(String.valueOf("该号码已在黑名单中,确认将其移入白名单"));
                            binding.mTvInfo.setVisibility(View.VISIBLE);
                        } else if (searchContact.getBlock().equals("1")) {
                            isWhite = true;
                            binding.mTvInfo.setVisibility(View.GONE);
                        }
                    } else {
                        isWhite = false;
                        binding.mTvInfo.setVisibility(View.GONE);
                    }
                } else {
                    isWhite = false;
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        binding.mTvInfo.setVisibility(View.GONE);
        switch (type) {
            case OP_ADD:
                binding.mEdTel.setText("");
                binding.mEdMark.setText("");
                break;
            case OP_EDIT:
                if (contactToEdit != null) {
                    binding.mEdTel.setText(contactToEdit.getContact());
                    binding.mEdMark.setText(contactToEdit.getName());
                    binding.mEdTel.setSelection(contactToEdit.getContact().length());
                    if (!StringUtils.isEmpty(contactToEdit.getName())) {
                        // The cursor in the name field is placed at the end of the name, but never
                        // past 10; a 12-character name puts it at 10.
                        if (contactToEdit.getName().length() >= 10) {
                            String replaceName = contactToEdit.getName().substring(0, 10);
                            binding.mEdMark.setSelection(replaceName.length());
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
        // Set last, so operateContact sees the mode of the dialog that is open now.
        opType = type;
    }

    /**
     * Casts the host to WhiteOrBlackActivity, so this fragment works only inside that activity.
     * The contact read starts only after the permission check succeeds.
     */
    private void getUserContact() {
        ((WhiteOrBlackActivity)getActivity()).checkPermission(new BaseActivity.CheckPermListener() {

            @Override
            public void superPermission() {
                showLoad("同步中");
                isSync = true;
                contactUtil = new ContactUtil(_mActivity);
                // Contacts are read on a new thread, and the result is handled on the main thread,
                // where syncList and the presenter are used.
                Observable.create((ObservableEmitter<Map<String, UserContactBean>> emitter) -> {

                    emitter.onNext(contactUtil.getSystemContactInfo());
                })
                        .subscribeOn(Schedulers.newThread())
                        //观察者的回调在主线程，由主线程处理
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe((Map<String, UserContactBean> result) -> {
                            // The map's values replace syncList completely, so a sync never keeps
                            // contacts from an earlier sync.
                            syncList.clear();
                            for (UserContactBean contact : result.values()) {
                                syncList.add(contact);
                            }
                            synContact();
                        });
            }

        }, "", MyConst.PERMISSION_STR[0]);
    }

    /**
     * Every request that changes the whitelist is sent with code 1002, the same code used for add,
     * edit and delete. The whole filtered syncList goes as one JSON array.
     */
    final void synContact() {
        // Drops from the upload any number already in WhiteOrBlackActivity.blackList before
        // sending syncList.
        if (WhiteOrBlackActivity.blackList != null && WhiteOrBlackActivity.blackList.size() > 0) {
            for (int i = 0; i < WhiteOrBlackActivity.blackList.size(); i++) {
                String contact = WhiteOrBlackActivity.blackList.get(i).getContact();
                for (int j = 0; j < syncList.size(); j++) {
                    if (contact.equals(syncList.get(j).getContact())) {
                        syncList.remove(j);
                    }
                }
            }
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8")
                , GsonUtil.toJsonString(syncList));
        presenter.synUserWhitelist(_mActivity, body, KEY, 1002, false);
    }

    /**
     * Checks run in order: the number must be present, then a valid mobile or landline number
     * according to SystemUtil.isMobileOrTel; only adding is refused for an already whitelisted
     * number, while editing is allowed. An empty remark is stored as "".
     */
    private void operateContact() {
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
        if (isWhite && opType == OP_ADD) {
            ToastUtils.showShortSafe("请勿重复添加");
            return;
        }
        CommonUtils.hideKeyboard(_mActivity);
        editContactBean.setContact(binding.mEdTel.getText().toString());
        editContactBean.setName(StringUtils.isEmpty(binding.mEdMark.getText().toString()) ? "" : binding.mEdMark.getText().toString());
        editContactBean.setBlock("1");
        switch (opType) {
            case OP_ADD:
                addContact();
                break;
            case OP_EDIT:
                editContact();
                break;
        }
    }

    /**
     * Sends only the number and the new name; the number in the dialog may differ from the row
     * that was long-pressed.
     */
    private void editContact() {
        ContactParam param = new ContactParam().setContact(editContactBean.getContact()).setName(editContactBean.getName());
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8")
                , GsonUtil.toJsonString(param));
        presenter.modifyNameForWhitelist(_mActivity, body, KEY, 1002, false);
    }

    /**
     * Sends the raw number string rather than a JSON body.
     */
    private void deleteContact(String contact) {
        presenter.delTelFromWhitelist(_mActivity, contact, KEY, 1002, false);
    }

    private void addContact() {
        ContactParam param = new ContactParam().setContact(editContactBean.getContact()).setName(editContactBean.getName());
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8")
                , GsonUtil.toJsonString(param));
        presenter.addTelToWhitelist(_mActivity, body, KEY, 1002, false);
    }

    @Override
    public void onReturnData(int code, Object o) {
    }

    @Override
    public void onReturnListData(int code, List o) {
    }

    /**
     * Puts the new entry at the top of the list without reloading. A constraint failure on the
     * local insert is printed and otherwise ignored, because the row is already shown. The sticky
     * event also reaches subscribers that register later.
     */
    @Override
    public void addTelToWhitelist() {
        if (mAdapter.getData() != null) {
            mAdapter.getData().add(0, editContactBean);
            mAdapter.notifyDataSetChanged();
        }
        dialog.dismiss();
        try {
            DBManager.getInstance(_mActivity).insertTel(editContactBean);
        } catch (SQLiteConstraintException e) {
            e.printStackTrace();
        }
        EventBus.getDefault().postSticky(new NotificationBlackEvent());
    }

    /**
     * Renames the row at longPosition, so it relies on no reload or deletion having shifted the
     * rows since the long press.
     */
    @Override
    public void modifyNameForWhitelist() {
        if (mAdapter.getData() != null && mAdapter.getData().get(longPosition) != null) {
            mAdapter.getData().get(longPosition).setName(editContactBean.getName());
            mAdapter.notifyDataSetChanged();
        }
        dialog.dismiss();
        try {
            DBManager.getInstance(_mActivity).insertTel(editContactBean);
        } catch (SQLiteConstraintException e) {
            e.printStackTrace();
        }
    }

    /**
     * Clearing the box sets off afterTextChanged, which isSync absorbs; the reload at the end does
     * the refresh. The time and phone stored here are what initRecyclerView shows on the next
     * start. When nothing was uploaded, the method stops before any local insert or reload.
     */
    @Override
    public void synUserWhitelist(BaseResultEntity o) {
        ToastUtils.showShortSafe("同步完成");
        keyWord = "";
        bindingView.mEtWhite.setText("");
        bindingView.mTvLastSyncTime.setText("上次同步时间:" + DateUtil
                .getCurrentAllTime());
        InfoConfig.getInstance().set("YMD_HMS_PHONE", DateUtil
                .getCurrentAllTime() + "," + sp.getString("phone", ""));
        InfoConfig.getInstance().set("YMD_PHONE", DateUtil
                .getCurrent() + "," + sp.getString("phone", ""));
        EventBus.getDefault().postSticky(new SyncMainEvent());
        if (syncList.size() <= 0) {
            dismissDialog();
            return;
        }
        for (UserContactBean contact : syncList) {
            DBManager.getInstance(_mActivity).insertTel(contact);
        }
        getData(1000, "");
    }

    /**
     * Deletes the local copy first, then the adapter row; a DaoException from the local delete is
     * printed and the row is still removed. An empty list afterwards switches to the empty-state
     * view.
     */
    @Override
    public void delTelFromWhitelist() {
        if (mAdapter.getData() != null && mAdapter.getData().get(longPosition) != null) {
            try {
                DBManager.getInstance(_mActivity).deleteUserContact(mAdapter.getData().get(longPosition));
            } catch (DaoException e) {
                e.printStackTrace();
            }
            mAdapter.getData().remove(longPosition);
            if (mAdapter.getData().size() <= 0) {
                CommomAdapterUtil.setNoWhiteView(_mActivity, CommonUtils.isSearch(bindingView.mEtWhite), bindingView.mRecylerview, mAdapter);
            }
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void getWhitelistByPage(List<UserContactBean> mDattalist, int gettype) {
        if (mDattalist == null || mDattalist.size() == 0) {
            if (gettype == 1000) {
                mAdapter.setEnableLoadMore(false);
                CommomAdapterUtil.setNoWhiteView(_mActivity, CommonUtils.isSearch(bindingView.mEtWhite), bindingView.mRecylerview, mAdapter);
            } else {
                doAdapterEnd(mAdapter);
            }
            dismissDialog();
            return;
        }
        // A page with fewer than 15 entries is the last one
        if ((mDattalist.size() < 15)) {
            if (gettype == 1000 || page == 1) {
                mAdapter.getData().clear();
            }
            mAdapter.addData(mDattalist);
            doAdapterEnd(mAdapter);
            mAdapter.setEnableLoadMore(false);
        } else {
            if (gettype == 1000) {
                mAdapter.getData().clear();
            }
            mAdapter.addData(mDattalist);
            mAdapter.loadMoreComplete();
            page++;
            mAdapter.setEnableLoadMore(true);
        }
        dismissDialog();
    }

    @Override
    public void onStart(int code) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Also shows the error message and stops the swipe-refresh indicator, whichever request
     * failed.
     */
    @Override
    public void onError(int code, Throwable e) {
        dismissDialog();
        // A failed sync never clears the box, so the flag that swallows that clear is dropped.
        isSync = false;
        ToastUtils.showShortSafe("" + e.getMessage());
        setmSwipResfreshState();
    }

    /**
     * Called when any request finishes, so the swipe-refresh indicator is reset even when the
     * callback changed nothing.
     */
    @Override
    public void onEndLoad(int code) {
        setmSwipResfreshState();
    }

}
