/*
 * Lets the user choose which categories of caller numbers stay protected from blocking, with one
 * switch per category coded 0 to 4 (operator, public service, government, life service, customer
 * service). initView loads the current settings through the presenter, and getUnblockTelSetting
 * sets the switches to match. A user toggle sends a JSON ProtectParam at once when turning a
 * category on, but only after a confirm dialog when turning it off. The matching change flag is
 * set before sending, and the changeUnbloackTelSetting callback copies it into InfoConfig as "1"
 * or "2". Switch changes made by code are ignored because each listener reacts only to pressed
 * views.
 */
package com.caltavia.aegis.android.ui.main.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.CompoundButton;

import com.drarotec.http.utils.InfoConfig;
import com.caltavia.aegis.android.R;
import com.caltavia.aegis.android.base.BaseActivity;
import com.caltavia.aegis.android.base.NoViewModel;
import com.caltavia.aegis.android.bean.entry.FilterBean;
import com.caltavia.aegis.android.bean.entry.ProtectBean;
import com.caltavia.aegis.android.bean.param.ProtectParam;
import com.caltavia.aegis.android.databinding.ActivityProtectBinding;
import com.caltavia.aegis.android.mvp.FilterImpl;
import com.caltavia.aegis.android.mvp.FilterPresenter;
import com.caltavia.aegis.android.util.GsonUtil;
import com.caltavia.aegis.android.widget.dialog.CommonDialog;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 骚扰拦截——白名单保护设置
 */

public class ProtectActivity extends BaseActivity<NoViewModel, ActivityProtectBinding> implements FilterImpl.FilterView {

    private FilterPresenter presenter;
    private SharedPreferences.Editor edit;
    /**
     * Last requested state for each category, set just before its request is sent; the success
     * callback reads it to decide which flag value to store.
     */
    private boolean changeOpreate;
    private boolean changePublic;
    private boolean changeGov;
    private boolean changeLife;
    private boolean changeCustomer;


    @Override
    protected void initView() {
        edit = sp.edit();
        presenter = new FilterPresenter(this);
        bindingView.mRelBack.setOnClickListener(v -> finish());

        // The tip banner stays hidden once the user has closed it, because the close button saves
        // whiteTipDel as true.
        if (sp.getBoolean("whiteTipDel", false)) {
            bindingView.mRelTip.setVisibility(View.GONE);
        } else {
            bindingView.mRelTip.setVisibility(View.VISIBLE);
        }
        bindingView.mIvTipClose.setOnClickListener(v -> {
            bindingView.mRelTip.setVisibility(View.GONE);
            edit.putBoolean("whiteTipDel", true);
            edit.apply();
        });

        bindingView.mSwitchOperate.setOnCheckedChangeListener(listenerOperate);
        bindingView.mSwitchPublic.setOnCheckedChangeListener(listenerPublic);
        bindingView.mSwitchGov.setOnCheckedChangeListener(listenerGov);
        bindingView.mSwitchLife.setOnCheckedChangeListener(listenerLife);
        bindingView.mSwitchCustomer.setOnCheckedChangeListener(listenerCustomer);

        // The settings are loaded after the listeners are attached; the setChecked calls this
        // triggers send no requests, because those switches are not pressed.
        presenter.getUnblockTelSetting(mContext, KEY, 1002, false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_protect);
        initStatusBarWhite();
    }


    private CompoundButton.OnCheckedChangeListener listenerOperate = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton view, boolean isChecked) {
            // Skips changes made by code, such as loading the settings or restoring a switch after
            // a cancelled dialog, so only a user's touch sends a request.
            if (!view.isPressed()) return;
            ProtectParam param = new ProtectParam();
            // The type string sent to the server and the int passed to the presenter use the same
            // code for this category, here 0.
            param.setUnblockTelType("0");
            if (isChecked) {
                changeOpreate = true;
                // Turning a category on needs no confirmation; the body is the param serialised by
                // GsonUtil with a UTF-8 JSON media type.
                param.setOn(true);
                RequestBody jsonBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtil.toJsonString(param));
                presenter.changeUnbloackTelSetting(mContext, jsonBody, KEY, 0, false);
            } else {
                // Turning a category off waits for the dialog, while the switch already shows off
                // until the user confirms or cancels.
                showTipDialog(param, 0);
            }
        }
    };
    private CompoundButton.OnCheckedChangeListener listenerPublic = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton view, boolean isChecked) {
            if (!view.isPressed()) return;
            ProtectParam param = new ProtectParam();
            // Same flow as the operator listener, with category code 1 in both the body and the
            // presenter call.
            param.setUnblockTelType("1");
            if (isChecked) {
                changePublic = true;
                param.setOn(true);
                RequestBody jsonBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtil.toJsonString(param));
                presenter.changeUnbloackTelSetting(mContext, jsonBody, KEY, 1, false);
            } else {
                showTipDialog(param, 1);
            }
        }
    };

    private CompoundButton.OnCheckedChangeListener listenerGov = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton view, boolean isChecked) {
            if (!view.isPressed()) return;
            ProtectParam param = new ProtectParam();
            // Same flow with category code 2, which the callback maps to flagGov.
            param.setUnblockTelType("2");
            if (isChecked) {
                changeGov = true;
                param.setOn(true);
                RequestBody jsonBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtil.toJsonString(param));
                presenter.changeUnbloackTelSetting(mContext, jsonBody, KEY, 2, false);
            } else {
                showTipDialog(param, 2);
            }
        }
    };


    private CompoundButton.OnCheckedChangeListener listenerLife = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton view, boolean isChecked) {
            if (!view.isPressed()) return;
            ProtectParam param = new ProtectParam();
            // Same flow with category code 3, which the callback maps to flagLife.
            param.setUnblockTelType("3");
            if (isChecked) {
                changeLife = true;
                param.setOn(true);
                RequestBody jsonBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtil.toJsonString(param));
                presenter.changeUnbloackTelSetting(mContext, jsonBody, KEY, 3, false);
            } else {
                showTipDialog(param, 3);
            }
        }
    };

    private CompoundButton.OnCheckedChangeListener listenerCustomer = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton view, boolean isChecked) {
            if (!view.isPressed()) return;
            ProtectParam param = new ProtectParam();
            // Same flow with category code 4, which the callback maps to flagCustomer.
            param.setUnblockTelType("4");
            if (isChecked) {
                changeCustomer = true;
                param.setOn(true);
                RequestBody jsonBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtil.toJsonString(param));
                presenter.changeUnbloackTelSetting(mContext, jsonBody, KEY, 4, false);
            } else {
                showTipDialog(param, 4);
            }
        }
    };

    /**
     * Confirming sets on to false and sends the request through checkType; cancelling sets the
     * matching switch back to checked, which sends nothing because it is a change made by code.
     * The dialog cannot be dismissed with back or an outside touch, so one of its two buttons
     * always decides.
     */
    private void showTipDialog(ProtectParam param, int type) {
        CommonDialog commonDialog = new CommonDialog(mContext) {
            @Override
            public void onSureClick() {
                param.setOn(false);
                RequestBody jsonBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtil.toJsonString(param));
                checkType(type, jsonBody);
            }

            @Override
            public void onCancelClick() {
                if (type == 0) {
                    bindingView.mSwitchOperate.setChecked(true);
                } else if (type == 1) {
                    bindingView.mSwitchPublic.setChecked(true);
                } else if (type == 2) {
                    bindingView.mSwitchGov.setChecked(true);
                } else if (type == 3) {
                    bindingView.mSwitchLife.setChecked(true);
                } else if (type == 4) {
                    bindingView.mSwitchCustomer.setChecked(true);
                }

            }
        };
        // The prompt warns that numbers of this category will no longer be protected, and the
        // cancel text takes a softer grey colour.
        commonDialog.setContentText("关闭后，该行业类型的号码将不再被保护，您确定要关闭吗？");
        commonDialog.getTvCancle().setTextColor(ContextCompat.getColor(mContext, R.color.color_BFC2CC));
        commonDialog.setCancelable(false);
        commonDialog.setCanceledOnTouchOutside(false);
        commonDialog.show();
    }

    /**
     * The off state is recorded for the category before sending, so a successful callback stores
     * "2"; a type outside 0 to 4 sends nothing.
     */
    private void checkType(int type, RequestBody jsonBody) {
        switch (type) {
            case 0:
                changeOpreate = false;
                presenter.changeUnbloackTelSetting(mContext, jsonBody, KEY, 0, false);
                break;
            case 1:
                changePublic = false;
                presenter.changeUnbloackTelSetting(mContext, jsonBody, KEY, 1, false);
                break;
            case 2:
                changeGov = false;
                presenter.changeUnbloackTelSetting(mContext, jsonBody, KEY, 2, false);
                break;
            case 3:
                changeLife = false;
                presenter.changeUnbloackTelSetting(mContext, jsonBody, KEY, 3, false);
                break;
            case 4:
                changeCustomer = false;
                presenter.changeUnbloackTelSetting(mContext, jsonBody, KEY, 4, false);
                break;
        }
    }

    @Override
    public void onStart(int code) {

    }

    @Override
    public void onEndLoad(int code) {

    }

    @Override
    public void onReturnData(int whichApi, Object o) {

    }

    @Override
    public void onReturnListData(int whichApi, List o) {

    }

    /**
     * onError is empty, so after a failed request the switch keeps its new position and no flag is
     * written.
     */
    @Override
    public void onError(int whichApi, Throwable e) {

    }

    @Override
    public void changeUnbloackTelSetting(int type) {
        // Stores "1" for on and "2" for off under the category's key. For example, confirming off
        // for the government switch sets changeGov to false, so a call here with type 2 writes
        // flagGov as "2".
        switch (type) {
            case 0:
                if (changeOpreate) {
                    InfoConfig.getInstance().set("flagOperate", "1");
                } else {
                    InfoConfig.getInstance().set("flagOperate", "2");
                }
                break;
            case 1:
                if (changePublic) {
                    InfoConfig.getInstance().set("flagPublic", "1");
                } else {
                    InfoConfig.getInstance().set("flagPublic", "2");
                }

                break;
            case 2:
                if (changeGov) {
                    InfoConfig.getInstance().set("flagGov", "1");
                } else {
                    InfoConfig.getInstance().set("flagGov", "2");
                }

                break;
            case 3:
                if (changeLife) {
                    InfoConfig.getInstance().set("flagLife", "1");
                } else {
                    InfoConfig.getInstance().set("flagLife", "2");
                }

                break;
            case 4:
                if (changeCustomer) {
                    InfoConfig.getInstance().set("flagCustomer", "1");
                } else {
                    InfoConfig.getInstance().set("flagCustomer", "2");
                }

                break;
        }
    }

    @Override
    public void changeBlockTelSetting(int type) {

    }

    @Override
    public void getUnblockTelSetting(ProtectBean protectBean) {
        // A null result leaves every switch unchanged; otherwise each switch mirrors the matching
        // unblock flag of the bean, and these code changes do not reach the listeners' request
        // path.
        if (protectBean != null) {
            if (protectBean.isUnblockOperatorTel()) {
                bindingView.mSwitchOperate.setChecked(true);
            } else {
                bindingView.mSwitchOperate.setChecked(false);
            }
            if (protectBean.isUnblockPublicServiceTel()) {
                bindingView.mSwitchPublic.setChecked(true);
            } else {
                bindingView.mSwitchPublic.setChecked(false);
            }
            if (protectBean.isUnblockGovDepTel()) {
                bindingView.mSwitchGov.setChecked(true);
            } else {
                bindingView.mSwitchGov.setChecked(false);
            }
            if (protectBean.isUnblockLifeServiceTel()) {
                bindingView.mSwitchLife.setChecked(true);
            } else {
                bindingView.mSwitchLife.setChecked(false);
            }
            if (protectBean.isUnblockCustomerServiceTel()) {
                bindingView.mSwitchCustomer.setChecked(true);
            } else {
                bindingView.mSwitchCustomer.setChecked(false);
            }
        }
    }

    @Override
    public void getBlockTelSetting(FilterBean filter) {

    }
}
