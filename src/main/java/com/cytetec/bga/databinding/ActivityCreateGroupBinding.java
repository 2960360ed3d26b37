/*
 * Base binding for the create-group screen: eight final view references, two of them text fields
 * and two of them lists, set once by the protected constructor. Its static helpers inflate or bind
 * the activity_create_group layout through DataBindingUtil, which creates
 * ActivityCreateGroupBindingImpl and passes in the views it found. The layout has no variables, so
 * this binding serves only to reach those views.
 */
package com.cytetec.bga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
 * Binding for the activity_create_group layout: group name, the strip of chosen people, the people search and its list, and the create button. No variables.
 */
public abstract class ActivityCreateGroupBinding extends ViewDataBinding {
  @NonNull
  public final Button button6;

  @NonNull
  public final EditText editText6;

  @NonNull
  public final EditText editText7;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView rvPeople;

  @NonNull
  public final RecyclerView rvSelected;

  @NonNull
  public final TextView textView54;

  @NonNull
  public final Toolbar toolbar14;

  /**
   * Only the subclass calls this, with each view already cast and with zero local fields, since
   * the layout observes no objects.
   */
  protected ActivityCreateGroupBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      Button button6,
      EditText editText6,
      EditText editText7,
      ProgressBar progress,
      RecyclerView rvPeople,
      RecyclerView rvSelected,
      TextView textView54,
      Toolbar toolbar14) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button6 = button6;
    this.editText6 = editText6;
    this.editText7 = editText7;
    this.progress = progress;
    this.rvPeople = rvPeople;
    this.rvSelected = rvSelected;
    this.textView54 = textView54;
    this.toolbar14 = toolbar14;
  }

  @NonNull
  public static ActivityCreateGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component, which is null unless the app sets one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCreateGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast holds while this class is the binding registered for the layout id. attachToRoot
    // true also adds the inflated layout to root.
    return (ActivityCreateGroupBinding)DataBindingUtil.inflate(inflater, R.layout.activity_create_group, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCreateGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the same default component, but passes no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCreateGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent is given, so attaching the returned root, for example through
    // setContentView(binding.getRoot()), is left to the caller.
    return (ActivityCreateGroupBinding)DataBindingUtil.inflate(inflater, R.layout.activity_create_group, null, false, component);
  }

  public static ActivityCreateGroupBinding bind(@NonNull View view) {
    // Wraps a view inflated elsewhere instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityCreateGroupBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The view must be the root of an inflated activity_create_group layout.
    return (ActivityCreateGroupBinding)bind(component, view, R.layout.activity_create_group);
  }
}
