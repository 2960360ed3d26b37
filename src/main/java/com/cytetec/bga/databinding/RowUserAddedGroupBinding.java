/*
 * Base type for the row_user_added_group layout binding. It exposes the CircleImageView foto and
 * offers static inflate and bind entry points. Each overload ends in one DataBindingUtil call for
 * R.layout.row_user_added_group, fills in the default component when none is given, and casts the
 * result to this type.
 */
package com.cytetec.bga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cytetec.bga.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class RowUserAddedGroupBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView foto;

  /**
   * Stores the view that the subclass found in the inflated tree. _localFieldCount is the number
   * of observable fields the subclass tracks.
   */
  protected RowUserAddedGroupBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, CircleImageView foto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.foto = foto;
  }

  @NonNull
  public static RowUserAddedGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowUserAddedGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    return (RowUserAddedGroupBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.row_user_added_group, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach, so the caller has to add the returned root to a
   * container itself.
   */
  @NonNull
  public static RowUserAddedGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowUserAddedGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (RowUserAddedGroupBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.row_user_added_group, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from row_user_added_group. The cast assumes the view
   * came from that layout.
   */
  public static RowUserAddedGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static RowUserAddedGroupBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (RowUserAddedGroupBinding)bind(component, view, R.layout.row_user_added_group);
  }
}
