package com.caltavia.aegis.android.mvp;

import android.content.Context;

import com.drarotec.http.rx.BaseResultEntity;
import com.drarotec.http.rx.BaseResultListEntity;
import com.drarotec.http.rx.RxObserver;
import com.caltavia.aegis.android.bean.entry.TalkSkillItemBean;
import com.caltavia.aegis.android.http.HttpMudel;

/**
 * Presenter for intention edits, using the same loading order as OpeningPresenter.
 */
public class TalkSkillPresenter implements TalkSkillimpl{

    private TalkSkillView view;
    private HttpMudel mudel;

    public TalkSkillPresenter( TalkSkillView view ){
        this.view = view;
        mudel = new HttpMudel();
    }

    @Override
    public void getSReply(Context context, String sceneId, String staffId, String loadingMsg, int isRequest, boolean isShow) {
        mudel.getSReply2(sceneId, staffId).subscribe(new RxObserver<BaseResultListEntity<TalkSkillItemBean>>(context, loadingMsg, isRequest, isShow) {
            @Override
            public void onSuccess(int requestCode, BaseResultListEntity<TalkSkillItemBean> data) {
                view.getSReply(data.getData());
            }

            @Override
            public void onError(int requestCode, Throwable throwable) {
                view.onError(requestCode, throwable);
            }
        });
    }

    /**
     * Sends every field through mudel.save, and the view learns of success only through
     * modifyIntention. enable is the only field that is not a string. onStart runs first and
     * onEndLoad comes before the result; nothing extra happens on error.
     */
    @Override
    public void modifyIntention( Context context, String id, boolean enable, String intentioName,
                                String intentionDesc, String proposal, String nodeId, String tag, String remark,
                                 String type, String sceneId, String effectiveCIDs, String loadingMsg, int isRequest, boolean isShow ){
        view.onStart( isRequest );

        mudel.save( id, enable, intentioName, intentionDesc, proposal, nodeId, tag, remark, type, sceneId, effectiveCIDs)
                .subscribe( new RxObserver<BaseResultEntity>( context, loadingMsg, isRequest, isShow) {
                    @Override
                    public void onSuccess( int requestCode, BaseResultEntity data ) {
                        view.onEndLoad( requestCode );
                        view.modifyIntention();
                    }

                    @Override
                    public void onError( int requestCode, Throwable throwable ) {
                        view.onError( requestCode, throwable );
                    }
                });

    }
}
