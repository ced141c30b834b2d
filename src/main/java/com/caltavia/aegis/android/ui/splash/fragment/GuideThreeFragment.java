/*
 * Runs the third guide step, where the user records seven voice replies by holding a button per
 * reply. Each recording is saved as a local file, uploaded, and the returned path is kept as a
 * JSON object until Next sends all seven in one request. Whenever the page becomes visible it asks
 * the presenter for guide info, which fills mData with the ids paired with each reply or shows the
 * no-network layout instead. The seven touch, dialog-listener and level-runnable classes each
 * reach back to this fragment and write its package-private fields directly (the mp3Url fields,
 * index, isRecord, fragment1 to fragment7). Skip, or a successful save, marks the guide done in
 * preferences and opens the main screen.
 */
package com.caltavia.aegis.android.ui.splash.fragment;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.drarotec.http.rx.BaseResultEntity;
import com.caltavia.aegis.android.R;
import com.caltavia.aegis.android.base.BaseSupportFragment;
import com.caltavia.aegis.android.base.NoViewModel;
import com.caltavia.aegis.android.bean.entry.GuideThreeBean;
import com.caltavia.aegis.android.bean.event.GuideThreeEvent;
import com.caltavia.aegis.android.databinding.FragmentGuideThreeBinding;
import com.caltavia.aegis.android.impl.TouchEventImpl;
import com.caltavia.aegis.android.mvp.GuideThreePresenter;
import com.caltavia.aegis.android.mvp.GuideThreeimpl;
import com.caltavia.aegis.android.ui.main.MainActivity;
import com.caltavia.aegis.android.ui.main.fragment.RecordAudioDialogFragment;
import com.caltavia.aegis.android.ui.splash.activity.GuideActivity;
import com.caltavia.aegis.android.util.CommonUtils;
import com.caltavia.aegis.android.util.DensityUtil;
import com.caltavia.aegis.android.util.MyConst;
import com.caltavia.aegis.android.util.StringUtils;
import com.caltavia.aegis.android.util.ToastUtils;
import com.caltavia.aegis.android.widget.ShadowHelper;
import com.caltavia.aegis.android.widget.dialog.CommonDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ScheduledExecutorService;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * Serves as the presenter's view: GuideThreePresenter answers through getGuideInfo, uploadAudio,
 * saveUserGuideInfo and the error callbacks, while onClick handles the Next, Skip, Back and
 * Refresh buttons.
 */
public class GuideThreeFragment extends BaseSupportFragment<NoViewModel, FragmentGuideThreeBinding> implements GuideThreeimpl.GuideIhreeView, View.OnClickListener {
    public static GuideThreeFragment newInstance() {
        return new GuideThreeFragment();
    }

    /**
     * Editor created in initView from the base class preferences; both Skip and a successful save
     * write guide=true through it and commit synchronously.
     */
    private SharedPreferences.Editor edit;
    /**
     * jsonObject1 to jsonObject7 hold one path/text/ids object per reply, filled by setMaps when
     * an upload returns; each stays null until then, and Next refuses to save while any one is
     * null.
     */
    private JSONObject jsonObject1;
    private JSONObject jsonObject2;
    private JSONObject jsonObject3;
    private JSONObject jsonObject4;
    private JSONObject jsonObject5;
    private JSONObject jsonObject6;
    private JSONObject jsonObject7;
    /**
     * Starts as an empty bean, so setMaps has an object to read before getGuideInfo answers; only
     * a non-null server reply replaces it.
     */
    private GuideThreeBean mData = new GuideThreeBean();
    /**
     * Set to true only inside the permission callback in checkPermission; every touch handler
     * shows a toast and does nothing while it is false.
     */
    boolean isHasAllPermission = false;
    /**
     * One recording dialog per slot, created afresh on each press by the matching touch class and
     * dismissed on release, on cancel or in pause.
     */
    RecordAudioDialogFragment fragment1, fragment2, fragment3, fragment4, fragment5, fragment6, fragment7;
    /**
     * Single-thread scheduler created lazily by whichever dialog listener saves first, then shared
     * by all seven for their delayed uploads.
     */
    ScheduledExecutorService scheduledExecutorService;
    /**
     * Slot number, 1 to 7, of the upload started most recently, -1 before any; uploadAudio reads
     * it to decide which reply a server result belongs to.
     */
    int index = -1;
    /**
     * Recomputed on every Next click from the seven mp3Url fields and jsonObject replies. True blocks saving.
     */
    boolean isRecord = true;
    /**
     * Local file paths of the seven recordings, set by the dialog listeners' saveName; Next
     * requires every one of them to be non-empty.
     */
    String mp3Url1, mp3Url2, mp3Url3, mp3Url4, mp3Url5, mp3Url6, mp3Url7;

    @Override
    public int setContent() {
        return R.layout.fragment_guide_three;
    }

    /**
     * Sticky subscriber on the main thread, so an event posted before the register call in
     * initView is still delivered once registered. Tag "1" swaps the third record button for its
     * alternate view; any other tag does nothing.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onGuideThreeEvent(GuideThreeEvent event) {
        if (event.getTag().equals("1")) {
            bindingView.mTvRecord3.setVisibility(View.GONE);
            bindingView.mTvRecord33.setVisibility(View.VISIBLE);

        }
    }

    /**
     * Requests guide info each time the page becomes visible to the user, for example when the
     * guide pager moves to it.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (getUserVisibleHint()) {
            initData();

        }
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        initStatusBarWhite(R.color.color_F6F6F6);
    }

    /**
     * Registers for events and creates the presenter, then sets up the card shadows, the
     * permission request, the click handlers and the touch plumbing that lets each record button
     * work inside the scroll view.
     */
    @Override
    public void initView() {
        showContentView();
        EventBus.getDefault().register(this);
        presenter = new GuideThreePresenter(this);
        initFinishRadius();
        initRadius(bindingView.mLl1);
        initRadius(bindingView.mLl2);
        initRadius(bindingView.mLl3);
        initRadius(bindingView.mLl4);
        initRadius(bindingView.mLl5);
        initRadius(bindingView.mLl6);
        initRadius(bindingView.mLl7);
        // The result arrives through a callback; until it runs, every record press is refused.
        checkPermission();


        bindingView.mTvNext.setOnClickListener(this);
        bindingView.mTvSkip.setOnClickListener(this);
        bindingView.mIvBack.setOnClickListener(this);
        bindingView.mTvRefresh.setOnClickListener(this);

        edit = sp.edit();

        //解决嵌套scrollview，录音控件，录音无效
        bindingView.mScrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Any touch on the scroll view lets each record button's parent intercept again,
                // undoing the lock a button sets on press; returning false leaves normal scrolling
                // intact.
                bindingView.mTvRecord1.getParent().requestDisallowInterceptTouchEvent(false);
                bindingView.mTvRecord2.getParent().requestDisallowInterceptTouchEvent(false);
                bindingView.mTvRecord3.getParent().requestDisallowInterceptTouchEvent(false);
                bindingView.mTvRecord4.getParent().requestDisallowInterceptTouchEvent(false);
                bindingView.mTvRecord5.getParent().requestDisallowInterceptTouchEvent(false);
                bindingView.mTvRecord6.getParent().requestDisallowInterceptTouchEvent(false);
                bindingView.mTvRecord7.getParent().requestDisallowInterceptTouchEvent(false);
                return false;
            }
        });


        // Each record button gets two listeners: the TouchEventImpl field, which opens and closes
        // the recording dialog, and a plain OnTouchListener that forbids the parent from
        // intercepting, so a long press is not taken over by scrolling. Both OnTouchListeners
        // return false so the button's own handling still runs.
        bindingView.mTvRecord1.setTouchEventListenr(touchImpl1);

        bindingView.mTvRecord1.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                v.getParent().requestDisallowInterceptTouchEvent(true);
                return false;
            }
        });

        bindingView.mTvRecord2.setTouchEventListenr(touchImpl2);

        bindingView.mTvRecord2.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                v.getParent().requestDisallowInterceptTouchEvent(true);
                return false;
            }
        });

        bindingView.mTvRecord3.setTouchEventListenr(touchImpl3);

        bindingView.mTvRecord3.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                v.getParent().requestDisallowInterceptTouchEvent(true);
                return false;
            }
        });

        bindingView.mTvRecord4.setTouchEventListenr(touchImpl4);

        bindingView.mTvRecord4.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                v.getParent().requestDisallowInterceptTouchEvent(true);
                return false;
            }
        });

        bindingView.mTvRecord5.setTouchEventListenr(touchImpl5);

        bindingView.mTvRecord5.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                v.getParent().requestDisallowInterceptTouchEvent(true);
                return false;
            }
        });

        bindingView.mTvRecord6.setTouchEventListenr(touchImpl6);

        bindingView.mTvRecord6.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                v.getParent().requestDisallowInterceptTouchEvent(true);
                return false;
            }
        });

        bindingView.mTvRecord7.setTouchEventListenr(touchImpl7);

        bindingView.mTvRecord7.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                v.getParent().requestDisallowInterceptTouchEvent(true);
                return false;
            }
        });
    }

    /**
     * Gives the Next button a blue background with a 20 dp corner radius and a tinted shadow
     * offset 4 dp downward.
     */
    private void initFinishRadius() {
        ShadowHelper.getInstance()
                .setBgColor(Color.parseColor("#2e72f4"))
                .setShapeRadius(DensityUtil.dip2px(20))
                .setShadowColor(Color.parseColor("#502e72f4"))
                .setShadowRadius(DensityUtil.dip2px(4))
                .setOffsetX(0)
                .setOffsetY(DensityUtil.dip2px(4))
                .into(bindingView.mTvNext);
    }


    /**
     * Gives a reply card a white background with 4 dp corners and a light 2 dp shadow offset 2 dp
     * downward.
     */
    private void initRadius(LinearLayout ll) {
        ShadowHelper.getInstance()
                .setBgColor(Color.parseColor("#ffffff"))
                .setShapeRadius(DensityUtil.dip2px(4))
                .setShadowColor(Color.parseColor("#10303133"))
                .setShadowRadius(DensityUtil.dip2px(2))
                .setOffsetX(0)
                .setOffsetY(DensityUtil.dip2px(2))
                .into(ll);
    }

    /**
     * Leaving the page stops playback and closes any open recording dialog.
     */
    @Override
    public void onPause() {
        super.onPause();
        pause();
    }

    /**
     * Pauses any of the seven players that is playing and dismisses every recording dialog created
     * so far; the null checks cover slots never played or never pressed.
     */
    private void pause() {
        if (bindingView.mAudioPlay1.getMediaPlayer() != null && bindingView.mAudioPlay1.getMediaPlayer().isPlaying()) {
            bindingView.mAudioPlay1.getMediaPlayer().pause();
        }
        if (bindingView.mAudioPlay2.getMediaPlayer() != null && bindingView.mAudioPlay2.getMediaPlayer().isPlaying()) {
            bindingView.mAudioPlay2.getMediaPlayer().pause();
        }  if (bindingView.mAudioPlay3.getMediaPlayer() != null && bindingView.mAudioPlay3.getMediaPlayer().isPlaying()) {
            bindingView.mAudioPlay3.getMediaPlayer().pause();
        }  if (bindingView.mAudioPlay4.getMediaPlayer() != null && bindingView.mAudioPlay4.getMediaPlayer().isPlaying()) {
            bindingView.mAudioPlay4.getMediaPlayer().pause();
        }  if (bindingView.mAudioPlay5.getMediaPlayer() != null && bindingView.mAudioPlay5.getMediaPlayer().isPlaying()) {
            bindingView.mAudioPlay5.getMediaPlayer().pause();
        }  if (bindingView.mAudioPlay6.getMediaPlayer() != null && bindingView.mAudioPlay6.getMediaPlayer().isPlaying()) {
            bindingView.mAudioPlay6.getMediaPlayer().pause();
        }  if (bindingView.mAudioPlay7.getMediaPlayer() != null && bindingView.mAudioPlay7.getMediaPlayer().isPlaying()) {
            bindingView.mAudioPlay7.getMediaPlayer().pause();
        }

        // Dialog references are not cleared after dismiss, so the same object can be dismissed
        // again on a later pause.
        if (fragment1 != null) {
            fragment1.dismiss();
        }
        if (fragment2 != null) {
            fragment2.dismiss();
        }
        if (fragment3 != null) {
            fragment3.dismiss();
        }
        if (fragment4 != null) {
            fragment4.dismiss();
        }
        if (fragment5 != null) {
            fragment5.dismiss();
        }
        if (fragment6 != null) {
            fragment6.dismiss();
        }
        if (fragment7 != null) {
            fragment7.dismiss();
        }
    }

    /**
     * Pairs with the register call in initView.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Each branch first drops a fast repeated click through CommonUtils before acting.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.mTvNext:
                if (CommonUtils.isFastDoubleClick()) {
                    return;
                }
                // All seven local paths must be non-empty, and every upload must have returned
                // its reply, before saveFinish runs.
                if (StringUtils.isEmpty(mp3Url1) || StringUtils.isEmpty(mp3Url2) || StringUtils.isEmpty(mp3Url3) || StringUtils.isEmpty(mp3Url4) || StringUtils.isEmpty(mp3Url5) || StringUtils.isEmpty(mp3Url6) || StringUtils.isEmpty(mp3Url7)
                        || jsonObject1 == null || jsonObject2 == null || jsonObject3 == null || jsonObject4 == null || jsonObject5 == null || jsonObject6 == null || jsonObject7 == null) {
                    isRecord = true;
                } else {
                    isRecord = false;
                }
                if (isRecord) {
                    ToastUtils.showShortSafe("请完成录音");
                    return;
                }
                saveFinish();
                break;
            // Back moves the guide pager to page 0; the cast requires the host activity to be
            // GuideActivity.
            case R.id.mIvBack:
                if (CommonUtils.isFastDoubleClick()) {
                    return;
                }
                ((GuideActivity) getActivity()).switchViewpager(0);
                break;
            case R.id.mTvSkip:
                if (CommonUtils.isFastDoubleClick()) {
                    return;
                }
                showTipsDialog();
                break;
            case R.id.mTvRefresh:
                if (CommonUtils.isFastDoubleClick()) {
                    return;
                }
                // Refresh repeats the guide-info request, which is how the no-network layout can
                // be left without leaving the page.
                initData();
                break;
        }
    }

    /**
     * Packs the seven reply objects into one JSON body keyed by reply type and posts it; the
     * loading dialog shown here is closed by saveUserGuideInfo or saveError. Keys pair with
     * objects by number, so jsonObject2 goes out as refuseSceneReply and jsonObject7 as
     * identityVerifyReply.
     */
    private void saveFinish() {
        showLoad("");
        Map<String, JSONObject> maps = new HashMap<>();
        maps.put("prologue", jsonObject1);
        maps.put("refuseSceneReply", jsonObject2);
        maps.put("commonSceneReply", jsonObject3);
        maps.put("outSaleReply", jsonObject4);
        maps.put("expressReply", jsonObject5);
        maps.put("hungUpReply", jsonObject6);
        maps.put("identityVerifyReply", jsonObject7);
        JSONObject jsonObject = new JSONObject(maps);
        Log.e("zzz", "jsonObject: " + jsonObject.toString());
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());

        // The body carries the JSON text with a UTF-8 JSON media type.
        presenter.saveUserGuideInfo(_mActivity, requestBody, KEY, 1002, false);
    }

    /**
     * Non-null data replaces mData and shows the form with the Next button; null data keeps the
     * previous mData and shows the no-network layout, the same result as getGuideInfoError.
     */
    @Override
    public void getGuideInfo(GuideThreeBean data) {
        if (data != null) {
            mData = data;
            bindingView.mTvNext.setVisibility(View.VISIBLE);
            bindingView.mScrollView.setVisibility(View.VISIBLE);
            bindingView.mLlNoNetwork.setVisibility(View.GONE);
        } else {
            bindingView.mTvNext.setVisibility(View.GONE);
            bindingView.mScrollView.setVisibility(View.GONE);
            bindingView.mLlNoNetwork.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void getGuideInfoError(int what, Throwable e) {
        Log.e("zzz", "getGuideInfoError: " + e.getMessage());
        bindingView.mTvNext.setVisibility(View.GONE);
        bindingView.mScrollView.setVisibility(View.GONE);
        bindingView.mLlNoNetwork.setVisibility(View.VISIBLE);
    }

    /**
     * Runs when an upload returns. The server result is added to pathList, which Skip uses for
     * deletion, and then turned into a reply object for the slot held in index. A null result
     * changes nothing, so that slot's object stays as it was.
     */
    @Override
    public void uploadAudio(BaseResultEntity result) {
        if (result != null) {
            Log.e("zzz", "uploadAudio: " + result.getData());
            pathList.add(String.valueOf(result.getData()));
            // Slot number and setMaps type differ: slot 1 is type 0, slot 2 is type 6, slots 3 to
            // 7 are types 1 to 5. For example, a result for slot 3 becomes jsonObject2 with the
            // third line's text and the refuseSceneReply ids.
            switch (index) {
                case 1:
                    setMaps(String.valueOf(result.getData()), "喂，您好", 0);
                    break;
                case 2:
                    setMaps(String.valueOf(result.getData()), "嗯，请问有什么事？", 6);
                    break;
                case 3:
                    setMaps(String.valueOf(result.getData()), "哦，不需要，谢谢", 1);
                    break;
                case 4:
                    setMaps(String.valueOf(result.getData()), "哦，不好意思啊，我现在不太方便，现在在开会", 2);
                    break;
                case 5:
                    setMaps(String.valueOf(result.getData()), "奥，你直接放门口就行了，我待会去拿，谢谢！", 3);
                    break;
                case 6:
                    setMaps(String.valueOf(result.getData()), "奥，你直接帮我放楼下快递柜就可以了，谢谢！", 4);
                    break;
                case 7:
                    setMaps(String.valueOf(result.getData()), "嗯，那先这样，有急事你再打我电话，拜拜！", 5);
                    break;
            }

        }
    }

    /**
     * Field initializers run during construction, so these handlers already exist when initView
     * attaches them; each is handed this fragment.
     */
    TouchEventImpl touchImpl1 = new GuideThreeRecordTouch1(this);
    TouchEventImpl touchImpl2 = new GuideThreeRecordTouch2(this);
    TouchEventImpl touchImpl3 = new GuideThreeRecordTouch3(this);
    TouchEventImpl touchImpl4 = new GuideThreeRecordTouch4(this);
    TouchEventImpl touchImpl5 = new GuideThreeRecordTouch5(this);
    TouchEventImpl touchImpl6 = new GuideThreeRecordTouch6(this);
    TouchEventImpl touchImpl7 = new GuideThreeRecordTouch7(this);

    /**
     * Builds a {path, text, ids} object for one reply and stores it in the jsonObject for the
     * given type, overwriting any earlier one, so re-recording a slot replaces its entry. Types 0
     * to 6 map to jsonObject1 to jsonObject7, each taking ids from the matching part of mData; any
     * other type stores nothing.
     */
    private void setMaps(String path, String text, int type) {
        Map<String, Object> map = new HashMap<>();
        map.put("path", path);
        map.put("text", text);
        switch (type) {
            case 0:
                map.put("ids", mData == null ? "" : mData.getPrologue().getIds());
                jsonObject1 = new JSONObject(map);
                break;
            case 1:
                map.put("ids", mData == null ? "" : mData.getRefuseSceneReply().getIds());
                jsonObject2 = new JSONObject(map);
                break;
            case 2:
                map.put("ids", mData == null ? "" : mData.getCommonSceneReply().getIds());
                jsonObject3 = new JSONObject(map);
                break;
            case 3:
                map.put("ids", mData == null ? "" : mData.getOutSaleReply().getIds());
                jsonObject4 = new JSONObject(map);
                break;
            case 4:
                map.put("ids", mData == null ? "" : mData.getExpressReply().getIds());
                jsonObject5 = new JSONObject(map);
                break;
            case 5:
                map.put("ids", mData == null ? "" : mData.getHungUpReply().getIds());
                jsonObject6 = new JSONObject(map);
                break;
            case 6:
                map.put("ids", mData == null ? "" : mData.getIdentityVerifyReply().getIds());
                jsonObject7 = new JSONObject(map);
                break;
        }
    }

    /**
     * On save success: close the loader, record guide=true with a synchronous commit, tell the
     * server the guide is complete, then open the main screen and finish the host activity.
     */
    @Override
    public void saveUserGuideInfo() {
        dismissDialog();
        ToastUtils.showShortSafe("保存成功");
        edit.putBoolean("guide", true);
        edit.commit();
        // The completion request is not waited on; its completeGuide callback below is empty.
        presenter.completeGuide(_mActivity, KEY, 1002, false);
        MainActivity.intentToMain(_mActivity);
        getActivity().finish();
    }

    /**
     * Closes the loader and shows the error text; every recorded reply is kept, so Next can be
     * pressed again.
     */
    @Override
    public void saveError(int what, Throwable e) {
        dismissDialog();
        ToastUtils.showShortSafe(e.getMessage());
        Log.e("zzz", "saveError: " + e.getMessage());
    }

    /**
     * Confirms a Skip. The cancel button, labelled to skip recording, takes the same exit as a
     * successful save; the sure button's handler is empty, leaving the user on this page to
     * record.
     */
    private void showTipsDialog() {
        CommonDialog dialog = new CommonDialog(_mActivity) {
            @Override
            public void onCancelClick() {
                // Files already uploaded this session are removed by their server paths before
                // leaving; with no uploads the delete request is not sent.
                if (pathList.size() > 0) {
                    presenter.deletePaths(_mActivity, pathList, KEY, 1002, false);
                }
                edit.putBoolean("guide", true);
                edit.commit();
                presenter.completeGuide(_mActivity, KEY, 1002, false);
                MainActivity.intentToMain(_mActivity);
                getActivity().finish();
            }

            @Override
            public void onSureClick() {

            }
        };
        dialog.setContentText("如果跳过录制，AI将模仿个人助理进行应答，为了使对话更加真实，" +
                "强烈建议您本人录制哦~");
        dialog.getTvCancle().setText("跳过录制");
        dialog.getTvCancle().setTextColor(ContextCompat.getColor(_mActivity, R.color.color_999999));
        dialog.getTvSure().setText("好的，自己录");
        dialog.getTvSure().setTextColor(ContextCompat.getColor(_mActivity, R.color.color_3F8FFE));
        dialog.show();
    }

    /**
     * Presenter callbacks this page takes no action on.
     */
    @Override
    public void completeGuide() {

    }

    @Override
    public void deletePaths() {

    }

    @Override
    public void onError(int what, Throwable e) {

    }

    /**
     * Server paths of every upload result this session, re-recordings included; only the Skip
     * dialog reads it.
     */
    private List<String> pathList = new ArrayList<>();

    @Override
    public void onReturnData(int what, Object data) {

    }

    @Override
    public void onStart(int what) {

    }

    @Override
    public void onEndLoad(int what) {

    }

    @Override
    public void onReturnListData(int what, List datas) {

    }

    /**
     * The presenter answers through getGuideInfo or getGuideInfoError.
     */
    private void initData() {
        presenter.getGuideInfo(_mActivity, KEY, 1002, false);
    }

    GuideThreePresenter presenter;

    /**
     * Asks the host GuideActivity for two entries of MyConst.PERMISSION_STR; the flag becomes true
     * only when the passed callback runs.
     */
    private void checkPermission() {
        ((GuideActivity) getActivity()).checkPermission(() -> {
            isHasAllPermission = true;
        }, "", MyConst.PERMISSION_STR[4], MyConst.PERMISSION_STR[5]);

    }
}
