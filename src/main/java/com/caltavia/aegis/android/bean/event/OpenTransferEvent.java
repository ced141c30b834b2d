/*
 * Has no fields; an instance carries no data beyond its type.
 */
package com.caltavia.aegis.android.bean.event;

/*
*dataNamager 是否请求通话转移接口标志
*/
public class OpenTransferEvent {

    public OpenTransferEvent(){

    }
}
