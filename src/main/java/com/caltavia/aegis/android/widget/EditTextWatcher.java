/*
 * A TextWatcher for a text box with a counter and a submit button. Android calls its three methods
 * in order for each edit: beforeTextChanged records the length without the replaced text,
 * onTextChanged records where the edit starts and recolours the submit button, and
 * afterTextChanged updates the count and cuts back an edit that goes past the limit.
 */
package com.caltavia.aegis.android.widget;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.widget.EditText;
import android.widget.TextView;

import com.caltavia.aegis.android.R;
import com.caltavia.aegis.android.util.StringUtils;
import com.caltavia.aegis.android.util.ToastUtils;

/**
 * Shows the current length in tvCount, styles tvCommit as active while there is text, and trims
 * input beyond limit.
 */
public class EditTextWatcher implements TextWatcher {
    private int limit;//输入的長度
    private EditText text;
    private TextView tvCount;
    private TextView tvCommit;
    private Context context;
    /**
     * Start offset of the latest edit, used in afterTextChanged to find where the inserted text
     * sits.
     */
    int cursor = 0;

    public EditTextWatcher(EditText text, TextView tvCount, TextView tvCommit, int limit, Context context) {
        this.limit = limit;
        this.text = text;
        this.tvCount = tvCount;
        this.tvCommit = tvCommit;
        this.context = context;
    }

    int beforeLength;

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        // The length without the replaced text, so that the growth counted in afterTextChanged is
        // the inserted text even when it replaces a selection.
        beforeLength = charSequence.length() - count;
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // The inserted text begins at start, so the overflow removed in afterTextChanged is taken
        // from this point.
        cursor = start;
        if (!StringUtils.isEmpty(charSequence.toString())) {
            tvCommit.setTextColor(ContextCompat.getColor(context, R.color.white));
            tvCommit.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_r20_solid_baseblue));
        } else {
            tvCommit.setTextColor(ContextCompat.getColor(context, R.color.color_606266));
            tvCommit.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_r20_solid_edeff2));
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {
        Log.e("zzz", "此时你已经输入了" + editable.length());
        int canInputLength = editable.length();
        tvCount.setText(String.valueOf(canInputLength));
        // Only the tail of the latest insertion is removed. For example, with limit 500, 498
        // characters before and 5 pasted at offset 10, the length is 503, removeLength 3,
        // inputLength 5, and the range 12 to 15 is deleted, keeping the first two pasted
        // characters.
        if (canInputLength > limit) {
            //超过限制字数
            tvCount.setText(String.valueOf(limit));
            int removeLength = canInputLength - limit;//出去多少字
            int inputLength = canInputLength - beforeLength;//输入的字数
            int startDeleteLongth = (inputLength - removeLength) + cursor;
            int endDeleteLongth = inputLength + cursor;
            Editable newText = editable.delete(startDeleteLongth, endDeleteLongth);
            // Resetting the text runs this watcher again, but the length is now exactly limit, so
            // no further trimming takes place.
            text.setText(newText.toString());
            // The cursor lands just after the kept part of the insertion, not at the end of the
            // text.
            text.setSelection(startDeleteLongth);

            ToastUtils.showShortSafe("最多输入500字");
        }
    }
}
