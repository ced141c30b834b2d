/*
 * Shows one channel's tags as a three-column grid of checkable items and sends the full check
 * state to the host activity on every toggle. The arguments carry the tag list and the channel id
 * cid. Each click rebuilds categoryList as a single CategoryListBean for cid, whose params hold
 * every tag's fid and check flag, then passes it to FragmentInterface.process. The host must
 * implement FragmentInterface or onAttach throws. count is shared by the click handler and the
 * adapter's convert, and it stops the last checked tag from being unchecked.
 */
package com.caltavia.aegis.android.ui.main.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.util.Log;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.caltavia.aegis.android.R;
import com.caltavia.aegis.android.base.BaseSupportFragment;
import com.caltavia.aegis.android.base.NoViewModel;
import com.caltavia.aegis.android.bean.entry.FocusBean;
import com.caltavia.aegis.android.bean.param.FocusParam;
import com.caltavia.aegis.android.databinding.FragmentFocusBinding;
import com.caltavia.aegis.android.util.CommonUtils;
import com.caltavia.aegis.android.util.DensityUtil;
import com.caltavia.aegis.android.util.ToastUtils;
import com.caltavia.aegis.android.widget.GridSpacingItemDecoration;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 关注栏目
 */
public class FocusFragment extends BaseSupportFragment<NoViewModel, FragmentFocusBinding> {


    private List<FocusBean.FocusListBean> focusLists;
    private int cid;
    private ChannelFocusAdapter mFocusAdapter;
    private FragmentInterface listener;//用来向Activity传递数据的接口

    /**
     * Number of checked items. It is counted over the whole list in convert while isClick is
     * false, then kept in step by the click handler.
     */
    private int count = 0;

    /**
     * The same list instances are cleared and refilled on each click, so a receiver that keeps
     * them sees them change.
     */
    private List<FocusParam.CategoryListBean> categoryList = new ArrayList<>();//请求参数的信息
    private List<FocusParam.CategoryListBean.ParamsBean> paramsList = new ArrayList<>();//请求参数的信息


    public static FocusFragment newInstance(List<FocusBean.FocusListBean> focusLists, int cid) {

        Bundle args = new Bundle();
        args.putInt("cid", cid);
        // The list is cast to Serializable, so callers must pass a serializable List
        // implementation or a ClassCastException is thrown here.
        args.putSerializable("focusLists", (Serializable) focusLists);
        FocusFragment fragment = new FocusFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Without arguments, focusLists stays null and cid stays 0.
     */
    private void initBundle() {
        if (getArguments() != null) {
            cid = getArguments().getInt("cid");
            focusLists = (List<FocusBean.FocusListBean>) getArguments().getSerializable("focusLists");
        }

    }

    @Override
    public void initView() {
        setSwipFresh(false);
        showContentView();
        initBundle();
        initRecyclerView();

    }


    private void initRecyclerView() {
        // Three columns here match the span count given to the spacing decoration.
        bindingView.mRecyclerView.setLayoutManager(new GridLayoutManager(_mActivity, 3));
        bindingView.mRecyclerView.addItemDecoration(new GridSpacingItemDecoration(3, DensityUtil.dip2px(10.0F), false, true));
        mFocusAdapter = new ChannelFocusAdapter(focusLists);
        bindingView.mRecyclerView.setAdapter(mFocusAdapter);
        mFocusAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Unchecking is refused while count is 1, so at least one tag always stays checked.
            if (mFocusAdapter.getData().get(position).isCheck()) {
                if (count == 1) {
                    ToastUtils.showShortSafe("至少选择一个~");
                    return;
                }
                mFocusAdapter.getData().get(position).setCheck(false);
                count--;
            } else {
                mFocusAdapter.getData().get(position).setCheck(true);
                count++;
            }
            // Setting isClick stops convert from counting again during this and later
            // rebinds.
            mFocusAdapter.updateState(true);

            //数据加入到参数model
            paramsList.clear();
            // Every tag is sent, checked or not, so the activity receives the complete state
            // rather than a delta.
            categoryList.clear();
            FocusParam.CategoryListBean categoryListBean = new FocusParam.CategoryListBean();
            categoryListBean.setCid(cid);
            for (int i = 0; i < mFocusAdapter.getData().size(); i++) {
                FocusParam.CategoryListBean.ParamsBean paramsBean = new FocusParam.CategoryListBean.ParamsBean();
                paramsBean.setCheck(mFocusAdapter.getData().get(i).isCheck());
                paramsBean.setFid(mFocusAdapter.getData().get(i).getFid());
                paramsList.add(paramsBean);
            }
            categoryListBean.setParams(paramsList);
            categoryList.add(categoryListBean);

            //向activity传值
            listener.process(categoryList);

        });

    }

    public interface FragmentInterface {
        //Activity实现该方法，用于接收数据
        void process(List<FocusParam.CategoryListBean> categoryList);
    }

    /**
     * Binds the listener on attach and rejects any host that does not implement FragmentInterface.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (activity instanceof FragmentInterface) {
            listener = (FragmentInterface) activity;
        } else {
            throw new IllegalArgumentException("activity must implements " + "FragmentInteraction");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared on detach, so the click handler must only run while the fragment is attached.
        listener = null;
    }


    @Override
    public int setContent() {
        return R.layout.fragment_focus;
    }


    class ChannelFocusAdapter extends BaseQuickAdapter<FocusBean.FocusListBean, BaseViewHolder> {

        /**
         * False until the first click; while false, every bind recounts the checked items into
         * count.
         */
        private boolean isClick = false;

        public ChannelFocusAdapter(List<FocusBean.FocusListBean> data) {
            super(R.layout.item_focus_tag, data);
        }

        /**
         * Rebinds all items so colours, backgrounds and tick icons follow the new check flags.
         */
        public void updateState(boolean isClick) {
            this.isClick = isClick;
            notifyDataSetChanged();
        }

        @Override
        protected void convert(BaseViewHolder helper, FocusBean.FocusListBean item) {
            helper.setText(R.id.mItemTvTag, item.getName())
                    .setTextColor(R.id.mItemTvTag, CommonUtils.getColor(item.isCheck() ? R.color.base_blue : R.color.color_333333))
                    .setBackgroundRes(R.id.mItemLlRoot, item.isCheck() ? R.drawable.bg_r2_soild_white : R.drawable.bg_r2_soild_f5f7)
                    .setGone(R.id.mItemIvYes, item.isCheck());
            // Before any click, each bind recounts over the whole list, so with 3 of 5 tags
            // checked count becomes 3 whichever item is bound.
            if (!isClick) {
                count = 0;
                for (FocusBean.FocusListBean bean : getData()) {
                    if (bean.isCheck()){
                        count++;
                    }
                }
            }
            Log.d("zzz", "count===" + count);
        }
    }

}
