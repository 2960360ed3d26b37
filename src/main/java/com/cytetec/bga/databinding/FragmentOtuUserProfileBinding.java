/*
 * Gives typed access to the fragment_otu_user_profile layout and carries one bindable UserInfo
 * variable. Ten views are exposed as final fields that the protected constructor sets once. mUser
 * changes only through the abstract setUser, so the concrete subclass can flag a rebind, and
 * getUser returns whatever value was last stored. The inflate and bind overloads mirror each
 * other: those without a component take DataBindingUtil's default and delegate, and every path
 * gives this layout's resource to the data binding library and casts the result to this type.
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

public abstract class FragmentOtuUserProfileBinding extends ViewDataBinding {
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

  /**
   * Stays null until setUser is called. The subclass reads it during each rebind and copes with
   * null.
   */
  @Bindable
  protected UserInfo mUser;

  /**
   * Keeps each view exactly as handed over by the subclass, and passes the local field count to
   * ViewDataBinding for observable-field tracking.
   */
  protected FragmentOtuUserProfileBinding(DataBindingComponent _bindingComponent, View _root,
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
   * The subclass stores the value and marks it dirty. Writing mUser directly would skip that mark,
   * so the views would not refresh.
   */
  public abstract void setUser(@Nullable UserInfo user);

  @Nullable
  public UserInfo getUser() {
    return mUser;
  }

  @NonNull
  public static FragmentOtuUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, which is null unless DataBindingUtil.setDefaultComponent was
    // called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentOtuUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // The cast relies on DataBindingUtil creating the binding class mapped to this layout. With
    // attachToRoot false, root only supplies layout parameters.
    return (FragmentOtuUserProfileBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_otu_user_profile, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOtuUserProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentOtuUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent is given, so the inflated root is detached and has no container layout parameters.
    return (FragmentOtuUserProfileBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_otu_user_profile, null, false, component);
  }

  public static FragmentOtuUserProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentOtuUserProfileBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Builds the binding over an already inflated tree of this layout, identified by its resource
    // id.
    return (FragmentOtuUserProfileBinding)bind(component, view, R.layout.fragment_otu_user_profile);
  }
}
