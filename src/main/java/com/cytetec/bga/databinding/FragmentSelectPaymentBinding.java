/*
 * Offers inflate and bind factories for fragment_select_payment, with no view fields and no
 * variables, so the binding holds only the root that getRoot returns. The overloads follow one
 * pattern: a missing component becomes DataBindingUtil's default, and a missing parent becomes
 * null with attachToRoot false.
 */
package com.cytetec.bga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cytetec.bga.R;

/**
 * Binding for fragment_select_payment; FragmentSelectPayment inflates it without binding, so no
 * view is exposed.
 */
public abstract class FragmentSelectPaymentBinding extends ViewDataBinding {
  /**
   * Takes no view arguments because the layout exposes none; the subclass passes 0 as the observed
   * field count.
   */
  protected FragmentSelectPaymentBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentSelectPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSelectPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<FragmentSelectPaymentBinding>inflate(inflater, R.layout.fragment_select_payment, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentSelectPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSelectPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and does not attach, so the caller places the returned root.
    return DataBindingUtil.<FragmentSelectPaymentBinding>inflate(inflater, R.layout.fragment_select_payment, null, false, bindingComponent);
  }

  public static FragmentSelectPaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentSelectPaymentBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The layout id picks the concrete binding; the cast fails if the view came from another
    // layout.
    return (FragmentSelectPaymentBinding)bind(bindingComponent, view, R.layout.fragment_select_payment);
  }
}
