/*
 * Presenter behind the call detail screen, using one HttpMudel for every request. It fetches a
 * call record and its mark info, marks a number, adds numbers to or removes them from the black
 * and white lists, renames entries and deletes the record. Each method calls view.onStart with the
 * request code, subscribes an RxObserver with the caller's context, tag, code and loading flag,
 * and on success calls view.onEndLoad with the callback code before the matching view method.
 * Failures go to view.onError, except for the detail fetch, which reports to view.getDetailError.
 */
package com.caltavia.aegis.android.mvp;

import android.content.Context;

import com.drarotec.http.rx.BaseResultEntity;
import com.drarotec.http.rx.BaseResultListEntity;
import com.drarotec.http.rx.RxObserver;
import com.caltavia.aegis.android.bean.entry.CallDetailBean;
import com.caltavia.aegis.android.bean.entry.MarkInfoBean;
import com.caltavia.aegis.android.http.HttpMudel;

import okhttp3.RequestBody;

public class CallDetailPresenter implements CallDetailmpl {
    private CallDetailView view;
    private HttpMudel mudel;

    /**
     * The view is kept for the presenter's lifetime and called from every callback, and a fresh
     * HttpMudel is created per presenter.
     */
    public CallDetailPresenter(CallDetailView view) {
        this.view = view;
        mudel = new HttpMudel();
    }

    @Override
    public void getCallRecordDetail(Context mContext, String id, String TAG, int requestCode, boolean isShowLoading) {
        view.onStart(requestCode);
        // Failures here go to getDetailError rather than onError, so a view must implement both.
        // On this failure path, as on the others, onEndLoad is not called.
        mudel.getCallRecordDetail(id).subscribe(new RxObserver<BaseResultEntity<CallDetailBean>>(mContext, TAG, requestCode, isShowLoading) {
            @Override
            public void onSuccess(int code, BaseResultEntity<CallDetailBean> t) {
                view.onEndLoad(code);
                view.getCallRecordDetail(t.getData());
            }

            @Override
            public void onError(int code, Throwable throwable) {
                view.getDetailError(code, throwable);
            }
        });
    }

    @Override
    public void getUserMarkInfo(Context mContext, int id, String TAG, int requestCode, boolean isShowLoading) {
        view.onStart(requestCode);
        // The mark info id is an int, while the other calls take String ids; the list from getData
        // reaches the view as it is.
        mudel.getUserMarkInfo(id).subscribe(new RxObserver<BaseResultListEntity<MarkInfoBean>>(mContext, TAG, requestCode, isShowLoading) {
            @Override
            public void onSuccess(int code, BaseResultListEntity<MarkInfoBean> t) {
                view.onEndLoad(code);
                view.getUserMarkInfo(t.getData());
            }

            @Override
            public void onError(int code, Throwable throwable) {
                view.onError(code, throwable);
            }
        });
    }

    @Override
    public void userMarkTel(Context mContext, RequestBody requestBody, String TAG, int requestCode, boolean isShowLoading) {
        view.onStart(requestCode);
        // Marking only signals completion to the view; the response entity is not read.
        mudel.userMarkTel(requestBody).subscribe(new RxObserver<BaseResultEntity>(mContext, TAG, requestCode, isShowLoading) {
            @Override
            public void onSuccess(int code, BaseResultEntity t) {
                view.onEndLoad(code);
                view.userMarkTel();
            }

            @Override
            public void onError(int code, Throwable throwable) {
                view.onError(code, throwable);
            }
        });
    }

    @Override
    public void addTelToBlacklist(Context mContext, RequestBody requestBody, String TAG, int requestCode, boolean isShowLoading) {
        view.onStart(requestCode);
        // Same request as BlackContactPresenter.addTelToBlacklist, but it reports to the call
        // detail view, and the caller builds the RequestBody.
        mudel.addTelToBlacklist(requestBody).subscribe(new RxObserver<BaseResultEntity>(mContext, TAG, requestCode, isShowLoading) {
            @Override
            public void onSuccess(int code, BaseResultEntity t) {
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
    public void addTelToWhitelist(Context mContext, RequestBody requestBody, String TAG, int requestCode, boolean isShowLoading) {
        view.onStart(requestCode);
        // Whitelist add mirrors the blacklist add: the body comes from the caller, and success is
        // a bare callback.
        mudel.addTelToWhitelist(requestBody).subscribe(new RxObserver<BaseResultEntity>(mContext, TAG, requestCode, isShowLoading) {
            @Override
            public void onSuccess(int code, BaseResultEntity t) {
                view.onEndLoad(code);
                view.addTelToWhitelist();
            }

            @Override
            public void onError(int code, Throwable throwable) {
                view.onError(code, throwable);
            }
        });
    }

    @Override
    public void delTelFromWhitelist(Context mContext, String id, String TAG, int requestCode, boolean isShowLoading) {
        view.onStart(requestCode);
        // Removal takes a String record id rather than a body, and the response content is
        // ignored.
        mudel.delTelFromWhitelist(id).subscribe(new RxObserver<BaseResultEntity>(mContext, TAG, requestCode, isShowLoading) {
            @Override
            public void onSuccess(int code, BaseResultEntity t) {
                view.onEndLoad(code);
                view.delTelFromWhitelist();
            }

            @Override
            public void onError(int code, Throwable throwable) {
                view.onError(code, throwable);
            }
        });
    }

    @Override
    public void delTelFromBlacklist(Context mContext, String id, String TAG, int requestCode, boolean isShowLoading) {
        view.onStart(requestCode);
        // Blacklist removal works like whitelist removal but calls HttpMudel.delTelFromBlacklist
        // and then view.delTelFromBlacklist.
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

    @Override
    public void delCallRecord(Context mContext, String id, String TAG, int requestCode, boolean isShowLoading) {
        view.onStart(requestCode);
        // Deletes the call record by id. On success only view.delCallRecord() is called, and what
        // the screen does next is left to the view.
        mudel.delCallRecord(id).subscribe(new RxObserver<BaseResultEntity>(mContext, TAG, requestCode, isShowLoading) {
            @Override
            public void onSuccess(int code, BaseResultEntity t) {
                view.onEndLoad(code);
                view.delCallRecord();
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
        // Renames take their request code from the caller.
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
    public void modifyNameForWhitelist(Context mContext, RequestBody requestBody, String TAG, int requestCode, boolean isShowLoading) {
        view.onStart(requestCode);
        // Whitelist rename uses the caller's RequestBody unchanged and reports through
        // modifyNameForWhitelist, separately from the blacklist rename.
        mudel.modifyNameForWhitelist(requestBody).subscribe(new RxObserver<BaseResultEntity>(mContext, TAG, requestCode, isShowLoading) {
            @Override
            public void onSuccess(int code, BaseResultEntity t) {
                view.onEndLoad(code);
                view.modifyNameForWhitelist();
            }

            @Override
            public void onError(int code, Throwable throwable) {
                view.onError(code, throwable);
            }
        });
    }
}
