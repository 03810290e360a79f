/*
 * Gives typed access to the activity_splash layout. It holds the FrameLayout reached as splashRoot
 * and a SplashViewModel slot whose setter a subclass must supply. Instances come either from the
 * inflate overloads, which build R.layout.activity_splash, or from bind, which attaches to an
 * existing view. Overloads without a component pass DataBindingUtil's default component to the
 * deprecated overloads that call ViewDataBinding.
 */
package com.evrenix.cydfh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evrenix.cydfh.R;
import com.evrenix.sdkdemo.app.home.model.SplashViewModel;

public abstract class ActivitySplashBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout splashRoot;

    /**
     * Null until a subclass stores a value through setViewModel; getViewModel returns it
     * unchanged.
     */
    @Bindable
    protected SplashViewModel viewModel;

    /**
     * The subclass passes in the FrameLayout it located. splashRoot is final and set only here.
     */
    protected ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    android.widget.FrameLayout splashRoot) {
        super(_bindingComponent, _root, _localFieldCount);
        this.splashRoot = splashRoot;
    }

    @Nullable
    public SplashViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(@Nullable SplashViewModel viewModel);

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup root, boolean attachToRoot,
                                                @Nullable Object bindingComponent) {
        return (ActivitySplashBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_splash, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, null, false, bindingComponent);
    }

    /**
     * Attaches to an already inflated activity_splash view rather than creating one.
     */
    public static ActivitySplashBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySplashBinding bind(@NonNull View view,
                                             @Nullable Object bindingComponent) {
        return (ActivitySplashBinding) bind(bindingComponent, view, R.layout.activity_splash);
    }
}
