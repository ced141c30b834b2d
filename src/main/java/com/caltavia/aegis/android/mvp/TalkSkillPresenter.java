/*
 * Loads talk-skill replies and saves edited intentions for a TalkSkillView through its own
 * HttpMudel. getSReply sends its request without calling onStart or onEndLoad, while
 * modifyIntention brackets its request with them. Both send failures to view.onError with the
 * observer's requestCode.
 */
package com.caltavia.aegis.android.mvp;

import android.content.Context;

import com.drarotec.http.rx.BaseResultEntity;
import com.drarotec.http.rx.BaseResultListEntity;
import com.drarotec.http.rx.RxObserver;
import com.caltavia.aegis.android.bean.entry.TalkSkillItemBean;
import com.caltavia.aegis.android.http.HttpMudel;

public class TalkSkillPresenter implements TalkSkillimpl{

    /**
     * Set only by the constructor and dereferenced in every callback without a check.
     */
    private TalkSkillView view;
    private HttpMudel mudel;

    public TalkSkillPresenter( TalkSkillView view ){
        this.view = view;
        mudel = new HttpMudel();
    }

    @Override
    public void getSReply(Context context, String name, String type, String loadingMsg, int requestCode, boolean isShow) {
        // Calls mudel.getSReply2 rather than getSReply and expects TalkSkillItemBean items; the
        // list from getData() goes to the view unchanged.
        mudel.getSReply2(name, type).subscribe(new RxObserver<BaseResultListEntity<TalkSkillItemBean>>(context, loadingMsg, requestCode, isShow) {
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
     * modifyIntention. allowUpdate is the only field that is not a string. onStart runs first and
     * onEndLoad comes before the result; nothing extra happens on error.
     */
    @Override
    public void modifyIntention( Context context, String aid, boolean allowUpdate, String cid,
                                String filePath, String iid, String name, String replyId, String sid,
                                 String text, String type, String updateStatus, String loadingMsg, int requestCode, boolean isShow ){
        view.onStart( requestCode );

        // Arguments reach mudel.save in the same order as the parameters; ten of the eleven are
        // Strings, so swapping two of them would still compile and send the wrong fields.
        mudel.save( aid, allowUpdate, cid, filePath, iid, name, replyId, sid, text, type, updateStatus)
                .subscribe( new RxObserver<BaseResultEntity>( context, loadingMsg, requestCode, isShow) {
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
