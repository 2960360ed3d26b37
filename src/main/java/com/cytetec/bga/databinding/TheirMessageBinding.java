/*
 * Base type for the their_message layout binding. It exposes the horaEnvio, messageBody and name
 * TextViews and holds the Chat shown in them. The subclass implements setChat to store the chat
 * and schedule a rebind; getChat returns the stored value, which is null until set. All static
 * inflate and bind overloads route through DataBindingUtil with R.layout.their_message.
 */
package com.cytetec.bga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cytetec.bga.R;
import com.cytetec.bga.models.Chat;

public abstract class TheirMessageBinding extends ViewDataBinding {
  @NonNull
  public final TextView horaEnvio;

  @NonNull
  public final TextView messageBody;

  @NonNull
  public final TextView name;

  @Bindable
  protected Chat mChat;

  protected TheirMessageBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView horaEnvio, TextView messageBody, TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.horaEnvio = horaEnvio;
    this.messageBody = messageBody;
    this.name = name;
  }

  /**
   * Abstract so the subclass can set its own dirty bit together with the field.
   */
  public abstract void setChat(@Nullable Chat chat);

  @Nullable
  public Chat getChat() {
    return mChat;
  }

  @NonNull
  public static TheirMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true the view is added to root, and the returned binding still wraps the
   * inflated their_message layout.
   */
  @NonNull
  public static TheirMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    return (TheirMessageBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.their_message, root, attachToRoot, component);
  }

  @NonNull
  public static TheirMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TheirMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (TheirMessageBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.their_message, null, false, component);
  }

  public static TheirMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps an existing view inflated from their_message; component may be null.
   */
  public static TheirMessageBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (TheirMessageBinding)bind(component, view, R.layout.their_message);
  }
}
