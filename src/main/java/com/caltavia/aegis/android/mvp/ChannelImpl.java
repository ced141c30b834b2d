/*
 * Contract for channel reply queries. The request methods take a context, a tag, a request code
 * and a loading flag, and some add a scene or a name and type. ChannelView receives lists of
 * TalkSkillItemBean for the scene-based replies, a list of UserOpenWhiteBean, and a single
 * CommReplyBean for the common reply.
 */
package com.caltavia.aegis.android.mvp;

import android.content.Context;

import com.drarotec.http.mvp.BaseView;
import com.caltavia.aegis.android.bean.entry.CommReplyBean;
import com.caltavia.aegis.android.bean.entry.TalkSkillItemBean;
import com.caltavia.aegis.android.bean.entry.UserOpenWhiteBean;

import java.util.List;

public interface ChannelImpl {
    interface ChannelView extends BaseView {
        void getReply(List<TalkSkillItemBean> DataList);

        void getSReply2(List<TalkSkillItemBean> DataList);

        void getUserOpenWhiteInfo(List<UserOpenWhiteBean> userOpenWhiteBean);

        /**
         * The common reply arrives as one CommReplyBean rather than a list.
         */
        void getCommonReply(CommReplyBean commReply);

        void getCommonSceneReply(List<TalkSkillItemBean> DataList);

        void getRefuseSceneReply(List<TalkSkillItemBean> DataList);
    }

    void getReply(Context mContext, String scene, String mTag, int code, boolean isShowLoading);

    /**
     * Takes a type alongside the name. Both are passed as Strings.
     */
    void getSReply2(Context mContext, String name, String type, String mTag, int code, boolean isShowLoading);

    /**
     * Besides the shared context, tag, code and loading flag, this request takes no query
     * argument.
     */
    void getUserOpenWhiteInfo(Context mContext, String mTag, int code, boolean isShowLoading);

    void getCommonReply(Context mContext, String mTag, int code, boolean isShowLoading);

    /**
     * The common and refuse scene queries have the same parameters and differ only in the view
     * callback they feed.
     */
    void getCommonSceneReply(Context mContext, String scene, String mTag, int code, boolean isShowLoading);

    void getRefuseSceneReply(Context mContext, String scene, String mTag, int code, boolean isShowLoading);
}
