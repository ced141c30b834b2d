/*
 * Presents an update prompt from the dialog_update layout. Callers set its message through
 * setContentText, and subclasses supply the update action in onSureClick. The views are wired in
 * the constructor, so setContentText works right after construction. Both buttons dismiss the
 * dialog, and the update button dismisses it before calling onSureClick. Back press and outside
 * touches cannot close it.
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
 * 提示更新弹窗
 */

public abstract class UpdateDialog extends Dialog {
    public UpdateDialog(@NonNull Context context) {
        super(context, R.style.prompt_progress_dailog);
        initDialog();
    }

    private TextView tvUpdate;
    private TextView tvNoUpdate;
    private TextView tvContent;

    private void initDialog() {
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_update, null);

        tvUpdate = contentView.findViewById(R.id.dialog_update);
        tvNoUpdate = contentView.findViewById(R.id.dialog_noUpdate);
        tvContent = contentView.findViewById(R.id.dialog_content);

        tvUpdate.setOnClickListener(v -> {
            dismiss();
            onSureClick();
        });

        tvNoUpdate.setOnClickListener(v -> dismiss());
        this.setCancelable(false);
        this.setCanceledOnTouchOutside(false);
        super.setContentView(contentView);
    }

    public void setContentText(String text){
        tvContent.setText(text);
    }

    /**
     * Returns the decline button so callers can change it, for example its text or visibility.
     */
    public TextView getTvNoUpdate() {
        return tvNoUpdate;
    }

    public abstract void onSureClick();
}
