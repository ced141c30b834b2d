/*
 * Declares the intention-category requests and the GuideIntentionView callbacks. The three move
 * methods share one shape: a list of scene ids followed by a target category id given as a String.
 */
package com.caltavia.aegis.android.mvp;

import android.content.Context;

import com.drarotec.http.mvp.BaseView;
import com.caltavia.aegis.android.bean.entry.SccenIntensionBean;

import java.util.List;

import okhttp3.RequestBody;

public interface GuideIntentionimpl {
    void saveGuideIntention(Context context, RequestBody requestBody, String tag, int code, boolean isTip);

    void getRefuseCategory(Context context, String tag, int code, boolean isTip);

    void getGuideIntention(Context context, String tag, int code, boolean isTip);

    /**
     * The presenter names these parameters sceneIds and categoryId; only their order matters to
     * the call, with the ids first and the target second.
     */
    void moveIntention(Context context, List<Integer> sceneId, String targetCategoryId, String tag, int code, boolean isTip);

    void moveIntentionToRefuse(Context context, List<Integer> sceneId, String targetCategoryId, String tag, int code, boolean isTip);

    void moveIntentionToCustom(Context context, List<Integer> sceneId, String targetCategoryId, String tag, int code, boolean isTip);

    interface GuideIntentionView extends BaseView {
        void saveGuideIntention();

        void getRefuseCategory(List<SccenIntensionBean> list);

        void getGuideIntention(List<SccenIntensionBean> list);

        void moveIntention();

        void moveIntentionToRefuse();

        void moveIntentionToCustom();
    }
}
