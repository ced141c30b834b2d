/*
 * Has no fields, so the type alone is what an instance conveys.
 */
package com.caltavia.aegis.android.bean.event;

public class OpenPermissionEvent {
    public OpenPermissionEvent() {

    }
}
