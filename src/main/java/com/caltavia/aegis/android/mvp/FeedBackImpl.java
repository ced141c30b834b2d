/*
 * Declares the feedback requests and the FeedBackView callbacks they report to; upload failures
 * have their own callback, uploadError, separate from the onError that BaseView provides.
 */
package com.caltavia.aegis.android.mvp;

import android.content.Context;

import com.drarotec.http.mvp.BaseView;
import com.drarotec.http.rx.BaseResultEntity;

import okhttp3.RequestBody;

public interface FeedBackImpl {
    void feedBack(Context context, RequestBody requestBody, String tag, int code, boolean isTip);

    void uploadImgFile(Context context, String path, String tag, int code, boolean isTip);


    interface FeedBackView extends BaseView {
        void feedBack();

        void uploadImgFile(int code, BaseResultEntity entity);

        void uploadError(int code, Throwable e);
    }
}
