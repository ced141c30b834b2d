/*
 * Exposes the two TextViews with ids in the recylerview_system_opening_item layout. It also offers
 * static factories that inflate that layout or attach to a view already inflated from it.
 * Overloads without a component argument fill in DataBindingUtil's default component and call
 * their sibling. Each path hands DataBindingUtil this layout's resource id and casts the result,
 * which holds only when that id resolves to a binding of this type.
 */
package com.caltavia.aegis.android.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Holds the views of recylerview_system_opening_item that have ids.
 */
public abstract class RecylerviewSystemOpeningItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView mTvName;
    @NonNull
    public final TextView mTvText;
    /**
     * Parameters are name then text, matching slots 1 and 2 in the subclass. _localFieldCount is 0
     * there, so nothing is observed.
     */
    protected RecylerviewSystemOpeningItemBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , TextView mTvName, TextView mTvText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mTvName = mTvName;
        this.mTvText = mTvText;
    }
    /**
     * Adds the default component and calls the four-argument overload.
     */
    @NonNull
    public static RecylerviewSystemOpeningItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * root supplies layout parameters; when attachToRoot is true, the new view is also added to
     * root.
     */
    @NonNull
    public static RecylerviewSystemOpeningItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (RecylerviewSystemOpeningItemBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.caltavia.aegis.android.R.layout.recylerview_system_opening_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static RecylerviewSystemOpeningItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * A null parent and false give a detached view without parent layout parameters.
     */
    @NonNull
    public static RecylerviewSystemOpeningItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (RecylerviewSystemOpeningItemBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.caltavia.aegis.android.R.layout.recylerview_system_opening_item, null, false, bindingComponent);
    }
    /**
     * Binds an existing view using the default component.
     */
    public static RecylerviewSystemOpeningItemBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Does not inflate; the view must come from recylerview_system_opening_item or the cast fails.
     */
    public static RecylerviewSystemOpeningItemBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (RecylerviewSystemOpeningItemBinding)bind(bindingComponent, view, com.caltavia.aegis.android.R.layout.recylerview_system_opening_item);
    }
}
