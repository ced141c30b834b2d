/*
 * Shows a maintenance web page and polls the server until a request succeeds, then relaunches
 * SplashActivity in a cleared task. A single-thread scheduler fires 1 s after start and then 2 s
 * after each run ends. Each run posts TIMER to mHandler, and the handler calls select() from its
 * handleMessage. flag and lock pause polling in the background: onPause clears flag so the worker
 * blocks in lock.wait(), and onResume sets it and notifies. InfoConfig's "IS_MAIN_TAIN" is set to
 * "1" while the screen exists and to "2" on destroy.
 */
package com.caltavia.aegis.android.ui.splash.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.http.SslError;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.KeyEvent;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.drarotec.http.rx.BaseResultEntity;
import com.drarotec.http.rx.RxObserver;
import com.drarotec.http.utils.InfoConfig;
import com.gyf.immersionbar.ImmersionBar;
import com.umeng.analytics.MobclickAgent;
import com.caltavia.aegis.android.R;
import com.caltavia.aegis.android.http.HttpMudel;
import com.caltavia.aegis.android.util.ActivityLifeCallbackManager;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class MaintainActivity extends AppCompatActivity {

    private static final int TIMER = 999;
    private HttpMudel mudel;
    private ScheduledExecutorService executorService;
    /**
     * volatile lets the worker's unlocked check see the main thread's writes without taking the
     * lock.
     */
    private volatile boolean flag = true; // 标记程序是否在前台运行
    private final Object lock = new Object(); // 用于线程同步的锁

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == TIMER) {
                select();
            }
        }
    };

    private void select() {
        mudel.select()
                .subscribe(new RxObserver<BaseResultEntity>(MaintainActivity.this, "MaintainActivity", 1002, false) {
                    @Override
                    public void onSuccess(int taskId, BaseResultEntity bean) {
                        Intent intent = new Intent(MaintainActivity.this, SplashActivity.class);
                        // Clearing the task removes this screen and everything under it, so the
                        // app restarts from the splash screen alone.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                        finish();
                    }

                    @Override
                    public void onError(int type, Throwable throwable) {

                    }
                });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_maintain);
        Log.d("zzz", "onCreate");
        WebView mWebView = findViewById(R.id.mWebView);
        WebSettings mWebSettings = mWebView.getSettings();
        mWebSettings.setJavaScriptEnabled(true);
        mWebSettings.setAppCacheEnabled(true);
        mWebView.loadUrl("https://maintenance.example/wapwx/wx/502.html");

        // With this client, links open inside the same WebView instead of being handed to another
        // app.
        mWebView.setWebViewClient(new WebViewController());

        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init();
        InfoConfig.getInstance().set("IS_MAIN_TAIN", "1");

        mudel = new HttpMudel();
        executorService = Executors.newScheduledThreadPool(1);
        // With a fixed delay, the next run starts 2000 ms after the previous one ends. Time spent
        // blocked in wait therefore delays later ticks rather than queuing them.
        executorService.scheduleWithFixedDelay(
                new Runnable() {
                    @Override
                    public void run() {
                        // 如果程序不在前台运行，则等待
                        if (!flag) {
                            synchronized (lock) {
                                try {
                                    // The loop re-checks flag after each wakeup, so a spurious
                                    // wakeup cannot let polling resume while the screen is paused.
                                    while (!flag) {
                                        lock.wait();
                                    }
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                    // shutdownNow in onDestroy interrupts a blocked worker, and
                                    // returning here ends that run without posting.
                                    return;
                                }
                            }
                        }
                        // Only the message is sent from the worker thread. The request itself
                        // starts from the handler.
                        mHandler.sendEmptyMessage(TIMER);
                    }
                },
                1000, 2000, TimeUnit.MILLISECONDS);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 程序回到前台，唤醒阻塞的线程
        synchronized (lock) {
            flag = true;
            // A single notify is enough because the one-thread pool has at most one waiter.
            lock.notify();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // 程序退到后台，标记变量为false
        flag = false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        InfoConfig.getInstance().set("IS_MAIN_TAIN", "2");
        // 标记程序不是在前台运行
        flag = false;
        if (mHandler != null) {
            // Drops pending TIMER messages so select does not run after destruction.
            mHandler.removeCallbacksAndMessages(null);
        }
        if (executorService != null) {
            executorService.shutdownNow();
            executorService = null;
        }
    }


    private long exitTime = 0;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // First press shows a toast. A second press within 2000 ms kills the process, and the
            // press is always consumed.
            if ((System.currentTimeMillis() - exitTime) > 2000) {
                Toast.makeText(getApplicationContext(), "再按一次退出程序",
                        Toast.LENGTH_SHORT).show();
                exitTime = System.currentTimeMillis();
            } else {
                MobclickAgent.onKillProcess(this);
                ActivityLifeCallbackManager.getInstance().exitApp(0);
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public class WebViewController extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Loads every requested URL in the same view. Returning true stops the WebView from
            // also handling the original navigation.
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            super.onReceivedSslError(view, handler, error);
        }
    }

}
