/*
 * Declares the abstract binding type for the activity_withdrawal layout. It exposes the layout's
 * FrameLayout container and a bindable view model that subclasses set. Every static inflate and
 * bind overload ends in ViewDataBinding.inflateInternal or bind with that layout ID. The shorter
 * overloads fill in DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones that
 * take an explicit component.
 */
package com.evrenix.cydfh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evrenix.cydfh.R;
import com.evrenix.sdkdemo.app.play.model.WithdrawalViewModel;

public abstract class WithdrawalBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  /**
   * Only subclasses write this field, through setViewModel. getViewModel returns it, or null
   * before one is set.
   */
  @Bindable
  protected WithdrawalViewModel viewModel;

  protected WithdrawalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  public abstract void setViewModel(@Nullable WithdrawalViewModel viewModel);

  @Nullable
  public WithdrawalViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static WithdrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WithdrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<WithdrawalBinding>inflateInternal(inflater, R.layout.activity_withdrawal, parent, attachToParent, component);
  }

  @NonNull
  public static WithdrawalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WithdrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WithdrawalBinding>inflateInternal(inflater, R.layout.activity_withdrawal, null, false, component);
  }

  public static WithdrawalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WithdrawalBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_withdrawal, the layout ID handed to
    // bind.
    return (WithdrawalBinding)bind(component, view, R.layout.activity_withdrawal);
  }
}
