/*
 * Lists ExpBean.FocusListBean replies as selectable items. A selected item gets base_blue text, a
 * visible check mark and the bg_r2_soild_white background; an unselected one gets color_333333
 * text, no mark and bg_r2_soild_f5f7. Until setItemBg is given a position, each bean's own isCheck
 * decides which items are selected; after that, only the row at that position is selected and
 * isCheck is ignored.
 */
package com.caltavia.aegis.android.adapter;

import android.support.annotation.Nullable;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.caltavia.aegis.android.R;
import com.caltavia.aegis.android.bean.entry.ExpBean;
import com.caltavia.aegis.android.util.CommonUtils;

import java.util.List;

public class ExpAdapter extends BaseQuickAdapter<ExpBean.FocusListBean, BaseViewHolder> {


    /**
     * -1 means selection comes from each bean's isCheck.
     */
    private int itemSelect = -1;

    public ExpAdapter(@Nullable List<ExpBean.FocusListBean> data) {
        super(R.layout.item_express, data);
    }


    public void setItemBg(int position) {
        this.itemSelect = position;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, ExpBean.FocusListBean item) {

        helper.setText(R.id.item_exp_tv_reply, item.getName());

        LinearLayout linearLayout = helper.getView(R.id.item_exp_ll_root);

        // Example: with beans at rows 0 and 3 checked, both show as selected; after setItemBg(1)
        // only row 1 does, and setItemBg(-1) brings back the isCheck state.
        if (itemSelect != -1) {
            if (itemSelect == helper.getLayoutPosition()) {
                setItemTrueState(helper, linearLayout);
            } else {
                setItemFalseState(helper, linearLayout);
            }
        } else {
            if (item.isCheck()) {
                setItemTrueState(helper, linearLayout);
            } else {
                setItemFalseState(helper, linearLayout);
            }
        }
    }

    /**
     * This helper and setItemFalseState set the same three properties, so a recycled holder is
     * fully reset whichever state it gets.
     */
    private void setItemTrueState(BaseViewHolder helper, LinearLayout linearLayout) {
        helper.setTextColor(R.id.item_exp_tv_reply, CommonUtils.getColor(R.color.base_blue));
        helper.setVisible(R.id.item_exp_iv_yes, true);
        linearLayout.setBackground(CommonUtils.getDrawable(R.drawable.bg_r2_soild_white));
    }

    private void setItemFalseState(BaseViewHolder helper, LinearLayout linearLayout) {
        helper.setTextColor(R.id.item_exp_tv_reply, CommonUtils.getColor(R.color.color_333333));
        helper.setVisible(R.id.item_exp_iv_yes, false);
        linearLayout.setBackground(CommonUtils.getDrawable(R.drawable.bg_r2_soild_f5f7));
    }
}
