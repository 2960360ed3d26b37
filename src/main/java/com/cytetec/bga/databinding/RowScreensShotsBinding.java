/*
 * Declares the binding for the row_screens_shots layout: it holds the bindable ScreenShot and
 * offers static inflate and bind entry points that build the binding through DataBindingUtil. The
 * overloads without a component fall back to DataBindingUtil's default component. The concrete
 * subclass implements setScreenshot to store the value and schedule a rebind.
 */
package com.cytetec.bga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cytetec.bga.R;
import com.cytetec.bga.models.ScreenShot;

public abstract class RowScreensShotsBinding extends ViewDataBinding {
  @Bindable
  protected ScreenShot mScreenshot;

  protected RowScreensShotsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setScreenshot(@Nullable ScreenShot screenshot);

  @Nullable
  public ScreenShot getScreenshot() {
    return mScreenshot;
  }

  @NonNull
  public static RowScreensShotsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowScreensShotsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast only succeeds if DataBindingUtil resolves row_screens_shots to a binding of this
    // type.
    return (RowScreensShotsBinding) DataBindingUtil.inflate(inflater, R.layout.row_screens_shots, root, attachToRoot, component);
  }

  @NonNull
  public static RowScreensShotsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowScreensShotsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // A null parent with attachToRoot false gives a detached view whose layout params are not
    // taken from any parent.
    return (RowScreensShotsBinding) DataBindingUtil.inflate(inflater, R.layout.row_screens_shots, null, false, component);
  }

  public static RowScreensShotsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static RowScreensShotsBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The view is expected to be the root of a row_screens_shots layout, because the layout id
    // passed here selects the binding type for the cast.
    return (RowScreensShotsBinding)bind(component, view, R.layout.row_screens_shots);
  }
}
