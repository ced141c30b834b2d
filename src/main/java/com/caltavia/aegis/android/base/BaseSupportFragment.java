/*
 * Shared frame for the fragments. onAttach stores the host activity and opens the same preferences
 * the activities use. onCreateView wraps the subclass layout in a refresh container.
 * onSupportVisible fires from onResume or from setUserVisibleHint, whichever comes second once the
 * fragment is both resumed and visible. onDestroy cleans KEY's requests and closes the dialog.
 */
package com.caltavia.aegis.android.base;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.caltavia.aegis.android.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.drarotec.http.rx.RxManager;

/**
 * Base of the data-binding fragments. The layout from setContent() sits in fragment_base's
 * SwipeRefreshLayout (pull-to-refresh off until setSwipFresh(true)) and stays hidden until
 * showContentView(). initView runs in onViewCreated, before onResume.
 */
public abstract class BaseSupportFragment<VM, SV extends ViewDataBinding> extends Fragment {

    public SV bindingView;
    public FragmentActivity _mActivity;
    public String KEY = getClass().getSimpleName();
    protected SharedPreferences sp;
    /**
     * Starts at 1; nothing in this class changes it.
     */
    protected int page = 1;
    private SwipeRefreshLayout mSwipeRefresh;
    private ProgressDialog mLoadDialog;

    public abstract int setContent();

    public abstract void initView();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be a FragmentActivity, otherwise this cast throws.
        _mActivity = (FragmentActivity) context;
        sp = context.getSharedPreferences(BaseActivity.SP_NAME, Context.MODE_PRIVATE);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        mSwipeRefresh = (SwipeRefreshLayout) inflater.inflate(R.layout.fragment_base, container, false);
        FrameLayout content = mSwipeRefresh.findViewById(R.id.mContainer);
        // Inflated with the FrameLayout as parent so its LayoutParams fit, then added by hand
        // below.
        bindingView = DataBindingUtil.inflate(inflater, setContent(), content, false);
        bindingView.getRoot().setVisibility(View.GONE);
        content.addView(bindingView.getRoot());
        mSwipeRefresh.setEnabled(false);
        // The spinner keeps turning until setmSwipResfreshState stops it.
        mSwipeRefresh.setOnRefreshListener(this::onRefreshLoad);
        // The direct child is a plain container, so ask the views inside whether they can scroll.
        mSwipeRefresh.setOnChildScrollUpCallback((parent, child) -> canScrollUp(bindingView.getRoot()));
        return mSwipeRefresh;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after onCreateView, so bindingView and the refresh container already exist.
        initView();
    }

    private static boolean canScrollUp(View view) {
        // Invisible or gone views never count, so a hidden list cannot block the pull.
        if (view.getVisibility() != View.VISIBLE) {
            return false;
        }
        // Direction -1 asks whether the view can still scroll toward its top.
        if (view.canScrollVertically(-1)) {
            return true;
        }
        // Depth-first search that stops at the first descendant able to scroll up; a visible list
        // scrolled down by one row blocks the refresh gesture.
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (canScrollUp(group.getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }

    protected void showContentView() {
        bindingView.getRoot().setVisibility(View.VISIBLE);
    }

    protected void setSwipFresh(boolean enable) {
        mSwipeRefresh.setEnabled(enable);
    }

    /** Pull-to-refresh hook. */
    protected void onRefreshLoad() {
    }

    protected void setmSwipResfreshState() {
        // Does nothing before onCreateView has built the container.
        if (mSwipeRefresh != null) {
            mSwipeRefresh.setRefreshing(false);
        }
    }

    protected void doAdapterEnd(BaseQuickAdapter adapter) {
        adapter.loadMoreEnd();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Covers a fragment that is already marked visible when it resumes; hidden fragments are
        // skipped.
        if (getUserVisibleHint() && !isHidden()) {
            onSupportVisible();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Covers a hint that arrives while the fragment is resumed; a hint that comes earlier is
        // handled by onResume instead. Unlike onResume, this path ignores isHidden.
        if (isVisibleToUser && isResumed()) {
            onSupportVisible();
        }
    }

    /** Called each time the fragment becomes visible to the user. */
    public void onSupportVisible() {
    }

    protected void initStatusBarWhite(int colorRes) {
        _mActivity.getWindow().setStatusBarColor(ContextCompat.getColor(_mActivity, colorRes));
        View decor = _mActivity.getWindow().getDecorView();
        // Adds the light-status-bar flag, which darkens the icons, and keeps the other flags.
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    public void showLoad(String msg) {
        if (mLoadDialog == null) {
            mLoadDialog = new ProgressDialog(_mActivity);
            mLoadDialog.setCanceledOnTouchOutside(false);
        }
        mLoadDialog.setMessage(msg);
        // Same guard as in BaseActivity: only the message updates when the dialog is shown, and a
        // finishing host gets no window.
        if (!mLoadDialog.isShowing() && !_mActivity.isFinishing()) {
            mLoadDialog.show();
        }
    }

    public void dismissDialog() {
        if (mLoadDialog != null && mLoadDialog.isShowing()) {
            mLoadDialog.dismiss();
        }
    }

    protected void setEditFoucus(EditText editText) {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) _mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
    }

    protected void setEditUnFoucus(EditText editText) {
        editText.clearFocus();
        InputMethodManager imm = (InputMethodManager) _mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        RxManager.getInstance().clean(KEY);
        dismissDialog();
    }
}
