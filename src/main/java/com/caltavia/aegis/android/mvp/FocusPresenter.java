/*
 * Fetches two focus lists and submits focus changes through HttpMudel for a FocusView. None of its
 * methods calls onStart or onEndLoad, so results go straight to the view's data callbacks. A
 * failed list request goes to onError with the code. A failed change goes to changeUserFocusError
 * with the throwable alone.
 */
package com.caltavia.aegis.android.mvp;

import android.content.Context;

import com.drarotec.http.rx.BaseResultEntity;
import com.drarotec.http.rx.BaseResultListEntity;
import com.drarotec.http.rx.RxObserver;
import com.caltavia.aegis.android.bean.entry.ExpBean;
import com.caltavia.aegis.android.bean.entry.FocusBean;
import com.caltavia.aegis.android.http.HttpMudel;

import okhttp3.RequestBody;

public class FocusPresenter implements FocusImpl {

    private FocusView view;
    private HttpMudel mudel;

    public FocusPresenter(FocusView view) {
        this.view = view;
        mudel = new HttpMudel();
    }

    @Override
    public void getUserExpFocusList(Context context, int sid, int tid, String tag, int code, boolean isToast) {
        // isToast fills the RxObserver slot that the interface names isTip. sid and tid are
        // forwarded unchanged.
        mudel.getUserExpFocusList(sid, tid).subscribe(new RxObserver<BaseResultListEntity<ExpBean>>(context, tag, code, isToast) {
            @Override
            public void onSuccess(int code, BaseResultListEntity<ExpBean> data) {
                // The list from getData goes to the view as is, with no null check.
                view.getUserExpFocusList(data.getData());
            }

            @Override
            public void onError(int code, Throwable e) {
                view.onError(code, e);
            }
        });
    }

    @Override
    public void getUserFocusList(Context context, int sid, int tid, String tag, int code, boolean isToast) {
        // Same flow as getUserExpFocusList, but the items are FocusBean.
        mudel.getUserFocusList(sid, tid).subscribe(new RxObserver<BaseResultListEntity<FocusBean>>(context, tag, code, isToast) {
            @Override
            public void onSuccess(int code, BaseResultListEntity<FocusBean> data) {
                view.getUserFocusList(data.getData());
            }

            @Override
            public void onError(int code, Throwable e) {
                view.onError(code, e);
            }
        });
    }

    @Override
    public void changeUserFocus(Context context, RequestBody requestBody, String tag, int code, boolean isToast) {
        // requestBody is sent unchanged, and success reports no data to the view.
        mudel.changeUserFocus(requestBody).subscribe(new RxObserver<BaseResultEntity>(context, tag, code, isToast) {
            @Override
            public void onSuccess(int code, BaseResultEntity data) {
                view.changeUserFocus();
            }

            @Override
            public void onError(int code, Throwable e) {
                // The callback code is dropped here, so the view cannot tell which change failed
                // by its code; it gets only e.
                view.changeUserFocusError(e);
            }
        });
    }
}
