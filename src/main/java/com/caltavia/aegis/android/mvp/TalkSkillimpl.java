package com.caltavia.aegis.android.mvp;

import android.content.Context;

import com.drarotec.http.mvp.BaseView;
import com.caltavia.aegis.android.bean.entry.TalkSkillItemBean;

import java.util.List;

public interface TalkSkillimpl {

    void getSReply(Context context, String sceneId, String staffId, String loadingMsg, int isRequest, boolean isShow );

    /**
     * isRequest is an int request code that goes to onStart and the observer. Every field except
     * enable is a string, forwarded unchanged.
     */
    void modifyIntention(Context context, String id, boolean enable, String intentioName,
                         String intentionDesc, String proposal, String nodeId, String tag, String remark,
                         String type, String sceneId, String effectiveCIDs, String loadingMsg, int isRequest, boolean isShow );

    interface TalkSkillView extends BaseView{
        /**
         * Receives a list of TalkSkillItemBean.
         */
        void getSReply( List<TalkSkillItemBean> itemBeans );

        void modifyIntention();
    }
}
