/*
 * Listener a caller implements to receive the SccenIntensionBean of the scene label that was
 * clicked.
 */
package com.caltavia.aegis.android.impl;

import com.caltavia.aegis.android.bean.entry.SccenIntensionBean;

public interface ScenceLableClickImpl {
    /**
     * 场景标签的点击事件监听
     *
     * @param bean 点击的场景标签
     */
    void onLableClick(SccenIntensionBean bean);
}
