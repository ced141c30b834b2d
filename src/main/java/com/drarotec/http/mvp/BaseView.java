package com.drarotec.http.mvp;

import java.util.List;

/**
 * Callbacks every screen contract shares. code is the request code the presenter was given.
 */
public interface BaseView {

    void onStart(int code);

    void onEndLoad(int code);

    void onError(int code, Throwable e);

    void onReturnData(int code, Object data);

    void onReturnListData(int code, List list);
}
