/*
 * Base binding type for the comment screen: three final view references, filled once by the
 * protected constructor, plus static inflate and bind helpers. Every helper ends in
 * DataBindingUtil with the activity_comment layout id, which creates ActivityCommentBindingImpl
 * and hands it the views that mapBindings located.
 */
package com.cytetec.bga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cytetec.bga.R;

/**
 * Binding for the activity_comment layout: the text of the comment or reply and its send button. No variables.
 */
public abstract class ActivityCommentBinding extends ViewDataBinding {
  @NonNull
  public final Button button8;

  @NonNull
  public final EditText editText9;

  @NonNull
  public final Toolbar toolbar16;

  /**
   * Only the concrete subclass calls this, after mapBindings has located each view. The
   * _localFieldCount it passes is zero.
   */
  protected ActivityCommentBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      Button button8,
      EditText editText9,
      Toolbar toolbar16) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button8 = button8;
    this.editText9 = editText9;
    this.toolbar16 = toolbar16;
  }

  @NonNull
  public static ActivityCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The three-argument form falls back to DataBindingUtil's default component, which is null
    // unless the app sets one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast relies on this class being the binding registered for the layout id. attachToRoot
    // decides whether the root view is also added to root.
    return (ActivityCommentBinding)DataBindingUtil.inflate(inflater, R.layout.activity_comment, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // A null parent with attachToRoot false leaves attaching the returned root to the caller, for
    // example through setContentView(binding.getRoot()).
    return (ActivityCommentBinding)DataBindingUtil.inflate(inflater, R.layout.activity_comment, null, false, component);
  }

  public static ActivityCommentBinding bind(@NonNull View view) {
    // Wraps an already inflated view in a binding, using the same default component as the inflate
    // helpers.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityCommentBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The view must be the root of an inflated activity_comment layout.
    return (ActivityCommentBinding)bind(component, view, R.layout.activity_comment);
  }
}
