/*
 * Exposes the progress bar and list of one home category layout as public final fields and
 * provides static inflate and bind methods that return this type. The overloads without a
 * component use DataBindingUtil's default one and forward to the overload that takes a component.
 * The concrete subclass maps the two views and passes them to the protected constructor.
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
import androidx.recyclerview.widget.RecyclerView;

import com.cytetec.bga.R;

/**
 * Holds the views of R.layout.fragment_fragment_home_categoria, one category tab of the home
 * store.
 */
public abstract class FragmentFragmentHomeCategoriaBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar2;

  @NonNull
  public final RecyclerView shimmerRecyclerView;

  /**
   * The views come from the subclass's mapping. The fields are assigned only here.
   */
  protected FragmentFragmentHomeCategoriaBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ProgressBar progressBar2, RecyclerView shimmerRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar2 = progressBar2;
    this.shimmerRecyclerView = shimmerRecyclerView;
  }

  @NonNull
  public static FragmentFragmentHomeCategoriaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFragmentHomeCategoriaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot false, root supplies only layout parameters.
    return DataBindingUtil.<FragmentFragmentHomeCategoriaBinding>inflate(inflater, R.layout.fragment_fragment_home_categoria, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentFragmentHomeCategoriaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFragmentHomeCategoriaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent is given, so the caller attaches the returned root itself.
    return DataBindingUtil.<FragmentFragmentHomeCategoriaBinding>inflate(inflater, R.layout.fragment_fragment_home_categoria, null, false, bindingComponent);
  }

  public static FragmentFragmentHomeCategoriaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentFragmentHomeCategoriaBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Finds the binding for this layout id on the view and casts it to this type.
    return (FragmentFragmentHomeCategoriaBinding)bind(bindingComponent, view, R.layout.fragment_fragment_home_categoria);
  }
}
