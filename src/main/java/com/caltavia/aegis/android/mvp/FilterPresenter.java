/*
 * Loads and saves the BlockTel and UnblockTel settings through HttpMudel for a FilterView. Every
 * method calls onStart with the caller's code and subscribes with an RxObserver. On success it
 * calls onEndLoad and then the matching view method; a failure goes to onError alone. The two
 * getters unwrap the response with getData and pass the bean on. The two change methods send the
 * caller's RequestBody unchanged and report only the callback code, dropping the response body.
 */
package com.caltavia.aegis.android.mvp;

import android.content.Context;

import com.drarotec.http.rx.BaseResultEntity;
import com.drarotec.http.rx.RxObserver;
import com.caltavia.aegis.android.bean.entry.FilterBean;
import com.caltavia.aegis.android.bean.entry.ProtectBean;
import com.caltavia.aegis.android.http.HttpMudel;

import okhttp3.RequestBody;

public class FilterPresenter implements FilterImpl {

    private FilterView view;
    private HttpMudel mudel;

    public FilterPresenter(FilterView view) {
        this.view = view;
        this.mudel = new HttpMudel();
    }

    @Override
    public void getBlockTelSetting(Context context, String tag, int code, boolean isTip) {
        view.onStart(code);
        mudel.getBlockTelSetting().subscribe(new RxObserver<BaseResultEntity<FilterBean>>(context, tag, code, isTip) {
            @Override
            public void onSuccess(int code, BaseResultEntity<FilterBean> data) {
                view.onEndLoad(code);
                // The bean is passed on without a null check, so a response whose data is null
                // reaches the view as null.
                view.getBlockTelSetting(data.getData());
            }

            @Override
            public void onError(int code, Throwable e) {
                view.onError(code, e);
            }
        });
    }

    @Override
    public void changeBlockTelSetting(Context context, RequestBody body, String tag, int code, boolean isTip) {
        view.onStart(code);
        // The response is typed as a raw BaseResultEntity because its body is never read; only the
        // code reaches the view.
        mudel.changeBlockTelSetting(body).subscribe(new RxObserver<BaseResultEntity>(context, tag, code, isTip) {
            @Override
            public void onSuccess(int code, BaseResultEntity data) {
                view.onEndLoad(code);
                // The callback's code is all the view receives, so a view handling several saves
                // can tell them apart only by it.
                view.changeBlockTelSetting(code);
            }

            @Override
            public void onError(int code, Throwable e) {
                view.onError(code, e);
            }
        });
    }

    @Override
    public void getUnblockTelSetting(Context context, String tag, int code, boolean isTip) {
        view.onStart(code);
        mudel.getUnblockTelSetting().subscribe(new RxObserver<BaseResultEntity<ProtectBean>>(context, tag, code, isTip) {
            @Override
            public void onSuccess(int code, BaseResultEntity<ProtectBean> data) {
                view.onEndLoad(code);
                view.getUnblockTelSetting(data.getData());
            }

            @Override
            public void onError(int code, Throwable e) {
                view.onError(code, e);
            }
        });
    }

    @Override
    public void changeUnbloackTelSetting(Context context, RequestBody body, String tag, int code, boolean isTip) {
        view.onStart(code);
        // body is forwarded as given; its contents are built entirely by the caller.
        mudel.changeUnbloackTelSetting(body).subscribe(new RxObserver<BaseResultEntity>(context, tag, code, isTip) {
            @Override
            public void onSuccess(int code, BaseResultEntity data) {
                view.onEndLoad(code);
                view.changeUnbloackTelSetting(code);
            }

            @Override
            public void onError(int code, Throwable e) {
                view.onError(code, e);
            }
        });
    }
}
