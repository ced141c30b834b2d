/*
 * Binds each MarkInfoBean to a fixed row layout and shows only its name. The layout is fixed in
 * the constructor, so callers pass just the data list.
 */
package com.caltavia.aegis.android.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.caltavia.aegis.android.R;
import com.caltavia.aegis.android.bean.entry.MarkInfoBean;

import java.util.List;

public class MarkInfoAdapter extends BaseQuickAdapter<MarkInfoBean, BaseViewHolder> {

    public MarkInfoAdapter(@Nullable List<MarkInfoBean> data) {
        super(R.layout.recylerview_tel_mark_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MarkInfoBean item) {
        helper.setText(R.id.mTvName, item.getName());
    }
}
