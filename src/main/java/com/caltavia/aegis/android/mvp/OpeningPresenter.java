/*
 * Sends six opening-entry requests for one OpeningView, holding only that view and its own
 * HttpMudel for its whole life. Each call invokes view.onStart, subscribes one new RxObserver to
 * the mudel's observable and routes the reply to a single view callback. The write requests
 * (addOpening, updateOpening, saveToAllScene, updateById) report bare completion, while listSys
 * and getSReply unwrap a SystemOpeningBean list with getData. No per-request state is kept between
 * calls, so several requests can be in flight at once and are told apart only by requestCode.
 */
package com.caltavia.aegis.android.mvp;

import android.content.Context;

import com.drarotec.http.rx.BaseResultEntity;
import com.drarotec.http.rx.BaseResultListEntity;
import com.drarotec.http.rx.RxObserver;
import com.caltavia.aegis.android.bean.entry.SystemOpeningBean;
import com.caltavia.aegis.android.http.HttpMudel;

/**
 * Presenter for opening entries. Each method starts the view's loading state, runs one HttpMudel
 * request and sends the outcome back to the view. requestCode goes to both onStart and
 * RxObserver.
 */
public class OpeningPresenter implements OpeningImpl {

    /**
     * Set once in the constructor and dereferenced in every method without a null check, so the
     * presenter must be built with a non-null view.
     */
    private OpeningView view;

    /**
     * Each presenter builds its own HttpMudel rather than sharing one.
     */
    private HttpMudel mudel;

    public OpeningPresenter(OpeningView view) {
        this.view = view;
        mudel = new HttpMudel();
    }

    @Override
    public void addOpening(Context context, String text, String filePath, String tag, int requestCode, boolean isShow) {
        // Called before the request is subscribed, so the view sees the start for this requestCode
        // ahead of any result or error for it.
        view.onStart(requestCode);

        mudel.addOpening(text, filePath).subscribe(new RxObserver<BaseResultEntity>(context, tag, requestCode, isShow) {
            @Override
            public void onSuccess(int requestCode, BaseResultEntity data) {
                // onEndLoad is called only on success; the error path hands the throwable to
                // view.onError and does not call onEndLoad here.
                view.onEndLoad(requestCode);
                view.addOpening();
            }

            @Override
            public void onError(int requestCode, Throwable throwable) {
                view.onError(requestCode, throwable);
            }
        });

    }

    @Override
    public void updateOpening(Context context, String id, String name, String text, String type, String fileName, String tag, int requestCode, boolean isShow) {
        view.onStart(requestCode);

        // id, name, text, type and fileName are forwarded in this order; all are Strings, so two
        // swapped arguments would still compile and send the wrong fields.
        mudel.updateOpening(id, name, text, type, fileName).subscribe(new RxObserver<BaseResultEntity>(context, tag, requestCode, isShow) {
            @Override
            public void onSuccess(int requestCode, BaseResultEntity data) {
                view.onEndLoad(requestCode);
                view.updateOpening();
            }

            @Override
            public void onError(int requestCode, Throwable throwable) {
                view.onError(requestCode, throwable);
            }
        });

    }

    @Override
    public void listSys(Context context, String tag, int requestCode, boolean isShow) {
        view.onStart(requestCode);

        mudel.listSys().subscribe(new RxObserver<BaseResultListEntity<SystemOpeningBean>>(context, tag, requestCode, isShow) {
            @Override
            public void onSuccess(int requestCode, BaseResultListEntity<SystemOpeningBean> data) {
                view.onEndLoad(requestCode);
                // getData() is passed on as it is, so an empty or null list reaches view.listSys
                // unchanged.
                view.listSys(data.getData());
            }

            @Override
            public void onError(int requestCode, Throwable throwable) {
                view.onError(requestCode, throwable);
            }
        });
    }

    @Override
    public void getSReply(Context context, String name, String type, String tag, int requestCode, boolean isShow) {
        view.onStart(requestCode);

        // Same bean type and result shape as listSys, but name and type are sent with the request
        // and the list goes to view.getSReply.
        mudel.getSReply(name, type).subscribe(new RxObserver<BaseResultListEntity<SystemOpeningBean>>(context, tag, requestCode, isShow) {
            @Override
            public void onSuccess(int requestCode, BaseResultListEntity<SystemOpeningBean> data) {
                view.onEndLoad(requestCode);
                view.getSReply(data.getData());
            }

            @Override
            public void onError(int requestCode, Throwable throwable) {
                view.onError(requestCode, throwable);
            }
        });

    }

    @Override
    public void saveToAllScene(Context context, String path, String sid, String text, String useType, String type, String updateStatus, String tag,
                               int requestCode, boolean isShow) {
        view.onStart(requestCode);

        // Takes the arguments of updateById, with sid in place of id, plus type.
        mudel.saveToAllScene(path, sid, text, useType, type, updateStatus)
                .subscribe(new RxObserver<BaseResultEntity>(context, tag, requestCode, isShow) {
                    @Override
                    public void onSuccess(int requestCode, BaseResultEntity data) {
                        view.onEndLoad(requestCode);
                        view.saveToAllScene();
                    }

                    @Override
                    public void onError(int requestCode, Throwable throwable) {
                        view.onError(requestCode, throwable);
                    }
                });

    }

    /**
     * Takes five Strings like updateOpening but is a separate request with its own view
     * callback, updateById.
     */
    @Override
    public void updateById(Context context, String path, String id, String text, String useType, String updateStatus, String tag, int requestCode, boolean isShow) {
        view.onStart(requestCode);

        // path, id, text, useType and updateStatus are forwarded in the order given, and the view
        // hears only of completion through updateById.
        mudel.updateById(path, id, text, useType, updateStatus)
                .subscribe(new RxObserver<BaseResultEntity>(context, tag, requestCode, isShow) {
                    @Override
                    public void onSuccess(int requestCode, BaseResultEntity data) {
                        view.onEndLoad(requestCode);
                        view.updateById();
                    }

                    @Override
                    public void onError(int requestCode, Throwable throwable) {
                        view.onError(requestCode, throwable);
                    }
                });

    }
}
