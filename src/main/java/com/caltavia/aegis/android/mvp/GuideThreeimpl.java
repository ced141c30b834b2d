/*
 * Pairs the guide presenter contract with the view callbacks the presenter invokes for each
 * result. The outer methods are the requests a presenter offers, and the nested interface receives
 * their outcomes. onStart, onEndLoad and onError are not declared here and come through BaseView.
 */
package com.caltavia.aegis.android.mvp;

import android.content.Context;

import com.drarotec.http.mvp.BaseView;
import com.drarotec.http.rx.BaseResultEntity;
import com.caltavia.aegis.android.bean.entry.GuideThreeBean;

import java.util.List;

import okhttp3.RequestBody;

public interface GuideThreeimpl {
    interface GuideIhreeView extends BaseView{
        void getGuideInfo(GuideThreeBean bean);
        void getGuideInfoError(int rquestCode, Throwable e);
        void uploadAudio(BaseResultEntity bean);
        void deletePaths();
        void saveUserGuideInfo();
        /**
         * Called only for saveUserGuideInfo failures; other failures use getGuideInfoError or
         * BaseView's onError.
         */
        void saveError(int requestCode, Throwable e);
        void completeGuide();
    }
    void getGuideInfo(Context context, String tag, int requestCode,boolean showProgress);
    void uploadAudio(Context context, String author,String path,String tag,int requestCode,boolean showProgress);
    void deletePaths(Context context, List<String> fails, String tag,int requestCode,boolean showProgress);
    void saveUserGuideInfo(Context context, RequestBody body, String tag, int requestCode,boolean showProgress);
    void completeGuide(Context context, String tag, int requestCode,boolean showProgress);

}
