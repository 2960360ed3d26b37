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
import com.cytetec.bga.models.Chat;

/**
 * Binding for first_group_message, the notice row of a group chat ("... created this group").
 * It exposes no views; the chat variable fills the notice text and its time.
 */
public abstract class FirstGroupMessageBinding extends ViewDataBinding {
  @Bindable
  protected Chat mChat;

  protected FirstGroupMessageBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setChat(@Nullable Chat Chat);

  @Nullable
  public Chat getChat() {
    // Holds the last value passed to setChat, or null before the first call.
    return mChat;
  }

  @NonNull
  public static FirstGroupMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FirstGroupMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // attachToRoot true adds the inflated layout to root. False uses root only for layout params.
    return (FirstGroupMessageBinding)DataBindingUtil.inflate(inflater, R.layout.first_group_message, root, attachToRoot, component);
  }

  @NonNull
  public static FirstGroupMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FirstGroupMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent is given, so the caller must attach the returned root view.
    return (FirstGroupMessageBinding)DataBindingUtil.inflate(inflater, R.layout.first_group_message, null, false, component);
  }

  public static FirstGroupMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FirstGroupMessageBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The view must be the root of an inflated first_group_message layout.
    return (FirstGroupMessageBinding)bind(component, view, R.layout.first_group_message);
  }
}
