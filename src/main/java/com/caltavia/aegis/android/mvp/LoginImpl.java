/*
 * Login contract: the outer methods request a code, a token check, a login and a version select,
 * and the nested view receives each result. Token check and select have their own error callbacks,
 * and other failures use the onError inherited from BaseView.
 */
package com.caltavia.aegis.android.mvp;

import android.content.Context;

import com.drarotec.http.mvp.BaseView;
import com.caltavia.aegis.android.bean.entry.CodeBean;
import com.caltavia.aegis.android.bean.entry.LoginBean;
import com.caltavia.aegis.android.bean.entry.VersionBean;

import okhttp3.RequestBody;

public interface LoginImpl {
    interface LoginView extends BaseView {
        void getCode(CodeBean data);

        void login(LoginBean data);

        void validateToken();

        void validateTokenError(int requestCode, Throwable e);

        void select(VersionBean bean);

        void selectError(int requestCode, Throwable e);
    }

    void getCode(Context context, String number, String tag, int requestCode, boolean isShow);

    void validateToken(Context context, String tag, int requestCode, boolean isShow);

    void login(Context context, RequestBody body, String tag, int requestCode, boolean isShow);

    void select(Context context, String tag, int requestCode, boolean isShow);
}
