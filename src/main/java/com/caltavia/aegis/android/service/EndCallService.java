/*
 * Watches the phone's call state and, when a call rings while the "IS_OPEN_TRANSFER" setting is
 * "1", decides whether to let it through or hang it up, then reports the decision to the server.
 * isWhiteContact looks the caller up in the two stored contact lists. A number found on neither
 * list goes through isSecondCall when silent mode has repeat calls enabled, then through
 * checkProtect, which checks the stored service-number category, and finally checkStartsWith,
 * which applies the prefix rules. These steps share the param, contactBean, serviceBean, mode and
 * isPass fields, and each call's outcome is written into param before it is posted. endCall hangs
 * up through hidden telephony interfaces and then removes the call-log entry.
 */
package com.caltavia.aegis.android.service;

import android.app.Service;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;
import android.os.IBinder;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.util.Log;

import com.drarotec.http.rx.BaseResultEntity;
import com.drarotec.http.rx.RxObserver;
import com.drarotec.http.utils.InfoConfig;
import com.android.internal.telephony.ITelephony;
import com.caltavia.aegis.android.bean.entry.ServiceTelBean;
import com.caltavia.aegis.android.bean.entry.UserContactBean;
import com.caltavia.aegis.android.bean.param.CallInterceptParam;
import com.caltavia.aegis.android.greendao.DBManager;
import com.caltavia.aegis.android.http.HttpMudel;
import com.caltavia.aegis.android.util.GsonUtil;
import com.caltavia.aegis.android.util.StringUtils;

import java.lang.reflect.Method;
import java.util.Date;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 拦截陌生电话服务
 */

public class EndCallService extends Service {
    /**
     * Kept so onDestroy can remove the listener that onCreate registers.
     */
    private TelephonyManager telephonyManager;
    private static final String TAG = "endCall";
    private MyPhoneStateListener myPhoneStateListener;
    private HttpMudel mudel;
    private UserContactBean contactBean;
    /**
     * Reused for every call: isWhiteContact and the checks it runs overwrite the caller and type,
     * and param is then serialized as the request body.
     */
    private CallInterceptParam param;
    private ServiceTelBean serviceBean;
    /**
     * Holds "1" when the "mode" setting is "1" and "0" otherwise. isWhiteContact sets it before
     * calling checkProtect so that checkStartsWith can read it.
     */
    private String mode;
    /**
     * Tells silent mode to let an unknown number through as a repeat call. isWhiteContact or
     * isSecondCall sets it right before checkProtect, and only checkStartsWith reads it.
     */
    private boolean isPass = false;

    @Override
    public IBinder onBind(Intent intent) {
        // The service is started rather than bound, and returning null refuses binding.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        //1. 获取到 电话管理类
        telephonyManager = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
        //2. 创建电话状态监听类
        myPhoneStateListener = new MyPhoneStateListener();
        //3. 传入指定事件进行监听
        param = new CallInterceptParam();
        // After this registration, call-state callbacks arrive for as long as the service lives,
        // until onDestroy removes the listener.
        telephonyManager.listen(myPhoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);

        contactBean = new UserContactBean();
        serviceBean = new ServiceTelBean();
        mudel = new HttpMudel();
    }


    /**
     * Only the ringing state leads to a decision; the idle and off-hook states are only logged.
     */
    private class MyPhoneStateListener extends PhoneStateListener {
        @Override
        public void onCallStateChanged(int state, String incomingNumber) {
            super.onCallStateChanged(state, incomingNumber);
            Log.e(TAG, "主叫号码: " + incomingNumber);
            switch (state) {
                case TelephonyManager.CALL_STATE_RINGING://响铃状态
                    Log.e(TAG, " onCallStateChanged 响铃");
                    // Interception runs only when "IS_OPEN_TRANSFER" is exactly "1"; an empty or
                    // different value leaves the call untouched and sends no report.
                    if (!StringUtils.isEmpty(InfoConfig.getInstance().get("IS_OPEN_TRANSFER")) && InfoConfig.getInstance().get("IS_OPEN_TRANSFER").equals("1")) {
                        isWhiteContact(incomingNumber);
                    }
                    break;
                case TelephonyManager.CALL_STATE_IDLE://电话空闲状态
                    Log.e(TAG, " onCallStateChanged 电话空闲");
                    break;
                case TelephonyManager.CALL_STATE_OFFHOOK://接听状态
                    Log.e(TAG, " onCallStateChanged 接听");
                    break;
            }
        }

    }

    /**
     * 判断是否是白名单
     */
    private void isWhiteContact(String incomingNumber) {
        // The caller is set first so that the report carries the number whichever branch decides
        // the type.
        param.setCaller(incomingNumber);
        contactBean.setContact(incomingNumber);
        /** 判断是否白名单 */
        contactBean.setBlock("1");

        // The same bean is queried with block "1" and then, if not found, with block "2". A number
        // found with block "1" gets type "8" and is never checked against the second list.
        if (DBManager.getInstance(EndCallService.this).getIsUserContact(contactBean)) {
            Log.e(TAG, " 白名单 Call");
            param.setType("8");

        } else {
            /** 判断是否黑名单 */
            contactBean.setBlock("2");
            if (DBManager.getInstance(EndCallService.this).getIsUserContact(contactBean)) {

                param.setType("1");
                Log.e(TAG, " 黑名单 Call");
                // A number found with block "2" is reported as type "1" and hung up at once, with
                // no mode or prefix checks.
                endCall(incomingNumber);

            } else {
                /** 陌生号码 */
                Log.e(TAG, " 陌生号码 Call");

                // A missing "mode" setting is treated like any mode other than "1": there is no
                // repeat-call check, isPass is left as it was, and only checkProtect runs.
                if (!StringUtils.isEmpty(InfoConfig.getInstance().get("mode"))) {
                    if (InfoConfig.getInstance().get("mode").equals("1")) {
                        /** 无声模式 */
                        Log.e(TAG, " 无声模式");
                        mode = "1";
                        // In silent mode the repeat-call rule applies only when "IS_OPEN_TWO_CALL"
                        // is "1". An empty or different value clears isPass, so an unknown number
                        // that reaches the final rule in checkStartsWith is hung up.
                        if (StringUtils.isEmpty(InfoConfig.getInstance().get("IS_OPEN_TWO_CALL"))) {
                            Log.e(TAG, " 判断号码保护1");
                            isPass = false;
                            checkProtect(incomingNumber);

                        } else {
                            if (InfoConfig.getInstance().get("IS_OPEN_TWO_CALL").equals("1")) {
                                /** 判断二次呼叫 */
                                Log.e(TAG, " 判断二次呼叫");
                                isPass = true;
                                isSecondCall(incomingNumber);

                            } else {
                                Log.e(TAG, " 判断号码保护2");
                                isPass = false;
                                checkProtect(incomingNumber);
                            }
                        }

                    } else {
                        /** 遇忙模式 */
                        Log.e(TAG, " 遇忙模式");
                        mode = "0";
                        checkProtect(incomingNumber);
                    }


                } else {
                    Log.e(TAG, " 转接模式为空");
                    mode = "0";
                    checkProtect(incomingNumber);
                }

            }
        }

        /** HttpPost  */
        if (StringUtils.isEmpty(incomingNumber))
            return;
        // param is sent as JSON with whatever caller and type the checks left in it.
        RequestBody params = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtil.toJsonString(param));
        mudel.sendInterceptInfo(params)
                .subscribe(new RxObserver<BaseResultEntity>(getApplicationContext(),"EndCallService",1002,false) {
                    @Override
                    public void onSuccess(int taskId,BaseResultEntity result) {
                    }
                    @Override
                    public void onError(int taskId,Throwable e) {
                    }
                });
    }

    /**
     * 判断是否是400、800、170、171、95、96 开头
     *
     * @param incomingNumber
     */
    private void checkStartsWith(String incomingNumber) {
        // This method is reached only when the number has no stored service entry or its
        // category's setting is not "1". A number with a listed prefix is decided by the matching
        // flag alone: "1" hangs up with type "3", and any other value lets the call through with
        // type "9", whatever the mode. For example, "4001234567" with flag400and800 set to "1" is
        // hung up.
        if (incomingNumber.startsWith("400") || incomingNumber.startsWith("800") || incomingNumber.startsWith("170") || incomingNumber.startsWith("171") || incomingNumber.startsWith("95") || incomingNumber.startsWith("96")) {
            if (incomingNumber.startsWith("400") || incomingNumber.startsWith("800")) {
                if (InfoConfig.getInstance().get("flag400and800").equals("1")) {
                    Log.e(TAG, " 开启（400、800）");
                    param.setType("3");
                    endCall(incomingNumber);
                } else {
                    Log.e(TAG, " 关闭（400、800）");
                    param.setType("9");
                }

            } else if (incomingNumber.startsWith("170") || incomingNumber.startsWith("171")) {
                if (InfoConfig.getInstance().get("flag170and171").equals("1")) {
                    Log.e(TAG, " 开启（170、171）");
                    param.setType("3");
                    endCall(incomingNumber);
                } else {
                    Log.e(TAG, " 关闭（170、171）");
                    param.setType("9");
                }
            } else if (incomingNumber.startsWith("95") || incomingNumber.startsWith("96")) {
                if (InfoConfig.getInstance().get("flag95and96").equals("1")) {
                    Log.e(TAG, " 开启（95、96）");
                    param.setType("3");
                    endCall(incomingNumber);
                } else {
                    Log.e(TAG, " 关闭（95、96）");
                    param.setType("9");
                }
            }
        } else {
            // Numbers without a listed prefix depend on the mode: silent mode lets them through
            // only when isPass is true, and any other mode lets them through with type "9".
            if (mode.equals("1")) {
                Log.e(TAG, " 不符合开头号码条件，无声模式");

                if (isPass) {
                    Log.e(TAG, " 陌生号码2小时内再次来电，放行");
                    param.setType("9");
                } else {
                    Log.e(TAG, " 陌生号码或2小时内没有来电，挂断");
                    param.setType("3");
                    endCall(incomingNumber);
                }


            } else {
                Log.e(TAG, " 开头号码判断完成，遇忙模式");
                param.setType("9");
            }

        }
    }

    /**
     * 判断号码保护
     *
     * @param incomingNumber
     */
    private void checkProtect(String incomingNumber) {
        // The lookup is keyed by the number placed in serviceBean, which is reused across calls.
        serviceBean.setTel(incomingNumber);
        ServiceTelBean storedServiceBean = DBManager.getInstance(EndCallService.this).getServiceTelBean(serviceBean);

        // A number with no stored entry goes straight to the prefix rules.
        if (storedServiceBean == null) {
            Log.e(TAG, " storedServiceBean == null");
            checkStartsWith(incomingNumber);

        } else {
            Log.e(TAG, " type=" + storedServiceBean.getType());
            // Each of the categories "0" to "4" has its own setting. A setting of "1" lets the
            // call through as type "8", and any other value falls back to checkStartsWith. A
            // stored entry with any other type is hung up with type "3".
            switch (storedServiceBean.getType()) {

                case "0"://运营商
                    if (InfoConfig.getInstance().get("flagOperate").equals("1")) {
                        Log.e(TAG, " 运营商1");
                        param.setType("8");
                    } else {
                        Log.e(TAG, " 运营商2");
                        checkStartsWith(incomingNumber);
                    }
                    break;
                case "1"://公共服务
                    if (InfoConfig.getInstance().get("flagPublic").equals("1")) {
                        Log.e(TAG, " 公共服务1");
                        param.setType("8");
                    } else {
                        Log.e(TAG, " 公共服务2");
                        checkStartsWith(incomingNumber);
                    }
                    break;
                case "2"://政府机关
                    if (InfoConfig.getInstance().get("flagGov").equals("1")) {
                        Log.e(TAG, " 政府机构1");
                        param.setType("8");
                    } else {
                        Log.e(TAG, " 政府机构2");
                        checkStartsWith(incomingNumber);
                    }
                    break;
                case "3"://生活服务
                    if (InfoConfig.getInstance().get("flagLife").equals("1")) {
                        Log.e(TAG, " 生活服务1");
                        param.setType("8");
                    } else {
                        Log.e(TAG, " 生活服务2");
                        checkStartsWith(incomingNumber);
                    }
                    break;
                case "4"://客服行业
                    if (InfoConfig.getInstance().get("flagCustomer").equals("1")) {
                        Log.e(TAG, " 客服行业1");
                        param.setType("8");
                    } else {
                        Log.e(TAG, " 客服行业2");
                        checkStartsWith(incomingNumber);
                    }
                    break;
                default:
                    Log.e(TAG, " default");
                    param.setType("3");
                    endCall(incomingNumber);
                    break;
            }
        }
    }


    /**
     * 判断二次呼叫
     *
     * @param incomingNumber
     */
    private void isSecondCall(String incomingNumber) {

        // The setting keyed by the number holds the epoch second of that number's previous call,
        // which is written at the end of this method after the current call has been decided.
        String secondCall = InfoConfig.getInstance().get(incomingNumber);
        Date date = new Date();
        Log.e(TAG, " unKnow secondCall builder = " + secondCall);
        if (!StringUtils.isEmpty(secondCall)) {
            Long time = Long.valueOf(secondCall);
            // The window is 2 × 60 × 60 = 7200 seconds. For example, with a previous call stored
            // at 1000 and the current one at 8000, 8000 is not greater than 8200, so isPass
            // becomes true; at 8300, isPass becomes false.
            if ((date.getTime() / 1000) > (time + 2 * 60 * 60)) {
                isPass = false;
                checkProtect(incomingNumber);

            } else {
                isPass = true;
                checkProtect(incomingNumber);

            }

        } else {
            isPass = false;
            checkProtect(incomingNumber);
        }

        /** 把当前来电时间（秒）按号码存起来 */
        InfoConfig.getInstance().set(incomingNumber, String.valueOf(date.getTime() / 1000));
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        //服务销毁之后 记得关闭电话时间监听
        telephonyManager.listen(myPhoneStateListener, PhoneStateListener.LISTEN_NONE);
    }


    /**
     * Deletion waits for the next change notification under the call-log URI. On that
     * notification, every row whose number equals tel is deleted and the observer unregisters
     * itself, so it acts only once. Any exception while registering is dropped.
     */
    private void deleteCallLog(final String tel) {

        try {

            //设置内容观察者观察数据库更新
            final ContentResolver resolver = getContentResolver();
            final Uri uri = Uri.parse("content://call_log/calls");
            // new Handler() binds to the looper of the calling thread, so onChange runs on that
            // thread.
            resolver.registerContentObserver(uri, true, new ContentObserver(new Handler()) {
                @Override
                public void onChange(boolean selfChange) {
                    super.onChange(selfChange);

                    //删除电话号码对应通话记录
                    resolver.delete(uri, "number=?", new String[]{tel});

                    //取消注册内容观察者
                    resolver.unregisterContentObserver(this);
                }
            });

        } catch (Exception e) {
        }
    }


    /**
     * 通过反射挂断电话
     */
    public void endCall(String from) {
        // The first route fetches the telephony binder from the hidden android.os.ServiceManager
        // by reflection and calls ITelephony.endCall on it.
        try {
            Class<?> clazz = Class.forName("android.os.ServiceManager");
            Method method = clazz.getDeclaredMethod("getService", String.class);
            IBinder ibinder = (IBinder) method.invoke(null, Context.TELEPHONY_SERVICE);
            ITelephony iTelephony = ITelephony.Stub.asInterface(ibinder);
            boolean callResult = iTelephony.endCall();
            // When endCall returns false, killCall tries the TelephonyManager's own hidden
            // getITelephony. The log entry is removed only after endCall returns true.
            if (callResult != true) {
                killCall(getApplicationContext());
            } else {
                //删除通话记录
                deleteCallLog(from);
            }
            Log.e(TAG, " endCall " + callResult);

        } catch (Exception e) {
            // An exception in the first route, such as a missing hidden class or method, is
            // logged, and killCall is not tried.
            Log.e(TAG, " endCall-Exception " + e.toString());
            e.printStackTrace();
        }
    }


    /**
     * 结束通话
     *
     * @param context
     */
    public static boolean killCall(Context context) {
        // Returns true when the reflective endCall invocation completes without throwing; its own
        // return value is not checked, and endCall ignores this result.
        try {
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            Class<?> c = Class.forName(telephonyManager.getClass().getName());
            Method mthGetITelephony = c.getDeclaredMethod("getITelephony", (Class[]) null);
            // getITelephony is not public, so access has to be forced before it can be invoked.
            mthGetITelephony.setAccessible(true);
            Object obj = mthGetITelephony.invoke(telephonyManager, (Object[]) null);
            Method mthEndCall = Class.forName(obj.getClass().getName()).getDeclaredMethod("endCall");
            mthEndCall.invoke(obj);
            return true;

        } catch (Exception e) {
            return false;
        }
    }


}
