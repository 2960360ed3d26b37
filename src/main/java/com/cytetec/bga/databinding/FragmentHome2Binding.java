/*
 * Exposes the views of the home layout as typed final fields and carries one bindable UserInfo
 * whose photo drives the profile button image. Callers get an instance from one of the inflate or
 * bind factories, which go through DataBindingUtil with the layout id. FragmentHome2BindingImpl
 * then fills each field from a numbered slot of the view array and marks itself dirty. Calling
 * setUser stores the user, sets the user dirty bit and schedules a rebind. executeBindings then
 * passes user.getFoto(), or null for a null user, to BindingUtils.loadImageNormal on
 * profileButton.
 */
package com.cytetec.bga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cytetec.bga.R;
import com.cytetec.bga.models.UserInfo;
import com.google.android.material.tabs.TabLayout;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Holds the views of R.layout.fragment_home2, the home store: search entry, profile button,
 * category tabs and the child container.
 */
public abstract class FragmentHome2Binding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ProgressBar loading;

  /**
   * Slot 1, found by its tag rather than by an id. It is the only view this binding writes to, and
   * it gets the user photo on each rebind.
   */
  @NonNull
  public final CircleImageView profileButton;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final SwipeRefreshLayout swiperefresh;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView textView34;

  /**
   * Written only through setUser; null until one is set.
   */
  @Bindable
  protected UserInfo mUser;

  /**
   * Takes the views already cast from the slot array in alphabetical field order, not slot order.
   * For example, container comes from slot 7 and profileButton from slot 1.
   */
  protected FragmentHome2Binding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, FrameLayout container, ProgressBar loading,
      CircleImageView profileButton, NestedScrollView scroll, SwipeRefreshLayout swiperefresh,
      TabLayout tabLayout, TextView textView34) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.loading = loading;
    this.profileButton = profileButton;
    this.scroll = scroll;
    this.swiperefresh = swiperefresh;
    this.tabLayout = tabLayout;
    this.textView34 = textView34;
  }

  /**
   * Implementations store the value, flag it dirty and schedule a rebind. Null is accepted.
   */
  public abstract void setUser(@Nullable UserInfo user);

  /**
   * Returns whatever setUser last stored, including null. Reading it triggers no binding.
   */
  @Nullable
  public UserInfo getUser() {
    return mUser;
  }

  @NonNull
  public static FragmentHome2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHome2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<FragmentHome2Binding>inflate(inflater, R.layout.fragment_home2, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentHome2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHome2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Passes a null parent and false, so the returned root is detached and no parent supplies its
    // layout params. The caller must add it to a view hierarchy.
    return DataBindingUtil.<FragmentHome2Binding>inflate(inflater, R.layout.fragment_home2, null, false, bindingComponent);
  }

  public static FragmentHome2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentHome2Binding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (FragmentHome2Binding)bind(bindingComponent, view, R.layout.fragment_home2);
  }
}
