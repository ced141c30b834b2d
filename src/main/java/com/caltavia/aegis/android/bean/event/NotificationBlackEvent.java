/*
 * Has no fields; an instance signals only by being of this type.
 */
package com.caltavia.aegis.android.bean.event;

public class NotificationBlackEvent {

    public NotificationBlackEvent() {

    }
}
