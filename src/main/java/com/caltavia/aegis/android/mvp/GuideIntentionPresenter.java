/*
 * Sends intention-category requests through HttpMudel for a GuideIntentionView: saving the guide
 * intention, loading the refuse categories and the guide intention list, and moving scenes between
 * categories. Every method follows the same sequence. It calls onStart with the caller's code and
 * subscribes with an RxObserver. On success it calls onEndLoad and then the view method of the
 * same name; on failure it calls onError only. The two loaders pass on the unwrapped list, and the
 * other four report success without data.
 */
package com.caltavia.aegis.android.mvp;

import android.content.Context;

import com.drarotec.http.rx.BaseResultEntity;
import com.drarotec.http.rx.BaseResultListEntity;
import com.drarotec.http.rx.RxObserver;
import com.caltavia.aegis.android.bean.entry.SccenIntensionBean;
import com.caltavia.aegis.android.http.HttpMudel;

import java.util.List;

import okhttp3.RequestBody;

public class GuideIntentionPresenter implements GuideIntentionimpl {
    private GuideIntentionView view;
    /**
     * One model instance serves all six requests.
     */
    private HttpMudel mudel;

    public GuideIntentionPresenter(GuideIntentionView view) {
        this.view = view;
        mudel = new HttpMudel();
    }

    @Override
    public void saveGuideIntention(Context context, RequestBody requestBody, String tag, int code, boolean isTip) {
        view.onStart(code);
        // requestBody goes to the model unchanged, and the response body is ignored on success.
        mudel.saveGuideIntention(requestBody).subscribe(new RxObserver<BaseResultEntity>(context, tag, code, isTip) {
            @Override
            public void onSuccess(int code, BaseResultEntity data) {
                view.onEndLoad(code);
                view.saveGuideIntention();
            }

            @Override
            public void onError(int code, Throwable e) {
                view.onError(code, e);
            }
        });
    }

    @Override
    public void getRefuseCategory(Context context, String tag, int code, boolean isTip) {
        view.onStart(code);
        mudel.getRefuseCategory().subscribe(new RxObserver<BaseResultListEntity<SccenIntensionBean>>(context, tag, code, isTip) {
            @Override
            public void onSuccess(int code, BaseResultListEntity<SccenIntensionBean> data) {
                view.onEndLoad(code);
                // getData is passed on without a null check, so the view must handle whatever list
                // the envelope holds, null included.
                view.getRefuseCategory(data.getData());
            }

            @Override
            public void onError(int code, Throwable e) {
                view.onError(code, e);
            }
        });
    }

    @Override
    public void getGuideIntention(Context context, String tag, int code, boolean isTip) {
        view.onStart(code);
        // Same SccenIntensionBean list type as getRefuseCategory, but delivered to a separate view
        // callback.
        mudel.getGuideIntention().subscribe(new RxObserver<BaseResultListEntity<SccenIntensionBean>>(context, tag, code, isTip) {
            @Override
            public void onSuccess(int code, BaseResultListEntity<SccenIntensionBean> data) {
                view.onEndLoad(code);
                view.getGuideIntention(data.getData());
            }

            @Override
            public void onError(int code, Throwable e) {
                view.onError(code, e);
            }
        });
    }

    @Override
    public void moveIntention(Context context, List<Integer> sceneIds, String categoryId, String tag, int code, boolean isTip) {
        view.onStart(code);
        // sceneIds and categoryId are forwarded unchanged; an empty id list is not checked here
        // and goes to the model as is.
        mudel.moveIntention(sceneIds, categoryId).subscribe(new RxObserver<BaseResultEntity>(context, tag, code, isTip) {
            @Override
            public void onSuccess(int code, BaseResultEntity data) {
                view.onEndLoad(code);
                view.moveIntention();
            }

            @Override
            public void onError(int code, Throwable e) {
                view.onError(code, e);
            }
        });
    }

    @Override
    public void moveIntentionToRefuse(Context context, List<Integer> sceneIds, String categoryId, String tag, int code, boolean isTip) {
        view.onStart(code);
        // Same arguments as moveIntention, sent through the model's refuse variant.
        mudel.moveIntentionToRefuse(sceneIds, categoryId).subscribe(new RxObserver<BaseResultEntity>(context, tag, code, isTip) {
            @Override
            public void onSuccess(int code, BaseResultEntity data) {
                view.onEndLoad(code);
                view.moveIntentionToRefuse();
            }

            @Override
            public void onError(int code, Throwable e) {
                // Failure skips onEndLoad, as it does in every method here.
                view.onError(code, e);
            }
        });
    }

    @Override
    public void moveIntentionToCustom(Context context, List<Integer> sceneIds, String categoryId, String tag, int code, boolean isTip) {
        view.onStart(code);
        // The custom variant of the same move; only the model call and the view callback differ.
        mudel.moveIntentionToCustom(sceneIds, categoryId).subscribe(new RxObserver<BaseResultEntity>(context, tag, code, isTip) {
            @Override
            public void onSuccess(int code, BaseResultEntity data) {
                view.onEndLoad(code);
                view.moveIntentionToCustom();
            }

            @Override
            public void onError(int code, Throwable e) {
                view.onError(code, e);
            }
        });
    }
}
