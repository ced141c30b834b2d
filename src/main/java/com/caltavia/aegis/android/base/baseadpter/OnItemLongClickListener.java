/*
 * Callback that receives a long-pressed row's item and its position.
 */
package com.caltavia.aegis.android.base.baseadpter;

public interface OnItemLongClickListener<T> {
    void onLongClick(T t, int position);
}
