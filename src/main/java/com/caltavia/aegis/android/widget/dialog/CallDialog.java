/*
 * Inflates its layout once in the constructor and keeps the four text views that setAllText fills
 * later. The sure button's listener is wired here too, so subclasses only supply onSureClick.
 */
package com.caltavia.aegis.android.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.caltavia.aegis.android.R;

/**
 * Shows a number to dial with a title, a description and an action button. The button dismisses
 * the dialog and then calls onSureClick; cancel only dismisses.
 */
public abstract class CallDialog extends Dialog {
    public CallDialog(@NonNull Context context) {
        super(context, R.style.prompt_progress_dailog);
        // initDialog must run before setAllText can be called, since that method writes into the
        // views this call looks up.
        initDialog();
    }

    private TextView tvTitle;
    private TextView tvDesc;
    private TextView tvTel;
    private TextView tvSure;

    private void initDialog() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_call, null);
        tvTitle = view.findViewById(R.id.dialog_title);
        tvDesc = view.findViewById(R.id.dialog_desc);
        tvTel = view.findViewById(R.id.dialog_tel);
        tvSure = view.findViewById(R.id.dialog_sure);
        tvSure.setOnClickListener(v -> {
            // Dismissing first means the dialog is already closed when onSureClick runs, even if
            // that callback opens another screen or throws.
            dismiss();
            onSureClick();
        });
        view.findViewById(R.id.dialog_cancel).setOnClickListener(v -> dismiss());
        super.setContentView(view);
    }

    public void setAllText(String title, String desc, String tel, String button) {
        tvTitle.setText(title);
        tvDesc.setText(desc);
        tvTel.setText(tel);
        tvSure.setText(button);
    }

    public abstract void onSureClick();
}
