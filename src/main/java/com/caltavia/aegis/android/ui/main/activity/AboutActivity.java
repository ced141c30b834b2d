/*
 * Shows the app's version and checks a server for a newer one through LoginPresenter, which
 * reports back through the LoginView callbacks, chiefly select and selectError. A silent check
 * runs when the view is set up, and a user-triggered check runs when the check row is tapped; the
 * isClickSelect flag decides whether results produce toasts and the update dialog. Accepting the
 * dialog starts a chain: downloadApk asks for permissions and downloads, check confirms install
 * permission on Android 8.0 and up, and installNewApk verifies the package signature before
 * handing the file to the system installer.
 */
package com.caltavia.aegis.android.ui.main.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.support.annotation.RequiresApi;
import android.support.v4.content.FileProvider;
import android.util.Log;
import android.view.View;

import com.caltavia.aegis.android.R;
import com.caltavia.aegis.android.base.BaseActivity;
import com.caltavia.aegis.android.base.NoViewModel;
import com.caltavia.aegis.android.bean.entry.CodeBean;
import com.caltavia.aegis.android.bean.entry.LoginBean;
import com.caltavia.aegis.android.bean.entry.VersionBean;
import com.caltavia.aegis.android.databinding.ActivityAboutBinding;
import com.caltavia.aegis.android.mvp.LoginImpl;
import com.caltavia.aegis.android.mvp.LoginPresenter;
import com.caltavia.aegis.android.util.CommonUtils;
import com.caltavia.aegis.android.util.MyConst;
import com.caltavia.aegis.android.util.ToastUtils;
import com.caltavia.aegis.android.widget.dialog.CommonDialog;
import com.caltavia.aegis.android.widget.dialog.UpdateNewDialog;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.FileCallBack;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import okhttp3.Call;
import okhttp3.Request;

/**
 * description ：关于
 */
public class AboutActivity extends BaseActivity<NoViewModel, ActivityAboutBinding> implements View.OnClickListener, LoginImpl.LoginView {

    /**
     * Created in initView; only its select call is used here, and results come back through this
     * activity's LoginView methods.
     */
    private LoginPresenter presenter;
    private ClipboardManager mClipboard;
    /**
     * isClickSelect is false for the startup check and becomes true on a tap of the check row,
     * after which it stays true; it gates the version-check toasts and the update dialog.
     * isNeedForceUpdate is written in select and read only to hide the dialog's no-update view.
     */
    private boolean isClickSelect = false, isNeedForceUpdate;
    /**
     * Built in the download's onBefore callback and then updated or dismissed by inProgress,
     * onError and onResponse, so those callbacks rely on onBefore having run first.
     */
    private CommonDialog dialog1;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        initStatusBarWhite();
    }

    @Override
    protected void initView() {
        presenter = new LoginPresenter(this);
        mClipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        bindingView.mRelBack.setOnClickListener(this);
        bindingView.mRelCheck.setOnClickListener(this);
        bindingView.mRelAgreement.setOnClickListener(this);
        bindingView.mTvCopy.setOnClickListener(this);

        bindingView.mTvVersion.setText("VERSION " + CommonUtils.getVersion(mContext));

        isClickSelect = false;
        // Startup check with isClickSelect false: a newer version only reveals the version row,
        // with no toast or dialog.
        presenter.select(mContext, KEY, 1002, false);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.mRelBack:
                finish();
                break;
            case R.id.mTvCopy:
                // Copies a fixed string to the clipboard and confirms with a toast.
                ClipData clipData = ClipData.newPlainText("text", "123456789");
                mClipboard.setPrimaryClip(clipData);
                ToastUtils.showShortSafe("已复制");
                break;
            case R.id.mRelCheck:
                // Taps that CommonUtils.isFastDoubleClick reports as too quick are dropped, so a
                // double tap doesn't start two checks.
                if (CommonUtils.isFastDoubleClick())
                    break;
                // Must be set before select runs, so that its callbacks show feedback and the
                // dialog for this user-initiated check.
                isClickSelect = true;
                presenter.select(mContext, KEY, 1002, false);
                break;
            case R.id.mRelAgreement:
                if (CommonUtils.isFastDoubleClick())
                    break;
                startActivity(new Intent(mContext, AgreementActivity.class));
                break;
        }
    }

    @Override
    public void login(LoginBean data) {
    }

    @Override
    public void getCode(CodeBean data) {
    }

    @Override
    public void validateToken() {

    }

    @Override
    public void validateTokenError(int what, Throwable e) {
    }

    /**
     * Errors from the silent startup check are swallowed; only a user-triggered check shows the
     * error message.
     */
    @Override
    public void selectError(int what, Throwable e) {
        if (isClickSelect)
            ToastUtils.showShortSafe(e.getMessage());
    }

    @Override
    public void onStart(int what) {
    }

    /**
     * A server version string equal to the installed one means no update. Otherwise the integer
     * versions decide: with app 5, min 3 and max 7 the update is optional; with app 2 it is
     * forced; with app 7 or more it counts as up to date, and the method returns before the
     * dialog. Null data hides the version row.
     */
    @Override
    public void select(VersionBean data) {

        if (data != null) {
            if (CommonUtils.getVersion(mContext).equals(data.getVersion())) {
                if (isClickSelect){
                    ToastUtils.showShortSafe("当前已是最新版本");
                }
            } else {
                // All three values come from CommonUtils.versionInt and are compared only as
                // integers below.
                int version = CommonUtils.versionInt(mContext, "", "app");
                int vMax = CommonUtils.versionInt(mContext, data.getVersion(), "max");
                int vMin = CommonUtils.versionInt(mContext, data.getMinVersion(), "min");
                if (version < vMax && version >= vMin) {//当前版本小于最大版本且大于等于最小版本,普通更新
                    isNeedForceUpdate = false;
                    bindingView.mLlMaxVersion.setVisibility(View.VISIBLE);
                    bindingView.mTvMaxVersion.setText("V" + data.getVersion());
                } else {
                    if (version < vMin) {//当前版本小于最小版本,强制更新
                        isNeedForceUpdate = true;
                        bindingView.mLlMaxVersion.setVisibility(View.VISIBLE);
                        bindingView.mTvMaxVersion.setText("V" + data.getVersion());
                    } else {//其他
                        if (isClickSelect)
                            ToastUtils.showShortSafe("当前已是最新版本");
                        return;
                    }
                }
                // The update dialog appears only for a user-initiated check; its sure button
                // starts the download of data.getPath().
                if (isClickSelect) {
                    UpdateNewDialog updateNewDialog = new UpdateNewDialog(mContext) {
                        @Override
                        public void onSureClick() {
                            //下载。。。。
                            downloadApk(data.getPath());
                        }
                    };
                    updateNewDialog.setContentText(data.getContent());
                    // A forced update hides the dialog's no-update view.
                    updateNewDialog.getTvNoUpdate().setVisibility(isNeedForceUpdate ? View.GONE : View.VISIBLE);
                    updateNewDialog.show();
                }
            }
        } else {
            bindingView.mLlMaxVersion.setVisibility(View.GONE);
            if (isClickSelect)
                ToastUtils.showShortSafe("当前已是最新版本");
        }
    }

    /**
     * Downloads only after checkPermission grants the two listed permissions; the callbacks below
     * show a progress dialog, update it, and close it on error or completion.
     */
    private void downloadApk(String url) {
        checkPermission(new CheckPermListener() {
            @Override
            public void superPermission() {
                //下载app
                OkHttpUtils.get().url(url).build().execute(new FileCallBack(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath(), "/yidian.apk") {
                    @Override
                    public void onBefore(Request request, int id) {
                        super.onBefore(request, id);
                        //加载dialog
                        dialog1 = new CommonDialog(mContext) {
                            @Override
                            public void onSureClick() {
                            }

                            @Override
                            public void onCancelClick() {
                            }
                        };
                        dialog1.getProgressBar().setVisibility(View.VISIBLE);
                        dialog1.setContentText("准备下载...");
                        dialog1.getDialogLl().setVisibility(View.GONE);
                        dialog1.getDialogView().setVisibility(View.GONE);
                        dialog1.setCancelable(true);
                        dialog1.setCanceledOnTouchOutside(false);
                        dialog1.show();
                    }

                    @Override
                    public void inProgress(float progress, long total, int id) {
                        super.inProgress(progress, total, id);
                        // Progress arrives as a fraction; 0.456 becomes 45 because the cast
                        // truncates.
                        int p = (int) (progress * 100);
                        Log.e("zzz: ", "inProgress===" + p + "%");
                        //进度更新dialog
                        dialog1.setContentText("正在下载，进度：" + p + "%");
                        dialog1.getProgressBar().setProgress(p);
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.e("zzz: ", "onError===" + e.getMessage());
                        // On failure the dialog is closed, and the user must start again from the
                        // check row.
                        ToastUtils.showShortSafe("下载出错，请重试");
                        dialog1.dismiss();
                    }

                    @Override
                    public void onResponse(File response, int id) {
                        Log.e("zzz: ", "onResponse===" + response.getPath());
                        //下载完成dialog
                        ToastUtils.showShortSafe("下载完成");
                        dialog1.dismiss();
                        //安装apk
                        check();
                    }
                });
            }
        }, "", MyConst.PERMISSION_STR[3], MyConst.PERMISSION_STR[4]);
    }

    /**
     * Android 8.0 and up needs the unknown-sources install permission; without it the user is sent
     * to settings, and installation resumes in onActivityResult with request code 1001. Older
     * versions install directly.
     */
    private void check() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            boolean haveInstallPermission = getPackageManager().canRequestPackageInstalls();
            if (!haveInstallPermission) {
                //先判断是否有安装未知来源应用的权限
                ToastUtils.showShortSafe("请去设置中开启安装权限");
                goSystemSettings();
            } else {
                //有权限，开始安装应用
                installNewApk();
            }
        } else {
            installNewApk();
        }
    }

    /**
     * Verifies the file from CommonUtils.getApkFile before building the install intent; a file
     * that fails the check is never opened.
     */
    private void installNewApk() {
        File apkFile = CommonUtils.getApkFile();
        if (!isSignedLikeThisApp(apkFile)) {
            ToastUtils.showShortSafe("安装包校验失败，请重新下载");
            return;
        }
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri apkUri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            apkUri = FileProvider.getUriForFile(AboutActivity.this, "com.caltavia.aegis.android.fileprovider", apkFile);
            //添加这一句表示对目标应用临时授权该Uri所代表的文件
            i.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            apkUri = Uri.fromFile(apkFile);
        }
        i.setDataAndType(apkUri, "application/vnd.android.package-archive");
        startActivity(i);
        // The activity closes once the installer has been launched.
        finish();
    }

    /**
     * Returns true only when the file exists, the archive parses, it carries this app's package
     * name, it has at least one signature, and its signature array equals the installed app's
     * element by element in the same order. A missing installed package also gives false.
     */
    private boolean isSignedLikeThisApp(File apkFile) {
        if (apkFile == null || !apkFile.isFile()) {
            return false;
        }
        try {
            PackageManager pm = getPackageManager();
            PackageInfo archive = pm.getPackageArchiveInfo(apkFile.getPath(), PackageManager.GET_SIGNATURES);
            if (archive == null || !getPackageName().equals(archive.packageName)
                    || archive.signatures == null || archive.signatures.length == 0) {
                return false;
            }
            PackageInfo installed = pm.getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
            return Arrays.equals(archive.signatures, installed.signatures);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    private void goSystemSettings() {
        // The package: Uri points the settings screen at this app's own entry.
        Uri uri = Uri.parse("package:" + getPackageName());
        //注意这个是8.0新API
        Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, uri);
        startActivityForResult(intent, 1001);
    }

    /**
     * Handles the return from goSystemSettings: RESULT_OK retries installNewApk, which checks the
     * signature again; cancel only shows a toast, and other result codes are ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1001) {
            switch (resultCode) {
                case RESULT_OK:
                    ToastUtils.showShortSafe("权限设置完成！");
                    installNewApk();
                    break;
                case RESULT_CANCELED:
                    ToastUtils.showShortSafe("没有权限无法安装！请手动打开");
                    break;
            }
        }
    }

    @Override
    public void onReturnData(int what, Object data) {

    }

    @Override
    public void onReturnListData(int what, List list) {
    }

    @Override
    public void onEndLoad(int what) {
    }

    /**
     * Presenter errors are only logged here; version-check errors surface through selectError.
     */
    @Override
    public void onError(int what, Throwable e) {
        Log.d("zzz", "onError: " + e.getMessage());
    }
}
