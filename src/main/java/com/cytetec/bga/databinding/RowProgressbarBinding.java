/*
 * Binding base for the row_progressbar layout. It exposes a single ProgressBar and declares no
 * data variable. Each inflate overload resolves to DataBindingUtil.inflate with
 * R.layout.row_progressbar, and each bind overload resolves to ViewDataBinding.bind. Either way,
 * the result is the concrete subclass the library registers for that layout.
 */
package com.cytetec.bga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cytetec.bga.R;

public abstract class RowProgressbarBinding extends ViewDataBinding {
  /**
   * Assigned once, in the constructor, from the view the subclass located by id.
   */
  @NonNull
  public final ProgressBar itemProgressbar;

  protected RowProgressbarBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ProgressBar itemProgressbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemProgressbar = itemProgressbar;
  }

  @NonNull
  public static RowProgressbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent when the caller does not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowProgressbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<RowProgressbarBinding>inflate(inflater, R.layout.row_progressbar, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static RowProgressbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowProgressbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent is passed, so the caller must attach the returned root itself.
    return DataBindingUtil.<RowProgressbarBinding>inflate(inflater, R.layout.row_progressbar, null, false, bindingComponent);
  }

  public static RowProgressbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static RowProgressbarBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast holds only for a view inflated from row_progressbar.
    return (RowProgressbarBinding)bind(bindingComponent, view, R.layout.row_progressbar);
  }
}
