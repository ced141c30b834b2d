package com.caltavia.aegis.android.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.caltavia.aegis.android.R;

/**
 * Asks to switch the assistant on for the shown number. Sure and the question link dismiss the
 * dialog and then call their callback; cancel only dismisses.
 */
public abstract class OpenDialog extends Dialog {
    public OpenDialog(@NonNull Context context) {
        super(context, R.style.prompt_progress_dailog);
        initDialog();
    }

    private TextView tvContent;

    private void initDialog() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_open, null);
        tvContent = view.findViewById(R.id.dialog_content);
        view.findViewById(R.id.dialog_sure).setOnClickListener(v -> {
            dismiss();
            onSureClick();
        });
        view.findViewById(R.id.dialog_question).setOnClickListener(v -> {
            dismiss();
            onQuestionClick();
        });
        view.findViewById(R.id.dialog_cancel).setOnClickListener(v -> dismiss());
        super.setContentView(view);
    }

    public void setContentText(String text) {
        tvContent.setText(text);
    }

    public abstract void onSureClick();

    public abstract void onQuestionClick();
}
