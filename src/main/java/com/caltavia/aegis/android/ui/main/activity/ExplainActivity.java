/*
 * Shows the usage-instructions screen: a fixed layout whose only setup is the status bar height
 * and an action bar titled "使用说明".
 */
package com.caltavia.aegis.android.ui.main.activity;

import android.os.Bundle;

import com.caltavia.aegis.android.R;
import com.caltavia.aegis.android.base.BaseActivity;
import com.caltavia.aegis.android.base.NoViewModel;
import com.caltavia.aegis.android.databinding.ActivityExplainBinding;

/**
 * @Package:com.caltavia.aegis.android.ui.main.activity
 * @Description: 使用说明
 */
public class ExplainActivity extends BaseActivity<NoViewModel, ActivityExplainBinding> {

    @Override
    protected void initView() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_explain);
        setBarRlHeight();
        // The action bar comes from the mActionbar view inside the included layout.
        initActionBar(bindingView.mInclude.mActionbar, "使用说明");
    }
}
