/*
 * Wraps FocusBean.FocusListBean items as BaseQuickAdapter section rows: either a header that
 * carries a title, or an item row.
 */
package com.caltavia.aegis.android.bean.entry;

import com.chad.library.adapter.base.entity.SectionEntity;

public class FocusSection extends SectionEntity<FocusBean.FocusListBean> {

    public FocusSection(boolean isHeader, String header) {
        super(isHeader, header);
    }

    public FocusSection(FocusBean.FocusListBean focusListBean) {
        super(focusListBean);
    }
}
