/*
 * Exposes the card form's views as typed final fields with no bindable variables, so the binding
 * only finds views and never writes to them. The factories inflate or bind
 * R.layout.fragment_insert_card_info through DataBindingUtil. FragmentInsertCardInfoBindingImpl
 * maps eight slots: the LinearLayout root by its tag in slot 0, and the seven fields by id in
 * slots 1 to 7. Nothing here reads the entered text.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cytetec.bga.R;

/**
 * Holds the views of R.layout.fragment_insert_card_info, the card form of the payment screen.
 */
public abstract class FragmentInsertCardInfoBinding extends ViewDataBinding {
  @NonNull
  public final EditText editText;

  @NonNull
  public final EditText editTextcode;

  @NonNull
  public final EditText editTextdate;

  @NonNull
  public final EditText editTextdate2;

  @NonNull
  public final Button imageButton6;

  /**
   * Typed as a ConstraintLayout and taken from slot 2 under R.id.textView17.
   */
  @NonNull
  public final ConstraintLayout textView17;

  @NonNull
  public final Toolbar toolbar7;

  /**
   * Arguments arrive in field name order, not slot order: editText is slot 3, editTextcode slot 6,
   * editTextdate slot 4 and toolbar7 slot 1.
   */
  protected FragmentInsertCardInfoBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, EditText editText, EditText editTextcode, EditText editTextdate,
      EditText editTextdate2, Button imageButton6, ConstraintLayout textView17, Toolbar toolbar7) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.editTextcode = editTextcode;
    this.editTextdate = editTextdate;
    this.editTextdate2 = editTextdate2;
    this.imageButton6 = imageButton6;
    this.textView17 = textView17;
    this.toolbar7 = toolbar7;
  }

  @NonNull
  public static FragmentInsertCardInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInsertCardInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<FragmentInsertCardInfoBinding>inflate(inflater, R.layout.fragment_insert_card_info, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentInsertCardInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInsertCardInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Uses no parent and does not attach, so the caller adds the returned root to a hierarchy
    // itself.
    return DataBindingUtil.<FragmentInsertCardInfoBinding>inflate(inflater, R.layout.fragment_insert_card_info, null, false, bindingComponent);
  }

  public static FragmentInsertCardInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an already inflated fragment_insert_card_info root through the base class lookup and
   * casts the result to this type.
   */
  public static FragmentInsertCardInfoBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (FragmentInsertCardInfoBinding)bind(bindingComponent, view, R.layout.fragment_insert_card_info);
  }
}
