/*
 * Contract for the call log screen. It covers a paged call record query built from a scene and
 * page string, adding numbers to the black and white lists, and deleting records. CallView
 * receives the list together with its code, plus a bare callback for each action.
 */
package com.caltavia.aegis.android.mvp;

import android.content.Context;

import com.drarotec.http.mvp.BaseView;
import com.caltavia.aegis.android.bean.entry.CallLogBean;

import java.util.List;

import okhttp3.RequestBody;

public interface CallLogImpl {
    void getCallRecordList(Context mContext, String queryScene, String currentPage, String mTag, int code, boolean isShowLoading);

    void addTelToBlacklist(Context mContext, RequestBody requestBody, String mTag, int code, boolean isShowLoading);

    void addTelToWhitelist(Context mContext, RequestBody requestBody, String mTag, int code_white, boolean isShowLoading);

    void delCallRecord(Context mContext, String id, String mTag, int code_del, boolean isShowLoading);

    interface CallView extends BaseView {
        void getCallRecordList(int code, List<CallLogBean>ResultList);

        void addTelToBlacklist();

        void addTelToWhitelist();

        void delCallRecord();
    }
}
