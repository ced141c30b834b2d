/*
 * Renders CallDetailMsgBean rows in two layouts picked by each bean's item type. Only the left
 * rows show an avatar, chosen from the current mark through CommonUtils.getImgByMark.
 * changeLeftImgByMark sets that mark and rebinds every row.
 */
package com.caltavia.aegis.android.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.caltavia.aegis.android.R;
import com.caltavia.aegis.android.bean.entry.CallDetailMsgBean;
import com.caltavia.aegis.android.util.CommonUtils;
import com.caltavia.aegis.android.util.StringUtils;

import java.util.List;

public class ContactDetailAdapter extends BaseMultiItemQuickAdapter<CallDetailMsgBean, BaseViewHolder> {
    /**
     * Null until changeLeftImgByMark is called; it is passed to getImgByMark exactly as stored.
     */
    private String mark;

    public ContactDetailAdapter(List<CallDetailMsgBean> data) {
        super(data);
        // item type 2: left (incoming) message, 1: right message
        addItemType(2, R.layout.reyclerview_contact_detail_left);
        addItemType(1, R.layout.reyclerview_contact_detail_right);
    }

    public void changeLeftImgByMark(String mark) {
        this.mark = mark;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, CallDetailMsgBean item) {

        // Item types other than 1 and 2 match no case, so nothing is bound for them.
        switch (helper.getItemViewType()) {
            case 2:
                ImageView ivPic = helper.getView(R.id.mLeftHead);
                ivPic.setImageResource(CommonUtils.getImgByMark(mark));
                // Empty text is shown as an empty string; anything else is concatenated into a
                // String before setText.
                helper.setText(R.id.mTvContent, StringUtils.isEmpty(item.getText()) ? "" : "" + item.getText());
                break;
            case 1:
                helper.setText(R.id.mTvContent, StringUtils.isEmpty(item.getText()) ? "" : "" + item.getText());
                break;
        }
    }
}
