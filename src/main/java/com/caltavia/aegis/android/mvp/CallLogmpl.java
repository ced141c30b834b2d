/*
 * Contract for paged call-record loading: the presenter fetches one page for a phone number and
 * returns the list to CallView with the caller's record code.
 */
package com.caltavia.aegis.android.mvp;

import android.content.Context;

import com.drarotec.http.mvp.BaseView;
import com.caltavia.aegis.android.bean.entry.CallLogBean;

import java.util.List;

public interface CallLogmpl {

    void getCallRecordList(Context context, String telphone, String pageSize, String page, int record, boolean showDialog);

    interface CallView extends BaseView {

        void getCallRecordList(int record, List<CallLogBean> logBeans);

    }

}
