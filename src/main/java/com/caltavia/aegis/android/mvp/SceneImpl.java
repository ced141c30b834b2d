package com.caltavia.aegis.android.mvp;

import android.content.Context;

import com.drarotec.http.mvp.BaseView;
import com.caltavia.aegis.android.bean.entry.GuideSceneBean;

import java.util.List;

import okhttp3.RequestBody;

/**
 * Declares three scene requests and the view that receives their results. Each load has its own
 * error callback carrying the request code and throwable. changeSceneType reports bare success,
 * and its failure goes through the base view's onError.
 */
public interface SceneImpl {
    void getGuideUserSceneInfo(Context context, int tid, String loadingMsg, int requestCode, boolean isShow);

    void changeSceneType(Context context, RequestBody body, String loadingMsg, int requestCode, boolean isShow);

    void getSceneUserSceneInfo(Context context, String loadingMsg, int requestCode, boolean isShow);

    interface SceneView extends BaseView {
        void getGuideUserSceneInfo(List<GuideSceneBean> guideSceneBeans);

        /**
         * code is the requestCode that the observer passes back for the failed load.
         */
        void getGuideUserSceneInfoError(int code, Throwable throwable);

        void changeSceneType();

        void getSceneUserSceneInfo(List<GuideSceneBean> guideSceneBeans);

        void getSceneUserSceneInfoError(int code, Throwable throwable);
    }
}
