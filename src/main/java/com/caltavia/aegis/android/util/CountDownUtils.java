package com.caltavia.aegis.android.util;

/**
 * Splits a number of seconds into days, hours, minutes and seconds and hands them to the callback
 * set last.
 */
public class CountDownUtils {
    private static final CountDownUtils INSTANCE = new CountDownUtils();
    private getTime timeInterface;

    public static CountDownUtils getInstance() {
        return INSTANCE;
    }

    public CountDownUtils setTimeInterface(getTime timeInterface) {
        this.timeInterface = timeInterface;
        return this;
    }

    public void initData(long seconds) {
        long day = seconds / (24 * 60 * 60);
        long hour = seconds % (24 * 60 * 60) / (60 * 60);
        long minute = seconds % (60 * 60) / 60;
        long second = seconds % 60;
        timeInterface.timeFormate(day, hour, minute, second);
    }

    public interface getTime {
        void timeFormate(long day, long hour, long minute, long second);
    }
}
