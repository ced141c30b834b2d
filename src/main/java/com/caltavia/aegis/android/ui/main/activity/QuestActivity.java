package com.caltavia.aegis.android.ui.main.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.drarotec.http.utils.InfoConfig;
import com.caltavia.aegis.android.R;
import com.caltavia.aegis.android.base.BaseActivity;
import com.caltavia.aegis.android.base.NoViewModel;
import com.caltavia.aegis.android.databinding.ActivityQuestBinding;

/**
 * 遇到问题: how to turn on call forwarding by hand, with the dial code of the user's operator.
 */
public class QuestActivity extends BaseActivity<NoViewModel, ActivityQuestBinding> {

    private String operateTel = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quest);
        initStatusBarWhite();
    }

    @Override
    protected void initView() {
        bindingView.mRelBack.setOnClickListener(v -> finish());
        String tel = InfoConfig.getAppConfig(mContext).get("FORWARDIN");
        // The same codes as the open dialog on the main screen; "#" is %23 in the dial URI.
        switch (sp.getString("operator", "")) {
            case "0":
                operateTel = "*67*" + tel + "%23";
                bindingView.mTvTel.setText("*67*" + tel + "#");
                break;
            case "1":
                operateTel = "*90" + tel;
                bindingView.mTvTel.setText(operateTel);
                break;
            case "2":
                operateTel = "**67*" + tel + "%23";
                bindingView.mTvTel.setText("**67*" + tel + "#");
                break;
        }
        bindingView.mTvCall.setOnClickListener(v -> startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + operateTel))));
    }
}
