package com.caltavia.aegis.android.mvp;

import android.content.Context;

import com.drarotec.http.mvp.BaseView;
import com.caltavia.aegis.android.bean.entry.AudioBean;
import com.caltavia.aegis.android.bean.entry.CustomReplyBean;
import com.caltavia.aegis.android.bean.entry.DefaultReplyBean;

import java.util.List;

import okhttp3.RequestBody;

public interface RecordImpl {
    /**
     * index names the slot the recording is for; the reply hands it back with the upload.
     */
    void uploadAudio(Context context, String index, String author, String type, String path, String loadingMsg, int requestCode, boolean isShow);

    /**
     * tid and type are passed on as given; the presenter checks no range.
     */
    void getUserDefaultReply(Context context, int tid, int type, String loadingMsg, int requestCode, boolean isShow);

    void getUserCustomizedReplies(Context context, String loadingMsg, int requestCode, boolean isShow);

    void saveUserCustomizedReplies(Context context, RequestBody body, String loadingMsg, int requestCode, boolean isShow);

    /**
     * Deletes by a list of paths; the success callback carries no data.
     */
    void deletePaths(Context context, List<String> paths, String loadingMsg, int requestCode, boolean isShow);


    /**
     * Only saveUserCustomizedReplies has its own error callback. The other requests fail through
     * BaseView.onError.
     */
    interface RecordView extends BaseView {
        void uploadAudio(String index, AudioBean audioBean);

        void getUserDefaultReply(List<DefaultReplyBean> list);

        void getUserCustomizedReplies(List<CustomReplyBean> data);

        void saveUserCustomizedReplies();

        void saveUserCustomizedRepliesError(Throwable throwable);

        void deletePaths();
    }
}
