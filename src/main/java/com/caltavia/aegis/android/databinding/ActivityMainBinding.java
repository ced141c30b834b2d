/*
 * Gives typed access to the drawer, navigation view and included bottom binding of the
 * activity_main layout, and creates or attaches a binding for that layout. Overloads without a
 * component fetch DataBindingUtil's default one and delegate, so every path ends in
 * DataBindingUtil.inflate or ViewDataBinding.bind with R.layout.activity_main and a cast to this
 * type. The constructor stores the views and links the included binding to this one.
 */
package com.caltavia.aegis.android.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Holds the views of activity_main that have ids, plus its included bindings.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
    @NonNull
    public final DrawerLayout drawerLayout;
    /**
     * This field holds the binding of an included layout, not a plain view, so it exposes that
     * layout's own fields.
     */
    @NonNull
    public final MainBottomIncludeBinding include;
    @NonNull
    public final NavigationView navView;
    /**
     * The three parameters differ in type, so the compiler catches any misordering.
     */
    protected ActivityMainBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , DrawerLayout drawerLayout, MainBottomIncludeBinding include, NavigationView navView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.drawerLayout = drawerLayout;
        this.include = include;
        // Runs after the field is assigned and links the included binding to this binding as its
        // container.
        setContainedBinding(this.include);
        this.navView = navView;
    }
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast expects R.layout.activity_main to yield an ActivityMainBinding, and another id
        // would throw ClassCastException.
        return (ActivityMainBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.caltavia.aegis.android.R.layout.activity_main, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with a null parent and no attach, so the caller must add the root view to a
        // container.
        return (ActivityMainBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.caltavia.aegis.android.R.layout.activity_main, null, false, bindingComponent);
    }
    public static ActivityMainBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMainBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Binds a view already inflated from activity_main rather than inflating a new one.
        return (ActivityMainBinding)bind(bindingComponent, view, com.caltavia.aegis.android.R.layout.activity_main);
    }
}
