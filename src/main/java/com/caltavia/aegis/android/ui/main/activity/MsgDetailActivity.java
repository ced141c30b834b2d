/*
 * Shows the message detail screen from activity_msg_detail with a white status bar. Its only
 * behaviour is a back button, wired in initView, that finishes the activity.
 */
package com.caltavia.aegis.android.ui.main.activity;

import android.os.Bundle;

import com.caltavia.aegis.android.R;
import com.caltavia.aegis.android.base.BaseActivity;
import com.caltavia.aegis.android.base.NoViewModel;
import com.caltavia.aegis.android.databinding.ActivityMsgDetailBinding;

public class MsgDetailActivity extends BaseActivity<NoViewModel, ActivityMsgDetailBinding> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_msg_detail);
        initStatusBarWhite();
    }

    @Override
    protected void initView() {
        bindingView.mRelBack.setOnClickListener(v -> finish());
    }
}
