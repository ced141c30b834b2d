/*
 * Shows each TalkSkillItemBean with its name and text, plus a type label and a mark chosen by
 * whether its type is "1".
 */
package com.caltavia.aegis.android.adapter;

import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.caltavia.aegis.android.R;
import com.caltavia.aegis.android.bean.entry.TalkSkillItemBean;

import java.util.List;

public class TalkSkillItemAdapter extends BaseQuickAdapter<TalkSkillItemBean, BaseViewHolder> {

    public TalkSkillItemAdapter(@Nullable List<TalkSkillItemBean> data) {
        super(R.layout.recylerview_scence_talk_skill_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TalkSkillItemBean item) {
        // Type "1" gets the first fixed label, an empty mark and a hidden mark view. Every other
        // type, for example "2", gets the second label and a visible mark text.
        helper.setText(R.id.mTvType,item.getType().equals("1")?"应对话术":"挂机话术")
                .setText(R.id.mTvMark,item.getType().equals("1")?"":"播放后自动挂机")
                .setText(R.id.mTvName,item.getName())
                .setText(R.id.mTvDes,item.getText());
        helper.getView(R.id.mTvMark).setVisibility(item.getType().equals("1")?View.GONE:View.VISIBLE);
    }
}
