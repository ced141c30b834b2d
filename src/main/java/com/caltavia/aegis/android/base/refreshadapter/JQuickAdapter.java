/*
 * Extends the BaseQuickAdapter list adapter so that main-layout rows are inflated through data
 * binding, with the binding stored as a tag on the row's root view for JViewHolder to read back.
 * Paging runs through onLoadMoreRequested, which asks an optional JViewModel to load the next
 * offset unless setLoaded(true) has marked the list as finished.
 */
package com.caltavia.aegis.android.base.refreshadapter;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.caltavia.aegis.android.R;

import java.util.List;

public abstract class JQuickAdapter<T, B extends ViewDataBinding> extends BaseQuickAdapter<T, JViewHolder<B>>
        implements BaseQuickAdapter.RequestLoadMoreListener {

    public JQuickAdapter(int layoutResId) {
        super(layoutResId);
    }

    public JQuickAdapter(int layoutResId, @Nullable List<T> data) {
        super(layoutResId, data);
    }

    public JQuickAdapter(@Nullable List<T> data) {
        super(data);
    }

    protected abstract void onBinding(B binding);

    @Override
    protected void convert(JViewHolder<B> helper, T item) {
    }

    @Override
    protected View getItemView(int layoutResId, ViewGroup parent) {
        // Only the main layout uses data binding; any other layout id goes to the base inflation
        // and gets no binding tag.
        if (layoutResId != mLayoutResId)
            return super.getItemView(layoutResId, parent);

        final ViewDataBinding binding = DataBindingUtil.inflate(mLayoutInflater, layoutResId, parent, false);
        // onBinding runs once for each inflated view, before any item is bound, so it suits setup
        // that every row shares.
        onBinding((B) binding);
        final View view = binding.getRoot();
        // JViewHolder reads this tag in its constructor; without it, the holder's binding would be
        // null.
        view.setTag(R.id.BaseQuickAdapter_databinding_support, binding);
        return view;
    }

    public void bindToRecyclerView(RecyclerView recyclerView, boolean loadMore) {
        super.bindToRecyclerView(recyclerView);
        // Scrolling to the end calls onLoadMoreRequested only when loadMore is true.
        if (loadMore) setOnLoadMoreListener(this, recyclerView);
    }

    private boolean loaded = false;

    @Override
    public void onLoadMoreRequested() {
        if (loaded) {
            loadMoreEnd();
            return;
        }
        JViewModel viewModel = getViewModel();
        if (viewModel == null) return;
        // getLoadOffset increments the counter before returning it, so with the default start of 0
        // the first request after a refresh asks for offset 1.
        viewModel.onListLoad(viewModel.getLoadOffset());
    }

    @Nullable
    protected JViewModel getViewModel() {
        // The default null makes onLoadMoreRequested do nothing, so subclasses return their model
        // here.
        return null;
    }

    public void setLoaded(boolean loaded) {
        this.loaded = loaded;
        // Clearing the flag completes the current load-more round, so the next request can fire.
        if (!loaded) loadMoreComplete();
    }
}
