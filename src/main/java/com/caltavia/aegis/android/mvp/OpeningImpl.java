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

    void getSReply(Context context, String name, String type, String tag, int requestCode, boolean isShow);

    void listSys(Context context, String tag, int requestCode, boolean isShow);


    void addOpening(Context context, String text, String filePath, String tag, int requestCode, boolean isShow);

    /**
     * The argument order here is id, name, text, type, fileName, which differs from
     * updateById. All are Strings, so a swapped order still compiles.
     */
    void updateOpening(Context context, String id, String name, String text, String type, String fileName,String tag, int reuestCode, boolean showProgress);

    void updateById(Context context, String path, String id, String text, String useType, String updateStatus,String tag, int reuestCode, boolean showProgress);

    /**
     * Same order as updateById, with sid in place of id and type added before updateStatus.
     */
    void saveToAllScene(Context context, String path, String sid, String text, String useType, String type, String updateStatus,String tag, int reuestCode, boolean showProgress);

}
