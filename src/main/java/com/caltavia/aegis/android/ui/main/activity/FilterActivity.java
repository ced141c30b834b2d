/*
 * Shows three switches that turn server-side filtering of numbers starting with 400/800, 170/171
 * and 95/96 on or off. initView asks the presenter for the current settings, and
 * getBlockTelSetting sets each switch from the answer. When the user presses a switch on, the
 * request is sent at once. When the user presses it off, a confirm dialog comes first, and
 * cancelling puts the switch back. A per-type flag records the requested direction, so that
 * changeBlockTelSetting can store "1" (on) or "2" (off) in InfoConfig once the presenter reports
 * success for that type.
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
import com.caltavia.aegis.android.bean.param.FilterParam;
import com.caltavia.aegis.android.databinding.ActivityFilterBinding;
import com.caltavia.aegis.android.mvp.FilterImpl;
import com.caltavia.aegis.android.mvp.FilterPresenter;
import com.caltavia.aegis.android.util.GsonUtil;
import com.caltavia.aegis.android.util.ToastUtils;
import com.caltavia.aegis.android.widget.dialog.CommonDialog;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 过滤设置
 */
public class FilterActivity extends BaseActivity<NoViewModel, ActivityFilterBinding> implements FilterImpl.FilterView {

    /**
     * Created in initView from the inherited sp; used only to persist that the blacklist tip was
     * closed.
     */
    private SharedPreferences.Editor edit;
    private FilterPresenter presenter;
    /**
     * Holds the last requested state for this type, not a server-confirmed one: set to true just
     * before an enable request and to false just before a confirmed disable; changeBlockTelSetting
     * reads it to choose the stored value.
     */
    private boolean change400And800;
    private boolean change170And171;
    private boolean change95And96;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_filter);
        initStatusBarWhite();
    }

    @Override
    protected void initView() {
        // edit and presenter are created here, so every listener and callback below that uses them
        // depends on initView having run first.
        edit = sp.edit();
        presenter = new FilterPresenter(this);
        bindingView.mRelBack.setOnClickListener(v -> finish());
        //判断提示文字是否已被删除
        if (sp.getBoolean("blackTipDel", false)) {
            bindingView.mRelTip.setVisibility(View.GONE);
        } else {
            bindingView.mRelTip.setVisibility(View.VISIBLE);
        }
        bindingView.mIvTipClose.setOnClickListener(v -> {//关闭黑名单提示文本
            bindingView.mRelTip.setVisibility(View.GONE);
            edit.putBoolean("blackTipDel", true);
            edit.apply();
        });
        // Listeners are attached before getBlockTelSetting sets the switches; the isPressed guard
        // in each listener keeps those programmatic setChecked calls from sending requests.
        bindingView.mSwitch400And800.setOnCheckedChangeListener(listener400And800);
        bindingView.mSwitch170And171.setOnCheckedChangeListener(listener170And171);
        bindingView.mSwitch95And96.setOnCheckedChangeListener(listener95And96);
        presenter.getBlockTelSetting(mContext, KEY, 1002, false);
    }

    private CompoundButton.OnCheckedChangeListener listener400And800 = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(final CompoundButton buttonView, final boolean isChecked) {
            // Only a real touch passes; setChecked calls from getBlockTelSetting or the dialog's
            // cancel return here without a request.
            if (!buttonView.isPressed()) {
                return;
            }
            final FilterParam param = new FilterParam();
            // Worked case: enabling 400/800 sets change400And800 to true, sends type "0" with on
            // true under round 0, and the success callback for round 0 stores "1" under
            // flag400and800.
            param.setBlockTelType("0");
            if (isChecked) {
                //开启时直接提交后台
                change400And800 = true;
                param.setOn(true);
                // The FilterParam is serialized by GsonUtil and sent as a UTF-8 JSON body.
                RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtil.toJsonString(param));
                presenter.changeBlockTelSetting(mContext, body, KEY, 0, false);
            } else {
                //添加弹框，点击确认后再请求后台
                showTipDialog(param,0);
            }
        }
    };

    private CompoundButton.OnCheckedChangeListener listener170And171 = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(final CompoundButton buttonView, final boolean isChecked) {
            if (!buttonView.isPressed()) {
                return;
            }
            final FilterParam param = new FilterParam();
            // Same flow as the 400/800 switch, with block type "1" and round 1, which selects
            // flag170and171 in the callback.
            param.setBlockTelType("1");
            if (isChecked) {
                change170And171 = true;
                //开启时直接提交后台
                param.setOn(true);
                RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtil.toJsonString(param));
                presenter.changeBlockTelSetting(mContext, body, KEY, 1, false);
            } else {
                //添加弹框，点击确认后再请求后台
                showTipDialog(param,1);
            }
        }
    };

    private CompoundButton.OnCheckedChangeListener listener95And96 = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(final CompoundButton buttonView, final boolean isChecked) {
            if (!buttonView.isPressed()) {
                return;
            }
            final FilterParam param = new FilterParam();
            // Same flow again, with block type "2" and round 2, which selects flag95and96.
            param.setBlockTelType("2");
            if (isChecked) {
                change95And96 = true;
                //开启时直接提交后台
                param.setOn(true);
                RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtil.toJsonString(param));
                presenter.changeBlockTelSetting(mContext, body, KEY, 2, false);
            } else {
                //添加弹框，点击确认后再请求后台
                showTipDialog(param,2);
            }
        }
    };

    //关闭过滤前的确认弹框
    private void showTipDialog(final FilterParam param, final int type) {
        // param already carries the block type. On confirm it is switched to off and handed to
        // checkType, so the flag and the request change only after the user agrees.
        CommonDialog dialog = new CommonDialog(mContext) {
            @Override
            public void onSureClick() {
                param.setOn(false);
                RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtil.toJsonString(param));
                checkType(type, body);
            }

            // Re-checking the switch from code does not pass the isPressed guard, so cancelling
            // restores the switch without any request.
            @Override
            public void onCancelClick() {
                //取消按钮返回勾选，不改变状态
                if(type==0){
                    bindingView.mSwitch400And800.setChecked(true);
                }else if(type==1){
                    bindingView.mSwitch170And171.setChecked(true);
                }else if(type==2){
                    bindingView.mSwitch95And96.setChecked(true);
                }
            }
        };
        dialog.setContentText("关闭后，该类型开头的号码将不再被过滤，您确定要关闭吗？");
        dialog.getTvCancle().setTextColor(ContextCompat.getColor(mContext, R.color.color_BFC2CC));
        // With both calls false, the back key and outside touches do not close the dialog, which
        // leaves its own buttons as the way out.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    //确认关闭后提交请求
    private void checkType(int type, RequestBody body) {
        // Each case clears its flag before sending, so a successful reply for that round stores
        // "2"; any type other than 0 to 2 sends nothing.
        switch (type) {
            case 0:
                change400And800 = false;
                presenter.changeBlockTelSetting(mContext, body, KEY, 0, false);
                break;
            case 1:
                change170And171 = false;
                presenter.changeBlockTelSetting(mContext, body, KEY, 1, false);
                break;
            case 2:
                change95And96 = false;
                presenter.changeBlockTelSetting(mContext, body, KEY, 2, false);
                break;
            default:
               break;
        }
    }

    @Override
    public void changeBlockTelSetting(int round) {
        // round is the type number passed with the change request: 0 for 400/800, 1 for 170/171, 2
        // for 95/96. Any other round writes nothing.
        switch (round) {
            case 0:/*400/800*/
                if (change400And800) {
                    InfoConfig.getInstance().set("flag400and800", "1");
                } else {
                    InfoConfig.getInstance().set("flag400and800", "2");
                }
                break;
            case 1:/*170/171*/
                if (change170And171) {
                    InfoConfig.getInstance().set("flag170and171", "1");
                } else {
                    InfoConfig.getInstance().set("flag170and171", "2");
                }
                break;
            case 2:/*95/96*/
                if (change95And96) {
                    InfoConfig.getInstance().set("flag95and96", "1");
                } else {
                    InfoConfig.getInstance().set("flag95and96", "2");
                }
                break;
            default:
                break;
        }
    }

    /**
     * 获取过滤状态
     */
    @Override
    public void getBlockTelSetting(FilterBean filterBean) {
        // A null bean leaves every switch at its layout default; otherwise each switch is set to
        // the matching server boolean.
        if (filterBean != null) {
            if (filterBean.isBlockStartWith400And800Tel()) {
                bindingView.mSwitch400And800.setChecked(true);
            } else {
                bindingView.mSwitch400And800.setChecked(false);
            }
            if (filterBean.isBlockStartWith170And171Tel()) {
                bindingView.mSwitch170And171.setChecked(true);
            } else {
                bindingView.mSwitch170And171.setChecked(false);
            }
            if (filterBean.isBlockStartWith95And96Tel()) {
                bindingView.mSwitch95And96.setChecked(true);
            } else {
                bindingView.mSwitch95And96.setChecked(false);
            }
        }
    }

    @Override
    public void onError(int round, Throwable e) {
        // Only the message is shown; the switch keeps the position the user chose, and InfoConfig
        // is not updated for that round.
        ToastUtils.showShortSafe(e.getMessage());
    }

    /**
     * The remaining FilterImpl.FilterView callbacks have no effect on this screen.
     */
    @Override
    public void changeUnbloackTelSetting(int round) {

    }

    @Override
    public void getUnblockTelSetting(ProtectBean protectBean) {

    }

    @Override
    public void onStart(int round) {
    }

    @Override
    public void onEndLoad(int round) {

    }

    @Override
    public void onReturnData(int round, Object obj) {

    }

    @Override
    public void onReturnListData(int round, List list) {

    }
}
