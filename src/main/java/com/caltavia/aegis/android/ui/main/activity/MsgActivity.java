/*
 * Shows the message screen from activity_msg with a white status bar. initView makes the back
 * button finish the activity and then calls initRecyclerView.
 */
package com.caltavia.aegis.android.ui.main.activity;

import android.os.Bundle;

import com.caltavia.aegis.android.R;
import com.caltavia.aegis.android.base.BaseActivity;
import com.caltavia.aegis.android.base.NoViewModel;
import com.caltavia.aegis.android.databinding.ActivityMsgBinding;

public class MsgActivity extends BaseActivity<NoViewModel, ActivityMsgBinding> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_msg);
        initStatusBarWhite();
    }

    @Override
    protected void initView() {
        bindingView.mRelBack.setOnClickListener(v -> finish());
        initRecyclerView();
    }

    private void initRecyclerView() {

    }
}
