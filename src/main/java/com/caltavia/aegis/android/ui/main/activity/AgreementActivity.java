/*
 * Displays the service agreement from a bundled HTML asset in a WebView under an action bar, with
 * a progress bar shown while the page loads.
 */
package com.caltavia.aegis.android.ui.main.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.caltavia.aegis.android.R;
import com.caltavia.aegis.android.base.BaseActivity;
import com.caltavia.aegis.android.base.NoViewModel;
import com.caltavia.aegis.android.databinding.ActivityAgreementBinding;

/**
 * description ：用户协议
 */
public class AgreementActivity extends BaseActivity<NoViewModel, ActivityAgreementBinding> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agreement);
        setBarRlHeight();

        initActionBar(bindingView.mInclude.mActionbar, "服务协议");

        // Below 100 the bar stays visible and tracks progress; once loading reaches 100 it is
        // hidden.
        bindingView.mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (newProgress == 100) {
                    bindingView.mProgressBar.setVisibility(View.GONE);
                } else {
                    bindingView.mProgressBar.setVisibility(View.VISIBLE);
                    bindingView.mProgressBar.setProgress(newProgress);
                }
            }
        });
        // Loads a local file from the APK's assets, so no network is needed.
        bindingView.mWebView.loadUrl("file:///android_asset/意电助理用户服务协议.html");
    }

    @Override
    protected void initView() {

    }
}
