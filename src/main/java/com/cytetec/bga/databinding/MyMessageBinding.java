/*
 * Gives typed access to my_message, a chat message row. The static factories inflate or attach it
 * through DataBindingUtil. The result exposes the send-time text, message body and seen indicator
 * as final fields. It also holds a bindable Chat, which the concrete subclass sets through setChat
 * and getChat returns.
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
import com.cytetec.bga.models.Chat;

public abstract class MyMessageBinding extends ViewDataBinding {
  @NonNull
  public final TextView horaEnvio;

  @NonNull
  public final TextView messageBody;

  @NonNull
  public final ImageView msgSeen;

  @Bindable
  protected Chat mChat;

  /**
   * The views must be passed in this parameter order, all from the same inflated my_message tree.
   */
  protected MyMessageBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView horaEnvio, TextView messageBody, ImageView msgSeen) {
    super(_bindingComponent, _root, _localFieldCount);
    this.horaEnvio = horaEnvio;
    this.messageBody = messageBody;
    this.msgSeen = msgSeen;
  }

  /**
   * The body lives in the concrete subclass; getChat only reports what has been stored in mChat.
   */
  public abstract void setChat(@Nullable Chat chat);

  @Nullable
  public Chat getChat() {
    return mChat;
  }

  @NonNull
  public static MyMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. A non-null root with attachToRoot false only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MyMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The layout id picks the binding class; the type argument only fixes the return type.
    return DataBindingUtil.<MyMessageBinding>inflate(inflater, R.layout.my_message, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static MyMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MyMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent, so no container layout params reach the root.
    return DataBindingUtil.<MyMessageBinding>inflate(inflater, R.layout.my_message, null, false, bindingComponent);
  }

  public static MyMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view should be the root inflated from my_message, since that layout id decides the binding
   * created for it.
   */
  public static MyMessageBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (MyMessageBinding)bind(bindingComponent, view, R.layout.my_message);
  }
}
