/*
 * Runs five recording and reply requests for a RecordView, each through this presenter's HttpMudel
 * and one new RxObserver. None of them calls onStart or onEndLoad; loadingText and isShowProgess
 * reach only the observer. On success, the upload and the two reply loads unwrap getData() for the
 * view, while saving and deleting report bare completion. Failures go to view.onError, except for
 * saving custom replies, which has its own error callback.
 */
package com.caltavia.aegis.android.mvp;

import android.content.Context;

import com.drarotec.http.rx.BaseResultEntity;
import com.drarotec.http.rx.BaseResultListEntity;
import com.drarotec.http.rx.RxObserver;
import com.caltavia.aegis.android.bean.entry.AudioBean;
import com.caltavia.aegis.android.bean.entry.CustomReplyBean;
import com.caltavia.aegis.android.bean.entry.DefaultReplyBean;
import com.caltavia.aegis.android.http.HttpMudel;

import java.util.List;

import okhttp3.RequestBody;

public class RecordPresenter implements RecordImpl {

    /**
     * Set only by the constructor and used unchecked in every callback, so it must not be null.
     */
    private RecordView view;
    private HttpMudel mudel;

    public RecordPresenter(RecordView view) {
        this.view = view;
        mudel = new HttpMudel();
    }

    @Override
    public void uploadAudio(Context context, String index, String author, String type, String path, String loadingText, int requestCode, boolean isShowProgess) {
        // index is not sent with the request; only author, type and path are. The anonymous
        // observer captures index, so uploadAudio(ctx, "2", ...) ends in view.uploadAudio("2",
        // bean) with the returned AudioBean.
        mudel.uploadAudio(author, type, path).subscribe(new RxObserver<BaseResultEntity<AudioBean>>(context, loadingText, requestCode, isShowProgess) {
            @Override
            public void onSuccess(int requestCode, BaseResultEntity<AudioBean> data) {
                view.uploadAudio(index, data.getData());
            }

            @Override
            public void onError(int requestCode, Throwable throwable) {
                view.onError(requestCode, throwable);
            }
        });
    }

    @Override
    public void getUserDefaultReply(Context context, int tid, int type, String loadingText, int requestCode, boolean isShowProgess) {
        // tid and type go through unchanged; there is no bounds or zero check here.
        mudel.getUserDefaultReply(tid, type).subscribe(new RxObserver<BaseResultListEntity<DefaultReplyBean>>(context, loadingText, requestCode, isShowProgess) {
            @Override
            public void onSuccess(int requestCode, BaseResultListEntity<DefaultReplyBean> data) {
                view.getUserDefaultReply(data.getData());
            }

            @Override
            public void onError(int requestCode, Throwable throwable) {
                view.onError(requestCode, throwable);
            }
        });
    }

    @Override
    public void getUserCustomizedReplies(Context context, String loadingText, int requestCode, boolean isShowProgess) {
        // The request takes no arguments, and the CustomReplyBean list from getData() goes
        // straight to the view.
        mudel.getUserCustomizedReplies().subscribe(new RxObserver<BaseResultListEntity<CustomReplyBean>>(context, loadingText, requestCode, isShowProgess) {
            @Override
            public void onSuccess(int requestCode, BaseResultListEntity<CustomReplyBean> data) {
                view.getUserCustomizedReplies(data.getData());
            }

            @Override
            public void onError(int requestCode, Throwable throwable) {
                view.onError(requestCode, throwable);
            }
        });
    }

    @Override
    public void saveUserCustomizedReplies(Context context, RequestBody body, String loadingText, int requestCode, boolean isShowProgess) {
        // The caller-built body is forwarded unchanged; success is reported without any data.
        mudel.saveUserCustomizedReplies(body).subscribe(new RxObserver<BaseResultEntity>(context, loadingText, requestCode, isShowProgess) {
            @Override
            public void onSuccess(int requestCode, BaseResultEntity data) {
                view.saveUserCustomizedReplies();
            }

            @Override
            public void onError(int requestCode, Throwable throwable) {
                // Save failures bypass onError and drop requestCode, passing only the throwable to
                // saveUserCustomizedRepliesError.
                view.saveUserCustomizedRepliesError(throwable);
            }
        });
    }

    @Override
    public void deletePaths(Context context, List<String> paths, String loadingText, int requestCode, boolean isShowProgess) {
        // The paths list is handed to mudel.deletePaths as given, so an empty list is not filtered
        // out here.
        mudel.deletePaths(paths).subscribe(new RxObserver<BaseResultEntity>(context, loadingText, requestCode, isShowProgess) {
            @Override
            public void onSuccess(int requestCode, BaseResultEntity data) {
                view.deletePaths();
            }

            @Override
            public void onError(int requestCode, Throwable throwable) {
                view.onError(requestCode, throwable);
            }
        });
    }
}
