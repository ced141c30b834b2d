/*
 * Binds CallLogBean rows: location with its divider, caller name or number, mark and formatted
 * call time. Each row's root forwards raw touch events to the OnTouch callback, and long presses
 * with the row position to the OnLongCilck callback. setItemBg highlights a single row. Both
 * setOnTouch and setOnLongCilck must be called before rows get input, since the listeners call
 * them without a null check.
 */
package com.caltavia.aegis.android.adapter;

import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.caltavia.aegis.android.R;
import com.caltavia.aegis.android.bean.entry.CallLogBean;
import com.caltavia.aegis.android.util.CommonUtils;
import com.caltavia.aegis.android.util.StringUtils;

import java.util.List;

public class ContactLogAdapter extends BaseQuickAdapter<CallLogBean, BaseViewHolder> {

    /**
     * Position of the highlighted row, or -1 for none.
     */
    private int itemSelect = -1;
    private ContactLogAdapter.OnLongCilck onLongCilck;
    private ContactLogAdapter.OnTouch onTouch;


    public ContactLogAdapter(int layoutResId, @Nullable List<CallLogBean> data) {
        super(layoutResId, data);
    }


    public void setOnLongCilck(ContactLogAdapter.OnLongCilck onLongCilck) {
        this.onLongCilck = onLongCilck;
    }

    public void setOnTouch(ContactLogAdapter.OnTouch onTouch) {
        this.onTouch = onTouch;
    }

    @Override
    protected void convert(BaseViewHolder helper, CallLogBean item) {

        // setGone(id, true) shows a view, so the city and its divider are shown or hidden together
        // depending on whether a location exists.
        if (StringUtils.isEmpty(item.getLocation())) {
            helper.setGone(R.id.mTvCity, false);
            helper.setGone(R.id.mViewDiver, false);
        } else {
            helper.setGone(R.id.mTvCity, true);
            helper.setGone(R.id.mViewDiver, true);
            helper.setText(R.id.mTvCity, item.getLocation());
        }


        // Number type "2" always shows the raw number; any other type shows the caller name, or
        // the number when the name is empty. getNumberType must not be null, since equals is
        // called on it.
        if (!item.getNumberType().equals("2")) {
            helper.setText(R.id.mTvTel, StringUtils.isEmpty(item.getCallerName()) ? item.getCallerNum() : item.getCallerName());
        } else {
            helper.setText(R.id.mTvTel, item.getCallerNum());
        }

        helper.setText(R.id.mTvMark, StringUtils.isEmpty(item.getMark()) ? "" : item.getMark())
                .setText(R.id.mTvTime, CommonUtils.format(item.getCallinTime()));

        RelativeLayout mRelRoot = helper.getView(R.id.mRelRoot);

        // Returning false lets the touch continue into the view's own handling, which is what
        // detects the long press.
        mRelRoot.setOnTouchListener((v, event) -> {
            onTouch.onTouch(event);
            return false;
        });

        // Returning false leaves the long press unconsumed, so a click listener on the root, if
        // any, can still fire on release.
        mRelRoot.setOnLongClickListener(view -> {
            onLongCilck.onLongClick(mRelRoot, helper.getLayoutPosition());
            return false;
        });

        // -1 paints every row white; with a selection, only the selected row is highlighted and
        // every other row is painted white.
        if (itemSelect == -1) {
            mRelRoot.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
        } else if (itemSelect == helper.getLayoutPosition()) {
            mRelRoot.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_F6F6F6));
        } else {
            mRelRoot.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
        }
    }


    /**
     * Pass -1 to clear the highlight; notifyDataSetChanged rebinds every row, so the old highlight
     * is painted white again.
     */
    public void setItemBg(int postion) {
        this.itemSelect = postion;
        notifyDataSetChanged();
    }

    public interface OnLongCilck {
        void onLongClick(RelativeLayout relRoot, int postion);
    }

    public interface OnTouch {
        void onTouch(MotionEvent motionEver);
    }
}
