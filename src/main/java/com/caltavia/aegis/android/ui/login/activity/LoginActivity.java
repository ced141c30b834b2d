/*
 * Phone-number login screen: the user requests an SMS code, types it, agrees to the service terms
 * and logs in through LoginPresenter. Click handlers check the input and call the presenter, which
 * answers through the LoginView callbacks getCode, login and onError on this activity. A
 * successful code request starts a 60-second countdown on the code button. A successful login
 * stores the token and call-blocking settings in InfoConfig and the preferences editor, then opens
 * the guide or the main screen and finishes. Back must be pressed twice within 2 seconds to exit
 * the app.
 */
package com.caltavia.aegis.android.ui.login.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v4.content.ContextCompat;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Toast;

import cn.jpush.android.api.JPushInterface;

import com.drarotec.http.utils.InfoConfig;
import com.umeng.analytics.MobclickAgent;
import com.caltavia.aegis.android.R;
import com.caltavia.aegis.android.base.BaseActivity;
import com.caltavia.aegis.android.base.MyTagsAliasCallback;
import com.caltavia.aegis.android.base.NoViewModel;
import com.caltavia.aegis.android.bean.entry.CodeBean;
import com.caltavia.aegis.android.bean.entry.LoginBean;
import com.caltavia.aegis.android.bean.entry.VersionBean;
import com.caltavia.aegis.android.bean.param.LoginParam;
import com.caltavia.aegis.android.databinding.ActivityLoginBinding;
import com.caltavia.aegis.android.impl.SpanClickImpl;
import com.caltavia.aegis.android.mvp.LoginImpl;
import com.caltavia.aegis.android.mvp.LoginPresenter;
import com.caltavia.aegis.android.ui.main.MainActivity;
import com.caltavia.aegis.android.ui.main.activity.AgreementActivity;
import com.caltavia.aegis.android.ui.splash.activity.GuideActivity;
import com.caltavia.aegis.android.util.ActivityLifeCallbackManager;
import com.caltavia.aegis.android.util.CommonUtils;
import com.caltavia.aegis.android.util.CountDownUtils;
import com.caltavia.aegis.android.util.GsonUtil;
import com.caltavia.aegis.android.util.StringUtils;
import com.caltavia.aegis.android.util.ToastUtils;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class LoginActivity extends BaseActivity<NoViewModel, ActivityLoginBinding> implements View.OnClickListener, LoginImpl.LoginView {


    /**
     * Created in initView and filled in login(LoginBean), which commits it.
     */
    private SharedPreferences.Editor edit;
    private LoginPresenter presenter;
    /**
     * Null until the first code request succeeds; replaced on each countdownTimer call and
     * cancelled in onFinish or after a successful login.
     */
    private CountDownTimer timer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        initStatusBarWhite();
    }

    @Override
    protected void initView() {
        // Created before the click listeners are set, because both click handlers call the
        // presenter.
        presenter = new LoginPresenter(this);
        bindingView.mTvCode.setOnClickListener(this);
        bindingView.mTvLogin.setOnClickListener(this);
        edit = sp.edit();
        initAgree();
    }

    private void initAgree() {
        // Builds one line from three strings: a prefix, a blue clickable middle part that opens
        // AgreementActivity, and a suffix; only the middle part carries spans.
        SpannableStringBuilder builder = new SpannableStringBuilder();
        String string = getResources().getString(R.string.agreen);
        SpannableString sp1 = new SpannableString(string);
        String string1 = getResources().getString(R.string.server_agreen);
        SpannableString sp2 = new SpannableString(string1);
        sp2.setSpan(new SpanClickImpl((View mView) -> {
            startActivity(new Intent(mContext, AgreementActivity.class));
        }), 0, string1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Uses the same 0..length range as the click span, so the colour covers exactly the
        // clickable text.
        sp2.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.base_blue)), 0, string1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        String string2 = getResources().getString(R.string.str_right_book);
        SpannableString sp3 = new SpannableString(string2);
        builder.append(sp1);
        builder.append(sp2);
        builder.append(sp3);
        bindingView.mTvAgree.setText(builder);
        // LinkMovementMethod is what passes taps on the text to click spans; without it the middle
        // part would not react.
        bindingView.mTvAgree.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.mTvCode:
                // A click that CommonUtils.isFastDoubleClick flags is ignored, so one quick double
                // tap cannot send two requests.
                if (CommonUtils.isFastDoubleClick())
                    return;
                getCode();

                break;
            case R.id.mTvLogin:
                if (CommonUtils.isFastDoubleClick())
                    return;
                login();

                break;
        }
    }


    private void getCode() {
        // Checks stop at the first failure, focusing the phone field and showing a toast; a
        // request is sent only for a non-empty number that passes isMobile.
        if (StringUtils.isEmpty(bindingView.mEdTel.getText().toString())) {
            setEditFoucus(bindingView.mEdTel);
            ToastUtils.showLongSafe("号码不能为空");
            return;
        }
        if (!CommonUtils.isMobile(bindingView.mEdTel.getText().toString())) {
            setEditFoucus(bindingView.mEdTel);
            ToastUtils.showLongSafe("请输入正确的号码");
            return;
        }

        // Sends the trimmed number; the answer comes back in getCode(CodeBean), and failures in
        // onError.
        presenter.getCode(this, bindingView.mEdTel.getText().toString().trim(), KEY, 1002, false);


    }

    private void login() {
        // Same phone checks as getCode, then the code must be non-empty and the terms box checked;
        // each failure returns before the loading dialog appears.
        if (StringUtils.isEmpty(bindingView.mEdTel.getText().toString())) {
            setEditFoucus(bindingView.mEdTel);
            ToastUtils.showLongSafe("号码不能为空");
            return;
        }
        if (!CommonUtils.isMobile(bindingView.mEdTel.getText().toString())) {
            setEditFoucus(bindingView.mEdTel);
            ToastUtils.showLongSafe("请输入正确的号码");
            return;
        }

        if (StringUtils.isEmpty(bindingView.mEdCode.getText().toString())) {
            setEditFoucus(bindingView.mEdCode);
            ToastUtils.showLongSafe("验证码不能为空");
            return;
        }
        if (!bindingView.mCheckBox.isChecked()) {
            ToastUtils.showLongSafe("请先同意服务协议");
            return;
        }
        // This loading dialog is closed again in login(LoginBean) or onError.
        showLoad("登录中");

        LoginParam param = new LoginParam();
        param.setCode(bindingView.mEdCode.getText().toString());
        param.setPhoneNumber(bindingView.mEdTel.getText().toString());
        param.setPlatform("0");
        // The id stored under "registrationId" in InfoConfig is sent, or an empty string when it
        // is empty.
        param.setRegistrationId(StringUtils.isEmpty(InfoConfig.getInstance().get("registrationId")) ? "" : InfoConfig.getInstance().get("registrationId"));
        param.setVersion(CommonUtils.getVersion(mContext));
        // GsonUtil serialises LoginParam into a JSON body with a UTF-8 content type.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtil.toJsonString(param));
        presenter.login(this, body, KEY, 1002, false);

    }


    @Override
    public void login(LoginBean obj) {
        // A response without a token counts as a failure: toast, close the dialog, and stay on
        // this screen.
        if (StringUtils.isEmpty(obj.getToken())) {
            ToastUtils.showShortSafe(getResources().getString(R.string.loginerr));
            dismissDialog();
            return;
        }
        // Stops a running code countdown, if one was started.
        if (timer != null)
            timer.cancel();
        MobclickAgent.onEvent(mContext, "android_login");
        // Registers the entered phone number as the push alias, with no tags.
        JPushInterface.setAliasAndTags(mContext, bindingView.mEdTel.getText().toString(), null, new MyTagsAliasCallback());
        InfoConfig.getInstance().set("U_TOKEN", obj.getToken());
        // The operator falls back to an empty string when the response has none; the "operator"
        // preference below uses the same rule.
        InfoConfig.getInstance().set("OPERATOR", StringUtils.isEmpty(obj.getForwardNumberInfo().getOperator()) ? "" : obj.getForwardNumberInfo().getOperator());
        InfoConfig.getInstance().set("FORWARDIN", obj.getForwardNumberInfo().getForwardIn());
        // Each block and unblock setting is stored as "1" for true and "2" for false; e.g.
        // isBlockStartWith400And800Tel() returning true stores flag400and800 = "1".
        InfoConfig.getInstance().set("flag400and800", obj.getBlockTelSetting().isBlockStartWith400And800Tel() ? "1" : "2");
        InfoConfig.getInstance().set("flag170and171", obj.getBlockTelSetting().isBlockStartWith170And171Tel() ? "1" : "2");
        InfoConfig.getInstance().set("flag95and96", obj.getBlockTelSetting().isBlockStartWith95And96Tel() ? "1" : "2");
        InfoConfig.getInstance().set("flagOperate", obj.getUnblockTelSetting().isUnblockOperatorTel() ? "1" : "2");


//        调动仅放行拦截节点设置
        InfoConfig.getInstance().set("flagPublic", obj.getUnblockTelSetting().isUnblockPublicServiceTel() ? "1" : "2");
        InfoConfig.getInstance().set("flagGov", obj.getUnblockTelSetting().isUnblockGovDepTel() ? "1" : "2");
        InfoConfig.getInstance().set("flagLife", obj.getUnblockTelSetting().isUnblockLifeServiceTel() ? "1" : "2");
        InfoConfig.getInstance().set("flagCustomer", obj.getUnblockTelSetting().isUnblockCustomerServiceTel() ? "1" : "2");
        // Unlike the flags above, this one stores "0" for false.
        InfoConfig.getInstance().set("IS_OPEN_TWO_CALL", obj.isSecCallAllow() ? "1" : "0");

        edit.putString("phone", bindingView.mEdTel.getText().toString());
        edit.putString("statusName", obj.getStatusName());
        edit.putString("syncTimeStamp", obj.getSyncTimeStamp());
        edit.putInt("currentTid", obj.getCurrentTid());
        edit.putInt("currentUserStatus", obj.getCurrentUserStatus());
        edit.putString("operator", StringUtils.isEmpty(obj.getForwardNumberInfo().getOperator()) ? "" : obj.getForwardNumberInfo().getOperator());
        edit.putBoolean("guide", obj.isCompleteGuide());
        edit.putBoolean("twoCall", obj.isSecCallAllow());
        // commit writes synchronously and returns before the navigation below starts.
        edit.commit();

        // Returns the code button and code field to their initial state.
        bindingView.mTvCode.setEnabled(true);
        bindingView.mTvCode.setText(("获取验证码"));
        bindingView.mEdCode.setText("");
        dismissDialog();

        // isCompleteGuide picks the next screen; either way this activity finishes, so pressing
        // back there does not come back to login.
        if (!obj.isCompleteGuide()) {
            startActivity(new Intent(mContext, GuideActivity.class));
            finish();
        } else {
            MainActivity.intentToMain(this);
            finish();
        }
    }

    @Override
    public void getCode(CodeBean obj) {

        // Focus moves to the code field on every response, including a rate-limited one.
        setEditFoucus(bindingView.mEdCode);
        if (obj != null) {
            // That response code only shows the too-many-sends toast; any other code starts the
            // countdown, and a null response does neither.
            if (obj.getCode().equals("isv.BUSINESS_LIMIT_CONTROL")) {
                ToastUtils.showShortSafe("验证码发送次数过多，请稍后再试");
            } else {
                countDownTimer();
            }
        }
    }

    private void countDownTimer() {
        // The button stays disabled so no new code can be requested until the countdown re-enables
        // it.
        bindingView.mTvCode.setEnabled(false);

        // 60000 ms in total, one tick every 1000 ms.
        timer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Each tick sets a new callback on the CountDownUtils instance and passes the
                // remaining whole seconds; e.g. millisUntilFinished 45300 gives initData(45). The
                // callback re-enables the button when mis is 0 or less, and otherwise shows mis
                // followed by "s".
                CountDownUtils.getInstance().setTimeInterface(new CountDownUtils.getTime() {
                    @Override
                    public void timeFormate(long d, long h, long m, long mis) {
                        if (mis <= 0) {
                            bindingView.mTvCode.setText("获取验证码");
                            bindingView.mTvCode.setEnabled(true);
                        } else {
                            bindingView.mTvCode.setEnabled(false);

                            bindingView.mTvCode.setText(mis + "s");
                        }

                    }
                }).initData(millisUntilFinished / 1000);
            }

            @Override
            public void onFinish() {
                // Restores the button when the 60 seconds are up.
                bindingView.mTvCode.setEnabled(true);
                bindingView.mTvCode.setText("获取验证码");
                if (timer != null)
                    timer.cancel();
            }
        };
        timer.start();

    }

    /**
     * The LoginView callbacks from here on are left empty; this screen acts only on getCode, login
     * and onError.
     */
    @Override
    public void onStart(int reqCode) {

    }

    @Override
    public void onEndLoad(int reqCode) {

    }

    @Override
    public void onError(int reqCode, Throwable throwable) {
        // Every failed request, code or login, ends here: the loading dialog is closed and the
        // error message is shown as a toast.
        dismissDialog();
        ToastUtils.showShortSafe("" + throwable.getMessage());
    }

    @Override
    public void onReturnData(int reqCode, Object object) {


    }

    @Override
    public void onReturnListData(int reqCode, List list) {

    }


    @Override
    public void validateToken() {

    }

    @Override
    public void validateTokenError(int reqCode, Throwable throwable) {

    }

    @Override
    public void select(VersionBean obj) {

    }

    @Override
    public void selectError(int reqCode, Throwable throwable) {

    }

    /**
     * Entry point for other screens; the intent carries no extras or flags.
     */
    public static void intentToLogin(Context context) {
        context.startActivity(new Intent(context, LoginActivity.class));
    }

    /**
     * Time of the last back press that showed the exit hint, 0 before the first press.
     */
    private long exitTime = 0;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Worked: with exitTime 0, a press at time T shows the hint and sets exitTime to T; a
            // second press at T + 1500 is within 2000 ms and exits, while one at T + 2500 shows
            // the hint again.
            if ((System.currentTimeMillis() - exitTime) > 2000) {
                Toast.makeText(getApplicationContext(), "再按一次退出程序", Toast.LENGTH_SHORT).show();
                exitTime = System.currentTimeMillis();
            } else {
                // Tells the analytics SDK the process is ending, then exits through
                // ActivityLifeCallbackManager with code 0.
                MobclickAgent.onKillProcess(this);  //退出程序
                ActivityLifeCallbackManager.getInstance().exitApp(0);
            }
            // Returning true without calling super consumes the back key, so the default back
            // handling does not close this screen.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
