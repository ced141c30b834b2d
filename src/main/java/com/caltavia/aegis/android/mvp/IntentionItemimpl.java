/*
 * Declares the two reply-list requests a presenter must support and the view callbacks that
 * receive each list. Start, load-end and error callbacks come from BaseView.
 */
package com.caltavia.aegis.android.mvp;

import android.content.Context;

import com.drarotec.http.mvp.BaseView;
import com.caltavia.aegis.android.bean.entry.TalkSkillItemBean;

import java.util.List;

public interface IntentionItemimpl {
    interface IntentionItemView extends BaseView{
        void getReply(List<TalkSkillItemBean> skillItemBeans);
        void getCommonSceneReply(List<TalkSkillItemBean> data);
    }
    void getReply(Context context, String type,String tag,int requestCode,boolean showProgress);
    void getCommonSceneReply(Context context, String type,String tag,int requestCode,boolean showProgress);
}
