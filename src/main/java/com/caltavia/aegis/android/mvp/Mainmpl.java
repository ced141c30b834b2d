/*
 * Main screen contract. The outer methods start the requests, and the nested MainView declares one
 * success callback per request, except test502, which has none. onStart, onEndLoad and onError are
 * not declared here and come from BaseView. Four callbacks take the raw BaseResultEntity instead
 * of a typed payload, and the list-valued ones take a List of the element bean.
 */
package com.caltavia.aegis.android.mvp;

import android.content.Context;

import com.drarotec.http.mvp.BaseView;
import com.drarotec.http.rx.BaseResultEntity;
import com.caltavia.aegis.android.bean.entry.PhoneStateBean;
import com.caltavia.aegis.android.bean.entry.PrologueBean;
import com.caltavia.aegis.android.bean.entry.ServiceTelBean;
import com.caltavia.aegis.android.bean.entry.UsedRecordBean;
import com.caltavia.aegis.android.bean.entry.UserContactBean;
import com.caltavia.aegis.android.bean.entry.VersionBean;

import java.util.List;

import okhttp3.RequestBody;

public interface Mainmpl {
    /**
     * Success-only callbacks. Unlike LoginView and GuideIhreeView, this view has no per-request
     * error callbacks.
     */
    interface MainView extends BaseView{
       void logout();
       void changeCallForwardSetting();
       void getCallForwardSetting(PhoneStateBean bean);
       void changeStatus();
       void change2ndCallAllowStatus();
       void getUserBlackwhitelist(List<UserContactBean> data);
       void getAllServiceTel(List<ServiceTelBean> data);
       /**
        * This and the next two take the whole entity, matching presenter calls that pass the
        * response through unchanged.
        */
       void getUnReadCount(BaseResultEntity data);
       void checkUserUpdateAudio(BaseResultEntity data);
       void synUserWhitelist(BaseResultEntity data);
       void getDefaultUserRecord(UsedRecordBean data);
       void select(VersionBean data);
       void getPrologueStatus(List<PrologueBean> list);
       void changeUserPrologue(BaseResultEntity data);

    }
    void logout(Context context, String tag, int requestCode,boolean isShow);
    /**
     * The RequestBody comes from the caller, and the presenter forwards it unchanged.
     */
    void changeCallForwardSetting(Context context, RequestBody body, String tag, int requestCode,boolean isShow);
    void getCallForwardSetting(Context context, String tag, int requestCode,boolean isShow);
    /**
     * The progress flag is named showProgress here and isShow in some neighbours; either way it
     * reaches RxObserver as the last argument.
     */
    void changeStatus(Context context, boolean status, String tag, int requestCode, boolean showProgress);
    void change2ndCallAllowStatus(Context context, boolean allow2ndCall, String tag, int reuestCode, boolean showProgress);
    void getUserBlackwhitelist(Context context, String tag, int reuestCode, boolean showProgress);
    void getAllServiceTel(Context context, String tag, int reuestCode, boolean showProgress);
    void getUnReadCount(Context context, String tag, int reuestCode, boolean showProgress);
    void checkUserUpdateAudio(Context context, String tag, int reuestCode, boolean showProgress);
    void synUserWhitelist(Context context, RequestBody body, String tag, int reuestCode, boolean showProgress);
    void getDefaultUserRecord(Context context, String tag, int reuestCode, boolean showProgress);
    void select(Context context, String tag, int requestCode, boolean isShow);
    /**
     * Has no matching MainView callback; MainPresenter answers its success with onEndLoad alone.
     */
    void test502(Context context, String tag, int requestCode, boolean isShow);
    void getPrologueStatus(Context context, int tid, String tag, int reuestCode,boolean showProgress);
    /**
     * The argument order tid, status, statusName matches what MainPresenter forwards to the
     * model.
     */
    void changeUserPrologue(Context context, int tid, int status, String statusName, String tag,
                            int reuestCode,boolean showProgress);

}
