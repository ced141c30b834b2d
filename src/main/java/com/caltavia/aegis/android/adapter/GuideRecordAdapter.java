/*
 * Binds RecordBean rows in a RecyclerView list, showing each item's text, its index and a name
 * derived from that index through CommonUtils. When a touch handler has been set, it is handed to
 * the row's TouchTextView along with the row position.
 */
package com.caltavia.aegis.android.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.caltavia.aegis.android.R;
import com.caltavia.aegis.android.bean.entry.RecordBean;
import com.caltavia.aegis.android.impl.TouchEventImpl;
import com.caltavia.aegis.android.util.CommonUtils;
import com.caltavia.aegis.android.widget.TouchTextView;

import java.util.List;

public class GuideRecordAdapter extends BaseQuickAdapter<RecordBean, BaseViewHolder> {

    /**
     * Optional handler; while it is null, convert skips the record view entirely, so it must be
     * set before rows are bound or refreshed to reach every row.
     */
    private TouchEventImpl touchEvent;
    private boolean isRecord;

    public TouchEventImpl getTouchEvent() {
        return touchEvent;
    }

    public void setTouchEvent(TouchEventImpl touchEvent) {
        this.touchEvent = touchEvent;
    }

    public GuideRecordAdapter(int layoutResId, @Nullable List<RecordBean> data) {
        super(layoutResId, data);
    }

    public void setAudioState(boolean isRecord){
        this.isRecord=isRecord;
    }
    @Override
    protected void convert(BaseViewHolder helper, RecordBean item) {
        helper.setText(R.id.mTvName,item.getText());
        helper.setText(R.id.mTvIndex,item.getIndex());
        helper.setText(R.id.mTvIndexName, CommonUtils.byIndexSetName(item.getIndex()));
        if(touchEvent!=null){
            TouchTextView textView = helper.getView(R.id.mTvRecord);
            // The layout position is captured at bind time, so the listener reports the row
            // position as it stood when this row was last bound.
            textView.setTouchEventListenr(touchEvent,helper.getLayoutPosition());
        }
    }
}
