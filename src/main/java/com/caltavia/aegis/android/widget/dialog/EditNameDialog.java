/*
 * Inflates the name-edit layout, fills the field from the bean and puts the cursor at the end. The
 * bean is read only once, here, so later changes to it never reach the field.
 */
package com.caltavia.aegis.android.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import com.caltavia.aegis.android.R;
import com.caltavia.aegis.android.bean.entry.UserContactBean;

/**
 * Edits a contact's name, starting from the bean's current name. Sure dismisses the dialog and
 * then hands the field to onSureClick; cancel only dismisses.
 */
public abstract class EditNameDialog extends Dialog {
    public EditNameDialog(@NonNull Context context, UserContactBean bean) {
        super(context, R.style.prompt_progress_dailog);
        // bean must not be null, because its name is read straight away.
        initDialog(bean);
    }

    private void initDialog(UserContactBean bean) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_edit_name, null);
        EditText editText = view.findViewById(R.id.dialog_edit);
        editText.setText(bean.getName());
        // Setting the selection to the text length puts the cursor after the last character, so
        // typing appends to the name.
        editText.setSelection(editText.length());
        view.findViewById(R.id.dialog_sure).setOnClickListener(v -> {
            dismiss();
            // The EditText itself is passed, not its text, so the subclass reads whatever the
            // field holds at click time. The field still holds that text after dismiss.
            onSureClick(editText);
        });
        view.findViewById(R.id.dialog_cancel).setOnClickListener(v -> dismiss());
        super.setContentView(view);
    }

    public abstract void onSureClick(EditText editText);
}
