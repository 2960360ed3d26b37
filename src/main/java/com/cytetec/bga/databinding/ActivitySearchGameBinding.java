/*
 * Declares the typed view fields for the activity_search_game layout and the static factories that
 * create or attach its binding. Every inflate overload ends in DataBindingUtil.inflate with
 * R.layout.activity_search_game, and the bind overloads end in ViewDataBinding.bind. The overloads
 * without a component pass the default one. A subclass passes the six views found in the layout
 * through the protected constructor.
 */
package com.cytetec.bga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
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
 * Binding for activity_search_game. The layout declares no variables.
 */
public abstract class ActivitySearchGameBinding extends ViewDataBinding {
  /**
   * Each view field is final and is assigned only in the constructor, so callers can hold it for
   * the life of the binding.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final EditText editText4;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView recicleSearch;

  @NonNull
  public final TextView textView39;

  @NonNull
  public final Toolbar toolbar9;

  /**
   * _localFieldCount counts the observed fields, and the view arguments arrive in this parameter
   * order, whatever their slots in the layout.
   */
  protected ActivitySearchGameBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LinearLayout container, EditText editText4, ProgressBar progress,
      RecyclerView recicleSearch, TextView textView39, Toolbar toolbar9) {
    // The base class gets the component and the root first.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.editText4 = editText4;
    this.progress = progress;
    this.recicleSearch = recicleSearch;
    this.textView39 = textView39;
    this.toolbar9 = toolbar9;
  }

  @NonNull
  public static ActivitySearchGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the component registered through DataBindingUtil.setDefaultComponent, which may be
    // none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySearchGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // attachToRoot true adds the inflated layout to root. False uses root only for layout params.
    return (ActivitySearchGameBinding)DataBindingUtil.inflate(inflater, R.layout.activity_search_game, root, attachToRoot, component);
  }

  /**
   * The parentless form, using the default component.
   */
  @NonNull
  public static ActivitySearchGameBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates so that the component overload does all the inflating.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySearchGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent is given, so the caller must attach the returned root view.
    return (ActivitySearchGameBinding)DataBindingUtil.inflate(inflater, R.layout.activity_search_game, null, false, component);
  }

  /**
   * Wraps an already inflated view with the default component.
   */
  public static ActivitySearchGameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the layout id so the binding created is the one for activity_search_game.
   */
  public static ActivitySearchGameBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The view must be the root of an inflated activity_search_game layout.
    return (ActivitySearchGameBinding)bind(component, view, R.layout.activity_search_game);
  }
}
