/*
 * Gives typed access to one row in the list of users who liked a post: a public container view set
 * by the subclass constructor, a @Bindable UserInfo field, and inflate and bind factories for
 * row_list_users_like_post. The user is set through the abstract setUser, which the implementing
 * subclass provides to store the value and schedule a rebind. getUser only reads the stored field.
 */
package com.cytetec.bga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cytetec.bga.R;
import com.cytetec.bga.models.UserInfo;

/**
 * Holds the views of R.layout.row_list_users_like_post (one user who liked a post) and the bound
 * UserInfo.
 */
public abstract class RowListUsersLikePostBinding extends ViewDataBinding {
  /**
   * The only view exposed by this class; the subclass passes it in already looked up.
   */
  @NonNull
  public final LinearLayout container;

  /**
   * Protected so the subclass's setUser can write it; nothing in this class assigns it.
   */
  @Bindable
  protected UserInfo mUser;

  protected RowListUsersLikePostBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  /**
   * Abstract because the implementation must also mark itself dirty; assigning mUser alone would
   * not refresh the row.
   */
  public abstract void setUser(@Nullable UserInfo user);

  @Nullable
  public UserInfo getUser() {
    // Returns null until setUser has been called.
    return mUser;
  }

  @NonNull
  public static RowListUsersLikePostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowListUsersLikePostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // When attachToRoot is true, the inflated row is also added to the parent.
    return DataBindingUtil.<RowListUsersLikePostBinding>inflate(inflater, R.layout.row_list_users_like_post, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static RowListUsersLikePostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowListUsersLikePostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // The row is inflated with no parent, so the caller must attach it.
    return DataBindingUtil.<RowListUsersLikePostBinding>inflate(inflater, R.layout.row_list_users_like_post, null, false, bindingComponent);
  }

  public static RowListUsersLikePostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static RowListUsersLikePostBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The layout id picks the binding class; the cast assumes the view came from
    // row_list_users_like_post.
    return (RowListUsersLikePostBinding)bind(bindingComponent, view, R.layout.row_list_users_like_post);
  }
}
