/*
 * Declares the five whitelist requests (add, rename, page, sync and delete) and the view callbacks
 * that answer them; WhiteContactPresenter implements them.
 */
package com.caltavia.aegis.android.mvp;

import android.content.Context;

import com.drarotec.http.mvp.BaseView;
import com.drarotec.http.rx.BaseResultEntity;
import com.caltavia.aegis.android.bean.entry.UserContactBean;

import java.util.List;

import okhttp3.RequestBody;

public interface WhiteContactImpl {
    void addTelToWhitelist(Context context, RequestBody body, String loadingMsg, int requestCode, boolean isShow);

    void modifyNameForWhitelist(Context context, RequestBody body, String loadingMsg, int requestCode, boolean isShow);

    void getWhitelistByPage(Context context, RequestBody body, String loadingMsg, int requestCode, boolean isShow);

    /**
     * Same signature as PermissionWhiteImpl.synUserWhitelist, with the raw BaseResultEntity
     * returned through WhiteContactView.synUserWhitelist.
     */
    void synUserWhitelist(Context context, RequestBody body, String loadingMsg, int requestCode, boolean isShow);

    void delTelFromWhitelist(Context context, String id, String loadingMsg, int requestCode, boolean isShow);

    interface WhiteContactView extends BaseView {
        void addTelToWhitelist();

        void modifyNameForWhitelist();

        /**
         * The requestCode is handed back with the page so the view can tell which request the
         * records came from.
         */
        void getWhitelistByPage(List<UserContactBean> guideSceneBeans, int requestCode);

        void synUserWhitelist(BaseResultEntity resultBean);

        void delTelFromWhitelist();
    }
}
