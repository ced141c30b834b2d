/*
 * Shared behaviour for the app's activities. Preferences are opened in onCreate and the layout is
 * bound through setContentView. Each screen gets one reusable progress dialog, status bar tinting
 * or drawing under the bar, keyboard focus helpers and runtime permission requests. A request made
 * through checkPermission keeps its listener until the result arrives. onDestroy closes the dialog
 * and cleans KEY, so subclasses that override it must call super.
 */
package com.caltavia.aegis.android.base;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.caltavia.aegis.android.R;
import com.caltavia.aegis.android.permission.EasyPermissions;
import com.caltavia.aegis.android.widget.ActionBarLayout;
import com.drarotec.http.rx.RxManager;

/**
 * Base of the data-binding screens. setContentView(int) binds the layout and then runs initView.
 * Requests filed under KEY are disposed in onDestroy.
 */
public abstract class BaseActivity<VM, SV extends ViewDataBinding> extends AppCompatActivity {

    /** Name of the app-wide preferences behind sp (activities and fragments alike). */
    static final String SP_NAME = "aegis";
    /** Request code of checkPermission; other codes go to EasyPermissions. */
    private static final int RC_CHECK_PERM = 0x1F0;

    protected SV bindingView;
    protected Context mContext;
    protected SharedPreferences sp;
    /**
     * getClass() runs on the real instance during field initialization, so this is the concrete
     * subclass's simple name.
     */
    protected String KEY = getClass().getSimpleName();
    /**
     * Created lazily by showLoad and reused afterwards.
     */
    private ProgressDialog mLoadDialog;
    /**
     * Only the latest pending listener is kept; a second checkPermission before the first answer
     * replaces it.
     */
    private CheckPermListener mPermListener;

    public interface CheckPermListener {
        void superPermission();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        // sp is set only here, so subclasses must not use it before super.onCreate returns.
        sp = getSharedPreferences(SP_NAME, MODE_PRIVATE);
    }

    @Override
    public void setContentView(int layoutResID) {
        // bindingView is assigned before initView runs, so it is non-null inside initView.
        bindingView = DataBindingUtil.setContentView(this, layoutResID);
        initView();
    }

    protected abstract void initView();

    public void showLoad(String msg) {
        if (mLoadDialog == null) {
            mLoadDialog = new ProgressDialog(this);
            mLoadDialog.setCanceledOnTouchOutside(false);
        }
        mLoadDialog.setMessage(msg);
        // When the dialog is already showing, only its message changes; a finishing activity never
        // gets a new window.
        if (!mLoadDialog.isShowing() && !isFinishing()) {
            mLoadDialog.show();
        }
    }

    public void dismissDialog() {
        if (mLoadDialog != null && mLoadDialog.isShowing()) {
            mLoadDialog.dismiss();
        }
    }

    protected void initStatusBarWhite() {
        setStatusBar(Color.WHITE, true);
    }

    protected void initStatusBarColor(int colorRes) {
        setStatusBar(ContextCompat.getColor(this, colorRes), false);
    }

    /**
     * The header's own background shows through a transparent status bar; the header gets the
     * status bar height as extra top padding.
     */
    protected void initStatusBarGradient(View header) {
        drawUnderStatusBar(false);
        // Adds to the existing top padding, so calling this twice on the same header pads it
        // twice.
        header.setPadding(header.getPaddingLeft(), header.getPaddingTop() + getStatusBarHeight(),
                header.getPaddingRight(), header.getPaddingBottom());
    }

    /** Sizes layout_top_title's mStatuBar to the status bar, which the white title bar fills. */
    protected void setBarRlHeight() {
        drawUnderStatusBar(true);
        View bar = findViewById(R.id.mStatuBar);
        // Assumes the current layout contains mStatuBar; otherwise bar is null and this throws.
        ViewGroup.LayoutParams lp = bar.getLayoutParams();
        lp.height = getStatusBarHeight();
        bar.setLayoutParams(lp);
    }

    protected void initActionBar(ActionBarLayout bar, String title) {
        bar.setTitle(title);
        bar.setOnBackClickListener(v -> finish());
    }

    private void setStatusBar(int color, boolean darkFont) {
        Window window = getWindow();
        window.setStatusBarColor(color);
        View decor = window.getDecorView();
        int flags = decor.getSystemUiVisibility();
        // Only the light-status-bar bit changes and other flags are kept; darkFont true gives dark
        // icons, as initStatusBarWhite needs.
        decor.setSystemUiVisibility(darkFont ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    private void drawUnderStatusBar(boolean darkFont) {
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        // Replaces all system UI flags instead of adding to them, so content extends under the
        // status bar and the layout stays stable.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | (darkFont ? View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : 0));
    }

    private int getStatusBarHeight() {
        // Looks the framework dimen up by name; when it is missing the height is 0 and no extra
        // space is added.
        int id = getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? getResources().getDimensionPixelSize(id) : 0;
    }

    protected void setEditFoucus(EditText editText) {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
    }

    protected void setEditUnFoucus(EditText editText) {
        editText.clearFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    /**
     * True when the permission is missing, so MainActivity asks for it (its isHas...Permission
     * flags).
     */
    protected boolean lacksPermission(Context context, String permission) {
        return !EasyPermissions.hasPermissions(context, permission);
    }

    /**
     * Runs listener now when every permission is held, otherwise asks for them and runs it once
     * all are granted. The rationale is not shown.
     */
    public void checkPermission(CheckPermListener listener, String rationale, String... perms) {
        if (EasyPermissions.hasPermissions(this, perms)) {
            // In this branch the listener runs synchronously, before checkPermission returns.
            listener.superPermission();
        } else {
            mPermListener = listener;
            EasyPermissions.requestPermissions(this, rationale, RC_CHECK_PERM, perms);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != RC_CHECK_PERM) {
            EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
            return;
        }
        CheckPermListener listener = mPermListener;
        // Cleared before the grant check, so a denied request leaves no stale listener behind.
        mPermListener = null;
        // One denial is enough to drop the listener; grants of [GRANTED, DENIED] return here
        // without calling it.
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return;
            }
        }
        // An empty grantResults passes the loop above, so it is rejected here.
        if (listener != null && grantResults.length > 0) {
            listener.superPermission();
        }
    }

    @Override
    public void onBackPressed() {
        // Subclasses override onBackPressedSupport; calling super there reaches
        // AppCompatActivity's own back handling.
        onBackPressedSupport();
    }

    public void onBackPressedSupport() {
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        RxManager.getInstance().clean(KEY);
        dismissDialog();
    }
}
