/*
 * Declares the binding for the activity_games layout: final references to eight views, a bindable
 * GamesViewModel, and static inflate and bind factories that resolve to R.layout.activity_games.
 * The concrete subclass supplies the views through the constructor and implements setViewModel,
 * and getViewModel returns whatever that setter stored.
 */
package com.evrenix.cydfh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evrenix.cydfh.R;
import com.evrenix.sdkdemo.app.game.model.GamesViewModel;

public abstract class GamesActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView addGoldText;

  @NonNull
  public final ImageView abcImage;

  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final RelativeLayout gameLayout;

  @NonNull
  public final FrameLayout mainFrame;

  @NonNull
  public final RelativeLayout newsLayout;

  @NonNull
  public final TextView clickText;

  @NonNull
  public final TextView loginText;

  /**
   * Set only through the subclass's setViewModel.
   */
  @Bindable
  protected GamesViewModel viewModel;

  /**
   * The parameters come in a different order from the field declarations, so a subclass must match
   * its arguments by position to this list, not to the field order.
   */
  protected GamesActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView abcImage, FrameLayout bannerContainer, TextView addGoldText, TextView clickText,
      TextView loginText, RelativeLayout gameLayout, RelativeLayout newsLayout,
      FrameLayout mainFrame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addGoldText = addGoldText;
    this.abcImage = abcImage;
    this.bannerContainer = bannerContainer;
    this.gameLayout = gameLayout;
    this.mainFrame = mainFrame;
    this.newsLayout = newsLayout;
    this.clickText = clickText;
    this.loginText = loginText;
  }

  public abstract void setViewModel(@Nullable GamesViewModel viewModel);

  @Nullable
  public GamesViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static GamesActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default-component overloads delegate to the deprecated ones that take an explicit
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GamesActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_games, attaching the result to root only when attachToRoot is
    // true, and returns its binding.
    return ViewDataBinding.<GamesActivityBinding>inflateInternal(inflater, R.layout.activity_games, root, attachToRoot, component);
  }

  @NonNull
  public static GamesActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GamesActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach: the caller adds the returned root view.
    return ViewDataBinding.<GamesActivityBinding>inflateInternal(inflater, R.layout.activity_games, null, false, component);
  }

  public static GamesActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GamesActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view against activity_games and casts the result.
    return (GamesActivityBinding)bind(component, view, R.layout.activity_games);
  }
}
