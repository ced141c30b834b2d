/*
 * Has no fields; only the type of an instance carries meaning.
 */
package com.caltavia.aegis.android.bean.event;

public class NotificationWhiteEvent {
    public NotificationWhiteEvent() {

    }
}
