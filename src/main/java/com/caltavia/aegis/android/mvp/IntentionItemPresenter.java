/*
 * Fetches two kinds of reply lists by key through HttpMudel and hands the unwrapped list to the
 * view. Both methods follow the same order: view.onStart before subscribing, then on success
 * view.onEndLoad followed by the result callback. On failure only view.onError is called, with the
 * request code that the RxObserver reports back.
 */
package com.caltavia.aegis.android.mvp;

import android.content.Context;

import com.drarotec.http.rx.BaseResultListEntity;
import com.drarotec.http.rx.RxObserver;
import com.caltavia.aegis.android.bean.entry.TalkSkillItemBean;
import com.caltavia.aegis.android.http.HttpMudel;

public class IntentionItemPresenter implements IntentionItemimpl {
    private IntentionItemimpl.IntentionItemView view;
    private HttpMudel mudel;
    public IntentionItemPresenter(IntentionItemimpl.IntentionItemView view) {
        this.view = view;
        mudel = new HttpMudel();
    }

    @Override
    public void getReply(Context context, String key, String tag, int requestCode, boolean isShow) {
        view.onStart(requestCode);
        // The key goes straight to the model. The interface calls this parameter type, but here it
        // is used only as the lookup value.
        mudel.getReply(key).subscribe(new RxObserver<BaseResultListEntity<TalkSkillItemBean>>(context, tag, requestCode, isShow) {
            @Override
            public void onSuccess(int requestCode, BaseResultListEntity<TalkSkillItemBean> data) {
                view.onEndLoad(requestCode);
                view.getReply(data.getData());
            }

            @Override
            public void onError(int requestCode, Throwable e) {
                view.onError(requestCode,e);
            }
        });
    }

    @Override
    public void getCommonSceneReply(Context context, String key, String tag, int requestCode, boolean isShow) {
        view.onStart(requestCode);
        mudel.getCommonSceneReply(key).subscribe(new RxObserver<BaseResultListEntity<TalkSkillItemBean>>(context, tag, requestCode, isShow) {
            @Override
            public void onSuccess(int requestCode, BaseResultListEntity<TalkSkillItemBean> data) {
                view.onEndLoad(requestCode);
                // The view receives data.getData(), so it gets the list itself and not the
                // entity's other fields.
                view.getCommonSceneReply(data.getData());
            }

            @Override
            public void onError(int requestCode, Throwable e) {
                view.onError(requestCode,e);
            }
        });
    }
}
