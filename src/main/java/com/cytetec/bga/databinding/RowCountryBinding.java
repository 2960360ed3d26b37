/*
 * Declares typed view fields and a Country variable for the row_country layout, plus static
 * factories that create an instance. Each factory ends in DataBindingUtil.inflate or
 * ViewDataBinding.bind with R.layout.row_country and casts the result. A concrete subclass fills
 * the two views through the protected constructor and implements setCountry.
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
import com.mukesh.countrypicker.Country;

public abstract class RowCountryBinding extends ViewDataBinding {
  // views
  @NonNull
  public final ImageView imageView22;
  @NonNull
  public final TextView textView41;
  // variables
  @Bindable
  protected Country mCountry;

  /**
   * Stores both views as given; the subclass passes them in this argument order, so a reorder must
   * match on both sides.
   */
  protected RowCountryBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView22, TextView textView41) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView22 = imageView22;
    this.textView41 = textView41;
  }

  /**
   * Abstract, so the concrete class returned by the factories decides how a Country reaches
   * textView41.
   */
  public abstract void setCountry(@Nullable Country country);

  @Nullable
  public Country getCountry() {
    return mCountry;
  }

  @NonNull
  public static RowCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // Passing a parent with attachToRoot false lets the inflater use the parent's layout params
    // without adding the view, which suits list rows.
    return (RowCountryBinding)DataBindingUtil.inflate(inflater, R.layout.row_country, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static RowCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent is given, so the root's layout params from the layout file are not applied against
    // a container.
    return (RowCountryBinding)DataBindingUtil.inflate(inflater, R.layout.row_country, null, false, bindingComponent);
  }

  public static RowCountryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static RowCountryBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Wraps an already inflated view; the cast assumes it came from row_country.
    return (RowCountryBinding)bind(bindingComponent, view, R.layout.row_country);
  }
}
