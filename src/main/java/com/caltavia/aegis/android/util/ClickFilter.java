/*
 * Replaces the click listener already set on a view with a ClickProxy that wraps it and waitMills,
 * reaching into View's mListenerInfo through reflection.
 */
package com.caltavia.aegis.android.util;

import android.view.View;

import java.lang.reflect.Field;

/**
 * 按钮快速点击保护：用ClickProxy包装View已设置的点击监听
 */
public class ClickFilter {

    public static void setFilter(View nativeView, long waitMills) {
        try {
            Class<View> classView;
            Field mListenerInfo;
            Class<?> listenerInfoClass;
            Object infoObject;

            classView = View.class;
            mListenerInfo = classView.getDeclaredField("mListenerInfo");
            mListenerInfo.setAccessible(true);

            listenerInfoClass = mListenerInfo.getType();
            // infoObject is null until a listener is set, so setOnClickListener must come first.
            // Otherwise, or if a field is missing or inaccessible, the exception is printed and
            // the view keeps its listener.
            infoObject = mListenerInfo.get(nativeView);

            //修改mOnClickListener指向，
            Field mListener = listenerInfoClass.getField("mOnClickListener");
            View.OnClickListener listener = (View.OnClickListener) mListener.get(infoObject);
            ClickProxy clickProxy = new ClickProxy(listener, waitMills);
            mListener.set(infoObject, clickProxy);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
