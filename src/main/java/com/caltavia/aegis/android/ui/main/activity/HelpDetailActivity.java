/*
 * Shows one help question and its answer, chosen by the "type" string extra of the launching
 * intent, along with a back button, a feedback entry and a yes/no pair. initView registers this
 * activity as the click listener for all four controls and fills the question and answer views
 * through initDataByType. onClick then routes each tap by view id. Most answers are plain strings,
 * two are built from styled spans, and one replaces the answer text with a separate text-and-image
 * block.
 */
package com.caltavia.aegis.android.ui.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.caltavia.aegis.android.R;
import com.caltavia.aegis.android.base.BaseActivity;
import com.caltavia.aegis.android.base.NoViewModel;
import com.caltavia.aegis.android.databinding.ActivityHelpDetailBinding;
import com.caltavia.aegis.android.impl.SpanClickImpl;

public class HelpDetailActivity extends BaseActivity<NoViewModel, ActivityHelpDetailBinding> implements View.OnClickListener {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help_detail);
        initStatusBarWhite();
    }

    @Override
    protected void initView() {
        bindingView.mRelBack.setOnClickListener(this);
        bindingView.mLlFeedback.setOnClickListener(this);
        // The intent is checked before the extra is read; when it is present, the "type" value
        // goes straight into the switch below.
        if (getIntent() != null) {
            initDataByType(getIntent().getStringExtra("type"));
        }
        bindingView.mCheckYes.setOnClickListener(this);
        bindingView.mCheckNo.setOnClickListener(this);
    }

    /**
     * Codes are compared as exact strings, so "1" or " 10" match no case. An unmatched code leaves
     * the question and answer views as the layout set them. The defined codes are "00", "01", "10"
     * to "14", "20" to "22" and "30" to "33".
     */
    private void initDataByType(String type) {
        switch (type) {
            case "00":
                bindingView.mTvQuest.setText("什么是意电助理？");
                bindingView.mTvAnswer.setText("意电助理是一款可以为您代接电话、拒绝骚扰电话的一款智能电话助理软件。\n\nta可以在您不方便接电话、不想接电话、漏接电话的时候，帮您接电话。\n\n他会通过意图识别的方式判断来电意图，进行恰当得体的回答，并通过消息推送的方式把来电内容通知到您，让您轻松掌握每一通来电详情。");
                break;
            case "01":
                bindingView.mTvQuest.setText("我的接听记录数据安全有保障吗？");
                bindingView.mTvAnswer.setText("我们采用国际领先的金融级数据加密方案，全程通话加密，没有任何人能看到您的任何信息。");
                break;
            case "10":
                bindingView.mTvQuest.setText("为什么要设置呼叫转移？");
                bindingView.mTvAnswer.setText("开通呼叫转移，来电会转接至意电助理，才能启用助理代接服务。");
                break;
            case "11":
                bindingView.mTvQuest.setText("如何开通呼叫转移？");
                // The answer joins three spans in order: lead-in text, a tappable blue phrase,
                // then the closing text.
                SpannableStringBuilder builderll = new SpannableStringBuilder();
                SpannableString spannableString1 = new SpannableString("您可以在主页手动点击开启，或者点击");
                SpannableString spannableString2 = new SpannableString("遇到问题");
                // Both spans run from offset 0 to the phrase length (4 characters), so the whole
                // middle segment is clickable and blue. EXCLUSIVE_EXCLUSIVE stops text appended
                // around it from joining the span. A tap opens QuestActivity.
                spannableString2.setSpan(new SpanClickImpl(view -> startActivity(new Intent(mContext, QuestActivity.class))), 0, "遇到问题".length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableString2.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.base_blue)), 0, "遇到问题".length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                SpannableString spannableString3 = new SpannableString("手动开启设置。");

                builderll.append(spannableString1);
                builderll.append(spannableString2);
                builderll.append(spannableString3);

                bindingView.mTvAnswer.setText(builderll);
                // LinkMovementMethod passes taps on the text to its clickable spans; without it
                // the middle segment would be drawn but would not react to taps.
                bindingView.mTvAnswer.setMovementMethod(LinkMovementMethod.getInstance());
                break;
            case "12":
                bindingView.mTvQuest.setText("开通呼叫转移会收费吗？");
                bindingView.mTvAnswer.setText("开通呼叫转移功能运营商将收取费用，资费标准通常是0.1元/分钟，但各地运营商的收费标准会略有不同，以当地运营商为准。现阶段公司不收取任何费用。");
                break;
            case "13":
                bindingView.mTvQuest.setText("呼叫转移开通失败怎么办？");
                SpannableStringBuilder builderll13 = new SpannableStringBuilder();
                SpannableString spannableString1_1 = new SpannableString("(1)开通失败的原因有很多，首先建议拨打运营商电话并要求帮忙设置（移动10086，联通10010，电信 10000），转移至02100000000\n" +
                        "(2)尝试更换地理位置开通（如在家设置不成功可以在公司尝试，当地运营商基站可能会出现此问题）\n(3)部分品牌机型，如：华为mate10(电信），ios6(移动），ios8p（电信），魅族Pro6plus(移动），不支持转移设置。\n");
                SpannableString spannableString2_2 = new SpannableString("(4)若仍然没有成功，您也可以在公众号内留言，或拨打客服热线0512-00000000");
                // The red color covers the whole fourth item, from 0 to its full length, while the
                // first three items keep the default color.
                spannableString2_2.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_FF0000)), 0, "(4)若仍然没有成功，您也可以在公众号内留言，或拨打客服热线0512-00000000".length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                builderll13.append(spannableString1_1);
                builderll13.append(spannableString2_2);

                bindingView.mTvAnswer.setText(builderll13);
                bindingView.mTvAnswer.setMovementMethod(LinkMovementMethod.getInstance());
                break;
            case "14":
                bindingView.mTvQuest.setText("手机停机可以设置呼叫转移吗？");
                bindingView.mTvAnswer.setText("手机停机后用户在一定时间内是可以接听电话，但是呼叫转移是无法使用的，所以停机时意电助理也是无法设置呼叫转移的。");
                break;
            case "20":
                bindingView.mTvQuest.setText("什么是黑名单、白名单？");
                bindingView.mTvAnswer.setText("加入到黑名单的号码将不再收到TA的电话，且没有任何提醒和记录\n\n加入到白名单的号码不会自动转接AI，来电会被放行，手机端自行挂断后依然会转接AI。\n\n另外，如果开启了二次外呼放行，同一陌生号码2小时内二次来电默认放行，手机端自行挂断后依然会转接AI。");
                break;
            case "21":
                bindingView.mTvQuest.setText("加入黑名单的号码拦截失败？");
                bindingView.mTvAnswer.setText("部分手机型号不支持APP内的电话拦截功能，此时黑名单无法生效，并且陌生号码也无法自动接听，需要手动挂断后AI才能接听，如华为荣耀9Lite、OPPOA37m以及部分小米手机，给您造成不便敬请谅解！");
                break;
            case "22":
                bindingView.mTvQuest.setText("刚加入黑名单的号码二次来电会被转接吗？");
                bindingView.mTvAnswer.setText("不会。我们会优先匹配黑名单，检测到为黑名单的号码二次呼入也不会被放行。");
                break;
            case "30":
                bindingView.mTvQuest.setText("开启意电助理却没有效果？");
                // This code has no answer string: the answer view is hidden and the text-and-image
                // block is shown in its place.
                bindingView.mTvAnswer.setVisibility(View.GONE);
                bindingView.mLlTxtImg.setVisibility(View.VISIBLE);
                break;
            case "31":
                bindingView.mTvQuest.setText("什么是遇忙转接、无声转接？");
                bindingView.mTvAnswer.setText("遇忙转接：来电手动挂断，或通话中时，由AI助理接听；\n\n无声转接：除黑白名单外的陌生电话，AI助理自动接听，手机端不再响铃。");
                break;
            case "32":
                bindingView.mTvQuest.setText("关闭了意电助理还能进行设置？");
                bindingView.mTvAnswer.setText("关闭意电助理后，系统将不再拦截任何来电，您还是可以使用app设置功能但暂不生效，您需要开启后所有设置生效，业务可正常使用。");
                break;
            case "33":
                bindingView.mTvQuest.setText("开启无声转接陌生号码还是会打进来？");
                bindingView.mTvAnswer.setText("部分手机型号不支持APP内的电话拦截功能，此时陌生号码无法自动接听，需要手动挂断后AI才能接听，如华为荣耀9Lite、OPPOA37m以及部分小米手机，给您造成不便敬请谅解！");
                break;
        }
    }

    @Override
    public void onClick(View v) {
        // Routes taps by view id, covering the four views registered in initView.
        switch (v.getId()) {
            case R.id.mRelBack:
                finish();
                break;
            case R.id.mLlFeedback:
                startActivity(new Intent(mContext, FeedBackActivity.class));
                break;
            // Yes and No act as an exclusive pair: checking one clears the other, but unchecking
            // one leaves the other as it is, so both can end up unchecked. Example: No is checked
            // and the user taps Yes; Yes turns itself on and this branch clears No.
            case R.id.mCheckYes:
                if (bindingView.mCheckNo.isChecked())
                    bindingView.mCheckNo.setChecked(false);
                break;
            case R.id.mCheckNo:
                if (bindingView.mCheckYes.isChecked())
                    bindingView.mCheckYes.setChecked(false);
                break;
        }
    }
}
