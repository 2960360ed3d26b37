/*
 * Gives typed access to the row_list_frinds layout: the user image, the masked frame and
 * textView33, plus a UserInfo value set by a subclass. The static inflate and bind overloads
 * delegate to DataBindingUtil or the base bind call. Those without a component fill in the
 * default.
 */
package com.cytetec.bga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public abstract class RowListFrindsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageViewUser;

  @NonNull
  public final MaskableFrameLayout masked;

  @NonNull
  public final TextView textView33;

  /**
   * Returned by getUser; assigned only by the subclass's setUser, which also schedules the rebind.
   */
  @Bindable
  protected UserInfo mUser;

  /**
   * Stores the already resolved views as final fields after the base records root and the local
   * field count.
   */
  protected RowListFrindsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageView imageViewUser, MaskableFrameLayout masked, TextView textView33) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewUser = imageViewUser;
    this.masked = masked;
    this.textView33 = textView33;
  }

  /**
   * Implementations accept null, which leaves the bound image source and texts null.
   */
  public abstract void setUser(@Nullable UserInfo user);

  @Nullable
  public UserInfo getUser() {
    return mUser;
  }

  @NonNull
  public static RowListFrindsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is false, root only provides layout parameters.
   */
  @NonNull
  public static RowListFrindsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<RowListFrindsBinding>inflate(inflater, R.layout.row_list_frinds, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller places the returned root.
   */
  @NonNull
  public static RowListFrindsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowListFrindsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<RowListFrindsBinding>inflate(inflater, R.layout.row_list_frinds, null, false, component);
  }

  public static RowListFrindsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only for views inflated from row_list_frinds.
   */
  public static RowListFrindsBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (RowListFrindsBinding)bind(component, view, R.layout.row_list_frinds);
  }
}
