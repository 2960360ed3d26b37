/*
 * Binding base for the row_promocao_maior layout, which consists of a single ImageView and
 * declares no data variable. The inflate overloads reach DataBindingUtil.inflate with
 * R.layout.row_promocao_maior, and the bind overloads reach ViewDataBinding.bind. Either returns
 * the concrete subclass the library maps to that layout.
 */
package com.cytetec.bga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cytetec.bga.R;

public abstract class RowPromocaoMaiorBinding extends ViewDataBinding {
  /**
   * In the subclass this is the layout's root view itself.
   */
  @NonNull
  public final ImageView img;

  protected RowPromocaoMaiorBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageView img) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
  }

  @NonNull
  public static RowPromocaoMaiorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent when the caller has none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowPromocaoMaiorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<RowPromocaoMaiorBinding>inflate(inflater, R.layout.row_promocao_maior, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static RowPromocaoMaiorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowPromocaoMaiorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent is supplied, so the caller adds the returned root to its container.
    return DataBindingUtil.<RowPromocaoMaiorBinding>inflate(inflater, R.layout.row_promocao_maior, null, false, bindingComponent);
  }

  public static RowPromocaoMaiorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static RowPromocaoMaiorBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Succeeds only for a view inflated from row_promocao_maior.
    return (RowPromocaoMaiorBinding)bind(bindingComponent, view, R.layout.row_promocao_maior);
  }
}
