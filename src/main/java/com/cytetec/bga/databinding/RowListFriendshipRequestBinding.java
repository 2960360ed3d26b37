/*
 * Gives typed access to the row_list_friendship_request layout: a button, the content and time
 * text views, the user image and the masked frame. It also holds a UserInfo value whose setter a
 * subclass implements. Every static inflate or bind overload routes through DataBindingUtil or the
 * base bind call, supplying the default component when none is given.
 */
package com.cytetec.bga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cytetec.bga.R;
import com.cytetec.bga.models.UserInfo;
import com.christophesmet.android.views.maskableframelayout.MaskableFrameLayout;

public abstract class RowListFriendshipRequestBinding extends ViewDataBinding {
  @NonNull
  public final Button button8;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView imageViewUser;

  @NonNull
  public final MaskableFrameLayout masked;

  @NonNull
  public final TextView textViewtime;

  /**
   * Returned by getUser; only the subclass's setUser assigns it and requests the rebind that fills
   * the row.
   */
  @Bindable
  protected UserInfo mUser;

  /**
   * Views arrive already resolved and in this order, and are stored as final fields; the base
   * records the root and local field count.
   */
  protected RowListFriendshipRequestBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button button8, TextView content, ImageView imageViewUser,
      MaskableFrameLayout masked, TextView textViewtime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button8 = button8;
    this.content = content;
    this.imageViewUser = imageViewUser;
    this.masked = masked;
    this.textViewtime = textViewtime;
  }

  /**
   * Implementations store the user, mark it dirty and schedule a rebind; null clears the bound
   * texts and image source.
   */
  public abstract void setUser(@Nullable UserInfo user);

  @Nullable
  public UserInfo getUser() {
    return mUser;
  }

  @NonNull
  public static RowListFriendshipRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller adds the row.
   */
  @NonNull
  public static RowListFriendshipRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<RowListFriendshipRequestBinding>inflate(inflater, R.layout.row_list_friendship_request, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, using the default component.
   */
  @NonNull
  public static RowListFriendshipRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowListFriendshipRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<RowListFriendshipRequestBinding>inflate(inflater, R.layout.row_list_friendship_request, null, false, component);
  }

  public static RowListFriendshipRequestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes view came from row_list_friendship_request.
   */
  public static RowListFriendshipRequestBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (RowListFriendshipRequestBinding)bind(component, view, R.layout.row_list_friendship_request);
  }
}
