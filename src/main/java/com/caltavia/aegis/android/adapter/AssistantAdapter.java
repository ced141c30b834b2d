/*
 * Binds AssisBean rows into item_assistant cards: name, description, a left marker shown only for
 * beans in use, a head image loaded with Glide, and a play icon whose tap is registered as a child
 * click. The host calls updateStatusBoolean with a row and a playing flag. That stores both and
 * rebinds every row, so only the chosen row can show icon_ass_pause, and it does so only while the
 * flag is false.
 */
package com.caltavia.aegis.android.adapter;

import android.app.Activity;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.caltavia.aegis.android.R;
import com.caltavia.aegis.android.bean.entry.AssisBean;

import java.util.List;

public class AssistantAdapter extends BaseQuickAdapter<AssisBean, BaseViewHolder> {

    private Activity activity;
    /**
     * -1 means no row is chosen; every row then shows icon_ass_play.
     */
    private int itemClickPosition = -1;
    private boolean isPlaying = false;

    public AssistantAdapter(@Nullable List<AssisBean> data,Activity activity) {
        super(R.layout.item_assistant, data);
        this.activity = activity;
    }

    public void updateStatusBoolean(int position, boolean isPlaying) {
        this.itemClickPosition = position;
        this.isPlaying = isPlaying;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, AssisBean item) {
        helper.setText(R.id.item_ass_tv_name, item.getName())
                .setText(R.id.item_ass_tv_desc, item.getDescription());
        ImageView ivPic = helper.getView(R.id.item_ass_iv_head);
        View pointView = helper.getView(R.id.item_ass_view_left);
        ImageView ivPlay = helper.getView(R.id.item_ass_iv_play);
        helper.addOnClickListener(R.id.item_ass_rel_play);
        if (item.isUse()){
            pointView.setVisibility(View.VISIBLE);
        }else {
            pointView.setVisibility(View.GONE);
        }
        // Glide.with throws for a destroyed activity, so the load is skipped once the activity is
        // gone and the view keeps its current image.
        if (!activity.isDestroyed()) {
           Glide.with(activity)
                    .load("https://assistant.example/media_file"+item.getImg())
                    .placeholder(R.drawable.icon_detail_me_head)
                    .error(R.drawable.icon_detail_me_head)
                    .into(ivPic);
        }
        // Example: after updateStatusBoolean(2, false), row 2 shows icon_ass_pause and rows 0, 1
        // and 3 show icon_ass_play. After updateStatusBoolean(2, true), every row shows
        // icon_ass_play.
        if (itemClickPosition != -1){
            if (itemClickPosition == helper.getLayoutPosition()){
                if (isPlaying){
                    ivPlay.setImageResource(R.drawable.icon_ass_play);
                }else {
                    ivPlay.setImageResource(R.drawable.icon_ass_pause);
                }
            }else {
                ivPlay.setImageResource(R.drawable.icon_ass_play);
            }
        }else {
            ivPlay.setImageResource(R.drawable.icon_ass_play);
        }
    }
}
