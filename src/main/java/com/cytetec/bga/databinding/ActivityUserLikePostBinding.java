/*
 * Declares the activity_user_like_post layout's toolbar, progress bar and list, and the factories
 * that create or attach a binding for it. Every factory hands the layout id to DataBindingUtil,
 * using the default component when none is given. The layout has no variables, so a subclass only
 * has to pass the three views to the constructor.
 */
package com.cytetec.bga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cytetec.bga.R;

/**
 * Binding for activity_user_like_post. The layout declares no variables.
 */
public abstract class ActivityUserLikePostBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView recycerView;

  @NonNull
  public final Toolbar toolbar11;

  /**
   * _localFieldCount is how many observable objects the binding watches, and the subclass passes
   * 0.
   */
  protected ActivityUserLikePostBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ProgressBar progress, RecyclerView recycerView, Toolbar toolbar11) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progress = progress;
    this.recycerView = recycerView;
    this.toolbar11 = toolbar11;
  }

  @NonNull
  public static ActivityUserLikePostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless the app set one with
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityUserLikePostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // attachToRoot true adds the inflated layout to root. False uses root only for layout params.
    return (ActivityUserLikePostBinding)DataBindingUtil.inflate(inflater, R.layout.activity_user_like_post, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserLikePostBinding inflate(@NonNull LayoutInflater inflater) {
    // Leads to the parentless overload, so the returned root is attached nowhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityUserLikePostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent is given, so the caller must attach the returned root view.
    return (ActivityUserLikePostBinding)DataBindingUtil.inflate(inflater, R.layout.activity_user_like_post, null, false, component);
  }

  public static ActivityUserLikePostBinding bind(@NonNull View view) {
    // Uses the default component for any binding adapters the layout needs.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityUserLikePostBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The view must be the root of an inflated activity_user_like_post layout.
    return (ActivityUserLikePostBinding)bind(component, view, R.layout.activity_user_like_post);
  }
}
