/*
 * Callback that receives a clicked row's item and its position.
 */
package com.caltavia.aegis.android.base.baseadpter;

public interface OnItemClickListener<T> {
    void onClick(T t, int position);
}
