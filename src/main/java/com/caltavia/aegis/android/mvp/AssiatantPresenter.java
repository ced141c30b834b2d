/*
 * Presenter that sends three assistant requests through HttpMudel and hands the results to an
 * AssistantView. Each method subscribes an RxObserver built from the caller's context, tag,
 * request code and loading flag. onSuccess unwraps the response for the view, and onError forwards
 * the code and throwable to view.onError. Unlike the other presenters here, it makes no onStart or
 * onEndLoad calls on the view.
 */
package com.caltavia.aegis.android.mvp;

import android.content.Context;

import com.drarotec.http.rx.BaseResultEntity;
import com.drarotec.http.rx.BaseResultListEntity;
import com.drarotec.http.rx.RxObserver;
import com.caltavia.aegis.android.bean.entry.AssisBean;
import com.caltavia.aegis.android.bean.entry.ChangePrologueBean;
import com.caltavia.aegis.android.http.HttpMudel;

public class AssiatantPresenter implements AssistantImpl {
    private AssistantView view;
    private HttpMudel mudel;

    /**
     * The view is kept for the presenter's lifetime and is called from every callback, so it must
     * be set before any response arrives. Each presenter creates its own HttpMudel.
     */
    public AssiatantPresenter(AssistantView view) {
        this.view = view;
        mudel = new HttpMudel();
    }

    @Override
    public void getUserRecordings(Context context, String mTag, int code, boolean isShowLoading) {
        mudel.getUserRecordings().subscribe(new RxObserver<BaseResultListEntity<AssisBean>>(context, mTag, code, isShowLoading) {
            @Override
            public void onSuccess(int code, BaseResultListEntity<AssisBean> t) {
                // The list from getData goes straight to the view; an empty or null list is not
                // checked here.
                view.getUserRecordings(t.getData());
            }

            @Override
            public void onError(int code, Throwable throwable) {
                view.onError(code, throwable);
            }
        });
    }

    @Override
    public void checkCustomizedRepliesIsCompleted(Context context, String mTag, int code, boolean isShowLoading) {
        mudel.checkCustomizedRepliesIsCompleted().subscribe(new RxObserver<BaseResultEntity>(context, mTag, code, isShowLoading) {
            @Override
            public void onSuccess(int code, BaseResultEntity t) {
                // Passes the whole entity rather than getData(), which matches the view's raw
                // BaseResultEntity parameter.
                view.checkCustomizedRepliesIsCompleted(t);
            }

            @Override
            public void onError(int code, Throwable throwable) {
                view.onError(code, throwable);
            }
        });
    }

    @Override
    public void changeUserRecording(Context context, int RecordingId, String mTag, int code, boolean isShowLoading) {
        // RecordingId goes to HttpMudel unchanged, and the ChangePrologueBean from getData is
        // handed to the view.
        mudel.changeUserRecording(RecordingId).subscribe(new RxObserver<BaseResultEntity<ChangePrologueBean>>(context, mTag, code, isShowLoading) {
            @Override
            public void onSuccess(int code, BaseResultEntity<ChangePrologueBean> t) {
                view.changeUserRecording(t.getData());
            }

            @Override
            public void onError(int code, Throwable throwable) {
                view.onError(code, throwable);
            }
        });
    }
}
