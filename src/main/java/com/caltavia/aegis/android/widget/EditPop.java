/*
 * A small popup menu with an edit item and a delete item, which subclasses answer through the two
 * abstract callbacks. The type passed to the constructor is read once in initPop to decide whether
 * the edit item is shown. Each item closes the popup before calling its callback.
 */
package com.caltavia.aegis.android.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.caltavia.aegis.android.R;

/**
 * Subclasses supply onEditClick and onDeleteClick; the popup itself decides only which items are
 * visible.
 */
public abstract class EditPop extends PopupWindow {

    private Context mContext;
    private int type;

    public EditPop(Context context, int type) {
        super(context);
        mContext = context;
        this.type = type;
        initPop();
    }

    private void initPop() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.pop_menu, null);
        this.setHeight(FrameLayout.LayoutParams.WRAP_CONTENT);
        this.setWidth(FrameLayout.LayoutParams.WRAP_CONTENT);
        // Outside touches and focus let a tap elsewhere or the back key dismiss the popup.
        this.setOutsideTouchable(true);
        this.setFocusable(true);
        this.setTouchable(true);
        this.setBackgroundDrawable(new ColorDrawable(0x00000000));
        this.setContentView(view);

        TextView text_name = view.findViewById(R.id.mTvEditName);
        TextView text_log = view.findViewById(R.id.mTvDeleteLog);

        // Type 2 shows only the delete item; every other value shows both items.
        if (type == 2) {
            text_name.setVisibility(View.GONE);
        } else {
            text_name.setVisibility(View.VISIBLE);
        }
        //编辑功能 弹窗
        text_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup is dismissed first, so a callback that opens another dialog does not
                // stack it on this menu.
                dismiss();
                onEditClick();
            }
        });
        //删除功能
        text_log.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                onDeleteClick();
            }
        });
    }

    public abstract void onEditClick();

    public abstract void onDeleteClick();
}
