/*
 * Base type of the binding for the add-people-to-group screen: it holds seven final view
 * references, one for each id listed in the layout, and offers static inflate and bind entry
 * points. Every entry point ends in DataBindingUtil with the activity_add_user_group layout id,
 * which creates the concrete ActivityAddUserGroupBindingImpl and passes the views it found into
 * the protected constructor. The fields are set only there, so callers can read them straight
 * after inflation, without waiting for a rebind.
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
 * Binding for the activity_add_user_group layout: the strip of chosen people, the people search and its list, and the add button. No variables.
 */
public abstract class ActivityAddUserGroupBinding extends ViewDataBinding {
  @NonNull
  public final Button button7;

  @NonNull
  public final EditText editText8;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView rvPeople;

  @NonNull
  public final RecyclerView rvSelected;

  @NonNull
  public final TextView textView55;

  @NonNull
  public final Toolbar toolbar15;

  /**
   * Only the concrete subclass calls this, with each view already located by mapBindings and cast.
   * It passes zero for _localFieldCount because the layout observes no objects.
   */
  protected ActivityAddUserGroupBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      Button button7,
      EditText editText8,
      ProgressBar progress,
      RecyclerView rvPeople,
      RecyclerView rvSelected,
      TextView textView55,
      Toolbar toolbar15) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button7 = button7;
    this.editText8 = editText8;
    this.progress = progress;
    this.rvPeople = rvPeople;
    this.rvSelected = rvSelected;
    this.textView55 = textView55;
    this.toolbar15 = toolbar15;
  }

  @NonNull
  public static ActivityAddUserGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component, which stays null unless the app sets one
    // through setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAddUserGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // attachToRoot true adds the inflated layout to root, while false uses root only for layout
    // params. The cast holds while this class is the binding registered for the layout id.
    return (ActivityAddUserGroupBinding)DataBindingUtil.inflate(inflater, R.layout.activity_add_user_group, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddUserGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAddUserGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With a null parent and attachToRoot false, attaching the returned root, for example through
    // setContentView(binding.getRoot()), is left to the caller.
    return (ActivityAddUserGroupBinding)DataBindingUtil.inflate(inflater, R.layout.activity_add_user_group, null, false, component);
  }

  public static ActivityAddUserGroupBinding bind(@NonNull View view) {
    // Uses the same default component as the inflate helpers.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view that was inflated elsewhere instead of inflating a new one, so the returned
   * binding reaches that view's children by id.
   */
  public static ActivityAddUserGroupBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The view must be the root of an inflated activity_add_user_group layout.
    return (ActivityAddUserGroupBinding)bind(component, view, R.layout.activity_add_user_group);
  }
}
