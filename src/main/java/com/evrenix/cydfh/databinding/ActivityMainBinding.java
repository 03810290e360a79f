/*
 * Exposes the three buttons and the MainViewModel of the activity_main layout as one typed object,
 * and leaves the writing of view state to a subclass that implements setViewModel. An instance is
 * obtained in one of two ways: by inflating R.layout.activity_main through an inflate overload, or
 * by attaching to an already inflated view with bind. Each overload without a component argument
 * passes DataBindingUtil's default component to a deprecated overload. The deprecated overloads
 * end in ViewDataBinding's inflateInternal or bind. The buttons are fixed at construction, while
 * the view model slot can change later.
 */
package com.evrenix.cydfh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evrenix.cydfh.R;
import com.evrenix.sdkdemo.app.home.model.MainViewModel;

public abstract class ActivityMainBinding extends ViewDataBinding {
    @NonNull
    public final Button guanButton;

    @NonNull
    public final Button gameButton;

    @NonNull
    public final Button ceshiButton;

    @Bindable
    protected MainViewModel viewModel;

    /**
     * The subclass calls this with the views it located in the inflated tree. Each button field is
     * final and assigned only here.
     */
    protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  Button guanButton, Button gameButton, Button ceshiButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guanButton = guanButton;
        this.gameButton = gameButton;
        this.ceshiButton = ceshiButton;
    }

    @Nullable
    public MainViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(@Nullable MainViewModel viewModel);

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup root, boolean attachToRoot,
                                              @Nullable Object bindingComponent) {
        return (ActivityMainBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, bindingComponent);
    }

    /**
     * Attaches to a view that already holds the activity_main hierarchy instead of inflating a new
     * one.
     */
    public static ActivityMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMainBinding bind(@NonNull View view,
                                           @Nullable Object bindingComponent) {
        return (ActivityMainBinding) bind(bindingComponent, view, R.layout.activity_main);
    }
}
