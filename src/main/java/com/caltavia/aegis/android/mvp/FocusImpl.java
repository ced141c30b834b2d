/*
 * Declares the two focus-list requests and the update of a user's focus, plus the FocusView
 * callbacks. The list requests take sid and tid. changeUserFocus carries its data in a
 * RequestBody, and its failure has a callback of its own, changeUserFocusError, which receives
 * only the throwable.
 */
package com.caltavia.aegis.android.mvp;

import android.content.Context;

import com.drarotec.http.mvp.BaseView;
import com.caltavia.aegis.android.bean.entry.ExpBean;
import com.caltavia.aegis.android.bean.entry.FocusBean;

import java.util.List;

import okhttp3.RequestBody;

/**
 * sid and tid go straight into the request, and the interface sets no range on either.
 */
public interface FocusImpl {
    void getUserExpFocusList(Context context, int sid, int tid, String tag, int code, boolean isTip);

    void getUserFocusList(Context context, int sid, int tid, String tag, int code, boolean isTip);

    void changeUserFocus(Context context, RequestBody requestBody, String tag, int code, boolean isTip);

    interface FocusView extends BaseView {
        void getUserExpFocusList(List<ExpBean> list);

        void getUserFocusList(List<FocusBean> list);

        void changeUserFocus();

        void changeUserFocusError(Throwable e);
    }
}
