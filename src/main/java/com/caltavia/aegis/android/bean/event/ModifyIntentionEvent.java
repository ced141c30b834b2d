/*
 * Has no fields, so an instance conveys meaning only through its type.
 */
package com.caltavia.aegis.android.bean.event;

/*
*意图修改成功后的通知
*/
public class ModifyIntentionEvent {

    public ModifyIntentionEvent(){

    }
}
