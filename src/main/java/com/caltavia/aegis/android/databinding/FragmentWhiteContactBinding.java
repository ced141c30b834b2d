/*
 * Gives typed access to the six views with ids in the fragment_white_contact layout: an edit text,
 * three linear layouts, a recycler view and a text view. Callers get an instance in one of two
 * ways: inflate the layout through one of the four inflate overloads, or wrap an already inflated
 * tree with bind. Each overload ends in either DataBindingUtil.inflate or the inherited static
 * bind, always with this layout's resource id. The concrete subclass looks the views up and passes
 * them to the protected constructor, which stores each in a public final field.
 */
package com.caltavia.aegis.android.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Holds the views of fragment_white_contact that have ids.
 */
public abstract class FragmentWhiteContactBinding extends ViewDataBinding {
    @NonNull
    public final EditText mEtWhite;
    @NonNull
    public final LinearLayout mLayRefresh;
    @NonNull
    public final LinearLayout mLlAdd;
    @NonNull
    public final LinearLayout mLlProtect;
    @NonNull
    public final RecyclerView mRecylerview;
    @NonNull
    public final TextView mTvLastSyncTime;
    /**
     * _localFieldCount goes straight to ViewDataBinding, where it sizes the table of observable
     * fields the binding can watch; the view arguments arrive already looked up by the subclass.
     */
    protected FragmentWhiteContactBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , EditText mEtWhite, LinearLayout mLayRefresh, LinearLayout mLlAdd, LinearLayout mLlProtect
        , RecyclerView mRecylerview, TextView mTvLastSyncTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mEtWhite = mEtWhite;
        this.mLayRefresh = mLayRefresh;
        this.mLlAdd = mLlAdd;
        this.mLlProtect = mLlProtect;
        this.mRecylerview = mRecylerview;
        this.mTvLastSyncTime = mTvLastSyncTime;
    }
    @NonNull
    public static FragmentWhiteContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in DataBindingUtil's default component and defers to the four-argument overload;
        // when attachToRoot is true the new tree is added to root, as with LayoutInflater.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentWhiteContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast relies on DataBindingUtil returning the binding class registered for
        // fragment_white_contact; a null root inflates the layout without parent layout params.
        return (FragmentWhiteContactBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.caltavia.aegis.android.R.layout.fragment_white_contact, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentWhiteContactBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentWhiteContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Passes a null parent and false for attach, so the caller must place the returned root
        // view in a hierarchy itself.
        return (FragmentWhiteContactBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.caltavia.aegis.android.R.layout.fragment_white_contact, null, false, bindingComponent);
    }
    public static FragmentWhiteContactBinding bind(@NonNull View view) {
        // Wraps a view already inflated from fragment_white_contact instead of inflating it again.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentWhiteContactBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Defers to ViewDataBinding's static bind with this layout id and narrows the result to
        // this type.
        return (FragmentWhiteContactBinding)bind(bindingComponent, view, com.caltavia.aegis.android.R.layout.fragment_white_contact);
    }
}
