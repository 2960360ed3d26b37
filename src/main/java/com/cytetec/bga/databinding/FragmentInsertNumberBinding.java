/*
 * Gives typed access to nine views of the fragment_insert_number layout as final public fields,
 * and provides static factories that either inflate that layout or attach to an existing view tree
 * of it. The overloads without a component pass DataBindingUtil's default component and delegate
 * to the forms that take one. Those forms give the layout resource to the data binding library and
 * cast the result to this type. A subclass supplies the field values through the protected
 * constructor, so callers get instances only through these factories.
 */
package com.cytetec.bga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cytetec.bga.R;

public abstract class FragmentInsertNumberBinding extends ViewDataBinding {
  @NonNull
  public final EditText editText;

  @NonNull
  public final EditText editTextcode;

  @NonNull
  public final Button imageButton6;

  @NonNull
  public final ImageView imageView17;

  /**
   * Typed as a plain View rather than a layout class, so anything beyond View methods needs a
   * cast.
   */
  @NonNull
  public final View linearLayout4;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView14;

  /**
   * Holds a ConstraintLayout despite its name.
   */
  @NonNull
  public final ConstraintLayout textView17;

  @NonNull
  public final Toolbar toolbar7;

  /**
   * Stores each view exactly as the subclass passes it. The local field count goes to
   * ViewDataBinding, which uses it to track observable fields.
   */
  protected FragmentInsertNumberBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, EditText editText, EditText editTextcode, Button imageButton6,
      ImageView imageView17, View linearLayout4, TextView textView10, TextView textView14,
      ConstraintLayout textView17, Toolbar toolbar7) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.editTextcode = editTextcode;
    this.imageButton6 = imageButton6;
    this.imageView17 = imageView17;
    this.linearLayout4 = linearLayout4;
    this.textView10 = textView10;
    this.textView14 = textView14;
    this.textView17 = textView17;
    this.toolbar7 = toolbar7;
  }

  @NonNull
  public static FragmentInsertNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, which stays null unless
    // DataBindingUtil.setDefaultComponent was called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInsertNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // The cast relies on DataBindingUtil returning the binding class mapped to this layout
    // resource. When attachToRoot is false, root only supplies layout parameters and the tree is
    // not added to it.
    return (FragmentInsertNumberBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_insert_number, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInsertNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInsertNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent, so the returned root view is detached and gets no layout parameters
    // from a container.
    return (FragmentInsertNumberBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_insert_number, null, false, component);
  }

  public static FragmentInsertNumberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentInsertNumberBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Gives the existing view and this layout's id to ViewDataBinding, which builds the binding
    // over views that are already inflated.
    return (FragmentInsertNumberBinding)bind(component, view, R.layout.fragment_insert_number);
  }
}
