/*
 * Exposes the four id-bearing views of the recylerview_record_item layout: three TextViews and a
 * TouchTextView. It also gives static ways to obtain the binding, either by inflating that layout
 * or by attaching to a view already inflated from it. Overloads without a component argument fill
 * in DataBindingUtil's default component and call their four-argument or two-argument sibling. All
 * paths pass this layout's resource id to DataBindingUtil and cast the result, so that id must
 * resolve to a binding of this type.
 */
package com.caltavia.aegis.android.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.caltavia.aegis.android.widget.TouchTextView;

/**
 * Holds the views of recylerview_record_item that have ids.
 */
public abstract class RecylerviewRecordItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView mTvIndex;
    @NonNull
    public final TextView mTvIndexName;
    @NonNull
    public final TextView mTvName;
    /**
     * Typed as TouchTextView, so the matching view in the layout must be that widget for the
     * subclass's cast to succeed.
     */
    @NonNull
    public final TouchTextView mTvRecord;
    /**
     * The view parameters come in the order index, index name, name, record; the subclass passes
     * slots 1 to 4 in that same order. _localFieldCount is 0 from the subclass.
     */
    protected RecylerviewRecordItemBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , TextView mTvIndex, TextView mTvIndexName, TextView mTvName, TouchTextView mTvRecord) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mTvIndex = mTvIndex;
        this.mTvIndexName = mTvIndexName;
        this.mTvName = mTvName;
        this.mTvRecord = mTvRecord;
    }
    /**
     * Adds the default component and defers to the overload below.
     */
    @NonNull
    public static RecylerviewRecordItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * root supplies layout parameters; when attachToRoot is true, the inflated view is also added
     * to root.
     */
    @NonNull
    public static RecylerviewRecordItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (RecylerviewRecordItemBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.caltavia.aegis.android.R.layout.recylerview_record_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static RecylerviewRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and attachToRoot false, so the returned view is unattached and has
     * no parent layout parameters.
     */
    @NonNull
    public static RecylerviewRecordItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (RecylerviewRecordItemBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.caltavia.aegis.android.R.layout.recylerview_record_item, null, false, bindingComponent);
    }
    /**
     * Attaches to an already inflated view using the default component.
     */
    public static RecylerviewRecordItemBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * No inflation happens; the view must come from recylerview_record_item for the cast to hold.
     */
    public static RecylerviewRecordItemBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (RecylerviewRecordItemBinding)bind(bindingComponent, view, com.caltavia.aegis.android.R.layout.recylerview_record_item);
    }
}
