/*
 * Sends one whitelist sync request body through its own HttpMudel and reports to a
 * PermissionWhiteView: onStart first, then onEndLoad and the full result on success, or
 * view.onError alone on failure.
 */
package com.caltavia.aegis.android.mvp;

import android.content.Context;

import com.drarotec.http.rx.BaseResultEntity;
import com.drarotec.http.rx.RxObserver;
import com.caltavia.aegis.android.http.HttpMudel;

import okhttp3.RequestBody;

public class PermissionPresenter implements PermissionWhiteImpl {

    private PermissionWhiteView view;

    private HttpMudel mudel;

    public PermissionPresenter(PermissionWhiteView view) {
        this.view = view;
        mudel = new HttpMudel();
    }

    @Override
    public void synUserWhitelist(Context context, RequestBody body, String loadingMsg, int requestCode, boolean isShow) {
        view.onStart(requestCode);

        mudel.synUserWhitelist(body).subscribe(new RxObserver<BaseResultEntity>(context, loadingMsg, requestCode, isShow) {
            @Override
            public void onSuccess(int requestCode, BaseResultEntity data) {
                view.onEndLoad(requestCode);
                // The whole BaseResultEntity is handed over rather than getData(), so the view
                // unwraps it itself.
                view.synUserWhitelist(data);
            }

            @Override
            public void onError(int requestCode, Throwable throwable) {
                view.onError(requestCode, throwable);
            }
        });
    }

}
