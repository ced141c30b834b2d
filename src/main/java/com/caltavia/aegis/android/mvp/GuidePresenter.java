/*
 * Loads the user's guide scenes, changes a scene type and completes the guide through HttpMudel
 * for a GuideView. None of the three methods calls onStart or onEndLoad. Each one subscribes with
 * an RxObserver and, on success, calls the view method of the same name; on failure it calls
 * onError.
 */
package com.caltavia.aegis.android.mvp;

import android.content.Context;

import com.drarotec.http.rx.BaseResultEntity;
import com.drarotec.http.rx.BaseResultListEntity;
import com.drarotec.http.rx.RxObserver;
import com.caltavia.aegis.android.bean.entry.GuideSceneBean;
import com.caltavia.aegis.android.http.HttpMudel;

import okhttp3.RequestBody;

public class GuidePresenter implements GuideImpl {
    private GuideView view;
    private HttpMudel mudel;

    public GuidePresenter(GuideView view) {
        this.view = view;
        mudel = new HttpMudel();
    }


    @Override
    public void getGuideUserSceneInfo(Context context, String tag, int code, boolean isLoadPage) {
        // The model is always called with the fixed argument 1, and the method has no parameter
        // that changes it.
        mudel.getGuideUserSceneInfo(1).
                subscribe(new RxObserver<BaseResultListEntity<GuideSceneBean>>(context, tag, code, isLoadPage) {
                    @Override
                    public void onSuccess(int code, BaseResultListEntity<GuideSceneBean> data) {
                        view.getGuideUserSceneInfo(data.getData());
                    }

                    @Override
                    public void onError(int code, Throwable e) {
                        view.onError(code, e);
                    }
                });
    }

    @Override
    public void changeSceneType(Context context, RequestBody requestBody, String tag, int code, boolean isLoadPage) {
        mudel.changeSceneType(requestBody).
                subscribe(new RxObserver<BaseResultEntity>(context, tag, code, isLoadPage) {
                    @Override
                    public void onSuccess(int code, BaseResultEntity data) {
                        // The response body is not read; the view is told only that the change
                        // succeeded.
                        view.changeSceneType();
                    }

                    @Override
                    public void onError(int code, Throwable e) {
                        view.onError(code, e);
                    }
                });
    }

    @Override
    public void completeGuide(Context context, String tag, int code, boolean isLoadPage) {
        mudel.completeGuide().
                subscribe(new RxObserver<BaseResultEntity>(context, tag, code, isLoadPage) {
                    @Override
                    public void onSuccess(int code, BaseResultEntity data) {
                        // Success carries no data, and errors reach onError with the callback
                        // code, as in the other two methods.
                        view.completeGuide();
                    }

                    @Override
                    public void onError(int code, Throwable e) {
                        view.onError(code, e);
                    }
                });
    }
}
