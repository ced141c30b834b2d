/*
 * Binds GuideSceneBean rows to a name label on a rounded background, picking one of two looks from
 * the item's type string.
 */
package com.caltavia.aegis.android.adapter;

import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.caltavia.aegis.android.R;
import com.caltavia.aegis.android.bean.entry.GuideSceneBean;

import java.util.List;

public class GuideSceneAdapter extends BaseQuickAdapter<GuideSceneBean, BaseViewHolder> {

    public GuideSceneAdapter(int layoutResId, @Nullable List<GuideSceneBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GuideSceneBean item) {
        LinearLayout mLlRoot = helper.getView(R.id.mLlRoot);
        TextView mTvName = helper.getView(R.id.mTvName);
        helper.setText(R.id.mTvName, item.getName());
        // Type "1" gets blue text on a white solid background, and any other value gets dark text
        // on a stroked background. Both branches set colour and background, so a recycled row
        // never keeps the previous item's look.
        if(item.getType().equals("1")){
            mTvName.setTextColor(ContextCompat.getColor(mContext, R.color.color_3F8FFE));
            mLlRoot.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_r6_solid_white));
        }else {
            mTvName.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333));
            mLlRoot.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_r6_stroke_edef));
        }
    }
}
