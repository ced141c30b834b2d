/*
 * Lists MsgBackUpBean messages: their intentions joined with commas, or 其他 when the intention list
 * is null, then the text, with a divider under every row except the last.
 */
package com.caltavia.aegis.android.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.caltavia.aegis.android.R;
import com.caltavia.aegis.android.bean.entry.MsgBackUpBean;

import java.util.List;

public class FocusAdapter extends BaseQuickAdapter<MsgBackUpBean, BaseViewHolder> {

    private List<MsgBackUpBean> data;


    public FocusAdapter(List<MsgBackUpBean> data) {
        super(R.layout.item_focus, data);
        this.data = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, MsgBackUpBean item) {
        // A non-null but empty intention list joins to an empty string rather than falling back to
        // 其他.
        helper.setText(R.id.item_focus_tv_intention, item.getIntentions() != null ?  TextUtils.join(",", item.getIntentions()) : "其他");
        helper.setText(R.id.item_focus_tv_text, item.getText());
        helper.setGone(R.id.item_line, isShowDivider(helper.getLayoutPosition()));
     }

    private boolean isShowDivider(int position) {
        // Measured against the list given to the constructor: with 3 items, rows 0 and 1 show the
        // divider and row 2 hides it.
        return position != data.size() - 1;
    }
}
