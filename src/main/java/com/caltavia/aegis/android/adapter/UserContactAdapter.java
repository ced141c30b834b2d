/*
 * Lists UserContactBean rows with a name and contact number, and lets the host react to touches
 * and long presses on each row. The host installs the OnTouch and OnLongCilck callbacks.
 * itemSelect decides which row gets the grey background. setItemBg sets it directly, setItemSelect
 * toggles it, and both redraw the whole list.
 */
package com.caltavia.aegis.android.adapter;

import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.caltavia.aegis.android.R;
import com.caltavia.aegis.android.bean.entry.UserContactBean;
import com.caltavia.aegis.android.util.StringUtils;

import java.util.List;

public class UserContactAdapter extends BaseQuickAdapter<UserContactBean, BaseViewHolder> {

    /**
     * -1 means no row is highlighted, so every row is white.
     */
    private int itemSelect=-1;
    private OnLongCilck onLongCilck;
    private OnTouch onTouch;

    public void setOnLongCilck(OnLongCilck onLongCilck) {
        this.onLongCilck = onLongCilck;
    }

    public void setOnTouch(OnTouch onTouch) {
        this.onTouch = onTouch;
    }

    public UserContactAdapter(int layoutResId, @Nullable List<UserContactBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserContactBean item) {
        // The name falls back to nickName, then to an empty string. The contact falls back to a
        // fixed placeholder text.
        helper.setText(R.id.mTvName, StringUtils.isEmpty(item.getName())?(StringUtils.isEmpty(item.getNickName())?"":item.getNickName()):item.getName());
        helper.setText(R.id.mTvTel,StringUtils.isEmpty(item.getContact())?"未知":item.getContact());
        RelativeLayout relativeLayout=helper.getView(R.id.mRelRoot);
        // Both listeners return false, so the touch keeps going to other handlers and the long
        // press is reported as not consumed.
        relativeLayout.setOnTouchListener((view, event) -> {
            onTouch.onTouch(event);
            return false;
        });

        relativeLayout.setOnLongClickListener(view -> {
            onLongCilck.onLongClick(relativeLayout,helper.getLayoutPosition());
            return false;
        });
        if(itemSelect==-1){
            relativeLayout.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
        }else {
            if(itemSelect==helper.getLayoutPosition()){
                relativeLayout.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_F6F6F6));
            }else {
                relativeLayout.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
            }
        }
    }
    public interface OnLongCilck{
        void onLongClick(RelativeLayout layout,int position);
    }

    public interface OnTouch{
        void onTouch(MotionEvent event);
    }

    public void setItemBg(int select){
        this.itemSelect=select;
        notifyDataSetChanged();
    }

    public void setItemSelect(int select) {
        //二次点击取消选择
        if(itemSelect==select){
            this.itemSelect=-1;
        }else {
            this.itemSelect=select;
        }
        notifyDataSetChanged();
    }
}
