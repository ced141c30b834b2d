/*
 * Pairs one whitelist sync request with the view callback that receives its raw BaseResultEntity;
 * PermissionPresenter implements it.
 */
package com.caltavia.aegis.android.mvp;

import android.content.Context;

import com.drarotec.http.mvp.BaseView;
import com.drarotec.http.rx.BaseResultEntity;

import okhttp3.RequestBody;

public interface PermissionWhiteImpl {
    void synUserWhitelist(Context context, RequestBody body, String loadingMsg, int requestCode, boolean isShow);

    interface PermissionWhiteView extends BaseView {
        void synUserWhitelist(BaseResultEntity resultBean);
    }
}
