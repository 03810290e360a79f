/*
 * Declares the binding for the activity_home_login layout: final references to two edit fields,
 * two linear layouts, a login text view and a return image, plus a bindable HomeLoginViewModel
 * held in mViewModel. Static inflate and bind factories resolve to R.layout.activity_home_login.
 * The concrete subclass passes the views in and implements setViewModel, and getViewModel returns
 * mViewModel as last stored.
 */
package com.evrenix.cydfh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evrenix.cydfh.R;
import com.evrenix.sdkdemo.app.login.model.HomeLoginViewModel;

public abstract class HomeLoginActivityBinding extends ViewDataBinding {
  @NonNull
  public final EditText accountEdit;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView loginButton;

  @NonNull
  public final EditText passwordEdit;

  @NonNull
  public final ImageView returnImage;

  /**
   * Protected so the subclass's setViewModel can store into it; getViewModel reads it back.
   */
  @Bindable
  protected HomeLoginViewModel mViewModel;

  /**
   * The constructor parameters list the views in a different order from the fields, so arguments
   * are matched by position here.
   */
  protected HomeLoginActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout contentLayout, EditText accountEdit, TextView loginButton,
      ImageView returnImage, EditText passwordEdit, LinearLayout bottomLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountEdit = accountEdit;
    this.bottomLayout = bottomLayout;
    this.contentLayout = contentLayout;
    this.loginButton = loginButton;
    this.passwordEdit = passwordEdit;
    this.returnImage = returnImage;
  }

  public abstract void setViewModel(@Nullable HomeLoginViewModel viewModel);

  @Nullable
  public HomeLoginViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static HomeLoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil.getDefaultComponent() as the component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeLoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_home_login and returns its binding; attachToRoot decides whether
    // the view is added to root.
    return ViewDataBinding.<HomeLoginActivityBinding>inflateInternal(inflater, R.layout.activity_home_login, root, attachToRoot, component);
  }

  @NonNull
  public static HomeLoginActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeLoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the caller must place the root view.
    return ViewDataBinding.<HomeLoginActivityBinding>inflateInternal(inflater, R.layout.activity_home_login, null, false, component);
  }

  public static HomeLoginActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeLoginActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view against activity_home_login and casts the result to this type.
    return (HomeLoginActivityBinding)bind(component, view, R.layout.activity_home_login);
  }
}
