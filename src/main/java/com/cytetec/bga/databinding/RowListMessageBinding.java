/*
 * Gives typed access to one chat row: four public views set by the subclass constructor, a
 * @Bindable Chat field, and inflate and bind factories for row_list_message. Changes go through
 * the abstract setChat, which the implementing subclass uses to store the chat and schedule a
 * rebind. getChat only reads the field back.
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

/**
 * Holds the views of R.layout.row_list_message (one chat in the chat list) and the bound Chat.
 */
public abstract class RowListMessageBinding extends ViewDataBinding {
  @NonNull
  public final View circle;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView imageViewUser;

  @NonNull
  public final TextView textViewtime;

  /**
   * Written only by the subclass's setChat; it is protected so that subclass can reach it.
   */
  @Bindable
  protected Chat mChat;

  /**
   * The subclass passes views it has already looked up, in this parameter order: circle, content,
   * imageViewUser, textViewtime.
   */
  protected RowListMessageBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, View circle, TextView content, ImageView imageViewUser,
      TextView textViewtime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circle = circle;
    this.content = content;
    this.imageViewUser = imageViewUser;
    this.textViewtime = textViewtime;
  }

  /**
   * It is abstract so the implementation can also mark the binding dirty; writing mChat directly
   * would not refresh the views.
   */
  public abstract void setChat(@Nullable Chat chat);

  @Nullable
  public Chat getChat() {
    // Null until setChat is called, and again after setChat(null).
    return mChat;
  }

  @NonNull
  public static RowListMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowListMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // When attachToRoot is true, the inflated row is also added to the given parent.
    return DataBindingUtil.<RowListMessageBinding>inflate(inflater, R.layout.row_list_message, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static RowListMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowListMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent, so the caller must add the returned row to a list itself.
    return DataBindingUtil.<RowListMessageBinding>inflate(inflater, R.layout.row_list_message, null, false, bindingComponent);
  }

  public static RowListMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static RowListMessageBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The layout id picks the concrete binding; the cast assumes the view came from
    // row_list_message.
    return (RowListMessageBinding)bind(bindingComponent, view, R.layout.row_list_message);
  }
}
