/*
 * Exposes the RecyclerView and Toolbar of activity_view_all_friends as typed fields, with static
 * factories that either inflate the layout or wrap a root that is already inflated. Every inflate
 * overload ends in DataBindingUtil.inflate with R.layout.activity_view_all_friends. Each factory
 * without a component argument first fills in DataBindingUtil.getDefaultComponent(), and the final
 * cast relies on that layout producing this binding type.
 */
package com.cytetec.bga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cytetec.bga.R;

/**
 * Binding for activity_view_all_friends, shared by the friends and games lists. The layout
 * declares no variables.
 */
public abstract class ActivityViewAllFriendsBinding extends ViewDataBinding {
  /**
   * Both view fields are final and assigned only in the constructor, so a subclass must pass them
   * in already found.
   */
  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final Toolbar toolbar3;

  /**
   * _localFieldCount is the number of observable fields the superclass tracks; the subclass
   * supplies it along with the two views.
   */
  protected ActivityViewAllFriendsBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerview, Toolbar toolbar3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerview = recyclerview;
    this.toolbar3 = toolbar3;
  }

  @NonNull
  public static ActivityViewAllFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so that every path goes through one inflate implementation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityViewAllFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot true the view is added to root; with false, root only supplies layout
    // params.
    return (ActivityViewAllFriendsBinding)DataBindingUtil.inflate(inflater, R.layout.activity_view_all_friends, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityViewAllFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and attachToRoot false, so the returned root has no parent and the caller
   * must add it to a hierarchy.
   */
  @NonNull
  public static ActivityViewAllFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (ActivityViewAllFriendsBinding)DataBindingUtil.inflate(inflater, R.layout.activity_view_all_friends, null, false, component);
  }

  /**
   * Wraps an existing root view instead of inflating a new one.
   */
  public static ActivityViewAllFriendsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityViewAllFriendsBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The view must be the root of an inflated activity_view_all_friends layout.
    return (ActivityViewAllFriendsBinding)bind(component, view, R.layout.activity_view_all_friends);
  }
}
