/*
 * Connects a guide screen's view to the HTTP model. Each public method starts one request,
 * subscribes an RxObserver built from the caller's context, tag, request code and progress flag,
 * and passes the outcome to the view. Every method calls view.onStart before subscribing. On
 * success it calls view.onEndLoad first and then the view's result callback, so the view always
 * sees start, end, then data. Failures go to view.onError, except that getGuideInfo reports
 * through getGuideInfoError and saveUserGuideInfo through saveError. The presenter holds only the
 * view and one model instance, both set in the constructor.
 */
package com.caltavia.aegis.android.mvp;

import android.content.Context;

import com.drarotec.http.rx.BaseResultEntity;
import com.drarotec.http.rx.RxObserver;
import com.caltavia.aegis.android.bean.entry.GuideThreeBean;
import com.caltavia.aegis.android.http.HttpMudel;

import java.util.List;

import okhttp3.RequestBody;

public class GuideThreePresenter implements GuideThreeimpl {
    /**
     * Set once in the constructor and used by every callback below; no method here replaces or
     * clears it.
     */
    private GuideThreeimpl.GuideIhreeView view;
    private HttpMudel mudel;
    public GuideThreePresenter(GuideIhreeView view) {
        this.view = view;
        mudel = new HttpMudel();
    }

    @Override
    public void getGuideInfo(Context context,String tag,int requestCode,boolean isShow) {
        view.onStart(requestCode);
        mudel.getGuideInfo().subscribe(new RxObserver<BaseResultEntity<GuideThreeBean>>(context, tag, requestCode, isShow) {
            @Override
            public void onSuccess(int requestCode, BaseResultEntity<GuideThreeBean> data) {
                // onEndLoad runs before the result callback, so load-end handling always happens
                // before the data is handled.
                view.onEndLoad(requestCode);
                    // Only the payload from data.getData() reaches the view, not the entity's
                    // other fields.
                    view.getGuideInfo(data.getData());
            }

            @Override
            public void onError(int requestCode, Throwable e) {
                view.getGuideInfoError(requestCode,e);
            }
        });

    }

    @Override
    public void uploadAudio(Context context, String author,String path,String tag,int requestCode,boolean isShow) {
        view.onStart(requestCode);
        // The model gets a fixed "1" between author and path, and the whole entity, not its
        // payload, is passed to the view.
        mudel.uploadAudio(author,"1",path).subscribe(new RxObserver<BaseResultEntity>(context, tag, requestCode, isShow) {
            @Override
            public void onSuccess(int requestCode, BaseResultEntity data) {
                view.onEndLoad(requestCode);
                view.uploadAudio(data);
            }

            @Override
            public void onError(int requestCode, Throwable e) {
                view.onError(requestCode,e);
            }
        });

    }

    @Override
    public void deletePaths(Context context, List<String> fails, String tag, int requestCode, boolean isShow) {
        view.onStart(requestCode);
        // The list goes to the model as given; it is not checked for null or emptiness here.
        mudel.deletePaths(fails).subscribe(new RxObserver<BaseResultEntity>(context, tag, requestCode, isShow) {
            @Override
            public void onSuccess(int requestCode, BaseResultEntity data) {
                view.onEndLoad(requestCode);
                view.deletePaths();
            }

            @Override
            public void onError(int requestCode, Throwable e) {
                view.onError(requestCode,e);
            }
        });

    }

    @Override
    public void saveUserGuideInfo(Context context, RequestBody body, String tag, int requestCode, boolean isShow) {
        view.onStart(requestCode);
        mudel.saveUserGuideInfo(body).subscribe(new RxObserver<BaseResultEntity>(context, tag, requestCode, isShow) {
            @Override
            public void onSuccess(int requestCode, BaseResultEntity data) {
                view.onEndLoad(requestCode);
                view.saveUserGuideInfo();
            }

            @Override
            public void onError(int requestCode, Throwable e) {
                view.saveError(requestCode,e);
            }
        });

    }

    @Override
    public void completeGuide(Context context, String tag, int requestCode, boolean isShow) {
        view.onStart(requestCode);
        mudel.completeGuide().subscribe(new RxObserver<BaseResultEntity>(context, tag, requestCode, isShow) {
            @Override
            public void onSuccess(int requestCode, BaseResultEntity data) {
                view.onEndLoad(requestCode);
                view.completeGuide();
            }

            @Override
            public void onError(int requestCode, Throwable e) {
                view.onError(requestCode,e);
            }
        });

    }
}
