package com.caltavia.aegis.android.mvp;

import android.content.Context;

import com.drarotec.http.mvp.BaseView;
import com.caltavia.aegis.android.bean.entry.SystemOpeningBean;

import java.util.List;

/**
 * Opening contract. The view callbacks for add, update and save carry no data.
 */
public interface OpeningImpl {
    interface OpeningView extends BaseView {
        void getSReply(List<SystemOpeningBean> data);

        void listSys(List<SystemOpeningBean> data);

        void addOpening();
        void updateOpening();
        void updateById();
        void saveToAllScene();
    }

    void getSReply(Context context, String type, String sceneId, String tag, int requestCode, boolean isShow);

    void listSys(Context context, String tag, int requestCode, boolean isShow);


    void addOpening(Context context, String sceneId, String openingId, String tag, int requestCode, boolean isShow);

    /**
     * The argument order here is openingId, content, sceneId, type, audioUrl, which differs from
     * updateById. All are Strings, so a swapped order still compiles.
     */
    void updateOpening(Context context, String openingId, String content, String sceneId, String type, String audioUrl,String tag, int reuestCode, boolean showProgress);

    void updateById(Context context, String type, String content, String openingId, String sceneId, String audioUrl,String tag, int reuestCode, boolean showProgress);

    /**
     * Same order as updateById, with fileName added before tag.
     */
    void saveToAllScene(Context context, String type, String content, String openingId, String sceneId, String audioUrl, String fileName,String tag, int reuestCode, boolean showProgress);

}
