/*
 * Renders SccenIntensionBean items with a layout id chosen by the caller. For each row, convert
 * sets the name and then styles the tile from the bean's scene type string. A value of "1" shows
 * the check image, blue text and a white background, and any other value hides the image and uses
 * grey text on an outlined background.
 */
package com.caltavia.aegis.android.adapter;

import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.caltavia.aegis.android.R;
import com.caltavia.aegis.android.bean.entry.SccenIntensionBean;

import java.util.List;

public class GuideSenceAdapter extends BaseQuickAdapter<SccenIntensionBean, BaseViewHolder> {

    public GuideSenceAdapter(int layoutResId, @Nullable List<SccenIntensionBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SccenIntensionBean item) {
        LinearLayout mLlRoot = helper.getView(R.id.mLlRoot);
        ImageView mIvYes = helper.getView(R.id.mIvYes);
        TextView mTvName = helper.getView(R.id.mTvName);

        helper.setText(R.id.mTvName, item.getName());
        // Both branches set visibility, text colour and background, so a recycled row never keeps
        // the look of the item it showed before. getSceneType must not return null here, since
        // equals is called on it.
        if (item.getSceneType().equals("1")) {
            mIvYes.setVisibility(View.VISIBLE);
            mTvName.setTextColor(ContextCompat.getColor(mContext, R.color.color_3F8FFE));
            mLlRoot.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_r2_soild_white));
        } else {
            mIvYes.setVisibility(View.GONE);
            mTvName.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333));
            mLlRoot.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_r2_stroke_eded));
        }
    }
}
