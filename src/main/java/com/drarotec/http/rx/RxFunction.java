/*
 * Unwraps a BaseResultEntity as an RxJava Function, returning its data after writing the same code
 * and message back.
 */
package com.drarotec.http.rx;

import io.reactivex.functions.Function;

public class RxFunction<T> implements Function<BaseResultEntity<T>, T> {

    @Override
    public T apply(BaseResultEntity<T> e) throws Exception {
        int code = e.getReturnCode();
        String message = e.getReturnMsg();
        e.setReturnCode(code);
        e.setReturnMsg(message);
        return e.getData();
    }
}
