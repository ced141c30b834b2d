package com.caltavia.aegis.android.util;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.Environment;
import android.os.SystemClock;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.caltavia.aegis.android.R;
import com.caltavia.aegis.android.bean.param.FocusParam;
import com.caltavia.aegis.android.ui.main.fragment.RecordAudioDialogFragment;
import com.caltavia.aegis.android.widget.AudioPlayWidget;
import com.caltavia.aegis.android.widget.ShadowHelper;
import com.caltavia.aegis.android.widget.TouchTextView;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * init(Context) must be called once with the application context before getColor, getDrawable
 * and the other context-free helpers are used.
 */
public class CommonUtils {
    private static final long MIN_CLICK_DELAY = 500;
    private static Context context;
    private static long lastClickTime = -MIN_CLICK_DELAY;

    public static void init(Context appContext) {
        context = appContext.getApplicationContext();
    }

    /**
     * True for a click that follows the last accepted one within 500 ms; such a click is not
     * recorded.
     */
    public static boolean isFastDoubleClick() {
        long time = SystemClock.elapsedRealtime();
        long delta = time - lastClickTime;
        if (delta > 0 && delta < MIN_CLICK_DELAY) {
            return true;
        }
        lastClickTime = time;
        return false;
    }

    public static int getColor(int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }

    public static Drawable getDrawable(int drawableRes) {
        return ContextCompat.getDrawable(context, drawableRes);
    }

    /**
     * The installed versionName, or "" if it cannot be read.
     */
    public static String getVersion(Context ctx) {
        try {
            return ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * A version as one comparable number: up to three dot-separated parts, two decimal places
     * each, e.g. "1.2.3" gives 10203 and "1.2" gives 10200. Kind "app" uses the installed version
     * and ignores ver; "max" and "min" convert ver.
     */
    public static int versionInt(Context ctx, String ver, String kind) {
        String version = "app".equals(kind) ? getVersion(ctx) : ver;
        String[] parts = version == null ? new String[0] : version.split("\\.");
        int result = 0;
        for (int i = 0; i < 3; i++) {
            String digits = i < parts.length ? parts[i].replaceAll("\\D", "") : "";
            result = result * 100 + (digits.isEmpty() ? 0 : Integer.parseInt(digits));
        }
        return result;
    }

    /**
     * A mainland mobile number: 11 digits starting with 1.
     */
    public static boolean isMobile(String number) {
        return number != null && number.matches("1\\d{10}");
    }

    /**
     * True while the search box holds a keyword.
     */
    public static boolean isSearch(EditText editText) {
        return !TextUtils.isEmpty(editText.getText().toString().trim());
    }

    public static void hideKeyboard(Activity activity) {
        View view = activity.getCurrentFocus();
        if (view == null) {
            view = activity.getWindow().getDecorView();
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Where the update package is downloaded: Downloads/yidian.apk.
     */
    public static File getApkFile() {
        return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "yidian.apk");
    }

    /**
     * Icon of a call scene. The art has one scene placeholder, so every name gets it.
     */
    public static int getImgByName(String name) {
        return R.drawable.icon_ass_custom;
    }

    /**
     * Caller head for a number mark. The art has one caller placeholder, so every mark gets it.
     */
    public static int getImgByMark(String mark) {
        return R.drawable.icon_detail_me_head;
    }

    /**
     * Call time for the log list: "HH:mm" today, "昨天" yesterday, "MM-dd" this year, else
     * "yyyy-MM-dd". A 10-digit (seconds) time is read as seconds.
     */
    public static String format(long time) {
        if (time < 100000000000L) {
            time *= 1000;
        }
        if (DateUtils.isToday(time)) {
            return new SimpleDateFormat("HH:mm").format(new Date(time));
        }
        if (DateUtils.isToday(time + DateUtils.DAY_IN_MILLIS)) {
            return "昨天";
        }
        Calendar then = Calendar.getInstance();
        then.setTimeInMillis(time);
        boolean thisYear = then.get(Calendar.YEAR) == Calendar.getInstance().get(Calendar.YEAR);
        return new SimpleDateFormat(thisYear ? "MM-dd" : "yyyy-MM-dd").format(new Date(time));
    }

    /**
     * Section name of a reply slot ("1", "2a" … "4b"), by its number.
     */
    public static String byIndexSetName(String index) {
        if (TextUtils.isEmpty(index)) {
            return "";
        }
        switch (index.charAt(0)) {
            case '1':
                return "开场白";
            case '2':
                return "应对话术";
            case '3':
                return "身份确认";
            case '4':
                return "挂机话术";
            default:
                return "";
        }
    }

    /**
     * One entry per cid, in first-seen order; a later entry for the same cid replaces the earlier
     * one.
     */
    public static List<FocusParam.CategoryListBean> removeDuplicateField(List<FocusParam.CategoryListBean> list) {
        Map<Integer, FocusParam.CategoryListBean> byCid = new LinkedHashMap<>();
        for (FocusParam.CategoryListBean bean : list) {
            byCid.put(bean.getCid(), bean);
        }
        return new ArrayList<>(byCid.values());
    }

    /**
     * Shows the slot's player and turns its record button into "re-record".
     */
    public static void setBtnState(AudioPlayWidget audioPlay, TouchTextView record) {
        audioPlay.setVisibility(View.VISIBLE);
        record.setBackground(ContextCompat.getDrawable(record.getContext(), R.drawable.bg_r4_again_record));
        record.setText("长按重录");
        record.setTextColor(Color.BLACK);
    }

    /**
     * Pauses the slot's clip if it is playing and closes its recording dialog if there is one.
     */
    public static void setAudioAndFragmentPause(AudioPlayWidget audioPlay, RecordAudioDialogFragment fragment) {
        MediaPlayer player = audioPlay.getMediaPlayer();
        if (player != null && player.isPlaying()) {
            player.pause();
        }
        fragmentDismiss(fragment);
    }

    public static void fragmentDismiss(RecordAudioDialogFragment fragment) {
        if (fragment != null) {
            fragment.dismiss();
        }
    }

    /**
     * Shows the level icon for a sound level in dB; values outside the bands keep the icon.
     */
    public static void updateDb(RecordAudioDialogFragment fragment, double db) {
        if (db >= 1 && db <= 45) {
            fragment.getIvLevel().setImageResource(R.drawable.icon_db1);
        } else if (db >= 46 && db <= 50) {
            fragment.getIvLevel().setImageResource(R.drawable.icon_db2);
        } else if (db >= 51 && db <= 55) {
            fragment.getIvLevel().setImageResource(R.drawable.icon_db3);
        } else if (db >= 56 && db <= 60) {
            fragment.getIvLevel().setImageResource(R.drawable.icon_db4);
        } else if (db >= 61 && db <= 65) {
            fragment.getIvLevel().setImageResource(R.drawable.icon_db5);
        } else if (db >= 66 && db <= 95) {
            fragment.getIvLevel().setImageResource(R.drawable.icon_db6);
        }
    }

    /**
     * Path of a saved recording, or "" when no name was given.
     */
    public static String getUrl(String name) {
        if (TextUtils.isEmpty(name)) {
            return "";
        }
        return Environment.getExternalStorageDirectory() + "/SoundRecorder" + File.separator + name;
    }

    /**
     * Card style of a reply row: white, 4dp corners, light 2dp shadow.
     */
    public static void initRadius(View view) {
        ShadowHelper.getInstance()
                .setBgColor(Color.parseColor("#ffffff"))
                .setShapeRadius(DensityUtil.dip2px(4))
                .setShadowColor(Color.parseColor("#10303133"))
                .setShadowRadius(DensityUtil.dip2px(2))
                .setOffsetX(0)
                .setOffsetY(DensityUtil.dip2px(2))
                .into(view);
    }

    /**
     * Finish button style: blue, 20dp corners, 4dp blue shadow.
     */
    public static void initFinishRadius(View view) {
        ShadowHelper.getInstance()
                .setBgColor(Color.parseColor("#2e72f4"))
                .setShapeRadius(DensityUtil.dip2px(20))
                .setShadowColor(Color.parseColor("#502e72f4"))
                .setShadowRadius(DensityUtil.dip2px(4))
                .setOffsetX(0)
                .setOffsetY(DensityUtil.dip2px(4))
                .into(view);
    }
}
