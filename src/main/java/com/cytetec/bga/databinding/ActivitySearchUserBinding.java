/*
 * Declares the typed views of the user-search layout and the static factories that create or
 * attach its binding. The inflate overloads end in DataBindingUtil.inflate with
 * R.layout.activity_search_user, and the bind overloads end in ViewDataBinding.bind. The overloads
 * without a component use the default one. A subclass passes the five views through the protected
 * constructor.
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
 * Binding for the activity_search_user layout: the search field in the toolbar, the result list, its progress bar and message. No variables.
 */
public abstract class ActivitySearchUserBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once by the constructor.
   */
  @NonNull
  public final EditText editText5;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView recycerView;

  @NonNull
  public final TextView textView53;

  @NonNull
  public final Toolbar toolbar13;

  /**
   * _localFieldCount is the number of observed fields, and the views come in this parameter order.
   */
  protected ActivitySearchUserBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      EditText editText5,
      ProgressBar progress,
      RecyclerView recycerView,
      TextView textView53,
      Toolbar toolbar13) {
    // The base class records the component and the root first.
    super(_bindingComponent, _root, _localFieldCount);
    this.editText5 = editText5;
    this.progress = progress;
    this.recycerView = recycerView;
    this.textView53 = textView53;
    this.toolbar13 = toolbar13;
  }

  @NonNull
  public static ActivitySearchUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component from DataBindingUtil.setDefaultComponent, which may be none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySearchUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // When attachToRoot is true the new layout is added to root; when it is false, root only
    // supplies layout params.
    return (ActivitySearchUserBinding)DataBindingUtil.inflate(inflater, R.layout.activity_search_user, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySearchUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With a null parent, the returned root view is not attached anywhere.
    return (ActivitySearchUserBinding)DataBindingUtil.inflate(inflater, R.layout.activity_search_user, null, false, component);
  }

  public static ActivitySearchUserBinding bind(@NonNull View view) {
    // Binds an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivitySearchUserBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The view must be the root of an inflated activity_search_user layout.
    return (ActivitySearchUserBinding)bind(component, view, R.layout.activity_search_user);
  }
}
