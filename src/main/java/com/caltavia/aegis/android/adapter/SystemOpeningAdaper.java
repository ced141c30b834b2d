/*
 * Binds each SystemOpeningBean to a fixed row layout showing its name and text. It keeps no state
 * beyond the base adapter's data list.
 */
package com.caltavia.aegis.android.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.caltavia.aegis.android.R;
import com.caltavia.aegis.android.bean.entry.SystemOpeningBean;

import java.util.List;

public class SystemOpeningAdaper extends BaseQuickAdapter<SystemOpeningBean, BaseViewHolder> {

    public SystemOpeningAdaper(@Nullable List<SystemOpeningBean> data) {
        super(R.layout.recylerview_system_opening_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SystemOpeningBean item) {
        helper.setText(R.id.mTvName,item.getName())
                .setText(R.id.mTvText,item.getText());
    }
}
