/*
 * Shows the two reply scripts of one channel as a top row and a bottom row, and opens
 * TalkEditActivity to edit either one. The launch extras pick the mode. When fromOpen is set, the
 * screen shows the greeting and identity pair fetched by getCommonReply. Otherwise channelType
 * "1", "0" or "2" picks which presenter request loads a list and which field (commonList,
 * channelList or refuseList) keeps it. Each presenter callback dismisses the loading dialog,
 * caches its result and fills the two text views. onClick reads that cache, using element 0 for
 * the top row and element 1 for the bottom row, so it has ids and voice paths only after a
 * callback has run.
 */
package com.caltavia.aegis.android.ui.main.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;

import com.caltavia.aegis.android.R;
import com.caltavia.aegis.android.base.BaseActivity;
import com.caltavia.aegis.android.base.NoViewModel;
import com.caltavia.aegis.android.bean.entry.CommReplyBean;
import com.caltavia.aegis.android.bean.entry.TalkSkillItemBean;
import com.caltavia.aegis.android.bean.entry.UserOpenWhiteBean;
import com.caltavia.aegis.android.databinding.ActivityChannelDetailBinding;
import com.caltavia.aegis.android.mvp.ChannelImpl;
import com.caltavia.aegis.android.mvp.ChannelPresenter;
import com.caltavia.aegis.android.util.StringUtils;

import java.util.List;

/**
 * @Package:com.caltavia.aegis.android.ui.main.activity
 * @Description: 渠道详情
 */
public class ChannelDetailActivity extends BaseActivity<NoViewModel, ActivityChannelDetailBinding> implements ChannelImpl.ChannelView, View.OnClickListener {

    @Override
    protected void initView() {

    }

    /**
     * Holds the response for fromOpen mode: its prologue feeds the top row and its askWho part
     * feeds the bottom row. It stays null until getCommonReply receives a non-null bean, and until
     * then onClick sends empty strings.
     */
    private CommReplyBean commBean;
    private ChannelPresenter presenter;
    /**
     * Each list is filled by its own callback and read by onClick only when channelType matches:
     * "1" uses commonList, "0" uses channelList and "2" uses refuseList. A callback with an empty
     * list leaves the previous value in place.
     */
    private List<TalkSkillItemBean> commonList, channelList, refuseList;
    private List<UserOpenWhiteBean> openList;
    private String sid, channelId, title, channelType;
    private boolean fromOpen;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_channel_detail);
        initStatusBarWhite();
        // The callbacks and onError close this dialog; the request itself is sent from onResume.
        showLoad("请稍候");
        if (getIntent() != null) {
            sid = getIntent().getStringExtra("sid");
            channelId = getIntent().getStringExtra("channelId");
            title = getIntent().getStringExtra("channelTitle");
            channelType = getIntent().getStringExtra("channelType");
            // A missing "fromOpen" extra reads as true, so a launch without it opens in
            // greeting/identity mode.
            fromOpen = getIntent().getBooleanExtra("fromOpen", true);
        }
        presenter = new ChannelPresenter(this);
        bindingView.mTvTitle.setText(title);
        setListener();
    }

    private void setListener() {
        bindingView.mRelBack.setOnClickListener(v -> finish());
        bindingView.mLlTop.setOnClickListener(this);
        bindingView.mLlBottom.setOnClickListener(this);
    }

    /**
     * Puts exactly the extra keys that onCreate reads. Passing fromOpen true ignores type, because
     * onResume and onClick check fromOpen first.
     */
    public static void intentToChannelDetail(Context context, String sid, String id, String title, String type, boolean fromOpen) {
        Intent intent = new Intent(context, ChannelDetailActivity.class);
        intent.putExtra("sid", sid);
        intent.putExtra("channelId", id);
        intent.putExtra("channelTitle", title);
        intent.putExtra("channelType", type);
        intent.putExtra("fromOpen", fromOpen);
        context.startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.mLlTop:
                intent = new Intent(mContext, TalkEditActivity.class);
                if (fromOpen) {
                    // In fromOpen mode the prologue id is sent under "channelIds" and no talkId is
                    // added. A missing bean or prologue gives empty strings.
                    intent.putExtra("channelIds", commBean != null && commBean.getPrologue() != null ? commBean.getPrologue().getId() : "");
                    intent.putExtra("voice", commBean != null && commBean.getPrologue() != null ? commBean.getPrologue().getPath() : "");
                } else {
                    // Index 0 of the matching list backs the top row. For example, channelType "1"
                    // with a two-item commonList sends item 0's path, id and iid; a null or empty
                    // list sends "" for all three. Type "2" sends only the voice path.
                    if (TextUtils.equals(channelType, "1")) {
                        intent.putExtra("voice", commonList != null && commonList.size() > 0 ? commonList.get(0).getPath() : "");
                        intent.putExtra("talkId", commonList != null && commonList.size() > 0 ? commonList.get(0).getId() : "");
                        intent.putExtra("channelIds", commonList != null && commonList.size() > 0 ? commonList.get(0).getIid() : "");
                    } else if (TextUtils.equals(channelType, "0")) {
                        intent.putExtra("voice", channelList != null && channelList.size() > 0 ? channelList.get(0).getPath() : "");
                        intent.putExtra("talkId", channelList != null && channelList.size() > 0 ? channelList.get(0).getId() : "");
                        intent.putExtra("channelIds", channelList != null && channelList.size() > 0 ? channelList.get(0).getIid() : "");
                    } else if (TextUtils.equals(channelType, "2")) {
                        intent.putExtra("voice", refuseList != null && refuseList.size() > 0 ? refuseList.get(0).getPath() : "");
                    }
                    // These three extras are added for every non-open channelType, including one
                    // that matches none of the branches above.
                    intent.putExtra("channelTypes", channelType);
                    intent.putExtra("sids", sid);
                    intent.putExtra("name", title);
                }
                // Passes the row's current text to the editor, or a fixed prompt when the view is
                // empty.
                intent.putExtra("content", StringUtils.isEmpty(bindingView.mTvTopTxt.getText().toString()) ? "请填写话术内容" : bindingView.mTvTopTxt.getText().toString());
                intent.putExtra("faceOrEnd", "应对话术");
                intent.putExtra("titleIsOpenWhite", fromOpen);
                startActivity(intent);
                break;
            case R.id.mLlBottom:
                intent = new Intent(mContext, TalkEditActivity.class);
                if (fromOpen) {
                    // In fromOpen mode the askWho entry is the bottom script. Its id goes under
                    // "talkId" with the fixed name "身份确认", whereas the top row sends its id as
                    // "channelIds".
                    intent.putExtra("talkId", commBean != null && commBean.getAskWho() != null ? commBean.getAskWho().getId() : "");
                    intent.putExtra("voice", commBean != null && commBean.getAskWho() != null ? commBean.getAskWho().getPath() : "");
                    intent.putExtra("name", "身份确认");
                    intent.putExtra("faceOrEnd", "应对话术");
                } else {
                    if (TextUtils.equals(channelType, "1")) {
                        // Index 1 backs the bottom row, so each guard needs size() > 1. A one-item
                        // list sends "" here while the top row still gets item 0. Type "2" adds
                        // the sid instead of ids.
                        intent.putExtra("voice", commonList != null && commonList.size() > 1 ? commonList.get(1).getPath() : "");
                        intent.putExtra("talkId", commonList != null && commonList.size() > 1 ? commonList.get(1).getId() : "");
                        intent.putExtra("channelIds", commonList != null && commonList.size() > 1 ? commonList.get(1).getIid() : "");
                    } else if (TextUtils.equals(channelType, "0")) {
                        intent.putExtra("voice", channelList != null && channelList.size() > 1 ? channelList.get(1).getPath() : "");
                        intent.putExtra("talkId", channelList != null && channelList.size() > 1 ? channelList.get(1).getId() : "");
                        intent.putExtra("channelIds", channelList != null && channelList.size() > 1 ? channelList.get(1).getIid() : "");
                    } else if (TextUtils.equals(channelType, "2")) {
                        intent.putExtra("sids", sid);
                        intent.putExtra("voice", refuseList != null && refuseList.size() > 1 ? refuseList.get(1).getPath() : "");
                    }
                    intent.putExtra("name", title);
                    intent.putExtra("faceOrEnd", "挂机话术");
                }
                intent.putExtra("channelTypes", channelType);
                // The bottom row always passes false here, while the top row passes fromOpen.
                intent.putExtra("titleIsOpenWhite", false);
                intent.putExtra("content", StringUtils.isEmpty(bindingView.mTvBottomTxt.getText().toString()) ? "请填写话术内容" : bindingView.mTvBottomTxt.getText().toString());
                startActivity(intent);
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the return from TalkEditActivity, so both rows reload
        // after an edit. The row titles and descriptions are set to match the mode before the
        // request goes out.
        if (fromOpen) {
            bindingView.mTvTopTitle.setText("开场白");
            bindingView.mTvBottomTitle.setText("身份确认");
            bindingView.mTvTopDesc.setText("接起电话第一句的礼貌用语");
            bindingView.mTvBottomDesc.setText("来电人问到“你是谁”或“你是***”吗？");
            presenter.getCommonReply(mContext, KEY, 1002, false);
        } else {
            bindingView.mTvTopTitle.setText("应对话术");
            bindingView.mTvBottomTitle.setText("挂机话术");
            bindingView.mTvTopDesc.setText("匹配来电场景后的应答语");
            bindingView.mTvBottomDesc.setText("AI回复后挂机");
            if (TextUtils.equals(channelType, "1")) {
                presenter.getCommonSceneReply(mContext, channelId, KEY, 1002, false);
            } else if (TextUtils.equals(channelType, "0")) {
                presenter.getReply(mContext, channelId, KEY, 1002, false);
            } else if (TextUtils.equals(channelType, "2")) {
                // The refuse type is requested by sid, whereas the other two types use channelId.
                presenter.getRefuseSceneReply(mContext, sid, KEY, 1002, false);
            }
        }
    }

    @Override
    public void getCommonReply(CommReplyBean bean) {
        dismissDialog();
        // A null bean leaves both commBean and the screen unchanged. Each row updates only when
        // its part of the bean is present.
        if (bean != null) {
            commBean = bean;
            if (bean.getPrologue() != null) {
                bindingView.mTvTopTxt.setText(bean.getPrologue().getText());
            }
            if (bean.getAskWho() != null) {
                bindingView.mTvBottomTxt.setText(bean.getAskWho().getText());
            }
        }
    }

    @Override
    public void getCommonSceneReply(List<TalkSkillItemBean> mList) {
        dismissDialog();
        // Only a non-empty list replaces commonList. Item 1 reaches the bottom row only when a
        // second element with text exists; otherwise the bottom view keeps its earlier text.
        if (mList.size() > 0) {
            commonList = mList;
            if (mList.get(0) != null && !StringUtils.isEmpty(mList.get(0).getText())) {
                bindingView.mTvTopTxt.setText(mList.get(0).getText());
            }
            if (mList.size() > 1 && mList.get(1) != null && !StringUtils.isEmpty(mList.get(1).getText())) {
                bindingView.mTvBottomTxt.setText(mList.get(1).getText());
            }
        }
    }

    @Override
    public void getReply(List<TalkSkillItemBean> mList) {
        dismissDialog();
        // Follows the same pattern as getCommonSceneReply, but fills channelList for channelType
        // "0".
        if (mList.size() > 0) {
            channelList = mList;
            if (mList.get(0) != null && !StringUtils.isEmpty(mList.get(0).getText())) {
                bindingView.mTvTopTxt.setText(mList.get(0).getText());
            }
            if (mList.size() > 1 && mList.get(1) != null && !StringUtils.isEmpty(mList.get(1).getText())) {
                bindingView.mTvBottomTxt.setText(mList.get(1).getText());
            }
        }
    }

    @Override
    public void getRefuseSceneReply(List<TalkSkillItemBean> mList) {
        dismissDialog();
        // Follows the same pattern for channelType "2", filling refuseList.
        if (mList.size() > 0) {
            refuseList = mList;
            if (mList.get(0) != null && !StringUtils.isEmpty(mList.get(0).getText())) {
                bindingView.mTvTopTxt.setText(mList.get(0).getText());
            }
            if (mList.size() > 1 && mList.get(1) != null && !StringUtils.isEmpty(mList.get(1).getText())) {
                bindingView.mTvBottomTxt.setText(mList.get(1).getText());
            }
        }
    }

    @Override
    public void getSReply2(List<TalkSkillItemBean> mList) {

    }

    @Override
    public void getUserOpenWhiteInfo(List<UserOpenWhiteBean> list) {
        dismissDialog();
        // Copies the first entry's text into mTvFaceTalk and switches it to color_333333. An entry
        // with empty text leaves the view as it was, though openList is still replaced.
        if (list.size() > 0) {
            openList = list;
            if (!StringUtils.isEmpty(list.get(0).getText())) {
                bindingView.mTvFaceTalk.setText(list.get(0).getText());
                bindingView.mTvFaceTalk.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333));
            }
        }
    }

    @Override
    public void onError(int code, Throwable throwable) {
        // Only closes the dialog, so both rows keep their previous text after a failed request.
        dismissDialog();
    }

    @Override
    public void onStart(int code) {

    }

    @Override
    public void onReturnData(int code, Object object) {

    }

    @Override
    public void onReturnListData(int code, List list) {

    }

    @Override
    public void onEndLoad(int code) {

    }
}
