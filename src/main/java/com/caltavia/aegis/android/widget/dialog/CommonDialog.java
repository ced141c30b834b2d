/*
 * Inflates its layout once in the constructor and keeps the two text lines, the progress bar, the
 * button row, the divider and both buttons. Callers set text through the two setters, or change
 * anything else through the getters, such as showing the second line or the bar. Subclasses supply
 * both click callbacks.
 */
package com.caltavia.aegis.android.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.caltavia.aegis.android.R;

/**
 * Message dialog with cancel and sure buttons. Either button dismisses the dialog and then calls
 * its callback. A second text line and a progress bar are hidden until a caller shows them.
 */
public abstract class CommonDialog extends Dialog {
    public CommonDialog(@NonNull Context context) {
        super(context, R.style.prompt_progress_dailog);
        // The setters and getters read fields that this call fills, so they are only usable once
        // construction has finished.
        initDialog();
    }

    private TextView tvContent;
    private TextView tvContent2;
    private ProgressBar progressBar;
    private View dialogView;
    private View dialogLl;
    private TextView tvCancle;
    private TextView tvSure;

    private void initDialog() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_common, null);
        tvContent = view.findViewById(R.id.dialog_content);
        tvContent2 = view.findViewById(R.id.dialog_content2);
        progressBar = view.findViewById(R.id.dialog_progress);
        dialogView = view.findViewById(R.id.dialog_line);
        dialogLl = view.findViewById(R.id.dialog_ll);
        tvCancle = view.findViewById(R.id.dialog_cancel);
        tvSure = view.findViewById(R.id.dialog_sure);
        // Both buttons dismiss before calling back, so a callback that shows this or another
        // dialog finds this one already closed.
        tvCancle.setOnClickListener(v -> {
            dismiss();
            onCancelClick();
        });
        tvSure.setOnClickListener(v -> {
            dismiss();
            onSureClick();
        });
        super.setContentView(view);
    }

    public void setContentText(String text) {
        tvContent.setText(text);
    }

    /**
     * Arguments come sure first, then cancel.
     */
    public void setSureAndCancelText(String sure, String cancel) {
        tvSure.setText(sure);
        tvCancle.setText(cancel);
    }

    /**
     * The getters hand out the live views, so changes made through them show while the dialog is
     * up.
     */
    public TextView getTvSure() {
        return tvSure;
    }

    public TextView getTvCancle() {
        return tvCancle;
    }

    public TextView getTvContent() {
        return tvContent;
    }

    public TextView getTvContent2() {
        return tvContent2;
    }

    public ProgressBar getProgressBar() {
        return progressBar;
    }

    /**
     * The row holding the two buttons.
     */
    public View getDialogLl() {
        return dialogLl;
    }

    /**
     * The divider line above the buttons.
     */
    public View getDialogView() {
        return dialogView;
    }

    public abstract void onSureClick();

    public abstract void onCancelClick();
}
