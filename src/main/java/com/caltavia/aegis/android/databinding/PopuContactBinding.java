/*
 * Holds the six views with ids in the popu_contact layout as public final fields: two edit texts
 * and four text views. Instances come from inflate, which builds the layout, or from bind, which
 * wraps an existing tree. Each short overload supplies DataBindingUtil's default component and
 * hands off to the overload that takes one, which passes this layout's resource id to the library.
 * A subclass looks the views up and gives them to the protected constructor.
 */
package com.caltavia.aegis.android.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

/**
 * Holds the views of popu_contact that have ids.
 */
public abstract class PopuContactBinding extends ViewDataBinding {
    @NonNull
    public final TextView mDialogTitle;
    @NonNull
    public final EditText mEdMark;
    @NonNull
    public final EditText mEdTel;
    @NonNull
    public final TextView mTvCancel;
    @NonNull
    public final TextView mTvInfo;
    @NonNull
    public final TextView mTvOperate;
    /**
     * Views are taken in alphabetical field order and set once; _localFieldCount goes unchanged to
     * ViewDataBinding.
     */
    protected PopuContactBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , TextView mDialogTitle, EditText mEdMark, EditText mEdTel, TextView mTvCancel
        , TextView mTvInfo, TextView mTvOperate) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mDialogTitle = mDialogTitle;
        this.mEdMark = mEdMark;
        this.mEdTel = mEdTel;
        this.mTvCancel = mTvCancel;
        this.mTvInfo = mTvInfo;
        this.mTvOperate = mTvOperate;
    }
    @NonNull
    public static PopuContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component; attachToRoot adds the new tree to root when true,
        // as with LayoutInflater.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PopuContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast is valid because DataBindingUtil creates the binding registered for
        // popu_contact.
        return (PopuContactBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.caltavia.aegis.android.R.layout.popu_contact, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static PopuContactBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PopuContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // No parent and no attach, so the caller must place the returned root view itself.
        return (PopuContactBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.caltavia.aegis.android.R.layout.popu_contact, null, false, bindingComponent);
    }
    public static PopuContactBinding bind(@NonNull View view) {
        // Adopts views already inflated from popu_contact instead of creating them.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static PopuContactBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Uses ViewDataBinding's static bind with this layout id and casts to this type.
        return (PopuContactBinding)bind(bindingComponent, view, com.caltavia.aegis.android.R.layout.popu_contact);
    }
}
