/*
 * Binding base for the row_mixer layout: it holds the layout's views as final fields and the Mixer
 * that feeds them. Callers obtain an instance through the static inflate or bind methods. Each
 * inflate overload ends in DataBindingUtil.inflate with R.layout.row_mixer, and each bind overload
 * ends in ViewDataBinding.bind, so the object returned is the concrete subclass the library maps
 * to that layout. Storing a Mixer and refreshing the views is left to that subclass's setMixer.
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
import com.cytetec.bga.models.Mixer;
import com.christophesmet.android.views.maskableframelayout.MaskableFrameLayout;

public abstract class RowMixerBinding extends ViewDataBinding {
  @NonNull
  public final MaskableFrameLayout frmMaskAnimated;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final ImageView sombra;

  @NonNull
  public final TextView textView45;

  @Bindable
  protected Mixer mMixer;

  protected RowMixerBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      MaskableFrameLayout frmMaskAnimated, ImageView img, ImageView imgBg, ImageView sombra,
      TextView textView45) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frmMaskAnimated = frmMaskAnimated;
    this.img = img;
    this.imgBg = imgBg;
    this.sombra = sombra;
    this.textView45 = textView45;
  }

  /**
   * RowMixerBindingImpl implements this by storing the value, raising dirty bit 0x1 and scheduling
   * a rebind. A null Mixer is accepted.
   */
  public abstract void setMixer(@Nullable Mixer mixer);

  @Nullable
  public Mixer getMixer() {
    return mMixer;
  }

  @NonNull
  public static RowMixerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the app-wide default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowMixerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<RowMixerBinding>inflate(inflater, R.layout.row_mixer, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static RowMixerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowMixerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent is given and attachToRoot is false, so the caller must add the returned root to a
    // container.
    return DataBindingUtil.<RowMixerBinding>inflate(inflater, R.layout.row_mixer, null, false, bindingComponent);
  }

  public static RowMixerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static RowMixerBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must come from row_mixer for this cast to succeed.
    return (RowMixerBinding)bind(bindingComponent, view, R.layout.row_mixer);
  }
}
