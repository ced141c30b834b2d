/*
 * Declares the two push-setting requests and the view callbacks they answer to; PushPresenter
 * implements both.
 */
package com.caltavia.aegis.android.mvp;

import android.content.Context;

import com.drarotec.http.mvp.BaseView;
import com.caltavia.aegis.android.bean.entry.PushSettingBean;

import java.util.List;

import okhttp3.RequestBody;

public interface PushImpl {
    void changeUserPushSetting(Context context, RequestBody body, String loadingMsg, int requestCode, boolean isShow);

    /**
     * tid is forwarded as given, with no range check.
     */
    void getUserPushSetting(Context context, int tid, String loadingMsg, int requestCode, boolean isShow);

    interface PushView extends BaseView {
        void changeUserPushSetting();

        void getUserPushSetting(List<PushSettingBean> pushSettingBeanList);

        /**
         * Takes no code or throwable; PushPresenter calls it for any failure of
         * getUserPushSetting.
         */
        void getUserPushSceneError();
    }
}
