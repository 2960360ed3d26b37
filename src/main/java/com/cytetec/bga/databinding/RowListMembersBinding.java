/*
 * Gives typed access to the row_list_members layout: the user image, masked frame, menu image and
 * two text views, plus a UserInfoChat.Membro value. Its setter is left abstract for a subclass.
 * The static inflate and bind overloads pass through DataBindingUtil or the base bind call,
 * supplying the default component when the caller omits one.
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
import com.cytetec.bga.models.UserInfoChat;
import com.christophesmet.android.views.maskableframelayout.MaskableFrameLayout;

public abstract class RowListMembersBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageViewUser;

  @NonNull
  public final MaskableFrameLayout masked;

  @NonNull
  public final ImageView menu;

  @NonNull
  public final TextView textView50;

  @NonNull
  public final TextView textView51;

  /**
   * Returned by getMembro; only the subclass's setMembro assigns it.
   */
  @Bindable
  protected UserInfoChat.Membro mMembro;

  /**
   * Stores the five resolved views as final fields after the base records root and the local field
   * count.
   */
  protected RowListMembersBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageView imageViewUser, MaskableFrameLayout masked, ImageView menu, TextView textView50,
      TextView textView51) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewUser = imageViewUser;
    this.masked = masked;
    this.menu = menu;
    this.textView50 = textView50;
    this.textView51 = textView51;
  }

  /**
   * Takes the nested Membro type of UserInfoChat; null is permitted.
   */
  public abstract void setMembro(@Nullable UserInfoChat.Membro membro);

  @Nullable
  public UserInfoChat.Membro getMembro() {
    return mMembro;
  }

  /**
   * attachToRoot false lets root supply layout parameters without adding the row to it.
   */
  @NonNull
  public static RowListMembersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowListMembersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<RowListMembersBinding>inflate(inflater, R.layout.row_list_members, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, using the default component.
   */
  @NonNull
  public static RowListMembersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowListMembersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<RowListMembersBinding>inflate(inflater, R.layout.row_list_members, null, false, component);
  }

  public static RowListMembersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast is valid only when view was inflated from row_list_members.
   */
  public static RowListMembersBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (RowListMembersBinding)bind(component, view, R.layout.row_list_members);
  }
}
