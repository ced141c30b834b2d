/*
 * Callbacks for a short tap and a long press on a positioned item.
 */
package com.caltavia.aegis.android.widget;

import android.view.View;

public interface OnItemClickListener {
    void OnItemClick(View view, int position);

    void OnItemLongClick(View view, int position);
}
