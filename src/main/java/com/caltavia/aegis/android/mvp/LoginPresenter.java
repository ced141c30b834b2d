/*
 * Runs the login-related requests through one HttpMudel instance and reports to a LoginView. Only
 * getCode brackets its request with view.onStart and view.onEndLoad. login, validateToken and
 * select call neither and go straight to the result or error callback. Calls that return a payload
 * pass data.getData() to the view, while validateToken reports success with no data.
 */
package com.caltavia.aegis.android.mvp;

import android.content.Context;

import com.drarotec.http.rx.BaseResultEntity;
import com.drarotec.http.rx.RxObserver;
import com.caltavia.aegis.android.bean.entry.CodeBean;
import com.caltavia.aegis.android.bean.entry.LoginBean;
import com.caltavia.aegis.android.bean.entry.VersionBean;
import com.caltavia.aegis.android.http.HttpMudel;

import okhttp3.RequestBody;

public class LoginPresenter implements LoginImpl {
    private LoginView view;
    private HttpMudel mudel;
    public LoginPresenter(LoginView view) {
        this.view = view;
        mudel = new HttpMudel();
    }

    @Override
    public void getCode(Context context,String number, String tag, int requestCode,boolean isShow) {
        view.onStart(requestCode);
        // The model receives the number together with a fixed "app" value, and the view then gets
        // only the CodeBean payload.
        mudel.getCode(number,"app").subscribe(new RxObserver<BaseResultEntity<CodeBean>>(context, tag, requestCode, isShow) {
            @Override
            public void onSuccess(int requestCode, BaseResultEntity<CodeBean> data) {
                view.onEndLoad(requestCode);
                view.getCode(data.getData());
            }

            @Override
            public void onError(int requestCode, Throwable e) {
                view.onError(requestCode,e);
            }
        });
    }
    @Override
    public void login(Context context,RequestBody body, String tag, int requestCode, boolean isShow) {
        // Unlike getCode, no onStart or onEndLoad call surrounds this request; the view sees only
        // login or onError.
        mudel.login(body).subscribe(new RxObserver<BaseResultEntity<LoginBean>>(context, tag, requestCode, isShow) {
            @Override
            public void onSuccess(int requestCode, BaseResultEntity<LoginBean> data) {
                view.login(data.getData());
            }

            @Override
            public void onError(int requestCode, Throwable e) {
                view.onError(requestCode,e);
            }
        });
    }

    @Override
    public void validateToken(Context context, String tag, int requestCode, boolean isShow) {
        mudel.validateToken().subscribe(new RxObserver<BaseResultEntity>(context, tag, requestCode, isShow) {
            @Override
            public void onSuccess(int requestCode, BaseResultEntity data) {
                view.validateToken();
            }

            @Override
            public void onError(int requestCode, Throwable e) {
                // Token failures get their own callback, which keeps them apart from code and
                // login errors that go to onError.
                view.validateTokenError(requestCode,e);
            }
        });
    }

    @Override
    public void select(Context context, String tag, int requestCode, boolean isShow) {
        mudel.select().subscribe(new RxObserver<BaseResultEntity<VersionBean>>(context, tag, requestCode, isShow) {
            @Override
            public void onSuccess(int requestCode, BaseResultEntity<VersionBean> data) {
                view.select(data.getData());
            }

            @Override
            public void onError(int requestCode, Throwable e) {
                // Errors go to selectError here, whereas MainPresenter's select sends the same
                // failure to onError.
                view.selectError(requestCode,e);
            }
        });
    }
}
