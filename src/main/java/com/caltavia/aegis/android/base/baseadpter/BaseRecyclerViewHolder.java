/*
 * Inflates a data-binding layout as the row view and keeps its binding; the adapter calls
 * onBaseBindViewHolder, which runs the subclass's onBindViewHolder and then flushes the binding.
 */
package com.caltavia.aegis.android.base.baseadpter;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

/**
 * 基于 DataBinding 的 ViewHolder 封装
 */
public abstract class BaseRecyclerViewHolder<T, D extends ViewDataBinding> extends RecyclerView.ViewHolder {

    public D binding;

    public BaseRecyclerViewHolder(ViewGroup parent, int layoutId) {
        super(
                DataBindingUtil.inflate(
                        LayoutInflater.from(parent.getContext()),
                        layoutId,
                        parent,
                        false
                ).getRoot()
        );
        // itemView is the root inflated just above, so this returns the binding made by that
        // inflate.
        binding = DataBindingUtil.getBinding(itemView);
    }

    void onBaseBindViewHolder(T t, int position) {
        onBindViewHolder(t, position);
        // Applies pending binding changes now rather than on the next frame, so the row shows its
        // new values before layout.
        binding.executePendingBindings();
    }

    public abstract void onBindViewHolder(T t, int position);
}
