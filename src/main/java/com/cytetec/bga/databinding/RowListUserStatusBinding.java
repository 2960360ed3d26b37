/*
 * Gives typed access to one friend row: two public views that the subclass constructor sets, a
 * @Bindable UserInfo field, and inflate and bind factories for row_list_user_status. The user is
 * changed through the abstract setUser, which the implementation overrides to store the user and
 * schedule a rebind. getUser returns the stored value.
 */
package com.cytetec.bga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cytetec.bga.R;
import com.cytetec.bga.models.UserInfo;
import com.christophesmet.android.views.maskableframelayout.MaskableFrameLayout;

/**
 * Holds the views of R.layout.row_list_user_status (one friend, in the friend and online lists)
 * and the bound UserInfo.
 */
public abstract class RowListUserStatusBinding extends ViewDataBinding {
  /**
   * Looked up by id and exposed for callers; this binding does not write to it.
   */
  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final MaskableFrameLayout masked;

  /**
   * Written only through setUser in the subclass, which is why it is protected.
   */
  @Bindable
  protected UserInfo mUser;

  /**
   * The subclass casts these views from its slot array before passing them in.
   */
  protected RowListUserStatusBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView9, MaskableFrameLayout masked) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView9 = imageView9;
    this.masked = masked;
  }

  /**
   * Abstract so the implementation can set its dirty bit; a direct write to mUser would not redraw
   * the row.
   */
  public abstract void setUser(@Nullable UserInfo user);

  @Nullable
  public UserInfo getUser() {
    // Null before any setUser call, and after setUser(null).
    return mUser;
  }

  @NonNull
  public static RowListUserStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowListUserStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot true, the row is added to the parent as it is inflated.
    return DataBindingUtil.<RowListUserStatusBinding>inflate(inflater, R.layout.row_list_user_status, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static RowListUserStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowListUserStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent is given, so the row comes back detached and the caller attaches it.
    return DataBindingUtil.<RowListUserStatusBinding>inflate(inflater, R.layout.row_list_user_status, null, false, bindingComponent);
  }

  public static RowListUserStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static RowListUserStatusBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The layout id decides the binding class; the cast assumes the view was inflated from
    // row_list_user_status.
    return (RowListUserStatusBinding)bind(bindingComponent, view, R.layout.row_list_user_status);
  }
}
