/*
 * Shows the dialog_tip layout in a styled dialog whose close icon dismisses it. Unlike the other
 * prompts, it never turns off the default cancelable setting, so back press can also close it.
 */
package com.caltavia.aegis.android.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.caltavia.aegis.android.R;

/**
 * 提示弹窗
 */

public class TipDialog extends Dialog {
    public TipDialog(@NonNull Context context) {
        super(context, R.style.prompt_progress_dailog);
        initDialog();
    }

    private ImageView close;

    private void initDialog() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_tip, null);
        close = view.findViewById(R.id.dialog_close);
        close.setOnClickListener(v -> dismiss());
        super.setContentView(view);
    }
}
