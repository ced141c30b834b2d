/*
 * Contract between a scene screen and its presenter: requests load a user's scene info, move
 * intentions to the refuse or custom group with two reason strings, and save guide intentions from
 * a prebuilt request body. Results return through the matching ScenceView method, and a failed
 * scene-info load is reported with its record code.
 */
package com.caltavia.aegis.android.mvp;

import android.content.Context;

import com.drarotec.http.mvp.BaseView;
import com.drarotec.http.rx.BaseResultEntity;
import com.caltavia.aegis.android.bean.entry.ScenceMainBean;

import java.util.List;

import okhttp3.RequestBody;

public interface ScenceImpl {

    void getUserSceneInfo(Context context, String userId, int record, boolean showDialog);

    void moveIntentionToRefuse( Context context, List<Integer> intentionIds,String reason, String reason2, int record, boolean showDialog);

    void moveIntentionToCustom( Context context, List<Integer> intentionIds,String reason, String reason2, int record, boolean showDialog);

    void saveGuideIntention(Context context, RequestBody body, String userId, int record, boolean showDialog);

    interface ScenceView extends BaseView {

        void getUserSceneInfo(List<ScenceMainBean> beans);

        void moveIntentionToRefuse(BaseResultEntity entity);

        void moveIntentionToCustom(BaseResultEntity entity);

        void saveGuideIntention();

        void getUserSceneInfoError(int record, Throwable throwable);
    }

}
