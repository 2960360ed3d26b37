/*
 * Binding base for the row_promocao layout: it holds that layout's views as final fields and the
 * Promocao that supplies their content. The static inflate overloads all reach
 * DataBindingUtil.inflate with R.layout.row_promocao, and the bind overloads reach
 * ViewDataBinding.bind. Either path returns the concrete subclass the library maps to that layout.
 * The subclass implements setPromocao, which stores the model and schedules the view refresh.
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
import com.cytetec.bga.models.Promocao;
import com.christophesmet.android.views.maskableframelayout.MaskableFrameLayout;

public abstract class RowPromocaoBinding extends ViewDataBinding {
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
  protected Promocao mPromocao;

  protected RowPromocaoBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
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
   * RowPromocaoBindingImpl stores the value, raises dirty bit 0x1 and requests a rebind. Null is
   * allowed.
   */
  public abstract void setPromocao(@Nullable Promocao promocao);

  @Nullable
  public Promocao getPromocao() {
    return mPromocao;
  }

  @NonNull
  public static RowPromocaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default DataBindingComponent for callers that have none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowPromocaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<RowPromocaoBinding>inflate(inflater, R.layout.row_promocao, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static RowPromocaoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowPromocaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates without a parent and with attachToRoot false, so attaching the root is left to the
    // caller.
    return DataBindingUtil.<RowPromocaoBinding>inflate(inflater, R.layout.row_promocao, null, false, bindingComponent);
  }

  public static RowPromocaoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static RowPromocaoBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Valid only for a view inflated from row_promocao, otherwise the cast fails.
    return (RowPromocaoBinding)bind(bindingComponent, view, R.layout.row_promocao);
  }
}
