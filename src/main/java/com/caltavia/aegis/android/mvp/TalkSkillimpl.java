/*
 * Declares a reply load and an intention save for talk-skill screens, together with the view
 * callbacks they report to; TalkSkillPresenter implements it.
 */
package com.caltavia.aegis.android.mvp;

import android.content.Context;

import com.drarotec.http.mvp.BaseView;
import com.caltavia.aegis.android.bean.entry.TalkSkillItemBean;

import java.util.List;

public interface TalkSkillimpl {

    /**
     * name and type are forwarded unchanged, and the result arrives as a TalkSkillItemBean list
     * through TalkSkillView.getSReply.
     */
    void getSReply(Context context, String name, String type, String loadingMsg, int requestCode, boolean isShow );

    /**
     * requestCode goes to onStart and the observer. Every field except allowUpdate is a string,
     * forwarded unchanged.
     */
    void modifyIntention(Context context, String aid, boolean allowUpdate, String cid,
                         String filePath, String iid, String name, String replyId, String sid,
                         String text, String type, String updateStatus, String loadingMsg, int requestCode, boolean isShow );

    /**
     * Failures reach this view through the onError it inherits from BaseView.
     */
    interface TalkSkillView extends BaseView{
        void getSReply( List<TalkSkillItemBean> itemBeans );

        void modifyIntention();
    }
}
