/*
 * Runs the five whitelist requests for one WhiteContactView through its own HttpMudel. Every
 * method keeps the same order: onStart with the requestCode, then one request; on success
 * onEndLoad followed by the method's result callback, and on failure only view.onError. Add,
 * rename and delete report bare completion, the page load unwraps its records, and the sync passes
 * the whole result entity.
 */
package com.caltavia.aegis.android.mvp;

import android.content.Context;

import com.drarotec.http.rx.BaseResultEntity;
import com.drarotec.http.rx.RxObserver;
import com.caltavia.aegis.android.bean.entry.UserContactBaseBean;
import com.caltavia.aegis.android.http.HttpMudel;

import okhttp3.RequestBody;

public class WhiteContactPresenter implements WhiteContactImpl {
    /**
     * Set once in the constructor and used unchecked in each method, starting with onStart, so a
     * null view fails before any request is sent.
     */
    private WhiteContactView view;
    private HttpMudel mudel;

    public WhiteContactPresenter(WhiteContactView view) {
        this.view = view;
        mudel = new HttpMudel();
    }

    @Override
    public void addTelToWhitelist(Context context, RequestBody body, String loadingMsg, int requestCode, boolean isShow) {
        view.onStart(requestCode);

        // The caller builds the body and it is forwarded unchanged, as it also is for rename, page
        // and sync.
        mudel.addTelToWhitelist(body).subscribe(new RxObserver<BaseResultEntity>(context, loadingMsg, requestCode, isShow) {
            @Override
            public void onSuccess(int requestCode, BaseResultEntity data) {
                view.onEndLoad(requestCode);
                view.addTelToWhitelist();
            }

            @Override
            public void onError(int requestCode, Throwable throwable) {
                view.onError(requestCode, throwable);
            }
        });
    }

    @Override
    public void modifyNameForWhitelist(Context context, RequestBody body, String loadingMsg, int requestCode, boolean isShow) {
        view.onStart(requestCode);

        mudel.modifyNameForWhitelist(body).subscribe(new RxObserver<BaseResultEntity>(context, loadingMsg, requestCode, isShow) {
            @Override
            public void onSuccess(int requestCode, BaseResultEntity data) {
                view.onEndLoad(requestCode);
                view.modifyNameForWhitelist();
            }

            @Override
            public void onError(int requestCode, Throwable throwable) {
                view.onError(requestCode, throwable);
            }
        });
    }

    @Override
    public void getWhitelistByPage(Context context, RequestBody body, String loadingMsg, int requestCode, boolean isShow) {
        view.onStart(requestCode);

        mudel.getWhitelistByPage(body).subscribe(new RxObserver<BaseResultEntity<UserContactBaseBean>>(context, loadingMsg, requestCode, isShow) {
            @Override
            public void onSuccess(int requestCode, BaseResultEntity<UserContactBaseBean> data) {
                view.onEndLoad(requestCode);
                // Two levels are unwrapped: getData() gives the UserContactBaseBean and
                // getRecords() its list. Both are dereferenced without a null check, so a reply
                // with no data throws NullPointerException inside onSuccess.
                view.getWhitelistByPage(data.getData().getRecords(), requestCode);
            }

            @Override
            public void onError(int requestCode, Throwable throwable) {
                view.onError(requestCode, throwable);
            }
        });
    }

    @Override
    public void synUserWhitelist(Context context, RequestBody body, String loadingMsg, int requestCode, boolean isShow) {
        view.onStart(requestCode);
        mudel.synUserWhitelist(body).subscribe(new RxObserver<BaseResultEntity>(context, loadingMsg, requestCode, isShow) {
            @Override
            public void onSuccess(int requestCode, BaseResultEntity data) {
                view.onEndLoad(requestCode);
                // The whole BaseResultEntity is passed, matching PermissionPresenter's handling of
                // the same request.
                view.synUserWhitelist(data);
            }

            @Override
            public void onError(int requestCode, Throwable throwable) {
                view.onError(requestCode, throwable);
            }
        });
    }

    @Override
    public void delTelFromWhitelist(Context context, String id, String loadingMsg, int requestCode, boolean isShow) {
        view.onStart(requestCode);
        // Only the id string is sent, with no request body.
        mudel.delTelFromWhitelist(id).subscribe(new RxObserver<BaseResultEntity>(context, loadingMsg, requestCode, isShow) {
            @Override
            public void onSuccess(int requestCode, BaseResultEntity data) {
                view.onEndLoad(requestCode);
                view.delTelFromWhitelist();
            }

            @Override
            public void onError(int requestCode, Throwable throwable) {
                view.onError(requestCode, throwable);
            }
        });
    }

}
