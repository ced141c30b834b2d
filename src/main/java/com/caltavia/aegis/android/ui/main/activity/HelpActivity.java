/*
 * Shows a help screen listing questions in four collapsible groups. Tapping a question opens
 * HelpDetailActivity with a two-character "type" extra built from the tapped group and question
 * positions. The back control closes the screen, and the feedback control opens FeedBackActivity.
 * onCreate sets the layout, and initView attaches the list adapter and the click listeners.
 */
package com.caltavia.aegis.android.ui.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ExpandableListView;

import com.caltavia.aegis.android.R;
import com.caltavia.aegis.android.adapter.QuestionAdapter;
import com.caltavia.aegis.android.base.BaseActivity;
import com.caltavia.aegis.android.base.NoViewModel;
import com.caltavia.aegis.android.databinding.ActivityHelpBinding;

public class HelpActivity extends BaseActivity<NoViewModel, ActivityHelpBinding> implements View.OnClickListener {
    /**
     * Each group label at index i owns the question row childString[i], so both arrays must keep
     * the same order and length when passed to QuestionAdapter.
     */
    public String[] groupString = {"我要咨询「产品入门」相关问题", "我要咨询「呼叫转移」相关问题", "我要咨询「黑白名单」相关问题", "我要咨询「其他功能」相关问题"};
    /**
     * The rows hold 2, 5, 3 and 4 questions, 14 in all, matching the 14 branches in onChildClick;
     * a question added here also needs a branch there, or its detail screen opens with no "type"
     * extra.
     */
    public String[][] childString = {
            {"什么是意电助理？", "我的接听记录数据安全有保障吗？"},
            {"为什么要设置呼叫转移？", "如何开通呼叫转移？", "开通呼叫转移会收费吗？", "呼叫转移开通失败怎么办？", "手机停机可以设置呼叫转移吗？"},
            {"什么是黑名单、白名单？", "加入黑名单的号码拦截失败？", "刚加入黑名单的号码二次来电会被转接吗？"},
            {"开启意电助理却没有效果?", "什么是遇忙转接、无声转接？", "关闭了意电助理还能进行设置？", "开启无声转接陌生号码还是会打进来？"}
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help);
        initStatusBarWhite();
    }

    @Override
    protected void initView() {
        bindingView.mRelBack.setOnClickListener(this);
        bindingView.mLlFeedback.setOnClickListener(this);

        // A null indicator removes the list's default expand/collapse arrow from the group rows.
        bindingView.mExpandableListView.setGroupIndicator(null);
        bindingView.mExpandableListView.setAdapter(new QuestionAdapter(mContext, groupString, childString));
        bindingView.mExpandableListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView expandableListView, View view, int groupPosition, int childPosition, long l) {
                Log.d("zzz", "groupPosition: " + groupPosition + ", childPosition: " + childPosition);
                Intent intent = new Intent(mContext, HelpDetailActivity.class);
                // The code is the group index followed by the child index, so group 1, child 3
                // gives "13".
                if (groupPosition == 0 && childPosition == 0) {
                    intent.putExtra("type", "00");
                } else if (groupPosition == 0 && childPosition == 1) {
                    intent.putExtra("type", "01");
                } else if (groupPosition == 1 && childPosition == 0) {
                    intent.putExtra("type", "10");
                } else if (groupPosition == 1 && childPosition == 1) {
                    intent.putExtra("type", "11");
                } else if (groupPosition == 1 && childPosition == 2) {
                    intent.putExtra("type", "12");
                } else if (groupPosition == 1 && childPosition == 3) {
                    intent.putExtra("type", "13");
                } else if (groupPosition == 1 && childPosition == 4) {
                    intent.putExtra("type", "14");
                } else if (groupPosition == 2 && childPosition == 0) {
                    intent.putExtra("type", "20");
                } else if (groupPosition == 2 && childPosition == 1) {
                    intent.putExtra("type", "21");
                } else if (groupPosition == 2 && childPosition == 2) {
                    intent.putExtra("type", "22");
                } else if (groupPosition == 3 && childPosition == 0) {
                    intent.putExtra("type", "30");
                } else if (groupPosition == 3 && childPosition == 1) {
                    intent.putExtra("type", "31");
                } else if (groupPosition == 3 && childPosition == 2) {
                    intent.putExtra("type", "32");
                } else if (groupPosition == 3 && childPosition == 3) {
                    intent.putExtra("type", "33");
                }
                // The activity starts even when no branch matched, in which case the intent
                // carries no "type" extra.
                startActivity(intent);
                // Returning true marks the click as handled by this listener.
                return true;
            }
        });
    }

    @Override
    public void onClick(View view) {
        // Any click from a view other than these two falls through the switch and does nothing.
        switch (view.getId()) {
            case R.id.mRelBack:
                finish();
                break;
            case R.id.mLlFeedback:
                startActivity(new Intent(mContext, FeedBackActivity.class));
                break;
        }
    }
}
