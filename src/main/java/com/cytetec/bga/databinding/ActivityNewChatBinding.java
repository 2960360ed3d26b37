/*
 * Holds typed references to the views of the activity_new_chat layout and gives static ways to
 * create a binding for it or attach one to views that already exist. Every inflate overload ends
 * in DataBindingUtil.inflate with that layout id and casts the result to this type. Every bind
 * overload ends in ViewDataBinding.bind. Overloads that take no component pass
 * DataBindingUtil.getDefaultComponent(). The view fields are assigned once in the constructor and
 * never change after that.
 */
package com.cytetec.bga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cytetec.bga.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityNewChatBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView imageView10;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final ConstraintLayout newGroup;

  @NonNull
  public final RecyclerView recycerView;

  @NonNull
  public final TextView searchAction;

  @NonNull
  public final TextView textView44;

  @NonNull
  public final TextView textView49;

  @NonNull
  public final Toolbar toolbar12;

  /**
   * A subclass looks the views up and passes them in. _localFieldCount goes to ViewDataStructure's
   * parent class, ViewDataBinding, as the number of observed local fields.
   */
  protected ActivityNewChatBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      CircleImageView imageView10, LinearLayout linear, ConstraintLayout newGroup,
      RecyclerView recycerView, TextView searchAction, TextView textView44, TextView textView49,
      Toolbar toolbar12) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView10 = imageView10;
    this.linear = linear;
    this.newGroup = newGroup;
    this.recycerView = recycerView;
    this.searchAction = searchAction;
    this.textView44 = textView44;
    this.textView49 = textView49;
    this.toolbar12 = toolbar12;
  }

  @NonNull
  public static ActivityNewChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNewChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // When attachToRoot is false and root is non-null, root only supplies layout parameters, so
    // the caller must add the returned root view itself.
    return (ActivityNewChatBinding)DataBindingUtil.inflate(inflater, R.layout.activity_new_chat, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNewChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Passes a null parent and false. The returned root view therefore has no parent and no parent
    // layout parameters until the caller places it, for example as the content view.
    return (ActivityNewChatBinding)DataBindingUtil.inflate(inflater, R.layout.activity_new_chat, null, false, component);
  }

  /**
   * Only for a view already inflated from activity_new_chat. The cast in the two-argument overload
   * assumes the binding found for that layout is this type.
   */
  public static ActivityNewChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityNewChatBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (ActivityNewChatBinding)bind(component, view, R.layout.activity_new_chat);
  }
}
