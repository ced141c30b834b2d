/*
 * Formats timestamps as date and time strings in the device's default time zone and locale. Most
 * methods take seconds as a decimal string and turn them into milliseconds by appending three
 * zeros before building a Date. getDateToString(long, String) takes milliseconds directly, while
 * getDatePatternToDateStr and getTimeStateNew accept either unit by checking the value's
 * magnitude. Every call builds its own SimpleDateFormat, so no formatter state is shared between
 * calls. getTimeStateNew turns a timestamp into a relative phrase for recent times and a plain
 * date for older ones.
 */
package com.caltavia.aegis.android.util;

import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateUtil {

    /**
     * 获取当前年月日
     *
     * @return yyyy-MM-dd
     */
    public static String getCurrent() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date date = new Date(System.currentTimeMillis());
        return sdf.format(date);
    }

    public static String getCurrentAllTime() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = new Date(System.currentTimeMillis());
        return sdf.format(date);
    }

    /**
     * 获取日期的具体格式
     *
     * @param time    毫秒级别
     * @param pattern pattern
     * @return 返回时间的格式
     */
    public static String getDateToString(long time, String pattern) {
        // time is milliseconds since the epoch. pattern uses SimpleDateFormat syntax, and an
        // invalid pattern throws IllegalArgumentException.
        Date date = new Date(time);
        SimpleDateFormat sf = new SimpleDateFormat(pattern);
        return sf.format(date);
    }

    /**
     * 获取日期的具体格式
     * 秒级别获取日期的具体格式
     *
     * @return 返回时间的格式
     */
    public static String getDateToString(String time, String pattern) {
        // Appending "000" multiplies by 1000 as text, so "1600000000" becomes 1600000000000 ms. A
        // non-numeric or empty string makes Long.valueOf throw NumberFormatException.
        Long times = Long.valueOf(time + "000");
        Date date = new Date(times);
        SimpleDateFormat sf = new SimpleDateFormat(pattern);
        return sf.format(date);
    }

    /**
     * 秒级别获取日期的具体格式
     *
     * @param time 秒
     * @return 返回时间的格式
     */
    public static String getDatePatternToString(String time) {
        Long times = Long.valueOf(time + "000");
        Date date = new Date(times);
        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return sf.format(date);
    }

    /**
     * 秒级别获取日期的具体格式
     *
     * @param time 秒
     * @return 返回时间的格式
     */
    public static String getDatePatternToDay(String time) {
        Long times = Long.valueOf(time + "000");
        Date date = new Date(times);
        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd");
        return sf.format(date);
    }

    /**
     * 秒级别获取日期的具体格式
     *
     * @param time 秒
     * @return 返回时间的格式
     */
    public static String getDatePatternToDa(String time) {
        Long times = Long.valueOf(time + "000");
        Date date = new Date(times);
        SimpleDateFormat sf = new SimpleDateFormat("yyyy年-MM月-dd日");
        return sf.format(date);
    }

    /**
     * 秒级别获取日期的具体格式
     *
     * @param time 秒
     * @return 返回时间的格式
     */
    public static String getDatePatternToTime(String time) {
        Long times = Long.valueOf(time + "000");
        Date date = new Date(times);
        SimpleDateFormat sf = new SimpleDateFormat("HH:mm:ss");
        return sf.format(date);
    }

    public static String getDatePatternToDateStr(String longDate) {
        // 10 位的秒级时间戳补齐为毫秒
        Long tenDigit = Long.valueOf(longDate) / Long.valueOf("1000000000000");
        // Values of at least 10^9 but below 10^12 are treated as seconds and get three zeros, so
        // "1600000000" becomes "1600000000000". Values from 10^12 up, and values below 10^9, are
        // left unchanged and read as milliseconds.
        if (tenDigit < 1 && Long.valueOf(longDate) / Long.valueOf("1000000000") >= 1) {
            longDate = longDate + "000";
        }
        Date date = new Date(Long.valueOf(longDate));
        SimpleDateFormat sf = new SimpleDateFormat("MM月dd号 HH:mm");
        return sf.format(date);
    }

    /**
     * 返回具体的周几
     *
     * @param time 秒
     * @return 返回时间的格式 星期
     */
    public static String getWeek(String time) {
        Long times = Long.valueOf(time + "000");
        Date date = new Date(times);
        // Calendar.getInstance uses the default time zone, so the weekday is that of the local
        // date. For example, 23:30 UTC on a Sunday yields Monday on a UTC+8 device.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);

        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        String week;

        switch (calendar.get(Calendar.DAY_OF_WEEK)) {
            case Calendar.SUNDAY:
                week = "星期天";
                break;
            case Calendar.MONDAY:
                week = "星期一";
                break;
            case Calendar.TUESDAY:
                week = "星期二";
                break;
            case Calendar.WEDNESDAY:
                week = "星期三";
                break;
            case Calendar.THURSDAY:
                week = "星期四";
                break;
            case Calendar.FRIDAY:
                week = "星期五";
                break;
            case Calendar.SATURDAY:
                week = "星期六";
                break;
            default:
                week = "星期六";
        }
        return week;
    }

    /**
     * 距当前时间的差值
     * 三天以内返回 x天前 / x小时前 / x分钟前 / 刚刚，否则返回 yyyy-MM-dd
     *
     * @param time 秒或毫秒级时间戳
     */
    public static String getTimeStateNew(String time) {
        // Uses the same seconds-versus-milliseconds rule as getDatePatternToDateStr before the
        // value is used as milliseconds.
        Long tenDigit = Long.valueOf(time) / Long.valueOf("1000000000000");
        if (tenDigit < 1 && Long.valueOf(time) / Long.valueOf("1000000000") >= 1) {
            time = time + "000";
        }
        Timestamp timestampOld = new Timestamp(Long.valueOf(time));
        Timestamp timestampCurrent = new Timestamp(System.currentTimeMillis());
        SimpleDateFormat sd = new SimpleDateFormat("yyyy-MM-dd");

        long currentTime = timestampCurrent.getTime();
        long oldTime = timestampOld.getTime();

        // disTime is the elapsed milliseconds. A future timestamp gives a negative value, so day,
        // hour and min all fail their checks and the result is "刚刚".
        long disTime = currentTime - oldTime;

        // Integer division counts whole 24-hour periods. For example, 47 hours gives day 1 and
        // "1天前", while 72 hours gives day 3 and falls to the date branch.
        long day = disTime / (24 * 60 * 60 * 1000);
        if (day < 3) {
            if (day <= 2 && day >= 1) {
                return day + "天前";
            } else {
                // This branch is reached only when day is 0 or less, so hour is at most 23 here.
                // For example, 5h20m gives "5小时前", 45 minutes gives "45分钟前", and under a minute
                // gives "刚刚".
                long hour = (disTime / (60 * 60 * 1000));
                if (hour >= 1) {
                    return hour + "小时前";
                } else {
                    long min = ((disTime / (60 * 1000)));
                    if (min >= 1) {
                        return min + "分钟前";
                    } else {
                        return "刚刚";
                    }
                }
            }
        } else {
            // Anything three or more whole days back is shown as its local calendar date;
            // Timestamp is a Date, so it formats directly.
            return sd.format(timestampOld);
        }
    }
}
