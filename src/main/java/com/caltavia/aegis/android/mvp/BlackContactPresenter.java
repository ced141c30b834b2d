/*
 * Presenter that sends blacklist add, rename, page and delete requests through HttpMudel and
 * reports to a BlackContactView. Each method follows one order. It calls view.onStart with the
 * request code, then subscribes an RxObserver with the caller's context, tag, code and loading
 * flag. On success it calls view.onEndLoad with the callback code before the result callback. On
 * failure only view.onError runs, so onEndLoad is never called on that path.
 */
package com.caltavia.aegis.android.mvp;

import android.content.Context;

import com.drarotec.http.rx.BaseResultEntity;
import com.drarotec.http.rx.RxObserver;
import com.caltavia.aegis.android.bean.entry.UserContactBaseBean;
import com.caltavia.aegis.android.http.HttpMudel;

import okhttp3.RequestBody;

public class BlackContactPresenter implements BlackContactImpl {
    private BlackContactView view;
    private HttpMudel mudel;

    /**
     * Creates its own HttpMudel. The view is used directly from every callback, so it must be
     * non-null.
     */
    public BlackContactPresenter(BlackContactView view) {
        this.view = view;
        mudel = new HttpMudel();
    }

    @Override
    public void addTelToBlacklist(Context mContext, RequestBody requestBody, String TAG, int requestCode, boolean isShowLoading) {
        // onStart is called before subscribing, so the view hears of the start even when the
        // request fails straight away.
        view.onStart(requestCode);
        mudel.addTelToBlacklist(requestBody).subscribe(new RxObserver<BaseResultEntity>(mContext, TAG, requestCode, isShowLoading) {
            @Override
            public void onSuccess(int code, BaseResultEntity t) {
                // The view is told the request ended before it gets the result callback; the
                // response body itself is not read.
                view.onEndLoad(code);
                view.addTelToBlacklist();
            }

            @Override
            public void onError(int code, Throwable throwable) {
                view.onError(code, throwable);
            }
        });
    }

    @Override
    public void modifyNameForBlacklist(Context mContext, RequestBody requestBody, String TAG, int requestCode, boolean isShowLoading) {
        view.onStart(requestCode);
        mudel.modifyNameForBlacklist(requestBody).subscribe(new RxObserver<BaseResultEntity>(mContext, TAG, requestCode, isShowLoading) {
            @Override
            public void onSuccess(int code, BaseResultEntity t) {
                view.onEndLoad(code);
                view.modifyNameForBlacklist();
            }

            @Override
            public void onError(int code, Throwable throwable) {
                view.onError(code, throwable);
            }
        });
    }

    @Override
    public void getBlacklistByPage(Context mContext, RequestBody requestBody, String TAG, int requestCode, boolean isShowLoading) {
        view.onStart(requestCode);
        mudel.getBlacklistByPage(requestBody).subscribe(new RxObserver<BaseResultEntity<UserContactBaseBean>>(mContext, TAG, requestCode, isShowLoading) {
            @Override
            public void onSuccess(int code, BaseResultEntity<UserContactBaseBean> t) {
                view.onEndLoad(code);
                // Only the records list from the page object reaches the view, and the callback
                // code is used as its type argument. The response must carry data, because
                // getRecords() is called on getData() directly.
                view.getBlacklistByPage(t.getData().getRecords(), code);
            }

            @Override
            public void onError(int code, Throwable throwable) {
                view.onError(code, throwable);
            }
        });
    }

    @Override
    public void delTelFromBlacklist(Context mContext, String id, String TAG, int requestCode, boolean isShowLoading) {
        // The record id string goes to HttpMudel as it is, with no body built.
        view.onStart(requestCode);
        mudel.delTelFromBlacklist(id).subscribe(new RxObserver<BaseResultEntity>(mContext, TAG, requestCode, isShowLoading) {
            @Override
            public void onSuccess(int code, BaseResultEntity t) {
                view.onEndLoad(code);
                view.delTelFromBlacklist();
            }

            @Override
            public void onError(int code, Throwable throwable) {
                view.onError(code, throwable);
            }
        });
    }
}
