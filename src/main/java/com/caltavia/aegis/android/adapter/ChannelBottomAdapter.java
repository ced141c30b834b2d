/*
 * RecyclerView adapter for the bottom grid of GuideSceneBean channels. Each cell shows the bean's
 * name and an icon looked up from that name with CommonUtils.getImgByName. changeBottomImg
 * switches an edit mode that starts off: in it the delete icon shows and the cell is enabled.
 * setOnClikListener must be called before binding, because click listeners, delete-icon visibility
 * and the enabled state are set only when a listener exists. setData swaps in a whole new list and
 * rebinds every row.
 */
package com.caltavia.aegis.android.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.caltavia.aegis.android.R;
import com.caltavia.aegis.android.bean.entry.GuideSceneBean;
import com.caltavia.aegis.android.util.CommonUtils;
import com.caltavia.aegis.android.widget.OnItemClickListener;

import java.util.List;

public class ChannelBottomAdapter extends RecyclerView.Adapter<ChannelBottomAdapter.MyBottomViewHolder> {
    private Context context;
    private LayoutInflater mInflater;
    private List<GuideSceneBean> mData;
    /**
     * Edit-mode switch; while false, delete icons are hidden and cells are disabled.
     */
    private boolean flag;
    public OnItemClickListener mOnItemClickListener;

    public ChannelBottomAdapter(List<GuideSceneBean> items, Context context) {
        this.mData = items;
        this.context = context;
        mInflater = LayoutInflater.from(context);
        flag = false;
    }

    public void setData(List<GuideSceneBean> data) {
        this.mData = data;
        notifyDataSetChanged();
    }

    public void changeBottomImg(boolean flag) {
        this.flag = flag;
        notifyDataSetChanged();
    }

    @Override
    @NonNull
    public MyBottomViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_channel_bottom, parent, false);
        return new MyBottomViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final MyBottomViewHolder holder, final int position) {

        holder.mItemTvLabelBottom.setText(mData.get(position).getName());
        holder.mItemIvIcon.setImageResource(CommonUtils.getImgByName(mData.get(position).getName()));

        // With no listener, a recycled holder keeps the listeners, delete icon and enabled state
        // from its previous binding, or the layout defaults.
        if (mOnItemClickListener != null) {

            holder.mItemRelBottom.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // Reports the position captured when this row was bound.
                    mOnItemClickListener.OnItemClick(v, position);
                }
            });
            holder.mItemRelBottom.setOnLongClickListener(new View.OnLongClickListener() {

                @Override
                public boolean onLongClick(View v) {
                    // Returning true consumes the long press, so the click listener does not also
                    // fire on release.
                    mOnItemClickListener.OnItemLongClick(v, position);
                    return true;
                }
            });
            if (!flag) {
                holder.mItemIvDelete.setVisibility(View.GONE);
                // A disabled view delivers neither clicks nor long clicks, so outside edit mode
                // taps on the cell do nothing.
                holder.mItemRelBottom.setEnabled(false);
            } else {
                holder.mItemIvDelete.setVisibility(View.VISIBLE);
                holder.mItemRelBottom.setEnabled(true);
            }
        }
    }

    @Override
    public int getItemCount() {
        // mData must not be null, because the constructor and setData store the reference exactly
        // as given.
        return mData.size();
    }

    class MyBottomViewHolder extends RecyclerView.ViewHolder {
        private TextView mItemTvLabelBottom;
        private ImageView mItemIvIcon;
        private RelativeLayout mItemRelBottom;
        private ImageView mItemIvDelete;

        public MyBottomViewHolder(View itemView) {
            super(itemView);
            mItemTvLabelBottom = itemView.findViewById(R.id.item_tv_label_bottom);
            mItemIvIcon = itemView.findViewById(R.id.item_iv_icon);
            mItemRelBottom = itemView.findViewById(R.id.item_rel_bottom);
            mItemIvDelete = itemView.findViewById(R.id.item_iv_delete);
        }
    }
    public void setOnClikListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }
}
