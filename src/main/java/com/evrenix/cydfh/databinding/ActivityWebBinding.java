/*
 * Gives typed access to the activity_web layout. It holds an ImageView, a TextView reached as
 * titleView and a WebView, plus a WebViewModel slot whose setter a subclass implements. The
 * inflate overloads build the hierarchy from R.layout.activity_web, and bind attaches to an
 * existing one. Every path without an explicit component uses DataBindingUtil's default component
 * and ends in ViewDataBinding's inflateInternal or bind.
 */
package com.evrenix.cydfh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evrenix.cydfh.R;
import com.evrenix.sdkdemo.app.webView.model.WebViewModel;

public abstract class ActivityWebBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final WebView webView;

    @Bindable
    protected WebViewModel viewModel;

    /**
     * The subclass supplies all three views after mapping the inflated tree. They are final and
     * fixed for the life of the binding.
     */
    protected ActivityWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 ImageView imageView, TextView titleView, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.titleView = titleView;
        this.webView = webView;
    }

    @Nullable
    public WebViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(@Nullable WebViewModel viewModel);

    @NonNull
    public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup root, boolean attachToRoot,
                                             @Nullable Object bindingComponent) {
        return (ActivityWebBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_web, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivityWebBinding>inflateInternal(inflater, R.layout.activity_web, null, false, bindingComponent);
    }

    /**
     * Reuses an existing activity_web view and casts the result to this type.
     */
    public static ActivityWebBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityWebBinding bind(@NonNull View view,
                                          @Nullable Object bindingComponent) {
        return (ActivityWebBinding) bind(bindingComponent, view, R.layout.activity_web);
    }
}
