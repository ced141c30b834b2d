/*
 * Has no fields, so only its type distinguishes an instance.
 */
package com.caltavia.aegis.android.bean.event;

public class SyncMainEvent {

    public SyncMainEvent(){

    }
}
