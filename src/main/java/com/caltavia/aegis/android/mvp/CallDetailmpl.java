/*
 * Contract for the call detail screen. Request methods take a context, an id or an okhttp
 * RequestBody, a tag, a request code and a loading flag. The nested CallDetailView has one
 * callback per request: most take no arguments, while the detail and mark info calls receive their
 * data. CallDetailView adds its own error hook for the detail fetch alongside the onError
 * inherited from BaseView.
 */
package com.caltavia.aegis.android.mvp;

import android.content.Context;

import com.drarotec.http.mvp.BaseView;
import com.caltavia.aegis.android.bean.entry.CallDetailBean;
import com.caltavia.aegis.android.bean.entry.MarkInfoBean;

import java.util.List;

import okhttp3.RequestBody;

public interface CallDetailmpl {
    interface CallDetailView extends BaseView {
        void getCallRecordDetail(CallDetailBean detail);

        /**
         * The presenter routes only detail fetch failures here; all other failures come through
         * the onError inherited from BaseView.
         */
        void getDetailError(int code, Throwable throwable);

        void getUserMarkInfo(List<MarkInfoBean> list);

        void userMarkTel();

        void addTelToBlacklist();

        void addTelToWhitelist();

        void delTelFromWhitelist();

        void delTelFromBlacklist();

        void delCallRecord();

        void modifyNameForBlacklist();

        void modifyNameForWhitelist();
    }

    void getCallRecordDetail(Context mContext, String id, String tag, int requestCode, boolean isShowLoading);

    /**
     * Mark info is looked up by an int id, unlike the String ids taken by the other calls.
     */
    void getUserMarkInfo(Context mContext, int id, String TAG, int requestCode, boolean isShowLoading);

    void userMarkTel(Context mContext, RequestBody requestBody, String TAG, int requestCode, boolean isShowLoading);

    void addTelToBlacklist(Context mContext, RequestBody requestBody, String TAG, int requestCode, boolean isShowLoading);

    void addTelToWhitelist(Context mContext, RequestBody requestBody, String TAG, int requestCode, boolean isShowLoading);

    void delTelFromWhitelist(Context mContext, String id, String TAG, int requestCode, boolean isShowLoading);

    void delTelFromBlacklist(Context mContext, String id, String TAG, int requestCode, boolean isShowLoading);

    void delCallRecord(Context mContext, String id, String TAG, int requestCode, boolean isShowLoading);

    void modifyNameForBlacklist(Context mContext, RequestBody requestBody, String TAG, int requestCode, boolean isShowLoading);

    void modifyNameForWhitelist(Context mContext, RequestBody requestBody, String TAG, int requestCode, boolean isShowLoading);
}
