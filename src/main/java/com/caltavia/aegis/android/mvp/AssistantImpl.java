/*
 * Contract between the assistant screen and its presenter. The outer methods start requests and
 * take a context, tag, request code and loading flag. The nested AssistantView receives each
 * result under the same method name, and failures reach it through the onError inherited from
 * BaseView.
 */
package com.caltavia.aegis.android.mvp;

import android.content.Context;

import com.drarotec.http.mvp.BaseView;
import com.drarotec.http.rx.BaseResultEntity;
import com.caltavia.aegis.android.bean.entry.AssisBean;
import com.caltavia.aegis.android.bean.entry.ChangePrologueBean;

import java.util.List;

public interface AssistantImpl {
    interface AssistantView extends BaseView {
        //查询用户声音列表
        void getUserRecordings(List<AssisBean> list);

        //检查自定义回复状态
        void checkCustomizedRepliesIsCompleted(BaseResultEntity baseResultEntity);

        //切换开场白
        void changeUserRecording(ChangePrologueBean c);
    }

    //查询用户声音列表
    void getUserRecordings(Context mContext, String TAG, int code, boolean isShowLoading);

    //检查自定义回复状态
    void checkCustomizedRepliesIsCompleted(Context mContext, String TAG, int code, boolean isShowLoading);

    //切换开场白
    void changeUserRecording(Context mContext, int checkRecordingId, String TAG, int code, boolean isShowLoading);
}
