/*
 * Shows two switches for push notifications of the template stored under currentTid, and sends
 * each user toggle to the server through PushPresenter. initView wires the switches and asks the
 * presenter for the current settings. The answer arrives in getUserPushSetting, which sets both
 * switches. A touched switch posts a JSON PushParam tagged with its scene type, and onError uses
 * that tag to flip the same switch back when the request fails.
 */
package com.caltavia.aegis.android.ui.main.activity;

import android.os.Bundle;
import android.widget.CompoundButton;

import com.caltavia.aegis.android.R;
import com.caltavia.aegis.android.base.BaseActivity;
import com.caltavia.aegis.android.base.NoViewModel;
import com.caltavia.aegis.android.bean.entry.PushSettingBean;
import com.caltavia.aegis.android.bean.param.PushParam;
import com.caltavia.aegis.android.databinding.ActivityPushSettingBinding;
import com.caltavia.aegis.android.mvp.PushImpl;
import com.caltavia.aegis.android.mvp.PushPresenter;
import com.caltavia.aegis.android.util.GsonUtil;
import com.caltavia.aegis.android.util.ToastUtils;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 推送设置: one switch per scene type (0 focus, 1 refuse) of the current assistant template.
 */
public class PushSettingActivity extends BaseActivity<NoViewModel, ActivityPushSettingBinding> implements PushImpl.PushView {

    private PushPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_push_setting);
        initStatusBarWhite();
    }

    @Override
    protected void initView() {
        // The presenter must exist before a listener can fire and before the load request below.
        presenter = new PushPresenter(this);
        bindingView.mRelBack.setOnClickListener(v -> finish());
        bindingView.mSwitchFocus.setOnCheckedChangeListener(listener);
        bindingView.mSwitchRefuse.setOnCheckedChangeListener(listener);
        // The template id falls back to 1 when none is stored, the same default the listener uses,
        // so loading and changing target the same template.
        presenter.getUserPushSetting(mContext, sp.getInt("currentTid", 1), KEY, 1002, false);
    }

    private CompoundButton.OnCheckedChangeListener listener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Only a touch sends a change; setChecked from loading or undoing does not.
            if (!buttonView.isPressed()) {
                return;
            }
            // The scene type doubles as the request code, so a failure knows which switch to undo.
            int sceneType = buttonView == bindingView.mSwitchFocus ? 0 : 1;
            PushParam param = new PushParam();
            param.setScenetype(sceneType).setTid(sp.getInt("currentTid", 1));
            param.setPush(isChecked);
            // The switch's new state goes as push; tid is read again here so that a template
            // changed since loading is used.
            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtil.toJsonString(param));
            presenter.changeUserPushSetting(mContext, body, KEY, sceneType, false);
        }
    };

    /**
     * A switch is on when any scene of its type pushes.
     */
    @Override
    public void getUserPushSetting(List<PushSettingBean> list) {
        boolean focus = false;
        boolean refuse = false;
        // A null list leaves both switches off; scene types other than 0 and 1 are ignored.
        if (list != null) {
            for (PushSettingBean bean : list) {
                if (bean.isPush()) {
                    if (bean.getScenetype() == 0) {
                        focus = true;
                    } else if (bean.getScenetype() == 1) {
                        refuse = true;
                    }
                }
            }
        }
        bindingView.mSwitchFocus.setChecked(focus);
        bindingView.mSwitchRefuse.setChecked(refuse);
    }

    @Override
    public void getUserPushSceneError() {
        ToastUtils.showShortSafe("获取推送设置失败");
    }

    @Override
    public void changeUserPushSetting() {
        ToastUtils.showShortSafe("设置成功");
    }

    @Override
    public void onError(int round, Throwable e) {
        ToastUtils.showShortSafe(e.getMessage());
        // Only rounds 0 and 1 are switch changes; any other request code, such as the load's, only
        // shows the message. Flipping the current state restores the one before the touch.
        if (round == 0) {
            bindingView.mSwitchFocus.setChecked(!bindingView.mSwitchFocus.isChecked());
        } else if (round == 1) {
            bindingView.mSwitchRefuse.setChecked(!bindingView.mSwitchRefuse.isChecked());
        }
    }

    /**
     * The loading start and end callbacks and the generic data callbacks of PushView are left
     * empty; results come only through the named methods above.
     */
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
