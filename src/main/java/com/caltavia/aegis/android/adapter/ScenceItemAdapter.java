/*
 * Binds ScenceMainBean rows: a name and one info line from info1, plus an optional row of labels
 * built from the names in info2. Taps on the mRayRefuse area go to the base adapter's child-click
 * listener. A label tap is forwarded to the ScenceLableClickImpl set through setLableClick,
 * together with the matching SccenIntensionBean.
 */
package com.caltavia.aegis.android.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.caltavia.aegis.android.R;
import com.caltavia.aegis.android.bean.entry.SccenIntensionBean;
import com.caltavia.aegis.android.bean.entry.ScenceMainBean;
import com.caltavia.aegis.android.impl.ScenceLableClickImpl;
import com.caltavia.aegis.android.widget.LabelsView;

import java.util.ArrayList;
import java.util.List;

public class ScenceItemAdapter extends BaseQuickAdapter<ScenceMainBean, BaseViewHolder> {

    private ScenceLableClickImpl lableClick;
    public ScenceItemAdapter(@Nullable List<ScenceMainBean> data) {
        super(R.layout.recylerview_scence_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ScenceMainBean item) {
        // Index "1" shows info1's text, and any other index shows its description. The "" + prefix
        // turns a null value into the string "null".
        helper.setText(R.id.mTvRefuse,item.getInfo1().getName())
                .setText(R.id.mTvInfo1,item.getIndex().equals("1")?""+item.getInfo1().getText():""+item.getInfo1().getDescription());
        helper.addOnClickListener(R.id.mRayRefuse);
        // Labels show only when info2 has entries. Otherwise the separator and label view are
        // hidden, so a recycled row drops the previous item's labels.
        if(item.getInfo2()!=null && item.getInfo2().size()>0){
            helper.getView(R.id.mViewSeperate).setVisibility(View.VISIBLE);
            helper.getView(R.id.mLableView).setVisibility(View.VISIBLE);
            ((LabelsView)helper.getView(R.id.mLableView)).setLabels(getLable(item.getInfo2()));
            ((LabelsView)helper.getView(R.id.mLableView)).setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
                @Override
                public void onLabelClick(TextView label, Object data, int position) {
                   if(lableClick!=null){
                       // Looks the item up again by its current layout position and takes info2's
                       // entry at the tapped index. This relies on getLable building labels in
                       // info2's order.
                       lableClick.onLableClick(getData().get(helper.getLayoutPosition()).getInfo2().get(position));
                   }
                }
            });
        }else {
            helper.getView(R.id.mViewSeperate).setVisibility(View.GONE);
            helper.getView(R.id.mLableView).setVisibility(View.GONE);
        }
    }

    public ScenceLableClickImpl getLableClick() {
        return lableClick;
    }

    public ScenceItemAdapter setLableClick(ScenceLableClickImpl lableClick) {
        this.lableClick = lableClick;
        return this;
    }

    private List<String> getLable(List<SccenIntensionBean> intensionBeans){
        List<String> lable=new ArrayList<>();
        for(SccenIntensionBean bean:intensionBeans){
            lable.add(bean.getName());
        }
        return lable;
    }
}
