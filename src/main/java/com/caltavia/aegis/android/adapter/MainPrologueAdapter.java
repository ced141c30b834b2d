/*
 * Renders PrologueBean names as tags and highlights the selected ones. Until a position is chosen
 * through setItemBg or setItemBgFromEvent, rows whose name equals the reason string are
 * highlighted. After that, only the row at the chosen position is highlighted. Each setter redraws
 * the whole list.
 */
package com.caltavia.aegis.android.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.caltavia.aegis.android.R;
import com.caltavia.aegis.android.bean.entry.PrologueBean;
import com.caltavia.aegis.android.util.CommonUtils;

import java.util.List;

public class MainPrologueAdapter extends BaseQuickAdapter<PrologueBean, BaseViewHolder> {

    private String reason;
    /**
     * -1 means no position has been chosen yet, so convert falls back to matching names against
     * reason.
     */
    private int itemSelect=-1;
    public MainPrologueAdapter(@Nullable List<PrologueBean> data,String reason) {
        super(R.layout.item_main_prologle,data);
        this.reason=reason;
    }

    public void setItemBg(int select){
        this.itemSelect=select;
        notifyDataSetChanged();
    }

    public void setItemBgFromEvent(int select, String reason){
        this.itemSelect=select;
        this.reason=reason;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, PrologueBean item) {
        helper.setText(R.id.item_tv_reason,item.getName());

        // Example: with reason "A" and itemSelect -1, a row named "A" turns white on blue. After
        // setItemBg(2), only position 2 does, whatever its name.
        if(itemSelect!=-1){
            if(itemSelect==helper.getLayoutPosition()){
                setTrueState(helper);
            }else {
                setFalseState(helper);
            }
        }else {
            if(item.getName().equals(reason)){
                setTrueState(helper);
            }else {
                setFalseState(helper);
            }
        }
    }

    private void setFalseState(BaseViewHolder helper) {
        helper.setTextColor(R.id.item_tv_reason, CommonUtils.getColor(R.color.color_909399));
        helper.setBackgroundRes(R.id.item_tv_reason,R.drawable.bg_r2_solid_edeff2);
    }

    private void setTrueState(BaseViewHolder helper) {
        helper.setTextColor(R.id.item_tv_reason, CommonUtils.getColor(R.color.white));
        helper.setBackgroundRes(R.id.item_tv_reason,R.drawable.bg_r2_solid_blue);
    }
}
