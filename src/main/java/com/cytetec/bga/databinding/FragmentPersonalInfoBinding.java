/*
 * Gives typed access to the fragment_personal_info layout and holds a single bindable UserInfo
 * variable. The protected constructor stores eleven views as final fields, mixing plain TextViews
 * with the three EditTexts that the subclass fills from the user. mUser changes only through the
 * abstract setUser, which in the subclass also schedules a rebind. The static inflate overloads
 * create the view tree with or without a parent, using either the default or a supplied
 * DataBindingComponent. The bind overloads wrap an existing tree of the same layout, and each
 * factory returns the concrete subclass cast to this type.
 */
package com.cytetec.bga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cytetec.bga.R;
import com.cytetec.bga.models.UserInfo;

public abstract class FragmentPersonalInfoBinding extends ViewDataBinding {
  @NonNull
  public final Button button5;

  @NonNull
  public final EditText edittextNickname;

  @NonNull
  public final EditText edittextPhone;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView15;

  /**
   * Holds an EditText despite its name; the subclass writes the user's about text into it.
   */
  @NonNull
  public final EditText textView16;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final TextView textView21;

  @NonNull
  public final TextView textViewDate;

  @NonNull
  public final TextView textViewGender;

  /**
   * Stays null until setUser runs, and getUser returns it unchanged.
   */
  @Bindable
  protected UserInfo mUser;

  /**
   * Stores each view exactly as the subclass passes it. The local field count goes on to
   * ViewDataBinding for observable-field tracking.
   */
  protected FragmentPersonalInfoBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button button5, EditText edittextNickname, EditText edittextPhone,
      TextView textView13, TextView textView15, EditText textView16, TextView textView18,
      TextView textView19, TextView textView21, TextView textViewDate, TextView textViewGender) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button5 = button5;
    this.edittextNickname = edittextNickname;
    this.edittextPhone = edittextPhone;
    this.textView13 = textView13;
    this.textView15 = textView15;
    this.textView16 = textView16;
    this.textView18 = textView18;
    this.textView19 = textView19;
    this.textView21 = textView21;
    this.textViewDate = textViewDate;
    this.textViewGender = textViewGender;
  }

  /**
   * The subclass stores the value and marks it dirty. Assigning mUser directly would leave the
   * three EditTexts stale.
   */
  public abstract void setUser(@Nullable UserInfo user);

  @Nullable
  public UserInfo getUser() {
    return mUser;
  }

  @NonNull
  public static FragmentPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless DataBindingUtil.setDefaultComponent was
    // called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // The cast relies on DataBindingUtil returning the binding class mapped to this layout. With
    // attachToRoot false, root only lends layout parameters.
    return (FragmentPersonalInfoBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_personal_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPersonalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates detached, with no parent, so no container layout parameters are applied.
    return (FragmentPersonalInfoBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_personal_info, null, false, component);
  }

  public static FragmentPersonalInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentPersonalInfoBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Wraps a tree of this layout that is already inflated, identified by its resource id.
    return (FragmentPersonalInfoBinding)bind(component, view, R.layout.fragment_personal_info);
  }
}
