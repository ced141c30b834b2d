/*
 * Holds the rows for a RecyclerView in a list of T and binds each row by passing the item at its
 * position to the holder's onBaseBindViewHolder. The add, remove and clear methods change only
 * that list and call no notify method, so callers must notify the adapter themselves before rows
 * redraw.
 */
package com.caltavia.aegis.android.base.baseadpter;

import android.support.v7.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseRecyclerViewAdapter<T> extends RecyclerView.Adapter<BaseRecyclerViewHolder> {
    protected OnItemClickListener<T> listener;
    protected OnItemLongClickListener<T> onItemLongClickListener;
    /**
     * Starts empty, so getItemCount is 0 until items are added.
     */
    protected List<T> data = new ArrayList<>();

    @Override
    public void onBindViewHolder(BaseRecyclerViewHolder holder, int position) {
        holder.onBaseBindViewHolder(data.get(position), position);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public void addAll(List<T> list) {
        this.data.addAll(list);
    }

    public void add(T t) {
        this.data.add(t);
    }

    public void clear() {
        this.data.clear();
    }

    public void remove(T t) {
        this.data.remove(t);
    }

    public void remove(int position) {
        // Throws IndexOutOfBoundsException unless position is from 0 to size minus 1.
        this.data.remove(position);
    }

    public void removeAll(List<T> list) {
        this.data.removeAll(list);
    }

    public void setOnItemClickListener(OnItemClickListener<T> listener) {
        this.listener = listener;
    }

    public List<T> getData() {
        // Returns the live list rather than a copy, so edits made through it change what the
        // adapter binds.
        return this.data;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener<T> onItemLongClickListener) {
        this.onItemLongClickListener = onItemLongClickListener;
    }
}
