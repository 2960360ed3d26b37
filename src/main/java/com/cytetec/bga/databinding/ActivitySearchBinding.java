/*
 * Declares the typed view fields for the activity_search layout and the static factories that
 * build or attach a binding for it. Each inflate overload ends in DataBindingUtil.inflate with
 * R.layout.activity_search, and each bind overload ends in ViewDataBinding.bind. The shorter
 * overloads fill in the default component. A subclass supplies the five views through the
 * protected constructor.
 */
package com.cytetec.bga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cytetec.bga.R;

/**
 * Binding for activity_search. The layout declares no variables.
 */
public abstract class ActivitySearchBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once by the constructor, so it names the same view for the
   * whole life of the binding.
   */
  @NonNull
  public final EditText editText2;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView recycerView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final Toolbar toolbar4;

  /**
   * _localFieldCount is the number of observed fields, and the subclass passes the views it found
   * in the layout.
   */
  protected ActivitySearchBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, EditText editText2, ProgressBar progress, RecyclerView recycerView,
      TextView textView2, Toolbar toolbar4) {
    // The base class keeps the component and the root before the view fields are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.editText2 = editText2;
    this.progress = progress;
    this.recycerView = recycerView;
    this.textView2 = textView2;
    this.toolbar4 = toolbar4;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever component was set through DataBindingUtil.setDefaultComponent, which may be
    // none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // attachToRoot true adds the inflated layout to root. False uses root only for layout params.
    return (ActivitySearchBinding)DataBindingUtil.inflate(inflater, R.layout.activity_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the parentless overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent is given, so the caller must attach the returned root view.
    return (ActivitySearchBinding)DataBindingUtil.inflate(inflater, R.layout.activity_search, null, false, component);
  }

  /**
   * Attaches a binding to a view that has already been inflated, using the default component.
   */
  public static ActivitySearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the layout id so the binding created is the one for activity_search.
   */
  public static ActivitySearchBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The view must be the root of an inflated activity_search layout.
    return (ActivitySearchBinding)bind(component, view, R.layout.activity_search);
  }
}
