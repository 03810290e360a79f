package com.evrenix.cydfh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evrenix.cydfh.R;
import com.evrenix.sdkdemo.app.home.model.FeedbackViewModel;

/**
 * Base binding for the feedback layout: the content and QQ inputs, the back image and the title,
 * with a FeedbackViewModel as the only variable.
 */
public abstract class FeedbackBinding extends ViewDataBinding {
  /**
   * The view fields are final and filled once by the constructor from the views the implementation
   * found.
   */
  @NonNull
  public final EditText cotentEdit;

  @NonNull
  public final EditText qqEdit;

  @NonNull
  public final ImageView returnImage;

  @NonNull
  public final TextView titleView;

  @Bindable
  protected FeedbackViewModel mViewModel;

  /**
   * The views arrive already looked up. This base class only stores them.
   */
  protected FeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText cotentEdit, EditText qqEdit, ImageView returnImage, TextView titleView) {
    // The local field count comes from the implementation (qq, phone and cotent).
    super(_bindingComponent, _root, _localFieldCount);
    this.cotentEdit = cotentEdit;
    this.qqEdit = qqEdit;
    this.returnImage = returnImage;
    this.titleView = titleView;
  }

  public abstract void setViewModel(@Nullable FeedbackViewModel viewModel);

  @Nullable
  public FeedbackViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This uses DataBindingUtil's default component, which stays null unless the app sets one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_feedback, optionally attaching it to root.
    return ViewDataBinding.<FeedbackBinding>inflateInternal(inflater, R.layout.activity_feedback, root, attachToRoot, component);
  }

  @NonNull
  public static FeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is never attached to a parent, so no parent layout params are applied to the root.
    return ViewDataBinding.<FeedbackBinding>inflateInternal(inflater, R.layout.activity_feedback, null, false, component);
  }

  /**
   * This goes through the mapper's getDataBinder for activity_feedback. That call throws unless
   * the view is the root tagged "layout/activity_feedback_0".
   */
  public static FeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    // Fails if the view is not the root of an activity_feedback layout.
    return (FeedbackBinding)bind(component, view, R.layout.activity_feedback);
  }
}
