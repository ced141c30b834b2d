package com.drarotec.http.rx;

import android.content.Context;
import android.content.Intent;

import com.caltavia.aegis.android.ui.splash.activity.MaintainActivity;
import com.drarotec.http.utils.InfoConfig;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import retrofit2.HttpException;

/**
 * Observer of one request whose item is the response envelope. Its Disposable is filed under tag
 * in RxManager. returnCode SUCCESS_CODE gives onSuccess with the whole envelope; any other code
 * gives onError with an exception whose message is returnMsg, as do network and HTTP errors.
 * HTTP 502 (maintenance) also opens MaintainActivity unless it is already showing.
 */
public abstract class RxObserver<T> implements Observer<T> {

    /** returnCode of a successful response; the backend stand-in answers with the same value. */
    public static final int SUCCESS_CODE = 200;

    private final Context context;
    private final String tag;
    private final int requestCode;

    /**
     * @param isShow every caller passes false; no loading view is shown from here
     */
    public RxObserver(Context context, String tag, int requestCode, boolean isShow) {
        this.context = context;
        this.tag = tag;
        this.requestCode = requestCode;
    }

    public abstract void onSuccess(int requestCode, T data);

    public abstract void onError(int requestCode, Throwable e);

    @Override
    public void onSubscribe(Disposable d) {
        RxManager.getInstance().add(tag, d);
    }

    @Override
    public void onNext(T t) {
        BaseResultEntity entity = (BaseResultEntity) t;
        if (entity.getReturnCode() == SUCCESS_CODE) {
            onSuccess(requestCode, t);
        } else {
            onError(requestCode, new Exception(entity.getReturnMsg()));
        }
    }

    @Override
    public void onError(Throwable e) {
        if (e instanceof HttpException && ((HttpException) e).code() == 502
                && !"1".equals(InfoConfig.getInstance().get("IS_MAIN_TAIN"))) {
            Intent intent = new Intent(context, MaintainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
        onError(requestCode, e);
    }

    @Override
    public void onComplete() {
    }
}
