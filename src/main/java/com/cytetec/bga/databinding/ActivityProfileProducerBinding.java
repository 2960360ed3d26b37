/*
 * Gives typed access to the views of activity_profile_producer and carries its user variable. An
 * instance comes from an inflate or bind overload, each ending in DataBindingUtil with the given
 * or default component. The chat row, tab bar, pager, progress bar and toolbar are fixed in the
 * constructor. getUser returns whatever mUser holds, null until something stores a user there.
 */
package com.cytetec.bga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.cytetec.bga.R;
import com.cytetec.bga.models.UserInfo;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding for activity_profile_producer with one variable, user: the producer whose cover,
 * photo and name head the screen.
 */
public abstract class ActivityProfileProducerBinding extends ViewDataBinding {
  /**
   * Protected, so the subclass that implements setUser can store the producer that getUser
   * returns.
   */
  @Bindable
  protected UserInfo mUser;

  @NonNull
  public final LinearLayout chat;

  @NonNull
  public final ViewPager container1;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final Toolbar tbPost;

  /**
   * Stores each view once in a final field and hands _localFieldCount to ViewDataBinding
   * unchanged.
   */
  protected ActivityProfileProducerBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LinearLayout chat, ViewPager container1, ProgressBar progress,
      TabLayout tabs, Toolbar tbPost) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chat = chat;
    this.container1 = container1;
    this.progress = progress;
    this.tabs = tabs;
    this.tbPost = tbPost;
  }

  /**
   * No body here; an instance from inflate or bind is a subclass that supplies one.
   */
  public abstract void setUser(@Nullable UserInfo User);

  @Nullable
  public UserInfo getUser() {
    return mUser;
  }

  /**
   * Delegates to the four-argument overload with the default component. With attachToRoot false
   * the views are left out of root, which then only supplies layout parameters.
   */
  @NonNull
  public static ActivityProfileProducerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityProfileProducerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (ActivityProfileProducerBinding)DataBindingUtil.inflate(inflater, R.layout.activity_profile_producer, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProfileProducerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the returned root is detached until the caller adds it.
   */
  @NonNull
  public static ActivityProfileProducerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (ActivityProfileProducerBinding)DataBindingUtil.inflate(inflater, R.layout.activity_profile_producer, null, false, component);
  }

  /**
   * Wraps an already inflated view with the default component instead of inflating a new one.
   */
  public static ActivityProfileProducerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityProfileProducerBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The view must be the root of an inflated activity_profile_producer layout.
    return (ActivityProfileProducerBinding)bind(component, view, R.layout.activity_profile_producer);
  }
}
