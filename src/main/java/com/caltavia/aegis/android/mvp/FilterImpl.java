/*
 * Declares reads and updates of the BlockTel and UnblockTel settings, plus the FilterView
 * callbacks that receive them. Each read delivers a bean; each change reports only a code.
 */
package com.caltavia.aegis.android.mvp;

import android.content.Context;

import com.drarotec.http.mvp.BaseView;
import com.caltavia.aegis.android.bean.entry.FilterBean;
import com.caltavia.aegis.android.bean.entry.ProtectBean;

import okhttp3.RequestBody;

public interface FilterImpl {
    void getBlockTelSetting(Context context, String tag, int code, boolean isTip);

    void changeBlockTelSetting(Context context, RequestBody body, String tag, int code, boolean isTip);

    void getUnblockTelSetting(Context context, String tag, int code, boolean isTip);

    /**
     * The spelling changeUnbloackTelSetting is shared by this interface, the presenter and the
     * view, so renaming it means renaming it in all three.
     */
    void changeUnbloackTelSetting(Context context, RequestBody body, String tag, int code, boolean isTip);

    interface FilterView extends BaseView {
        void getBlockTelSetting(FilterBean filterBean);

        void changeBlockTelSetting(int code);

        void getUnblockTelSetting(ProtectBean protectBean);

        void changeUnbloackTelSetting(int code);
    }
}
