/*
 * Declares typed view fields and a Comentario variable for the row_comentario layout, plus static
 * factories that create an instance. Every inflate overload and both bind methods end in
 * DataBindingUtil.inflate or ViewDataBinding.bind with R.layout.row_comentario and cast the
 * result. A concrete subclass fills the view fields through the protected constructor and
 * implements setComentario.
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
import androidx.recyclerview.widget.RecyclerView;

import com.cytetec.bga.R;
import com.cytetec.bga.models.Comentario;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class RowComentarioBinding extends ViewDataBinding {
  // views
  @NonNull
  public final CircleImageView imageView11;
  @NonNull
  public final ImageView imageView12;
  @NonNull
  public final ImageView imageView13;
  @NonNull
  public final LinearLayout linearLayout2;
  @NonNull
  public final RecyclerView rvReply;
  @NonNull
  public final TextView textView43;
  @NonNull
  public final TextView textView46;
  @NonNull
  public final TextView textView47;
  // variables
  @Bindable
  protected Comentario mComentario;

  /**
   * _localFieldCount tells the base class how many observable fields it tracks; each view argument
   * goes into the same-named final field and is never reassigned.
   */
  protected RowComentarioBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      CircleImageView imageView11, ImageView imageView12, ImageView imageView13,
      LinearLayout linearLayout2, RecyclerView rvReply, TextView textView43, TextView textView46,
      TextView textView47) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView11 = imageView11;
    this.imageView12 = imageView12;
    this.imageView13 = imageView13;
    this.linearLayout2 = linearLayout2;
    this.rvReply = rvReply;
    this.textView43 = textView43;
    this.textView46 = textView46;
    this.textView47 = textView47;
  }

  /**
   * Abstract, so how a Comentario reaches the views is decided by the concrete class the factories
   * return.
   */
  public abstract void setComentario(@Nullable Comentario comentario);

  @Nullable
  public Comentario getComentario() {
    return mComentario;
  }

  @NonNull
  public static RowComentarioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component that DataBindingUtil currently holds as default, which is null unless one
    // has been installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowComentarioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (RowComentarioBinding)DataBindingUtil.inflate(inflater, R.layout.row_comentario, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static RowComentarioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowComentarioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and attachToRoot false, so the caller has to add the returned root
    // view to a hierarchy itself.
    return (RowComentarioBinding)DataBindingUtil.inflate(inflater, R.layout.row_comentario, null, false, bindingComponent);
  }

  public static RowComentarioBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static RowComentarioBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Wraps a view that is already inflated; the cast assumes that view came from row_comentario.
    return (RowComentarioBinding)bind(bindingComponent, view, R.layout.row_comentario);
  }
}
