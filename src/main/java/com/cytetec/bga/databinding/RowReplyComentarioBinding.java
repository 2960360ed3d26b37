/*
 * Binding base for the row_reply_comentario layout: it exposes seven of the layout's views as
 * final fields and holds the Reply those views present. A CircleImageView, two ImageViews, a
 * LinearLayout and three TextViews are passed in once through the constructor and never
 * reassigned. The static inflate overloads all lead to DataBindingUtil.inflate with
 * R.layout.row_reply_comentario, and the bind overloads lead to ViewDataBinding.bind. The returned
 * object is the concrete subclass the library maps to that layout, and that subclass implements
 * setReply.
 */
package com.cytetec.bga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cytetec.bga.R;
import com.cytetec.bga.models.Reply;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class RowReplyComentarioBinding extends ViewDataBinding {
  /**
   * A circular image view from the de.hdodenhof circleimageview library, fixed at construction.
   */
  @NonNull
  public final CircleImageView imageView11;

  @NonNull
  public final ImageView imageView12;

  @NonNull
  public final ImageView imageView13;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final TextView textView43;

  @NonNull
  public final TextView textView46;

  @NonNull
  public final TextView textView47;

  @Bindable
  protected Reply mReply;

  /**
   * The subclass passes each view already located in the inflated row, in the parameter order
   * shown here.
   */
  protected RowReplyComentarioBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      CircleImageView imageView11, ImageView imageView12, ImageView imageView13,
      LinearLayout linearLayout2, TextView textView43, TextView textView46, TextView textView47) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView11 = imageView11;
    this.imageView12 = imageView12;
    this.imageView13 = imageView13;
    this.linearLayout2 = linearLayout2;
    this.textView43 = textView43;
    this.textView46 = textView46;
    this.textView47 = textView47;
  }

  /**
   * The subclass supplies how the value is stored and when the views are refreshed. Null is
   * permitted.
   */
  public abstract void setReply(@Nullable Reply reply);

  @Nullable
  public Reply getReply() {
    // Returns whatever setReply last stored, which is null until it is called.
    return mReply;
  }

  @NonNull
  public static RowReplyComentarioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowReplyComentarioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // Passing a parent with attachToRoot true adds the row to it immediately. With false, the
    // parent is only used to resolve the root's layout params.
    return DataBindingUtil.<RowReplyComentarioBinding>inflate(inflater, R.layout.row_reply_comentario, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static RowReplyComentarioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowReplyComentarioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent, so the root's XML layout params are not applied and the caller must
    // attach the view.
    return DataBindingUtil.<RowReplyComentarioBinding>inflate(inflater, R.layout.row_reply_comentario, null, false, bindingComponent);
  }

  public static RowReplyComentarioBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static RowReplyComentarioBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast is valid only for a view inflated from row_reply_comentario.
    return (RowReplyComentarioBinding)bind(bindingComponent, view, R.layout.row_reply_comentario);
  }
}
