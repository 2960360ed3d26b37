/*
 * Exposes the producer profile views as typed final fields and carries one bindable UserInfo whose
 * about text fills a TextView that has no public field. The factories inflate or bind
 * R.layout.fragment_producer_profile through DataBindingUtil. FragmentProducerProfileBindingImpl
 * maps nine slots: the NestedScrollView root and that TextView by their tags in slots 0 and 1, and
 * the seven fields by id. setUser sets the user dirty bit and schedules a rebind. executeBindings
 * then hands user.getAbout(), or null for a null user, to BindingUtils.UnescapeText.
 */
package com.cytetec.bga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cytetec.bga.R;
import com.cytetec.bga.models.UserInfo;

/**
 * Holds the views of R.layout.fragment_producer_profile, a producer's profile tab: about text,
 * games grid and screenshots.
 */
public abstract class FragmentProducerProfileBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final LinearLayout games;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final RelativeLayout relative;

  /**
   * Slot 7, looked up by R.id.rv_games. The binding sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvGames;

  @NonNull
  public final RecyclerView rvScreens;

  @NonNull
  public final TextView textViewMoreGames;

  /**
   * Written only through setUser; null until one is set.
   */
  @Bindable
  protected UserInfo mUser;

  /**
   * Field order is alphabetical while slots are not: container is slot 3, games 5, loading 2 and
   * rvScreens 8.
   */
  protected FragmentProducerProfileBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LinearLayout container, LinearLayout games, ProgressBar loading,
      RelativeLayout relative, RecyclerView rvGames, RecyclerView rvScreens,
      TextView textViewMoreGames) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.games = games;
    this.loading = loading;
    this.relative = relative;
    this.rvGames = rvGames;
    this.rvScreens = rvScreens;
    this.textViewMoreGames = textViewMoreGames;
  }

  /**
   * Implementations store the value, flag it dirty and schedule a rebind. Null is accepted.
   */
  public abstract void setUser(@Nullable UserInfo user);

  /**
   * Returns the user last given to setUser, or null. The about text on screen changes only through
   * setUser and a later rebind.
   */
  @Nullable
  public UserInfo getUser() {
    return mUser;
  }

  @NonNull
  public static FragmentProducerProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentProducerProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<FragmentProducerProfileBinding>inflate(inflater, R.layout.fragment_producer_profile, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentProducerProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentProducerProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates without a parent and without attaching, so the caller must place the returned root.
    return DataBindingUtil.<FragmentProducerProfileBinding>inflate(inflater, R.layout.fragment_producer_profile, null, false, bindingComponent);
  }

  public static FragmentProducerProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentProducerProfileBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (FragmentProducerProfileBinding)bind(bindingComponent, view, R.layout.fragment_producer_profile);
  }
}
