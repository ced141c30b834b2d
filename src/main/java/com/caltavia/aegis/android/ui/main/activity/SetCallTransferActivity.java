/*
 * Screen that helps the user switch on call forwarding. It builds an operator-specific forwarding
 * dial code from the stored OPERATOR and FORWARDIN config values and opens the dialer with it.
 * When the user confirms, it asks MainPresenter to change the status. On success, changeStatus
 * stores IS_OPEN_TRANSFER as "1", posts a sticky OpenTransferEvent and closes the screen. Of the
 * MainView callbacks, only changeStatus does any work.
 */
package com.caltavia.aegis.android.ui.main.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.drarotec.http.rx.BaseResultEntity;
import com.drarotec.http.utils.InfoConfig;
import com.caltavia.aegis.android.R;
import com.caltavia.aegis.android.base.BaseActivity;
import com.caltavia.aegis.android.base.NoViewModel;
import com.caltavia.aegis.android.bean.entry.PhoneStateBean;
import com.caltavia.aegis.android.bean.entry.PrologueBean;
import com.caltavia.aegis.android.bean.entry.ServiceTelBean;
import com.caltavia.aegis.android.bean.entry.UsedRecordBean;
import com.caltavia.aegis.android.bean.entry.UserContactBean;
import com.caltavia.aegis.android.bean.entry.VersionBean;
import com.caltavia.aegis.android.bean.event.OpenTransferEvent;
import com.caltavia.aegis.android.databinding.ActivityCallTransferBinding;
import com.caltavia.aegis.android.mvp.MainPresenter;
import com.caltavia.aegis.android.mvp.Mainmpl;
import com.caltavia.aegis.android.util.MyConst;
import com.caltavia.aegis.android.util.StringUtils;
import com.caltavia.aegis.android.util.ToastUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SetCallTransferActivity extends BaseActivity<NoViewModel, ActivityCallTransferBinding>
        implements View.OnClickListener, Mainmpl.MainView {

    private MainPresenter presenter;

    /**
     * Display and dial forms of the forwarding code, which differ only in '#' versus its
     * URL-encoded "%23". Both stay empty when OPERATOR is empty or is not "0", "1" or "2".
     */
    private String operateTelShow, operateTel;

    public static void intentToSetCallTransfer(Context context) {
        Intent intent = new Intent(context, SetCallTransferActivity.class);
        context.startActivity(intent);
    }

    public SetCallTransferActivity() {
        operateTelShow = "";
        operateTel = "";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_call_transfer);
        EventBus.getDefault().register(this);
        setBarRlHeight();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears every sticky event on the default bus, including the OpenTransferEvent posted by
        // changeStatus, so a subscriber that registers later will not receive it.
        EventBus.getDefault().removeAllStickyEvents();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void initView() {

        initActionBar(bindingView.mInclude.mActionbar, "开启宙斯盾");

        presenter = new MainPresenter(this);
        bindingView.mTvCall.setOnClickListener(this);
        bindingView.mTvSure.setOnClickListener(this);

        // Without an OPERATOR value no code is built, mTvTel keeps its layout text, and the dial
        // button opens the dialer with an empty number.
        String op = InfoConfig.getAppConfig(mContext).get("OPERATOR");
        if (StringUtils.isEmpty(op)) {
            return;
        }
        getOperateTel(op);
        bindingView.mTvTel.setText(operateTelShow);
    }

    private void getOperateTel(String op) {
        String call_phone = InfoConfig.getAppConfig(mContext).get("FORWARDIN");
        Log.d("zzz", "op: " + op);
        // Example for OPERATOR "0" and FORWARDIN "123": shown "*67*123#", dialed "*67*123%23". The
        // "%23" is needed because a raw '#' in a tel: URI starts a fragment and would be cut off.
        // Code "1" has no '#', so both forms are equal.
        switch (op) {
            case "0"://移动
                operateTelShow = "*67*" + call_phone + "#";
                operateTel = "*67*" + call_phone + "%23";
                break;
            case "1":
                operateTelShow = "*90" + call_phone;
                operateTel = "*90" + call_phone;
                //电信
                break;
            case "2"://联通
                operateTelShow = "**67*" + call_phone + "#";
                operateTel = "**67*" + call_phone + "%23";
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.mTvCall:
                checkPermission(new CheckPermListener() {
                    @Override
                    public void superPermission() {
                        Log.d("zzz", "intent11111: " + operateTel);
                        // ACTION_DIAL only fills in the dialer; the user still has to place the
                        // call that registers forwarding.
                        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + operateTel));
                        startActivity(intent);
                    }
                }, "", MyConst.PERMISSION_STR[2], MyConst.PERMISSION_STR[6]);
                break;
            case R.id.mTvSure:
                // Asks the presenter to switch the status on (true), passing KEY from the base
                // class and record code 1002.
                presenter.changeStatus(mContext,true, KEY, 1002,false);
                break;
        }
    }

    /**
     * The remaining MainView callbacks are empty, so this screen reacts only to changeStatus.
     */
    @Override
    public void onStart(int record) {

    }

    @Override
    public void onEndLoad(int record) {

    }

    @Override
    public void onError(int record, Throwable e) {

    }

    @Override
    public void onReturnData(int record, Object data) {

    }

    @Override
    public void onReturnListData(int record, List data) {

    }

    @Override
    public void change2ndCallAllowStatus() {

    }

    @Override
    public void changeCallForwardSetting() {

    }

    /**
     * The flag is stored before the sticky event is posted, so a main-thread subscriber that reads
     * IS_OPEN_TRANSFER while handling the event already sees "1".
     */
    @Override
    public void changeStatus() {
        ToastUtils.showShortSafe("开启成功");

        InfoConfig.getInstance().set("IS_OPEN_TRANSFER", "1");
        EventBus.getDefault().postSticky(new OpenTransferEvent());
        finish();
    }

    @Override
    public void getCallForwardSetting(PhoneStateBean bean) {

    }

    @Override
    public void getUserBlackwhitelist(List<UserContactBean> beans) {

    }

    @Override
    public void logout() {

    }

    @Override
    public void getAllServiceTel(List<ServiceTelBean> data) {
    }

    @Override
    public void getUnReadCount(BaseResultEntity data) {
    }

    @Override
    public void checkUserUpdateAudio(BaseResultEntity data) {
    }

    @Override
    public void synUserWhitelist(BaseResultEntity data) {
    }

    @Override
    public void getDefaultUserRecord(UsedRecordBean data) {
    }

    @Override
    public void select(VersionBean data) {
    }

    @Override
    public void getPrologueStatus(List<PrologueBean> list) {
    }

    @Override
    public void changeUserPrologue(BaseResultEntity data) {
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onOpenTransferEvent(OpenTransferEvent obj) {
    }
}
