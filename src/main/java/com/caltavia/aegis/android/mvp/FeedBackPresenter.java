/*
 * Sends feedback and uploads an image file through HttpMudel, then passes the results to a
 * FeedBackView. uploadImgFile wraps its request in onStart and onEndLoad and hands the view the
 * raw response envelope. feedBack calls neither and signals only success.
 */
package com.caltavia.aegis.android.mvp;

import android.content.Context;

import com.drarotec.http.rx.BaseResultEntity;
import com.drarotec.http.rx.RxObserver;
import com.caltavia.aegis.android.http.HttpMudel;

import okhttp3.RequestBody;

public class FeedBackPresenter implements FeedBackImpl {
    private FeedBackView view;
    private HttpMudel mudel;

    public FeedBackPresenter(FeedBackView view) {
        this.view = view;
        mudel = new HttpMudel();
    }


    @Override
    public void feedBack(Context context, RequestBody requestBody, String tag, int code, boolean isTip) {
        // No onStart here, and onSuccess passes no data, so the view learns only that the call
        // succeeded.
        mudel.feedBack(requestBody).subscribe(new RxObserver<BaseResultEntity>(context, tag, code, isTip) {
            @Override
            public void onSuccess(int code, BaseResultEntity data) {
                view.feedBack();
            }

            @Override
            public void onError(int code, Throwable e) {
                view.onError(code, e);
            }
        });
    }

    @Override
    public void uploadImgFile(Context context, String path, String tag, int code, boolean isTip) {
        view.onStart(code);
        mudel.uploadImgFile(path).subscribe(new RxObserver<BaseResultEntity>(context, tag, code, isTip) {
            @Override
            public void onSuccess(int code, BaseResultEntity data) {
                view.onEndLoad(code);
                // The whole BaseResultEntity is passed rather than getData(), so the view unpacks
                // the envelope itself.
                view.uploadImgFile(code, data);
            }

            @Override
            public void onError(int code, Throwable e) {
                // Upload errors go to uploadError instead of onError, so the view handles them on
                // a separate path.
                view.uploadError(code, e);
            }
        });
    }
}
