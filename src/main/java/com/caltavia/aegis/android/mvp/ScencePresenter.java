/*
 * Serves two kinds of scene screens: the constructor chosen decides which view field is set, and
 * the other one stays null. getUserSceneInfo reports to the ScenceView, while the three SceneImpl
 * methods report to the SceneView. Every request goes through this presenter's own HttpMudel and
 * one new RxObserver, and none of them calls onStart or onEndLoad.
 */
package com.caltavia.aegis.android.mvp;

import android.content.Context;

import com.drarotec.http.rx.BaseResultEntity;
import com.drarotec.http.rx.BaseResultListEntity;
import com.drarotec.http.rx.RxObserver;
import com.caltavia.aegis.android.bean.entry.GuideSceneBean;
import com.caltavia.aegis.android.bean.entry.ScenceMainBean;
import com.caltavia.aegis.android.http.HttpMudel;

import okhttp3.RequestBody;

public class ScencePresenter implements SceneImpl {
    /**
     * Filled only by the first constructor; read by getGuideUserSceneInfo, changeSceneType and
     * getSceneUserSceneInfo.
     */
    private SceneView view;
    /**
     * Filled only by the second constructor; read only by getUserSceneInfo.
     */
    private ScenceImpl.ScenceView scenceView;
    private HttpMudel mudel;

    public ScencePresenter(SceneView view) {
        this.view = view;
        mudel = new HttpMudel();
    }

    public ScencePresenter(ScenceImpl.ScenceView scenceView) {
        this.scenceView = scenceView;
        mudel = new HttpMudel();
    }

    /**
     * Not part of SceneImpl, so it is reachable only through a ScencePresenter reference. Only a
     * presenter built with a ScenceView can deliver its result, because both callbacks dereference
     * scenceView.
     */
    public void getUserSceneInfo(Context context, String loadingMsg, int requestCode, boolean isShow) {
        mudel.getUserSceneInfo().subscribe(new RxObserver<BaseResultListEntity<ScenceMainBean>>(context, loadingMsg, requestCode, isShow) {
            @Override
            public void onSuccess(int requestCode, BaseResultListEntity<ScenceMainBean> data) {
                scenceView.getUserSceneInfo(data.getData());
            }

            @Override
            public void onError(int requestCode, Throwable throwable) {
                // Failures go to getUserSceneInfoError with the observer's requestCode rather than
                // to the generic onError.
                scenceView.getUserSceneInfoError(requestCode, throwable);
            }
        });
    }

    @Override
    public void getGuideUserSceneInfo(Context context, int tid, String loadingMsg, int requestCode, boolean isShow) {
        // tid is forwarded unchanged, and the list reaches the view without a null check.
        mudel.getGuideUserSceneInfo(tid).subscribe(new RxObserver<BaseResultListEntity<GuideSceneBean>>(context, loadingMsg, requestCode, isShow) {
            @Override
            public void onSuccess(int requestCode, BaseResultListEntity<GuideSceneBean> data) {
                view.getGuideUserSceneInfo(data.getData());
            }

            @Override
            public void onError(int requestCode, Throwable throwable) {
                view.getGuideUserSceneInfoError(requestCode, throwable);
            }
        });

    }

    @Override
    public void changeSceneType(Context context, RequestBody body, String loadingMsg, int requestCode, boolean isShow) {
        mudel.changeSceneType(body).subscribe(new RxObserver<BaseResultEntity>(context, loadingMsg, requestCode, isShow) {
            @Override
            public void onSuccess(int requestCode, BaseResultEntity data) {
                view.changeSceneType();
            }

            @Override
            public void onError(int requestCode, Throwable throwable) {
                // Unlike the two loads, a failed type change goes to the generic onError from the
                // base view.
                view.onError(requestCode, throwable);
            }
        });

    }

    @Override
    public void getSceneUserSceneInfo(Context context, String loadingMsg, int requestCode, boolean isShow) {
        // Uses the same bean type as getGuideUserSceneInfo but takes no tid. Results and
        // errors use separate view callbacks, so the view can tell the two loads apart.
        mudel.getSceneUserSceneInfo().subscribe(new RxObserver<BaseResultListEntity<GuideSceneBean>>(context, loadingMsg, requestCode, isShow) {
            @Override
            public void onSuccess(int requestCode, BaseResultListEntity<GuideSceneBean> data) {
                view.getSceneUserSceneInfo(data.getData());
            }

            @Override
            public void onError(int requestCode, Throwable throwable) {
                view.getSceneUserSceneInfoError(requestCode, throwable);
            }
        });
    }
}
