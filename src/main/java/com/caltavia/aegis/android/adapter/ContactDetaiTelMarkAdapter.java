/*
 * Shows each MarkInfoBean of a possibly null list as one row of the tel mark item layout. The
 * row's name text view is filled from the bean's name, and nothing else is bound.
 */
package com.caltavia.aegis.android.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.caltavia.aegis.android.R;
import com.caltavia.aegis.android.bean.entry.MarkInfoBean;

import java.util.List;

public class ContactDetaiTelMarkAdapter extends BaseQuickAdapter<MarkInfoBean, BaseViewHolder> {

    public ContactDetaiTelMarkAdapter(@Nullable List<MarkInfoBean> data) {
        super(R.layout.recylerview_tel_mark_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MarkInfoBean item) {
        helper.setText(R.id.mTvName, item.getName());
    }
}
