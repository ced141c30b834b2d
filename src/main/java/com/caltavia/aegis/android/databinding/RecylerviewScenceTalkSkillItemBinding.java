/*
 * Exposes the four TextViews with ids in the recylerview_scence_talk_skill_item layout. It also
 * gives static factories that inflate that layout or attach to a view already inflated from it.
 * Overloads that omit the component argument pass DataBindingUtil's default component on to their
 * sibling. Every path gives DataBindingUtil this layout's resource id and casts the result, so
 * that id must resolve to a binding of this type.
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
 * Holds the views of recylerview_scence_talk_skill_item that have ids.
 */
public abstract class RecylerviewScenceTalkSkillItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView mTvDes;
    @NonNull
    public final TextView mTvMark;
    @NonNull
    public final TextView mTvName;
    @NonNull
    public final TextView mTvType;
    /**
     * Parameters are in field order: description, mark, name, type. The subclass takes them from
     * slots 4, 2, 3 and 1, and passes 0 as _localFieldCount.
     */
    protected RecylerviewScenceTalkSkillItemBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , TextView mTvDes, TextView mTvMark, TextView mTvName, TextView mTvType) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mTvDes = mTvDes;
        this.mTvMark = mTvMark;
        this.mTvName = mTvName;
        this.mTvType = mTvType;
    }
    /**
     * Adds the default component and calls the four-argument overload.
     */
    @NonNull
    public static RecylerviewScenceTalkSkillItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * root supplies layout parameters; if attachToRoot is true the inflated view is also added to
     * root.
     */
    @NonNull
    public static RecylerviewScenceTalkSkillItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (RecylerviewScenceTalkSkillItemBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.caltavia.aegis.android.R.layout.recylerview_scence_talk_skill_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static RecylerviewScenceTalkSkillItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and attachToRoot false, so the view is detached and has no parent
     * layout parameters.
     */
    @NonNull
    public static RecylerviewScenceTalkSkillItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (RecylerviewScenceTalkSkillItemBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.caltavia.aegis.android.R.layout.recylerview_scence_talk_skill_item, null, false, bindingComponent);
    }
    /**
     * Binds an existing view using the default component.
     */
    public static RecylerviewScenceTalkSkillItemBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Nothing is inflated; the view must come from recylerview_scence_talk_skill_item for the cast
     * to hold.
     */
    public static RecylerviewScenceTalkSkillItemBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (RecylerviewScenceTalkSkillItemBinding)bind(bindingComponent, view, com.caltavia.aegis.android.R.layout.recylerview_scence_talk_skill_item);
    }
}
