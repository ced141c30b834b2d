/*
 * Feeds an ExpandableListView from two parallel arrays. groupString holds the group titles, and
 * childString[i] holds the child texts of group i, so the first dimensions must match. Group and
 * child ids are simply their indexes. Each row view is inflated once and then reused through a
 * holder stored in its tag.
 */
package com.caltavia.aegis.android.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.caltavia.aegis.android.R;

public class QuestionAdapter extends BaseExpandableListAdapter {

    private Context mContext;
    /**
     * Public and read on every call, so changing these arrays changes what the adapter reports.
     * The list redraws only after the adapter is notified.
     */
    public String[] groupString;
    public String[][] childString;

    public QuestionAdapter(Context context, String[] group, String[][] child) {
        this.mContext=context;
        this.groupString =group;
        this.childString =child;

    }

    // 返回一级列表的个数group
    @Override
    public int getGroupCount() {
        return groupString.length;
    }

    // 返回每个二级列表的个数
    @Override
    public int getChildrenCount(int groupPos) {
        // Indexes childString by group position, so a group without a matching row throws
        // ArrayIndexOutOfBoundsException. A zero-length row gives a group with no children.
        return childString[groupPos].length;
    }

    // 返回一级列表的单个item（索引）
    @Override
    public Object getGroup(int groupPos) {
        return groupString[groupPos];
    }

    // 返回二级列表的单个item（所属的一级列表的索引，在二级列表的位置）
    @Override
    public Object getChild(int groupPos, int childPos) {
        return childString[groupPos][childPos];
    }

    // 返回一级列表单个item的ID（索引）
    @Override
    public long getGroupId(int groupPos) {
        return groupPos;
    }

    // 返回二级列表中单个item的id（在二级列表的位置）
    @Override
    public long getChildId(int groupPos, int childPos) {
        return childPos;
    }

    @Override
    public boolean hasStableIds() {
        // Ids are array positions, so they stay tied to the same entries only while the arrays
        // keep their order.
        return true;
    }


    // 对一级标题的设置
    @Override
    public View getGroupView(int groupPos, boolean expanded, View convertView, ViewGroup parent) {
        GroupViewHolder holder = null;
        // The tag holds the holder created when the view was inflated, so findViewById runs once
        // per view rather than on every bind.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_expand_group, parent, false);
            holder = new GroupViewHolder();
            holder.tvTitle = convertView.findViewById(R.id.item_group_text);
            holder.arrow = convertView.findViewById(R.id.item_group_arrow);
            convertView.setTag(holder);
        } else {
            holder = (GroupViewHolder) convertView.getTag();
        }
        //设置文本
        holder.tvTitle.setText(groupString[groupPos]);
        //避免开关时，箭头不变化
        if (expanded) {
            holder.arrow.setImageResource(R.drawable.icon_arrow_down);
        } else {
            holder.arrow.setImageResource(R.drawable.icon_arrow_gray);
        }
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPos, int childPos) {
        return true;
    }

    @Override
    public View getChildView(int groupPos, int childPos, // 子列表的相应组位置（索引）
                             boolean isLastChild, View convertView, // 每一行的View
                             ViewGroup parent) {
        ChildViewHolder holder = null;
        // 避免因多行而反复加载
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_expand_child, parent, false);
            holder = new ChildViewHolder();
            holder.tvTitle = convertView.findViewById(R.id.item_child_text);
            convertView.setTag(holder);
        } else {
            holder = (ChildViewHolder) convertView.getTag();
        }
        // Child rows reuse views the same way as group rows but carry only a text view.
        holder.tvTitle.setText(childString[groupPos][childPos]);

        return convertView;
    }


    class GroupViewHolder {
        TextView tvTitle;
        ImageView arrow;
    }

    class ChildViewHolder {
        TextView tvTitle;
    }
}
