/*
 * Declares the friendship-request screen's view handles and the static inflate and bind entry
 * points that return them. Each overload without a component falls through to one that passes
 * DataBindingUtil's default component, ending in DataBindingUtil.inflate or the base bind. The
 * concrete subclass supplies the views through the constructor.
 */
package com.cytetec.bga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cytetec.bga.R;

/**
 * Binding for activity_friendship_request. The layout declares no variables.
 */
public abstract class ActivityFriendshipRequestBinding extends ViewDataBinding {
  /**
   * The four view fields are final and are set once, by the constructor, from the slots the
   * subclass maps.
   */
  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView recycerView;

  @NonNull
  public final TextView textView52;

  @NonNull
  public final Toolbar toolbar11;

  /**
   * _localFieldCount is the number of observed local fields; the subclass passes 0.
   */
  protected ActivityFriendshipRequestBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ProgressBar progress, RecyclerView recycerView, TextView textView52,
      Toolbar toolbar11) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progress = progress;
    this.recycerView = recycerView;
    this.textView52 = textView52;
    this.toolbar11 = toolbar11;
  }

  /**
   * Uses the default component set on DataBindingUtil, which is null unless one was installed.
   */
  @NonNull
  public static ActivityFriendshipRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFriendshipRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // attachToRoot true adds the inflated layout to root. False uses root only for layout params.
    return (ActivityFriendshipRequestBinding)DataBindingUtil.inflate(inflater, R.layout.activity_friendship_request, root, attachToRoot, component);
  }

  /**
   * Goes through the component overload below with the default component.
   */
  @NonNull
  public static ActivityFriendshipRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFriendshipRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent is given, so the caller must attach the returned root view.
    return (ActivityFriendshipRequestBinding)DataBindingUtil.inflate(inflater, R.layout.activity_friendship_request, null, false, component);
  }

  /**
   * Same as the two-argument bind with the default component.
   */
  public static ActivityFriendshipRequestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityFriendshipRequestBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The view must be the root of an inflated activity_friendship_request layout.
    return (ActivityFriendshipRequestBinding)bind(component, view, R.layout.activity_friendship_request);
  }
}
