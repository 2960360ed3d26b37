/*
 * Gives typed access to the fragment_user_profile layout. The static factories inflate or attach
 * through DataBindingUtil. The result exposes the profile's text views, the games and friends
 * lists, a loading spinner and the scroll container as final fields. It also holds a bindable
 * UserInfo: setUser is left to the concrete subclass, which stores the user in mUser and drives
 * the rebind, while getUser reads it back. The views are fixed at construction, but the user can
 * be replaced any number of times.
 */
package com.cytetec.bga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cytetec.bga.R;
import com.cytetec.bga.models.UserInfo;

public abstract class FragmentUserProfileBinding extends ViewDataBinding {
  @NonNull
  public final TextView about;

  @NonNull
  public final TextView aboutTextview;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView friends;

  @NonNull
  public final TextView games;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final RecyclerView rvFriends;

  @NonNull
  public final RecyclerView rvGames;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final TextView textViewMorefriends;

  @Bindable
  protected UserInfo mUser;

  /**
   * The views must arrive in this parameter order. The subclass fills each one from its mapped
   * slot in the inflated tree.
   */
  protected FragmentUserProfileBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView about, TextView aboutTextview, LinearLayout container,
      TextView friends, TextView games, ProgressBar loading, RecyclerView rvFriends,
      RecyclerView rvGames, NestedScrollView scroll, TextView textViewMorefriends) {
    super(_bindingComponent, _root, _localFieldCount);
    this.about = about;
    this.aboutTextview = aboutTextview;
    this.container = container;
    this.friends = friends;
    this.games = games;
    this.loading = loading;
    this.rvFriends = rvFriends;
    this.rvGames = rvGames;
    this.scroll = scroll;
    this.textViewMorefriends = textViewMorefriends;
  }

  /**
   * Implemented by the concrete subclass, which records the change and schedules a rebind. Null is
   * accepted.
   */
  public abstract void setUser(@Nullable UserInfo user);

  @Nullable
  public UserInfo getUser() {
    return mUser;
  }

  @NonNull
  public static FragmentUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. A non-null root with attachToRoot false only provides
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The layout id selects the binding class that is created; the type argument only shapes the
    // return type.
    return DataBindingUtil.<FragmentUserProfileBinding>inflate(inflater, R.layout.fragment_user_profile, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentUserProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent, so the root gets no parent-derived layout params.
    return DataBindingUtil.<FragmentUserProfileBinding>inflate(inflater, R.layout.fragment_user_profile, null, false, bindingComponent);
  }

  /**
   * The view should be the root of a fragment_user_profile layout, since that layout id picks the
   * binding attached to it.
   */
  public static FragmentUserProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentUserProfileBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (FragmentUserProfileBinding)bind(bindingComponent, view, R.layout.fragment_user_profile);
  }
}
