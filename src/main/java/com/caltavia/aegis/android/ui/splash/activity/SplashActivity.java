/*
 * Runs the splash screen: the user first accepts the service agreement, then the app gets the
 * required permissions, checks the app version, and routes the user to login, main or guide. A
 * single-thread scheduler wakes every 5 seconds and posts a TIMER message, so checkPerms runs on
 * the main thread. The volatile pair flag/isSuc, guarded by lock, pauses that loop while a dialog
 * is open, while the activity is paused or after the first version result. From select the flow
 * goes either to a forced APK download and install, or to a 2-second countdown. After the
 * countdown, a stored token is validated through the presenter before the activity jumps and
 * finishes.
 */
package com.caltavia.aegis.android.ui.splash.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.support.annotation.RequiresApi;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Toast;

import com.drarotec.http.utils.InfoConfig;
import com.umeng.analytics.MobclickAgent;
import com.caltavia.aegis.android.R;
import com.caltavia.aegis.android.base.BaseActivity;
import com.caltavia.aegis.android.base.NoViewModel;
import com.caltavia.aegis.android.bean.entry.CodeBean;
import com.caltavia.aegis.android.bean.entry.LoginBean;
import com.caltavia.aegis.android.bean.entry.VersionBean;
import com.caltavia.aegis.android.databinding.ActivitySplashBinding;
import com.caltavia.aegis.android.impl.SpanClickImpl;
import com.caltavia.aegis.android.mvp.LoginImpl;
import com.caltavia.aegis.android.mvp.LoginPresenter;
import com.caltavia.aegis.android.permission.EasyPermissions;
import com.caltavia.aegis.android.service.EndCallService;
import com.caltavia.aegis.android.ui.login.activity.LoginActivity;
import com.caltavia.aegis.android.ui.main.MainActivity;
import com.caltavia.aegis.android.ui.main.activity.AgreementActivity;
import com.caltavia.aegis.android.util.ActivityLifeCallbackManager;
import com.caltavia.aegis.android.util.CommonUtils;
import com.caltavia.aegis.android.util.CountDownUtils;
import com.caltavia.aegis.android.util.FixDexUtil;
import com.caltavia.aegis.android.util.MyConst;
import com.caltavia.aegis.android.util.StringUtils;
import com.caltavia.aegis.android.util.ToastUtils;
import com.caltavia.aegis.android.widget.dialog.CommonDialog;
import com.caltavia.aegis.android.widget.dialog.UpdateNewDialog;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.FileCallBack;

import java.io.File;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Request;

/**
 * 此类介绍：欢迎页
 */
public class SplashActivity extends BaseActivity<NoViewModel, ActivitySplashBinding> implements LoginImpl.LoginView, EasyPermissions.PermissionCallbacks {

    /**
     * Created in initView and used both for the version query and for token validation, which
     * report back through select/selectError and validateToken/validateTokenError.
     */
    private LoginPresenter presenter;
    /**
     * Editor on the base class's preferences; used here only to store that the agreement was
     * accepted.
     */
    private SharedPreferences.Editor edit;
    // 权限数组
    private String[] permissions = new String[]{
            Manifest.permission.CALL_PHONE, Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.READ_CALL_LOG,
            Manifest.permission.WRITE_CALL_LOG};
    // 定时检查权限的消息标识
    private static final int TIMER = 888;
    // 跳转到登录
    private final int JUMP_TO_LOGIN = 1;
    // 跳转到主页
    private final int JUMP_TO_MAIN = 2;
    // 跳转到导引页
    private final int JUMP_TO_GUIDE = 3;

    // 下载进度弹窗
    private CommonDialog dialog1;
    /**
     * Non-null once a countdown has started. select checks it so that a late version result does
     * not start a second countdown.
     */
    private CountDownTimer timer;

    // 线程池
    private ScheduledExecutorService executorService;

    /**
     * Polling gate shared with the scheduler thread, hence volatile. When flag is false and isSuc
     * is true, the polling task blocks on lock until flag turns true again and notify is called.
     */
    private volatile boolean flag = true;
    /**
     * Monitor for the wait/notify handshake between the polling task and the main-thread code that
     * resumes it.
     */
    private final Object lock = new Object();
    /**
     * Set to true wherever polling is paused. selectError sets it to false, so the wait condition
     * fails and polling keeps retrying every 5 seconds.
     */
    private volatile boolean isSuc = false;
    /**
     * True once the forced-update dialog is shown. onResume then leaves polling paused and select
     * ignores further results.
     */
    private boolean isShow = false;

    /**
     * Created during activity construction, so it runs on the main thread. It turns TIMER messages
     * sent from the scheduler thread into checkPerms calls on the UI thread.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case TIMER:

                    checkPerms();
                    break;
            }
        }
    };
    /**
     * True while the agreement dialog is open; onResume reads it so that returning to the screen
     * does not restart polling behind the dialog.
     */
    private boolean isShowAgree = false;

    /**
     * Pauses polling before the dialog is shown, so no permission prompt appears on top of the
     * agreement. Agreeing stores "isShowAgree" and wakes the waiting poller. Refusing kills the
     * process after notifying the analytics SDK. The dialog cannot be dismissed any other way.
     */
    private void showAgreementDialog() {
        flag = false;
        isSuc = true;
        CommonDialog dialog = new CommonDialog(SplashActivity.this) {
            @Override
            public void onSureClick() {
                isShowAgree = false;
                edit.putBoolean("isShowAgree", true);
                edit.commit();
                synchronized (lock) {
                    flag = true;
                    lock.notify();
                }
            }

            @Override
            public void onCancelClick() {
                MobclickAgent.onKillProcess(SplashActivity.this);
                ActivityLifeCallbackManager.getInstance().exitApp(0);
            }
        };
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.getTvCancle().setTextColor(CommonUtils.getColor(R.color.color_BFC2CC));
        dialog.setSureAndCancelText("同意", "暂不使用");
        dialog.setContentText("用户服务协议及隐私政策");
        dialog.getTvContent2().setVisibility(View.VISIBLE);
        dialog.getTvContent2().setText(getSpanString());
        // Without LinkMovementMethod the TextView does not route taps to the clickable span, so
        // the agreement link would do nothing.
        dialog.getTvContent2().setMovementMethod(LinkMovementMethod.getInstance());
        dialog.show();
        isShowAgree = true;
    }

    /**
     * Joins three string resources; only the middle one is tinted blue and opens AgreementActivity
     * when tapped.
     */
    private CharSequence getSpanString() {

        SpannableStringBuilder builder = new SpannableStringBuilder();
        String content = getResources().getString(R.string.splash_left);
        SpannableString spannableString = new SpannableString(content);

        String content2 = getResources().getString(R.string.splash_mid);
        SpannableString spannableString2 = new SpannableString(content2);
        spannableString2.setSpan(new SpanClickImpl(v -> {
            startActivity(new Intent(mContext, AgreementActivity.class));
        }), 0, content2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString2.setSpan(new ForegroundColorSpan(ContextCompat.getColor(SplashActivity.this, R.color.base_blue)), 0, content2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        String content3 = getResources().getString(R.string.splash_right);
        SpannableString spannableString3 = new SpannableString(content3);

        builder.append(spannableString);
        builder.append(spannableString2);
        builder.append(spannableString3);
        return builder;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A non-root instance means another activity of this task already sits below it, so this
        // copy closes at once and the splash flow does not run twice.
        if (!isTaskRoot()) {
            finish();
            return;
        }

        setContentView(R.layout.activity_splash);

    }

    /**
     * Called by the base class; the order here matters, because the agreement dialog must set
     * flag/isSuc before the scheduler's first run 1 second later.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    protected void initView() {
        presenter = new LoginPresenter(this);
        edit = sp.edit();

        //服务
        Intent endCallService = new Intent(getApplicationContext(), EndCallService.class);
        startService(endCallService);
        // A local that shadows the field of the same name; it reads the stored acceptance, while
        // the field tracks whether the dialog is currently open.
        boolean isShowAgree = sp.getBoolean("isShowAgree", false);

        if (!isShowAgree) {
            showAgreementDialog();
        }

        // A single thread, so at most one polling task can be blocked in lock.wait, and the single
        // notify calls are enough to wake it.
        executorService = Executors.newScheduledThreadPool(1);
        // 定时检查权限，弹窗或暂停期间等待唤醒
        executorService.scheduleWithFixedDelay(() -> {
            // The condition is checked again inside the monitor because flag may change between
            // the first check and taking the lock. A blocked run also delays the next scheduled
            // run, since the fixed delay counts from the end of each run.
            if (!flag && isSuc) {
                synchronized (lock) {
                    try {
                        while (!flag && isSuc) {
                            lock.wait();
                        }
                    } catch (InterruptedException e) {
                        // shutdownNow in onDestroy interrupts a waiting task; returning here stops
                        // it without posting TIMER to a destroyed activity.
                        e.printStackTrace();
                        return;
                    }
                }
            }
            // First run after 1000 ms, then 5000 ms after each run ends, so permissions are
            // requested again and the version check is retried until something pauses the loop.
            mHandler.sendEmptyMessage(TIMER);
        }, 1000, 5000, TimeUnit.MILLISECONDS);
    }

    /**
     * The presenter's code and login callbacks are not used on this screen.
     */
    @Override
    public void getCode(CodeBean bean) {

    }

    @Override
    public void login(LoginBean bean) {

    }

    /**
     * Resumes polling after a pause, unless the update dialog or the agreement dialog is showing;
     * in those cases polling waits for the dialog's own action.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (isShow) {
            return;
        }

        if (isShowAgree) {
            return;
        }
        synchronized (lock) {
            flag = true;
            lock.notify();
        }
    }

    /**
     * Blocks the poller while the activity is in the background, for example while the system
     * permission dialog or the settings page is in front.
     */
    @Override
    protected void onPause() {
        super.onPause();
        flag = false;
        isSuc = true;
    }

    /**
     * Clears pending TIMER messages and interrupts the poller, so no checkPerms call reaches the
     * activity after destruction.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
        if (executorService != null) {
            executorService.shutdownNow();
            executorService = null;
        }
    }

    /**
     * 检查所需权限，已全部授权则请求升级数据
     */
    private void checkPerms() {
        // All six permissions must be granted before the version is queried; if any is missing,
        // all six are requested again under request code 123.
        if (EasyPermissions.hasPermissions(mContext, permissions)) {
            //检查更新
            requestSelect();
        } else {
            // Do not have permissions, request them now
            EasyPermissions.requestPermissions(this, "", 123, permissions);
        }
    }


    /**
     * 请求升级数据
     */
    private void requestSelect() {
        // Request code 1002 is passed both here and for token validation; the result arrives
        // through select or selectError.
        presenter.select(mContext, KEY, 1002, false);
    }

    /**
     * This path and the polling path can both query the version; select handles only the first
     * result.
     */
    @Override
    public void onPermissionsAllGranted() {
        // 全部同意后，开始检查新版本
        Log.d("zzz", "onPermissionsGranted: 同意全部");
        requestSelect();
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        Log.d("zzz", "onPermissionsGranted: 同意");
    }

    /**
     * A denial skips the version check, so a user who refuses permissions still reaches login or
     * the main page.
     */
    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        Log.d("zzz", "onPermissionsDenied: 拒绝");
        // 拒绝后，直接去到倒计时
        countDownTime();
    }

    /**
     * 获取版本信息
     */
    @Override
    public void select(VersionBean data) {
        // 授权回调与定时检查都会请求版本，只处理第一次的结果
        if (timer != null || isShow) {
            return;
        }
        // Pauses polling for good once a version result is handled, so no more permission prompts
        // or version queries are sent.
        flag = false;
        isSuc = true;
        if (data != null) {
            // Current, maximum and minimum versions are converted to ints by
            // CommonUtils.versionInt. The "app" case passes an empty string, so that value is not
            // taken from the server data.
            int jiigou = CommonUtils.versionInt(mContext, "", "app");
            int shangxian = CommonUtils.versionInt(mContext, data.getVersion(), "max");
            int xiaxian = CommonUtils.versionInt(mContext, data.getMinVersion(), "min");

            if (jiigou != shangxian) {  // 为了方便比较转换成int类型。
                // Example: with current 102, max 105 and min 100 the countdown starts. With
                // current 99, 99 < 100 shows the forced update. With current 107, neither branch
                // matches and the final else starts the countdown.
                if (jiigou < shangxian && jiigou >= xiaxian) {
                    // 直接去到倒计时
                    countDownTime();
                } else if (jiigou < xiaxian) {
                    // Only a confirm action is overridden, so the only way forward is to download;
                    // no countdown is started on this path.
                    UpdateNewDialog updateNewDialog = new UpdateNewDialog(mContext) {
                        @Override
                        public void onSureClick() {
                            // 下载apk
                            downloadApk(data.getPath());
                        }
                    };
                    updateNewDialog.setContentText(data.getContent());
                    updateNewDialog.show();
                    // Keeps onResume from restarting polling, because returning from settings or
                    // the installer must not trigger new checks.
                    isShow = true;
                } else {
                    // 直接去到倒计时
                    countDownTime();
                }
            } else {
                // 直接去到倒计时
                countDownTime();
            }
        } else {
            // 直接去到倒计时
            countDownTime();
        }
    }

    /**
     * 获取版本信息 失败
     */
    @Override
    public void selectError(int code, Throwable e) {
        // The wait condition in the poller now fails, so the next scheduled run queries the
        // version again.
        isSuc = false;
        Log.e("zzz", "selectError: " + e.toString());
    }

    /**
     * 下载 apk
     *
     * @param url 安装包地址
     */
    private void downloadApk(String url) {
        // The APK is fetched only after the storage permissions named by MyConst.PERMISSION_STR[3]
        // and [4] are confirmed, because it is written to shared storage.
        checkPermission(new CheckPermListener() {         // 确保具有读写权限
            @Override
            public void superPermission() {
                File file = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
                // FileCallBack saves into the public Downloads directory under the given file name
                // and reports progress and results through the overrides below.
                OkHttpUtils.get().url(url).build().execute(new FileCallBack(file.getPath(), "/yidian.apk") {
                    @Override
                    public void onBefore(Request request, int id) {
                        super.onBefore(request, id);
                        dialog1 = new CommonDialog(mContext) {
                            @Override
                            public void onSureClick() {

                            }

                            @Override
                            public void onCancelClick() {

                            }
                        };
                        // Buttons and their divider are hidden and the dialog cannot be cancelled,
                        // so it acts as a pure progress display until a response or an error
                        // dismisses it.
                        dialog1.getProgressBar().setVisibility(View.VISIBLE);
                        dialog1.setContentText("准备下载...");
                        dialog1.getDialogLl().setVisibility(View.GONE);
                        dialog1.getDialogView().setVisibility(View.GONE);
                        dialog1.setCancelable(false);
                        dialog1.setCanceledOnTouchOutside(false);
                        dialog1.show();
                    }

                    @Override
                    public void inProgress(float progress, long total, int id) {
                        super.inProgress(progress, total, id);
                        // progress is a fraction of the total; for example 0.437 becomes 43, which
                        // is both shown in the text and set on the progress bar.
                        int i = (int) (progress * 100);
                        Log.e("zzz: ", "inProgress===" + i + "%");
                        dialog1.setContentText("正在下载，进度：" + i + "%");
                        dialog1.getProgressBar().setProgress(i);
                    }

                    // On failure the dialog closes and the user stays on the update screen; the
                    // update dialog has no retry wiring of its own.
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.e("zzz: ", "onError===" + e.getMessage());
                        ToastUtils.showShortSafe("下载出错，请重试");
                        if (dialog1 != null) {
                            dialog1.dismiss();
                        }
                    }

                    // After a successful download the permission check for unknown sources runs
                    // before the installer is launched.
                    @Override
                    public void onResponse(File response, int id) {
                        Log.e("zzz: ", "onResponse===" + response.getPath());
                        ToastUtils.showShortSafe("下载完成");
                        dialog1.dismiss();
                        //下载完成后可以外部安装
                        check();
                    }
                });
            }
        }, "", MyConst.PERMISSION_STR[3], MyConst.PERMISSION_STR[4]);

    }

    /**
     * 针对 8.0以上版本安装应用上做处理
     */
    private void check() {
        // From Android 8.0 the app needs the per-app "install unknown apps" permission; without it
        // the user is sent to settings, and onActivityResult finishes the install.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            //先获取是否有安装未知来源应用的权限
            boolean haveInstall = getPackageManager().canRequestPackageInstalls();
            if (!haveInstall) {
                //没有权限，明确提示跳转去开启
                ToastUtils.showLongSafe("请开启此安装权限，否则无法正常更新应用！");
                goSystemSettings();
            } else {//有的话直接更新应用
                installNewApk();
            }
        } else {//不是8.0以上，直接更新
            installNewApk();
        }
    }

    /**
     * Opens the system installer for the APK from CommonUtils.getApkFile, then closes the splash
     * so the app does not continue on the old version.
     */
    private void installNewApk() {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);//新的task
        Uri uri;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {//安装 新应用 保存路径
            //这里的FileProvider必须与配置文件中的authorities一致。
            uri = FileProvider.getUriForFile(this, "com.caltavia.aegis.android.fileprovider", CommonUtils.getApkFile());
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(CommonUtils.getApkFile());
        }
        //设置Uri和文件类型
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        startActivity(intent);
        finish();
    }

    /**
     * 跳转到允许安装未知来源应用的设置页
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    private void goSystemSettings() {
        // The "package:" URI opens the settings page for this app only, and request code 1001
        // routes the result back to onActivityResult.
        Uri packageURI = Uri.parse("package:" + getPackageName());
        Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI);
        startActivityForResult(intent, 1001);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1001 from goSystemSettings is handled; other request codes are passed
        // to the superclass only.
        switch (requestCode) {
            case 1001:
                switch (resultCode) {
                    case RESULT_OK:
                        // 授权成功
                        ToastUtils.showLongSafe("权限设置完成！");
                        installNewApk();
                        break;
                    case RESULT_CANCELED:
                        // 设置页按返回键也是取消，再查一次是否已允许安装
                        if (getPackageManager().canRequestPackageInstalls()) {
                            installNewApk();
                            break;
                        }
                        ToastUtils.showLongSafe("没有权限无法安装！请手动打开");
                        // 授权失败
                        finish();
                        break;
                    default:
                        break;
                }
        }
    }

    /**
     * 倒计时
     */
    private void countDownTime() {
        // Runs for 2000 ms with a 1000 ms tick, so onTick fires about once, for example with 1999
        // ms remaining, which gives 1 second for CountDownUtils. onFinish then starts the jump.
        timer = new CountDownTimer(2000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // The time callback is empty, so the tick updates no visible UI.
                CountDownUtils.getInstance().setTimeInterface(new CountDownUtils.getTime() {
                    @Override
                    public void timeFormate(long day, long hour, long minute, long second) {

                    }
                }).initData(millisUntilFinished / 1000);
            }

            @Override
            public void onFinish() {
                doJumpToActivity();
                if (timer != null) {
                    timer.cancel();
                }
            }
        };
        timer.start();
    }

    /**
     * 跳转对应的页面
     */
    private void doJumpToActivity() {

        // With no stored token the user goes straight to login; otherwise the token is checked on
        // the server, and validateToken or validateTokenError decides the target.
        String U_TOKEN = InfoConfig.getInstance().get("U_TOKEN");

        if (StringUtils.isEmpty(U_TOKEN)) {
            doJumpIntent(JUMP_TO_LOGIN);
        } else {
            presenter.validateToken(mContext, KEY, 1002, false);
        }
    }

    /**
     * 做跳转
     *
     * @param i 跳转目标
     */
    private void doJumpIntent(int i) {
        // Every branch, and an unknown value as well, ends in finish, so the splash never stays in
        // the back stack.
        switch (i) {
            case JUMP_TO_LOGIN:
                LoginActivity.intentToLogin(this);
                break;
            case JUMP_TO_MAIN:
                MainActivity.intentToMain(this);
                break;
            case JUMP_TO_GUIDE:
                startActivity(new Intent(mContext, GuideActivity.class));
                break;
        }
        finish();
    }

    private void checkDexFile() {
        File sdcard = Environment.getExternalStorageDirectory();
        File odex;
        if (sdcard != null) {
            odex = new File(sdcard, "007");
        } else {
            odex = new File(getFilesDir(), "odex");
        }
        if (!odex.exists()) {
            odex.mkdirs();
        }
        boolean going = FixDexUtil.isGoingToFix(this);
        if (going) {
            File sdcard1 = Environment.getExternalStorageDirectory();
            FixDexUtil.loadFixedDex(this, sdcard1);
            Log.d("zzz", "正在修复。。。。");
        }
    }

    /**
     * 验证Token
     */
    @Override
    public void validateToken() {

        // A valid token leads to MainActivity once the "guide" flag is stored; until then the user
        // sees GuideActivity.
        boolean guide = sp.getBoolean("guide", false);
        if (guide) {
            doJumpIntent(JUMP_TO_MAIN);
        } else {
            doJumpIntent(JUMP_TO_GUIDE);
        }
    }

    /**
     * 验证Token 失败
     * 一概到登录页面
     */
    @Override
    public void validateTokenError(int code, Throwable e) {
        // Any validation failure, whatever the code, is treated as an expired session.
        ToastUtils.showShortSafe("请重新登录");
        doJumpIntent(JUMP_TO_LOGIN);
    }

    /**
     * A general presenter error is only logged; navigation waits on the specific select and token
     * callbacks.
     */
    @Override
    public void onError(int code, Throwable e) {
        Log.e("zzz", "downloadError: " + e.getMessage());
    }

    /**
     * Time of the last Back press that showed the exit hint; zero means the first press always
     * only shows the hint.
     */
    private long exitTime = 0;

    /**
     * 点击返回键退出程序
     *
     * @param keyCode
     * @param event
     * @return
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Two Back presses within 2000 ms exit the app: a press at t shows the toast, and a
            // press at t+1500 exits, while a press at t+2500 shows the toast again. Returning true
            // means Back never simply closes the splash.
            if ((System.currentTimeMillis() - exitTime) > 2000) {
                Toast.makeText(getApplicationContext(), "再按一次退出程序", Toast.LENGTH_SHORT).show();
                exitTime = System.currentTimeMillis();
            } else {
                MobclickAgent.onKillProcess(this);
                ActivityLifeCallbackManager.getInstance().exitApp(0);
            }

            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    /**
     * The presenter's generic data and loading callbacks are not used by this screen.
     */
    @Override
    public void onReturnData(int requestCode, Object data) {

    }

    @Override
    public void onReturnListData(int requestCode, List data) {

    }



    @Override
    public void onStart(int requestCode) {

    }

    @Override
    public void onEndLoad(int requestCode) {

    }
}
