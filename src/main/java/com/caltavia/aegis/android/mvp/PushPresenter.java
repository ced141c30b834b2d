/*
 * Sends push-setting changes and loads for a PushView through its own HttpMudel. Unlike the other
 * presenters here, it never calls onStart or onEndLoad, and loadingText and isShowProgess go only
 * to the RxObserver. A change reports bare success and sends failure to onError. A load passes its
 * unwrapped list and reports failure through its own callback.
 */
package com.caltavia.aegis.android.mvp;

import android.content.Context;

import com.drarotec.http.rx.BaseResultEntity;
import com.drarotec.http.rx.BaseResultListEntity;
import com.drarotec.http.rx.RxObserver;
import com.caltavia.aegis.android.bean.entry.PushSettingBean;
import com.caltavia.aegis.android.http.HttpMudel;

import okhttp3.RequestBody;

public class PushPresenter implements PushImpl {
    private PushView view;
    private HttpMudel mudel;

    public PushPresenter(PushView view) {
        this.view = view;
        mudel = new HttpMudel();
    }

    @Override
    public void changeUserPushSetting(Context context, RequestBody body, String loadingText, int requestCode, boolean isShowProgess) {
        mudel.changeUserPushSetting(body).subscribe(new RxObserver<BaseResultEntity>(context, loadingText, requestCode, isShowProgess) {
            @Override
            public void onSuccess(int requestCode, BaseResultEntity data) {
                view.changeUserPushSetting();
            }

            @Override
            public void onError(int requestCode, Throwable throwable) {
                view.onError(requestCode, throwable);
            }
        });
    }

    @Override
    public void getUserPushSetting(Context context, int tid, String loadingText, int requestCode, boolean isShowProgess) {
        mudel.getUserPushSetting(tid).subscribe(new RxObserver<BaseResultListEntity<PushSettingBean>>(context, loadingText, requestCode, isShowProgess) {
            @Override
            public void onSuccess(int requestCode, BaseResultListEntity<PushSettingBean> data) {
                // The list from getData() goes to the view unchanged, with no null or empty check.
                view.getUserPushSetting(data.getData());
            }

            @Override
            public void onError(int requestCode, Throwable throwable) {
                // requestCode and throwable are dropped here, so the view learns only that the
                // load failed.
                view.getUserPushSceneError();
            }
        });
    }
}
