/*
 * Contract for blacklist management. The request side takes an okhttp RequestBody, or a record id
 * for deletion, plus a tag, request code and loading flag. BlackContactView gets a no-argument
 * callback for each completed action, and for paging it gets the UserContactBean list and an int
 * type.
 */
package com.caltavia.aegis.android.mvp;

import android.content.Context;

import com.drarotec.http.mvp.BaseView;
import com.caltavia.aegis.android.bean.entry.UserContactBean;

import java.util.List;

import okhttp3.RequestBody;

public interface BlackContactImpl {
    interface BlackContactView extends BaseView {
        void addTelToBlacklist();

        void modifyNameForBlacklist();

        void getBlacklistByPage(List<UserContactBean> list, int type);

        void delTelFromBlacklist();
    }

    void addTelToBlacklist(Context mContext, RequestBody requestBody, String TAG, int requestCode, boolean isShowLoading);

    void modifyNameForBlacklist(Context mContext, RequestBody requestBody, String TAG, int requestCode, boolean isShowLoading);

    void getBlacklistByPage(Context mContext, RequestBody requestBody, String TAG, int requestCode, boolean isShowLoading);

    void delTelFromBlacklist(Context mContext, String recordId, String TAG, int requestCode, boolean isShowLoading);
}
