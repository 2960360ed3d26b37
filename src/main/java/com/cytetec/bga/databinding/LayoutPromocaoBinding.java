/*
 * Gives typed access to layout_promocao, a promotion card. The static factories inflate or attach
 * it through DataBindingUtil. The result exposes two buttons, the title and detail texts, three
 * image views, a MaskableFrameLayout and a LinearLayout as final fields. It also holds a bindable
 * Promocao. The concrete subclass implements setPromocao to store it and schedule the rebind that
 * fills those views, and getPromocao reads it back.
 */
package com.cytetec.bga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cytetec.bga.R;
import com.cytetec.bga.models.Promocao;
import com.christophesmet.android.views.maskableframelayout.MaskableFrameLayout;

public abstract class LayoutPromocaoBinding extends ViewDataBinding {
  @NonNull
  public final Button button2;

  @NonNull
  public final Button button3;

  @NonNull
  public final TextView details;

  @NonNull
  public final MaskableFrameLayout frmMaskAnimated;

  @NonNull
  public final ImageView imageView14;

  @NonNull
  public final ImageView imageView23;

  @NonNull
  public final ImageView imageViewPerfil;

  @NonNull
  public final LinearLayout linearLayout9;

  @NonNull
  public final TextView textView12;

  @Bindable
  protected Promocao mPromocao;

  /**
   * The views must arrive in this parameter order. The subclass supplies each one from its mapped
   * slot in the inflated tree.
   */
  protected LayoutPromocaoBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button button2, Button button3, TextView details,
      MaskableFrameLayout frmMaskAnimated, ImageView imageView14, ImageView imageView23,
      ImageView imageViewPerfil, LinearLayout linearLayout9, TextView textView12) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button2 = button2;
    this.button3 = button3;
    this.details = details;
    this.frmMaskAnimated = frmMaskAnimated;
    this.imageView14 = imageView14;
    this.imageView23 = imageView23;
    this.imageViewPerfil = imageViewPerfil;
    this.linearLayout9 = linearLayout9;
    this.textView12 = textView12;
  }

  /**
   * Implemented by the concrete subclass. Null is accepted and still triggers a rebind of the
   * card.
   */
  public abstract void setPromocao(@Nullable Promocao promocao);

  @Nullable
  public Promocao getPromocao() {
    return mPromocao;
  }

  @NonNull
  public static LayoutPromocaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. A non-null root with attachToRoot false only provides
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutPromocaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The layout id selects which binding class is built; the type argument only fixes the return
    // type.
    return DataBindingUtil.<LayoutPromocaoBinding>inflate(inflater, R.layout.layout_promocao, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static LayoutPromocaoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutPromocaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent, so no container layout params are applied.
    return DataBindingUtil.<LayoutPromocaoBinding>inflate(inflater, R.layout.layout_promocao, null, false, bindingComponent);
  }

  /**
   * The view should be the root of a layout_promocao layout, since that layout id decides the
   * binding attached to it.
   */
  public static LayoutPromocaoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutPromocaoBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (LayoutPromocaoBinding)bind(bindingComponent, view, R.layout.layout_promocao);
  }
}
