/*
 * RecyclerView adapter for the top, reorderable grid of GuideSceneBean channels. It also serves as
 * the ItemTouchHelperAdapter through which the drag helper moves and removes entries in the list
 * it shares with the caller. Each cell shows the name, an icon from CommonUtils.getImgByName, and
 * a background chosen by whether the bean has focus points. Edit mode, toggled by changeTopImg,
 * shows the delete icon on every cell except the first two. Clicks and long clicks report
 * holder.getAdapterPosition() when the event happens, so they follow moves that only call
 * notifyItemMoved.
 */
package com.caltavia.aegis.android.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.caltavia.aegis.android.R;
import com.caltavia.aegis.android.bean.entry.GuideSceneBean;
import com.caltavia.aegis.android.util.CommonUtils;
import com.caltavia.aegis.android.widget.ItemDragHelperCallback;
import com.caltavia.aegis.android.widget.OnItemClickListener;

import java.util.Collections;
import java.util.List;

public class ChannelTopAdapter extends RecyclerView.Adapter<ChannelTopAdapter.MyTopViewHolder> implements ItemDragHelperCallback.ItemTouchHelperAdapter {
    private Context context;
    private LayoutInflater mInflater;
    private List<GuideSceneBean> mData;
    private boolean flag;
    public OnItemClickListener mOnItemClickListener;


    public ChannelTopAdapter(List<GuideSceneBean> items, Context context) {
        this.mData = items;
        this.context = context;
        mInflater = LayoutInflater.from(context);
        flag = false;
    }


    /**
     * Exchanges only the two positions: a call with 2 and 5 swaps those beans and leaves 3 and 4
     * in place, so it acts as a move only when the positions are adjacent.
     */
    @Override
    public void onItemMove(int fromPosition, int toPosition) {
        // 移动交换数据位置
        Collections.swap(mData, fromPosition, toPosition);
        // 刷新位置交换
        notifyItemMoved(fromPosition, toPosition);
    }

    /**
     * The list is the one passed to the constructor or setData, so the caller's list loses the
     * item too.
     */
    @Override
    public void onItemDismiss(int position) {
        // 移除滑动的item
        mData.remove(position);
        // Only the removed slot is notified, so rows after it are not rebound; their click
        // handlers still resolve correctly through getAdapterPosition.
        notifyItemRemoved(position);
    }

    public void setData(List<GuideSceneBean> data) {
        this.mData = data;
        notifyDataSetChanged();
    }

    public void changeTopImg(boolean flag) {
        this.flag = flag;
        notifyDataSetChanged();
    }

    @Override
    @NonNull
    public MyTopViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_channel_top, parent, false);
        return new MyTopViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final MyTopViewHolder holder, final int position) {
        holder.mItemTvLabel.setText(mData.get(position).getName());
        holder.mItemIvIcon.setImageResource(CommonUtils.getImgByName(mData.get(position).getName()));
        if (mOnItemClickListener != null) {
            holder.mItemRelTop.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    mOnItemClickListener.OnItemLongClick(v, holder.getAdapterPosition());
                    return true;
                }
            });
            holder.mItemRelTop.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    mOnItemClickListener.OnItemClick(v, holder.getAdapterPosition());
                }
            });
        }
        // Rows 0 and 1 never show the delete icon. Example: with edit mode on and five items, only
        // rows 2, 3 and 4 show it.
        if (position == 0 || position == 1) {
            holder.mItemIvDelete.setVisibility(View.GONE);
        } else {
            if (!flag) {
                holder.mItemIvDelete.setVisibility(View.GONE);
            } else {
                holder.mItemIvDelete.setVisibility(View.VISIBLE);
            }
        }

        // Beans without focus points get bg_r2_stroke_edeff2_solid_white and others get
        // bg_r2_soild_f5f7. Both branches set it, so a recycled holder never keeps the previous
        // row's background.
        if (!mData.get(position).isHasFocusPoints()) {
            holder.mItemLlTopBg.setBackground(CommonUtils.getDrawable(R.drawable.bg_r2_stroke_edeff2_solid_white));
        } else {
            holder.mItemLlTopBg.setBackground(CommonUtils.getDrawable(R.drawable.bg_r2_soild_f5f7));
        }

    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    class MyTopViewHolder extends RecyclerView.ViewHolder {
        private RelativeLayout mItemRelTop;
        private LinearLayout mItemLlTopBg;
        private TextView mItemTvLabel;
        private ImageView mItemIvIcon;
        private ImageView mItemIvDelete;


        public MyTopViewHolder(View itemView) {
            super(itemView);
            mItemRelTop = itemView.findViewById(R.id.item_rel_top);
            mItemLlTopBg = itemView.findViewById(R.id.item_ll_top_bg);
            mItemTvLabel = itemView.findViewById(R.id.item_tv_label);
            mItemIvIcon = itemView.findViewById(R.id.item_iv_icon);
            mItemIvDelete = itemView.findViewById(R.id.item_iv_delete);
        }
    }

    public void setOnClikListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }
}
