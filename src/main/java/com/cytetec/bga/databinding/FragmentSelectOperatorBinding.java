/*
 * Gives typed access to the fragment_select_operator layout through two public views, set once by
 * a subclass constructor, and static factories that either inflate the layout or wrap a view that
 * was already inflated. Each overload that takes no component passes DataBindingUtil's default
 * component. The overloads with no parent inflate with null and false, so the root they return is
 * not attached to anything.
 */
package com.cytetec.bga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cytetec.bga.R;

/**
 * Holds the views of R.layout.fragment_select_operator, the operator choice of the payment screen.
 */
public abstract class FragmentSelectOperatorBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView17;

  @NonNull
  public final Toolbar toolbar7;

  /**
   * Only subclasses call this, and they pass views that are already looked up; _localFieldCount
   * sizes the base class's table of observed fields.
   */
  protected FragmentSelectOperatorBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView textView17, Toolbar toolbar7) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView17 = textView17;
    this.toolbar7 = toolbar7;
  }

  @NonNull
  public static FragmentSelectOperatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSelectOperatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The parent gives the root its layout params; when attachToRoot is true, the inflated root is
    // also added to that parent.
    return DataBindingUtil.<FragmentSelectOperatorBinding>inflate(inflater, R.layout.fragment_select_operator, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentSelectOperatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSelectOperatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With no parent, the returned root is detached, and the caller must add it to a view group
    // itself.
    return DataBindingUtil.<FragmentSelectOperatorBinding>inflate(inflater, R.layout.fragment_select_operator, null, false, bindingComponent);
  }

  public static FragmentSelectOperatorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentSelectOperatorBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The layout id decides which binding class is built; the cast assumes the view came from
    // fragment_select_operator.
    return (FragmentSelectOperatorBinding)bind(bindingComponent, view, R.layout.fragment_select_operator);
  }
}
