/*
 * Fetches reply data over HTTP for a ChannelView, one method per request. Each method calls
 * view.onStart with the caller's code, then subscribes to the matching HttpMudel call with an
 * RxObserver built from context, tag, code and isTip. On success it calls view.onEndLoad, then the
 * view method of the same name with the payload from getData. On failure it calls only
 * view.onError, so onEndLoad is not reached on that path. The view and the model are set once in
 * the constructor and shared by every request.
 */
package com.caltavia.aegis.android.mvp;

import android.content.Context;

import com.drarotec.http.rx.BaseResultEntity;
import com.drarotec.http.rx.BaseResultListEntity;
import com.drarotec.http.rx.RxObserver;
import com.caltavia.aegis.android.bean.entry.CommReplyBean;
import com.caltavia.aegis.android.bean.entry.TalkSkillItemBean;
import com.caltavia.aegis.android.bean.entry.UserOpenWhiteBean;
import com.caltavia.aegis.android.http.HttpMudel;

public class ChannelPresenter implements ChannelImpl {

    /**
     * Created in the constructor and reused by every request; each call makes its own subscription
     * on it.
     */
    private HttpMudel mudel;
    /**
     * Target of every callback; it is set only in the constructor and never cleared here.
     */
    private ChannelView view;

    public ChannelPresenter(ChannelView view) {
        this.view = view;
        mudel = new HttpMudel();
    }

    @Override
    public void getUserOpenWhiteInfo(Context context, String tag, int code, boolean isTip) {
        // onStart runs before the subscription, so the view gets its start call even if the
        // request fails at once.
        view.onStart(code);
        mudel.getUserOpenWhiteInfo().subscribe(new RxObserver<BaseResultListEntity<UserOpenWhiteBean>>(context, tag, code, isTip) {
            @Override
            public void onSuccess(int code, BaseResultListEntity<UserOpenWhiteBean> data) {
                // onEndLoad is called before the data is delivered, so the view's end-of-load step
                // always comes first on success.
                view.onEndLoad(code);
                view.getUserOpenWhiteInfo(data.getData());
            }

            @Override
            public void onError(int code, Throwable e) {
                // Failure skips onEndLoad, so on this path onStart is followed by onError alone.
                view.onError(code, e);
            }
        });
    }

    @Override
    public void getCommonSceneReply(Context context, String name, String tag, int code, boolean isTip) {
        view.onStart(code);
        // name is passed to the model unchanged, and the result arrives in a list envelope that
        // getData unwraps.
        mudel.getCommonSceneReply(name).subscribe(new RxObserver<BaseResultListEntity<TalkSkillItemBean>>(context, tag, code, isTip) {
            @Override
            public void onSuccess(int code, BaseResultListEntity<TalkSkillItemBean> data) {
                view.onEndLoad(code);
                view.getCommonSceneReply(data.getData());
            }

            @Override
            public void onError(int code, Throwable e) {
                view.onError(code, e);
            }
        });
    }

    @Override
    public void getReply(Context context, String sceneType, String tag, int code, boolean isTip) {
        view.onStart(code);
        mudel.getReply(sceneType).subscribe(new RxObserver<BaseResultListEntity<TalkSkillItemBean>>(context, tag, code, isTip) {
            @Override
            public void onSuccess(int code, BaseResultListEntity<TalkSkillItemBean> data) {
                view.onEndLoad(code);
                view.getReply(data.getData());
            }

            @Override
            public void onError(int code, Throwable e) {
                view.onError(code, e);
            }
        });
    }

    @Override
    public void getRefuseSceneReply(Context context, String sceneType, String tag, int code, boolean isTip) {
        view.onStart(code);
        // Same flow as getReply, but through the model's refuse-scene call, with the result going
        // to getRefuseSceneReply.
        mudel.getRefuseSceneReply(sceneType).subscribe(new RxObserver<BaseResultListEntity<TalkSkillItemBean>>(context, tag, code, isTip) {
            @Override
            public void onSuccess(int code, BaseResultListEntity<TalkSkillItemBean> data) {
                view.onEndLoad(code);
                view.getRefuseSceneReply(data.getData());
            }

            @Override
            public void onError(int code, Throwable e) {
                view.onError(code, e);
            }
        });
    }

    @Override
    public void getCommonReply(Context context, String tag, int code, boolean isTip) {
        view.onStart(code);
        // This is the only request here whose response is a single-object envelope, so the view
        // gets one CommReplyBean instead of a list.
        mudel.getCommonReply().subscribe(new RxObserver<BaseResultEntity<CommReplyBean>>(context, tag, code, isTip) {
            @Override
            public void onSuccess(int code, BaseResultEntity<CommReplyBean> data) {
                view.onEndLoad(code);
                view.getCommonReply(data.getData());
            }

            @Override
            public void onError(int code, Throwable e) {
                view.onError(code, e);
            }
        });
    }

    /**
     * name and type are both forwarded unchanged, in that order, to mudel.getSReply2.
     */
    @Override
    public void getSReply2(Context context, String name, String type, String tag, int code, boolean isTip) {
        view.onStart(code);
        mudel.getSReply2(name, type).subscribe(new RxObserver<BaseResultListEntity<TalkSkillItemBean>>(context, tag, code, isTip) {
            @Override
            public void onSuccess(int code, BaseResultListEntity<TalkSkillItemBean> data) {
                view.onEndLoad(code);
                view.getSReply2(data.getData());
            }

            @Override
            public void onError(int code, Throwable e) {
                view.onError(code, e);
            }
        });
    }
}
