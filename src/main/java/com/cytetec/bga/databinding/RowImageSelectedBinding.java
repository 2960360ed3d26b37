/*
 * Declares view handles and a bindable String path for the row_image_selected layout, plus static
 * factories that inflate it or attach to an existing view through DataBindingUtil. The concrete
 * binding returned by the factories fills imageViewUser, masked and remove through the protected
 * constructor and implements setFoto, which writes mFoto; getFoto reads it back.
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
import com.christophesmet.android.views.maskableframelayout.MaskableFrameLayout;

public abstract class RowImageSelectedBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageViewUser;

  @NonNull
  public final MaskableFrameLayout masked;

  @NonNull
  public final ImageView remove;

  /**
   * A String rather than a model object; it is written by setFoto and uses BR.foto as its change
   * id.
   */
  @Bindable
  protected String mFoto;

  /**
   * The argument order must match the subclass's casts of slots 1, 2 and 3.
   */
  protected RowImageSelectedBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageView imageViewUser, MaskableFrameLayout masked, ImageView remove) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewUser = imageViewUser;
    this.masked = masked;
    this.remove = remove;
  }

  public abstract void setFoto(@Nullable String foto);

  @Nullable
  public String getFoto() {
    return mFoto;
  }

  @NonNull
  public static RowImageSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowImageSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // attachToRoot true adds the row to root; false uses root only for layout parameters.
    return (RowImageSelectedBinding) DataBindingUtil.inflate(inflater, R.layout.row_image_selected, root, attachToRoot, component);
  }

  @NonNull
  public static RowImageSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowImageSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates detached, with no parent.
    return (RowImageSelectedBinding) DataBindingUtil.inflate(inflater, R.layout.row_image_selected, null, false, component);
  }

  public static RowImageSelectedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static RowImageSelectedBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The view must come from row_image_selected for the cast to hold.
    return (RowImageSelectedBinding)bind(component, view, R.layout.row_image_selected);
  }
}
