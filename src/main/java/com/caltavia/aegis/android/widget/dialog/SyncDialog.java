/*
 * Builds a sync prompt from the dialog_sync layout and leaves its confirm and "no tip" actions to
 * subclasses. The constructor inflates and wires the views at once. The cancel button dismisses
 * the dialog, but the confirm button only calls onSureClick, so a subclass must dismiss the dialog
 * itself if it should close. Each change of the checkbox passes its new state to onNoTipClick.
 */
package com.caltavia.aegis.android.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.caltavia.aegis.android.R;

/**
 * 同步弹窗
 */

public abstract class SyncDialog extends Dialog {
    public SyncDialog(@NonNull Context context) {
        super(context, R.style.prompt_progress_dailog);
        initDialog();
    }

    private TextView sure;
    private TextView cancel;
    private CheckBox noTip;

    private void initDialog() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_sync, null);
        sure = view.findViewById(R.id.dialog_sure);
        cancel = view.findViewById(R.id.dialog_cancel);
        noTip = view.findViewById(R.id.dialog_noTip);
        sure.setOnClickListener(v -> onSureClick());
        cancel.setOnClickListener(v -> dismiss());
        noTip.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                onNoTipClick(isChecked);
            }
        });
        // Back press and outside touches are both blocked, so only the cancel button or subclass
        // code can close it.
        this.setCancelable(false);
        this.setCanceledOnTouchOutside(false);
        super.setContentView(view);
    }

    public abstract void onSureClick();

    public abstract void onNoTipClick(boolean check);
}
