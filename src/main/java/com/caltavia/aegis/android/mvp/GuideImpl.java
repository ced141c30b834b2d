/*
 * Declares the guide-scene requests and their GuideView callbacks: loading the user's scene list,
 * changing a scene type from a RequestBody, and completing the guide. The last flag of each
 * request is named isLoadPage rather than isTip.
 */
package com.caltavia.aegis.android.mvp;

import android.content.Context;

import com.drarotec.http.mvp.BaseView;
import com.caltavia.aegis.android.bean.entry.GuideSceneBean;

import java.util.List;

import okhttp3.RequestBody;

public interface GuideImpl {
    void getGuideUserSceneInfo(Context context, String tag, int code, boolean isLoadPage);

    void changeSceneType(Context context, RequestBody requestBody, String tag, int code, boolean isLoadPage);

    void completeGuide(Context context, String tag, int code, boolean isLoadPage);

    interface GuideView extends BaseView {
        void getGuideUserSceneInfo(List<GuideSceneBean> list);

        void changeSceneType();

        void completeGuide();
    }
}
