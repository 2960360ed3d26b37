/*
 * Declares the binding for the row_titulo_items layout, which exposes a RecyclerView and a
 * TextView but has no bindable variable. The static inflate and bind entry points go through
 * DataBindingUtil, use the default component when none is passed, and cast the result to this
 * type. The constructor only keeps the two view references.
 */
package com.cytetec.bga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cytetec.bga.R;

public abstract class RowTituloItemsBinding extends ViewDataBinding {
  /**
   * Nothing in this binding fills the list, so any adapter or contents must be attached through
   * this reference.
   */
  @NonNull
  public final RecyclerView recycerView;

  @NonNull
  public final TextView textView9;

  protected RowTituloItemsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycerView, TextView textView9) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycerView = recycerView;
    this.textView9 = textView9;
  }

  @NonNull
  public static RowTituloItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component when the caller supplies none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowTituloItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (RowTituloItemsBinding) DataBindingUtil.inflate(inflater, R.layout.row_titulo_items, root, attachToRoot, component);
  }

  @NonNull
  public static RowTituloItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowTituloItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Passing a null parent with attachToRoot false returns a detached view for the caller to
    // place.
    return (RowTituloItemsBinding) DataBindingUtil.inflate(inflater, R.layout.row_titulo_items, null, false, component);
  }

  public static RowTituloItemsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static RowTituloItemsBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The view is expected to come from row_titulo_items, because that layout id selects the
    // binding that is cast here.
    return (RowTituloItemsBinding)bind(component, view, R.layout.row_titulo_items);
  }
}
