/*
 * Exposes the country selection views as three typed final fields with no bindable variables, so
 * the binding finds views but sets nothing on them. The factories inflate or bind
 * R.layout.fragment_select_country through DataBindingUtil. FragmentSelectCountryBindingImpl maps
 * four slots: the LinearLayout root by its tag in slot 0, then toolbar7, textView17 and rvCountry
 * by id in slots 1 to 3.
 */
package com.cytetec.bga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cytetec.bga.R;

/**
 * Holds the views of R.layout.fragment_select_country, the country choice of the payment screen.
 */
public abstract class FragmentSelectCountryBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvCountry;

  /**
   * Typed as an EditText and taken from slot 2 under R.id.textView17. The binding attaches no
   * listener to it.
   */
  @NonNull
  public final EditText textView17;

  @NonNull
  public final Toolbar toolbar7;

  /**
   * The subclass passes rvCountry from slot 3, textView17 from slot 2 and toolbar7 from slot 1,
   * with a local field count of 0.
   */
  protected FragmentSelectCountryBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvCountry, EditText textView17, Toolbar toolbar7) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvCountry = rvCountry;
    this.textView17 = textView17;
    this.toolbar7 = toolbar7;
  }

  @NonNull
  public static FragmentSelectCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSelectCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<FragmentSelectCountryBinding>inflate(inflater, R.layout.fragment_select_country, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentSelectCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSelectCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<FragmentSelectCountryBinding>inflate(inflater, R.layout.fragment_select_country, null, false, bindingComponent);
  }

  public static FragmentSelectCountryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentSelectCountryBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Uses the layout id to pick the binding class for view, then casts the result to this type.
    return (FragmentSelectCountryBinding)bind(bindingComponent, view, R.layout.fragment_select_country);
  }
}
