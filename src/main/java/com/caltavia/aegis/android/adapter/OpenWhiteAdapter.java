/*
 * Lists SystemOpeningBean texts as options and marks the chosen one with a visible check icon and
 * a blue stroked background. Before setItemBg is called, the row whose text equals the content
 * string given at construction is marked. Afterwards the row at the chosen position is marked.
 * setItemBg redraws every row.
 */
package com.caltavia.aegis.android.adapter;

import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.caltavia.aegis.android.R;
import com.caltavia.aegis.android.bean.entry.SystemOpeningBean;

import java.util.List;

public class OpenWhiteAdapter extends BaseQuickAdapter<SystemOpeningBean,BaseViewHolder> {

    /**
     * -1 means no row has been picked through setItemBg, so convert matches on content instead.
     */
    private int itemSelect=-1;
    private String content;

    public OpenWhiteAdapter(@Nullable List<SystemOpeningBean> data,String content) {
        super(R.layout.item_open_white,data);
        this.content=content;
    }

    public void setItemBg(int select){
        this.itemSelect=select;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, SystemOpeningBean item) {
        helper.setText(R.id.item_tv_content,item.getText());

        if(itemSelect!=-1){
            if(itemSelect==helper.getLayoutPosition()){
                helper.getView(R.id.item_iv_isCheck).setVisibility(View.VISIBLE);
                helper.getView(R.id.item_rel_bg).setBackground(ContextCompat.getDrawable(mContext,R.drawable.bg_r4_stroke_baseblue));
            }else {
                helper.getView(R.id.item_iv_isCheck).setVisibility(View.GONE);
                helper.getView(R.id.item_rel_bg).setBackground(ContextCompat.getDrawable(mContext,R.drawable.bg_r4_solid_f5f7));
            }
        }else {
            // content is compared against each item's text. Both branches set icon visibility and
            // background, so a recycled row resets instead of keeping the previous item's check
            // mark.
            if(content.equals(item.getText())){
                helper.getView(R.id.item_iv_isCheck).setVisibility(View.VISIBLE);
                helper.getView(R.id.item_rel_bg).setBackground(ContextCompat.getDrawable(mContext,R.drawable.bg_r4_stroke_baseblue));
            }else {
                helper.getView(R.id.item_iv_isCheck).setVisibility(View.GONE);
                helper.getView(R.id.item_rel_bg).setBackground(ContextCompat.getDrawable(mContext,R.drawable.bg_r4_solid_f5f7));
            }
        }

    }
}
