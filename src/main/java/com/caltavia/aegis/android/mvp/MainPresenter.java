/*
 * Serves the main screen. Each public method asks HttpMudel for one request, subscribes an
 * RxObserver built from the caller's context, tag, request code and progress flag, and passes the
 * outcome to MainView. No method calls view.onStart, and only test502 calls view.onEndLoad, which
 * is its sole success action. Every failure goes to view.onError with the request code the
 * observer reports. Some results reach the view unwrapped through data.getData(), while
 * getUnReadCount, checkUserUpdateAudio, synUserWhitelist and changeUserPrologue hand over the
 * whole entity.
 */
package com.caltavia.aegis.android.mvp;

import android.content.Context;

import com.drarotec.http.rx.BaseResultEntity;
import com.drarotec.http.rx.BaseResultListEntity;
import com.drarotec.http.rx.RxObserver;
import com.caltavia.aegis.android.bean.entry.PhoneStateBean;
import com.caltavia.aegis.android.bean.entry.PrologueBean;
import com.caltavia.aegis.android.bean.entry.ServiceTelBean;
import com.caltavia.aegis.android.bean.entry.UsedRecordBean;
import com.caltavia.aegis.android.bean.entry.UserContactBean;
import com.caltavia.aegis.android.bean.entry.VersionBean;
import com.caltavia.aegis.android.http.HttpMudel;

import okhttp3.RequestBody;

public class MainPresenter implements Mainmpl {
    /**
     * One model instance per presenter, created in the constructor and shared by all requests.
     */
    private HttpMudel mudel;
    /**
     * Held for the presenter's lifetime; every success and error callback below goes through this
     * reference.
     */
    private MainView view;
    public MainPresenter(MainView view) {
        this.view = view;
        mudel = new HttpMudel();
    }
    @Override
    public void logout(Context context, String tag, int requestCode, boolean isShow) {
        // The entity is ignored on success; the view learns only that the call completed.
        mudel.logout().subscribe(new RxObserver<BaseResultEntity>(context,tag, requestCode,isShow) {
            @Override
            public void onSuccess(int requestCode, BaseResultEntity data) {
                view.logout();
            }

            @Override
            public void onError(int requestCode, Throwable e) {
                // Every method here reports failures through this same callback, so the request
                // code is what tells the view which call failed.
                view.onError(requestCode,e);
            }
        });
    }

    /**
     * The parameter spelled reuestCode is forwarded to RxObserver. Inside the callbacks, the
     * observer's own requestCode parameter is used instead.
     */
    @Override
    public void changeCallForwardSetting(Context context,RequestBody body,String tag,int reuestCode,
                                         boolean showProgress) {
        // The body goes to the model unchanged. The view's changeCallForwardSetting takes no data,
        // so none of the response content reaches the view.
        mudel.changeCallForwardSetting(body).subscribe(new RxObserver<BaseResultEntity>(context,tag,reuestCode,showProgress) {
            @Override
            public void onSuccess(int requestCode, BaseResultEntity data) {
                view.changeCallForwardSetting();
            }

            @Override
            public void onError(int requestCode, Throwable e) {
                view.onError(requestCode,e);
            }
        });
    }

    @Override
    public void getCallForwardSetting(Context context,String tag,int reuestCode,
                                         boolean showProgress) {
        mudel.getCallForwardSetting().subscribe(new RxObserver<BaseResultEntity<PhoneStateBean>>(context,tag,reuestCode,showProgress) {
            @Override
            public void onSuccess(int requestCode, BaseResultEntity<PhoneStateBean> data) {
                // Only the PhoneStateBean payload is passed on, not the entity's other fields.
                view.getCallForwardSetting(data.getData());
            }

            @Override
            public void onError(int requestCode, Throwable e) {
                view.onError(requestCode,e);
            }
        });
    }

    @Override
    public void changeStatus(Context context, boolean status,String tag,int reuestCode,
                                      boolean showProgress) {
        // The boolean goes to the model as is. Nothing local changes here; calling the view's
        // changeStatus with no data is the only effect of success.
        mudel.changeStatus(status).subscribe(new RxObserver<BaseResultEntity>(context,tag,reuestCode,showProgress) {
            @Override
            public void onSuccess(int requestCode, BaseResultEntity data) {
                view.changeStatus();
            }

            @Override
            public void onError(int requestCode, Throwable e) {
                view.onError(requestCode,e);
            }
        });
    }

    @Override
    public void change2ndCallAllowStatus(Context context, boolean allow2ndCall, String tag, int reuestCode, boolean showProgress) {
        // Same pattern as changeStatus, with allow2ndCall forwarded to the model.
        mudel.change2ndCallAllowStatus(allow2ndCall).subscribe(new RxObserver<BaseResultEntity>(context,tag,reuestCode,showProgress) {
            @Override
            public void onSuccess(int requestCode, BaseResultEntity data) {
                view.change2ndCallAllowStatus();
            }

            @Override
            public void onError(int requestCode, Throwable e) {
                view.onError(requestCode,e);
            }
        });
    }

    @Override
    public void getUserBlackwhitelist(Context context, String tag, int reuestCode,
                                      boolean showProgress) {
        // BaseResultListEntity makes getData() yield a List<UserContactBean>, which is the type
        // the view callback takes.
        mudel.getUserBlackwhitelist().subscribe(new RxObserver<BaseResultListEntity<UserContactBean>>(context,tag,reuestCode,showProgress) {
            @Override
            public void onSuccess(int requestCode, BaseResultListEntity<UserContactBean> data) {
                view.getUserBlackwhitelist(data.getData());
            }

            @Override
            public void onError(int requestCode, Throwable e) {
                view.onError(requestCode,e);
            }
        });
    }

    @Override
    public void getAllServiceTel(Context context, String tag, int reuestCode, boolean showProgress) {
        // Also list-shaped; the view gets the ServiceTelBean list directly.
        mudel.getAllServiceTel().subscribe(new RxObserver<BaseResultListEntity<ServiceTelBean>>(context,tag,reuestCode,showProgress) {
            @Override
            public void onSuccess(int requestCode, BaseResultListEntity<ServiceTelBean> data) {
                view.getAllServiceTel(data.getData());
            }

            @Override
            public void onError(int requestCode, Throwable e) {
                view.onError(requestCode,e);
            }
        });
    }

    @Override
    public void getUnReadCount(Context context, String tag, int reuestCode, boolean showProgress) {
        mudel.getUnReadCount().subscribe(new RxObserver<BaseResultEntity>(context,tag,reuestCode,showProgress) {
            @Override
            public void onSuccess(int requestCode, BaseResultEntity data) {
                // With the raw BaseResultEntity type there is no typed payload, so the whole
                // entity is handed to the view.
                view.getUnReadCount(data);
            }

            @Override
            public void onError(int requestCode, Throwable e) {
                view.onError(requestCode,e);
            }
        });

    }

    @Override
    public void checkUserUpdateAudio(Context context, String tag, int reuestCode, boolean showProgress) {
        mudel.checkUserUpdateAudio().subscribe(new RxObserver<BaseResultEntity>(context,tag,reuestCode,showProgress) {
            @Override
            public void onSuccess(int requestCode, BaseResultEntity data) {
                // As in getUnReadCount, the raw entity is passed through unchanged.
                view.checkUserUpdateAudio(data);
            }

            @Override
            public void onError(int requestCode, Throwable e) {
                view.onError(requestCode,e);
            }
        });
    }

    @Override
    public void synUserWhitelist(Context context,RequestBody body, String tag, int reuestCode, boolean showProgress) {
        // The request body is forwarded unchanged, and the raw response entity is returned to the
        // view.
        mudel.synUserWhitelist(body).subscribe(new RxObserver<BaseResultEntity>(context,tag,reuestCode,showProgress) {
            @Override
            public void onSuccess(int requestCode, BaseResultEntity data) {
                view.synUserWhitelist(data);
            }

            @Override
            public void onError(int requestCode, Throwable e) {
                view.onError(requestCode,e);
            }
        });
    }

    @Override
    public void getDefaultUserRecord(Context context, String tag, int reuestCode, boolean showProgress) {
        mudel.getDefaultUserRecord().subscribe(new RxObserver<BaseResultEntity<UsedRecordBean>>(context,tag,reuestCode,showProgress) {
            @Override
            public void onSuccess(int requestCode, BaseResultEntity<UsedRecordBean> data) {
                // Unwrapped to UsedRecordBean before reaching the view.
                view.getDefaultUserRecord(data.getData());
            }

            @Override
            public void onError(int requestCode, Throwable e) {
                view.onError(requestCode,e);
            }
        });
    }

    @Override
    public void select(Context context, String tag, int requestCode, boolean isShow) {
        // Makes the same model call as LoginPresenter.select, but failures land in the general
        // onError, not a dedicated select error callback.
        mudel.select().subscribe(new RxObserver<BaseResultEntity<VersionBean>>(context, tag, requestCode, isShow) {
            @Override
            public void onSuccess(int requestCode, BaseResultEntity<VersionBean> data) {
                view.select(data.getData());
            }

            @Override
            public void onError(int requestCode, Throwable e) {
                view.onError(requestCode,e);
            }
        });
    }

    @Override
    public void test502(Context context, String tag, int requestCode, boolean isShow) {
        // Unlike the other methods, success delivers no result callback. The view only gets
        // onEndLoad here, even though no onStart was issued, and failures still go to onError.
        mudel.test502().subscribe(new RxObserver<BaseResultEntity>(context, tag, requestCode, isShow) {
            @Override
            public void onSuccess(int requestCode, BaseResultEntity data) {
                view.onEndLoad(requestCode);
            }

            @Override
            public void onError(int requestCode, Throwable e) {
                view.onError(requestCode,e);
            }
        });
    }

    @Override
    public void getPrologueStatus(Context context, int tid, String tag, int reuestCode, boolean showProgress) {
        // The integer tid is the only request input; the view receives the unwrapped PrologueBean
        // list.
        mudel.getPrologueStatus(tid).subscribe(new RxObserver<BaseResultListEntity<PrologueBean>>(context, tag, reuestCode, showProgress) {
            @Override
            public void onSuccess(int requestCode, BaseResultListEntity<PrologueBean> data) {
                view.getPrologueStatus(data.getData());
            }

            @Override
            public void onError(int requestCode, Throwable e) {
                view.onError(requestCode,e);
            }
        });
    }

    /**
     * Status and statusName are forwarded separately and are not checked against each other here.
     */
    @Override
    public void changeUserPrologue(Context context, int tid, int status, String statusName, String tag,
                                   int reuestCode, boolean showProgress) {
        // Arguments reach the model in the order tid, status, statusName. The view receives the
        // whole entity.
        mudel.changeUserPrologue(tid,status,statusName).subscribe(new RxObserver<BaseResultEntity>(context, tag, reuestCode, showProgress) {
            @Override
            public void onSuccess(int requestCode, BaseResultEntity data) {
                view.changeUserPrologue(data);
            }

            @Override
            public void onError(int requestCode, Throwable e) {
                view.onError(requestCode,e);
            }
        });
    }
}
