/*
 * Holds shared constants: dial-code fragments for call forwarding under three prefixes, on/off and
 * mode flag strings, risk and contact codes, and permission lists with matching request codes and
 * op names. Nothing here has behaviour. The only mutable state is the pair of static sync-time
 * strings and the public arrays, whose elements any caller can overwrite for the whole process.
 */
package com.caltavia.aegis.android.util;

import android.Manifest;

public class MyConst {

    public final static String CHANNEL_ID = "system";

    /**
     * These follow the standard GSM MMI service codes: 21 unconditional, 61 no answer, 62 not
     * reachable, 67 busy; each set prefix ends in '*' so the forwarding number can follow it.
     */
    public final static  String CNMOBILE_SET_NO_CONDITION = "*21*";
    public final static  String CNMOBILE_SET_NO_ANSWER = "*61*";
    public final static  String CNMOBILE_SET_NOT_REACH = "*62*";
    public final static  String CNMOBILE_SET_BUSY = "*67*";
    /**
     * %23 is the percent-encoded '#', so once decoded this is #21#, the cancel form for
     * unconditional forwarding.
     */
    public final static  String CNMOBILE_CANCEL = "%2321%23";
    public final static  String CNMOBILE_CANCEL_BUSY = "%2367%23";



    /**
     * This group has a separate cancel code per condition, each formed by appending 0 to the
     * matching set code, e.g. *72 becomes *720.
     */
    public final static  String TELECOM_SET_NO_CONDITION = "*72";
    public final static  String TELECOM_SET_NO_ANSWER = "*92";
    public final static  String TELECOM_SET_NOT_REACH = "*68";
    public final static  String TELECOM_SET_BUSY = "*90";
    public final static  String TELECOM_CANCEL_NO_CONDITION = "*720";
    public final static  String TELECOM_CANCEL_NO_ANSWER = "*920";
    public final static  String TELECOM_CANCEL_NOT_REACH = "*680";
    public final static  String TELECOM_CANCEL_BUSY = "*900";


    /**
     * Same 21/61/62/67 service codes as the first group, but with the '**' register prefix.
     */
    public final static  String UNICOM_SET_NO_CONDITION = "**21*";
    public final static  String UNICOM_SET_NO_ANSWER = "**61*";
    public final static  String UNICOM_SET_NOT_REACH = "**62*";
    public final static  String UNICOM_SET_BUSY = "**67*";
    /**
     * Decodes to ##002#, the GSM code that erases all conditional and unconditional forwarding at
     * once.
     */
    public final static  String UNICOM_CANCEL = "%23%23002%23";


    public final static  String CNMOBILE_SEARCH0 = "*%2321%23";
    public final static  String CLOSE = "0";
    public final static  String OPEN = "1";

    /**
     * Key constants hold their own name as value, while flag constants such as IS_GUIDE are the
     * one-character strings "1" and "0".
     */
    public final static  String IS_MAIN_TAIN = "IS_MAIN_TAIN";
    public final static  String IS_GUIDE = "1";
    public final static  String IS_NOT_GUIDE = "0";
    public final static  String IS_GUIDED = "IS_GUIDED";
    /**
     * Not final and not initialised: both stay null until some code assigns them, and the value is
     * shared process-wide.
     */
    public static String LAST_SYNC_YMD;
    public static String LAST_SYNC_YMDHMS;
    public final static  String FRAGMENT_FROM_GUIDE = "FRAGMENT_FROM_GUIDE";
    public final static  String SECOND_CALL = "SECOND_CALL";
    public final static  String FORWARDIN = "FORWARDIN";

    public final static  String U_TOKEN = "U_TOKEN";
    public final static  String OPERATOR = "OPERATOR";
    public final static  String OP_MOBILE = "0";
    public final static  String OP_TELECOM = "1";
    public final static  String OP_UNICOM = "2";
    public final static  String IS_OPEN_TWO_CALL = "IS_OPEN_TWO_CALL";
    public final static  String IS_OPEN_TRANSFER = "IS_OPEN_TRANSFER";
    //是否开启风控防范
    public final static String MODE = "mode";
    public final static String NO_MODE = "1";
    public final static String BUSY_MODE = "0";

    public final static String ACTION_STOP = "com.caltavia.aegis.android.ACTION_STOP";
    public final static String BLACK_WAKE_ACTION = "com.wake.black";
    //风险标签
    public final static String INTERCEPT_BLACK = "1";
    public final static String INTERCEPT_WHITE = "2";
    public final static String INTERCEPT_UNKNOW = "3";
    public final static String INTERCEPT_OTHER = "0";
    /**
     * The _USER codes 7, 8, 9 follow the same black, white, unknown order as 1, 2, 3.
     */
    public final static String INTERCEPT_BLACK_USER = "7";
    public final static String INTERCEPT_WHITE_USER = "8";
    public final static String INTERCEPT_UNKNOW_USER = "9";

    public final static String IS_WHITE_CONTACT = "1";
    public final static String IS_BLACK_CONTACT = "2";

    /**
     * CONTACT_POST and CONTACT_GET reuse the same ints 1 and 2, so a bare int only has meaning
     * next to the constant set it came from.
     */
    public final static int WHITE_CONTACT = 1;
    public final static int BLACK_CONTACT = 2;
    public final static int CONTACT_POST = 1;//推送加拉黑的上传数据请求
    public final static int CONTACT_GET = 2;//拉黑数据同步请求


    /**
     * Index i here matches index i of PERMISSION_CODE_MODE and PERMISSION_STR; PERMISSION_STR has
     * a seventh entry with no code or op-name partner.
     */
    public static int[] PERMISSION_CODE = {1001, 1002, 1003, 1004, 1005, 1006};
    public static int[] PERMISSION_CODE_TWO = {1000,1001};


    /**
     * The "android:" strings are AppOpsManager op names, in the same order as the first six
     * PERMISSION_STR entries.
     */
    public static String[] PERMISSION_CODE_MODE = {"android:read_contacts","android:read_phone_state","android:call_phone","android:read_external_storage"
            ,"android:write_external_storage","android:record_audio"};


    public static String[] PERMISSION_STR = {Manifest.permission.READ_CONTACTS, Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.CALL_PHONE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.RECORD_AUDIO, Manifest.permission.PROCESS_OUTGOING_CALLS};


    public static String[] PERMISSION_STR_TWO = {Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.READ_CONTACTS,Manifest.permission.READ_CALL_LOG, Manifest.permission.WRITE_CALL_LOG};


    /**
     * Holds the same four permissions, in the same order, as PERMISSION_STR_TWO.
     */
    public static String[] PERMISSION_STR_MAIN = {Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.READ_CONTACTS,Manifest.permission.READ_CALL_LOG, Manifest.permission.WRITE_CALL_LOG};

//资费
    public final static String FLAG_LIFE = "flagLife";//生活服务
    public final static String FLAG_CUSTOMER = "flagCustomer";//3人及以上（暂不收费）
    public final static String FLAG_OPERATE = "flagOperate";
    public final static String FLAG_170AND171 = "flag170and171";//170录音1min,170、171主动外呼2分钟
    public final static String FLAG_400AND800 = "flag400and800";//400骚扰电话，400主动外呼
    public final static String FLAG_GOV = "flagGov";//政务系统
    public final static String FLAG_PUBLIC = "flagPublic";//公益团队
    public final static String FLAG_95AND96 = "flag95and96";//广告来电录音

    public final static int PERNUMBER_SIZE = 15;


    public final static String RECORD_URL = "https://records.example/aegis_file";

    public  final static String REGISTRATIONID = "registrationId";
}
