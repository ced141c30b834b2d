/*
 * Presenter for the call log list. It builds a paged JSON query for call records, and it also adds
 * numbers to the black or white list and deletes records, all through HttpMudel. Each method calls
 * view.onStart with the code and subscribes an RxObserver with the caller's context, tag, code and
 * loading flag. On success it calls view.onEndLoad and then the view callback; on failure it calls
 * view.onError.
 */
package com.caltavia.aegis.android.mvp;

import android.content.Context;

import com.drarotec.http.rx.BaseResultEntity;
import com.drarotec.http.rx.RxObserver;
import com.caltavia.aegis.android.bean.entry.ContactLogBean;
import com.caltavia.aegis.android.bean.param.CallLogParam;
import com.caltavia.aegis.android.bean.param.PageParam;
import com.caltavia.aegis.android.http.HttpMudel;
import com.caltavia.aegis.android.util.GsonUtil;
import com.caltavia.aegis.android.util.StringUtils;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class CallLogPresenter implements CallLogImpl {
    private CallView view;
    private HttpMudel mudel;

    /**
     * Creates its own HttpMudel; the view must stay non-null because every callback calls it
     * directly.
     */
    public CallLogPresenter(CallView view) {
        this.view = view;
        mudel = new HttpMudel();
    }

    @Override
    public void getCallRecordList(Context mContext, String queryScene, String currentPage, String mTag, int code, boolean isShowLoading) {
        view.onStart(code);
        // The query nests currentPage in a PageParam inside CallLogParam. queryScene is set only
        // when StringUtils.isEmpty reports it non-empty. For example, page "2" with scene "" gives
        // a CallLogParam whose scene stays unset.
        CallLogParam param = new CallLogParam();
        PageParam pageParam = new PageParam();
        pageParam.setCurrentPage(currentPage);
        param.setPageParam(pageParam);
        if (!StringUtils.isEmpty(queryScene)) {
            param.setQueryScene(queryScene);
        }
        // GsonUtil serialises the param, and the JSON string is wrapped with the media type
        // application/json; charset=utf-8 before it goes to HttpMudel.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtil.toJsonString(param));
        mudel.getCallRecordList(requestBody).subscribe(new RxObserver<BaseResultEntity<ContactLogBean>>(mContext, mTag, code, isShowLoading) {
            @Override
            public void onSuccess(int code, BaseResultEntity<ContactLogBean> t) {
                view.onEndLoad(code);
                // The callback code is passed first, then the records of the page object. The
                // response must carry data, because getRecords() is called on getData() directly.
                view.getCallRecordList(code, t.getData().getRecords());
            }

            @Override
            public void onError(int code, Throwable throwable) {
                view.onError(code, throwable);
            }
        });
    }

    @Override
    public void addTelToBlacklist(Context mContext, RequestBody requestBody, String mTag, int code, boolean isShowLoading) {
        view.onStart(code);
        // Unlike the list query, this body is built by the caller and passed through untouched.
        mudel.addTelToBlacklist(requestBody).subscribe(new RxObserver<BaseResultEntity>(mContext, mTag, code, isShowLoading) {
            @Override
            public void onSuccess(int code, BaseResultEntity t) {
                view.onEndLoad(code);
                view.addTelToBlacklist();
            }

            @Override
            public void onError(int code, Throwable throwable) {
                view.onError(code, throwable);
            }
        });
    }

    @Override
    public void addTelToWhitelist(Context mContext, RequestBody requestBody, String mTag, int code, boolean isShowLoading) {
        view.onStart(code);
        mudel.addTelToWhitelist(requestBody).subscribe(new RxObserver<BaseResultEntity>(mContext, mTag, code, isShowLoading) {

            @Override
            public void onSuccess(int code, BaseResultEntity t) {
                view.onEndLoad(code);
                view.addTelToWhitelist();
            }

            @Override
            public void onError(int code, Throwable throwable) {
                view.onError(code, throwable);
            }
        });
    }

    @Override
    public void delCallRecord(Context mContext, String id, String mTag, int code, boolean isShowLoading) {
        view.onStart(code);
        // The id string goes straight to HttpMudel; on success only the bare delCallRecord
        // callback runs.
        mudel.delCallRecord(id).subscribe(new RxObserver<BaseResultEntity>(mContext, mTag, code, isShowLoading) {
            @Override
            public void onSuccess(int code, BaseResultEntity t) {
                view.onEndLoad(code);
                view.delCallRecord();
            }

            @Override
            public void onError(int code, Throwable throwable) {
                view.onError(code, throwable);
            }
        });
    }
}
