/*
 * Holds typed references to the views of activity_personal_info plus a bindable UserInfo, and
 * gives static inflate and bind entry points for that layout. The inflate overloads call
 * DataBindingUtil.inflate with the layout id and cast the result to this type. The bind overloads
 * call ViewDataBinding.bind. Overloads that take no component pass
 * DataBindingUtil.getDefaultComponent(). The user is read through getUser and written through the
 * abstract setUser, which is left to a subclass; nothing in this class assigns mUser. All view
 * fields are fixed once the constructor finishes.
 */
package com.cytetec.bga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cytetec.bga.R;
import com.cytetec.bga.models.UserInfo;
import com.christophesmet.android.views.maskableframelayout.MaskableFrameLayout;

public abstract class ActivityPersonalInfoBinding extends ViewDataBinding {
  /**
   * Stays null until a subclass's setUser stores a value. getUser returns it as it is, including
   * null.
   */
  @Bindable
  protected UserInfo mUser;

  @NonNull
  public final CardView cardviewCard;

  @NonNull
  public final CardView cardviewCard2;

  /**
   * edittextNickname, edittextPhone and textView16 are the fields typed EditText, so their text
   * can be changed by the user on screen.
   */
  @NonNull
  public final EditText edittextNickname;

  @NonNull
  public final EditText edittextPhone;

  /**
   * Typed MaskableFrameLayout and holds imageViewPerfil's surroundings only if the layout places
   * it there. Use it as a frame layout via the fields' declared types.
   */
  @NonNull
  public final MaskableFrameLayout frmMaskAnimated;

  @NonNull
  public final ImageView imageViewPerfil;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView15;

  /**
   * Typed EditText, unlike the TextView fields declared around it, so code that treats it as
   * read-only text is working against its type.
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
  public final TextView textView23;

  @NonNull
  public final TextView textView24;

  @NonNull
  public final TextView textView25;

  @NonNull
  public final TextView textView26;

  @NonNull
  public final TextView textView27;

  @NonNull
  public final TextView textView28;

  @NonNull
  public final TextView textView29;

  @NonNull
  public final TextView textViewDate;

  @NonNull
  public final TextView textViewGender;

  @NonNull
  public final TextView textViewcard;

  @NonNull
  public final TextView textViewcard2;

  @NonNull
  public final Toolbar toolbar2;

  /**
   * view3 and view4 are plain Views, so only View methods apply to them.
   */
  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  /**
   * A subclass must pass the 28 views in exactly this order. Many share a type (nineteen TextView,
   * three EditText, two CardView, two View), so a swapped pair would compile but bind the wrong
   * views.
   */
  protected ActivityPersonalInfoBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      CardView cardviewCard, CardView cardviewCard2, EditText edittextNickname,
      EditText edittextPhone, MaskableFrameLayout frmMaskAnimated, ImageView imageViewPerfil,
      TextView textView10, TextView textView11, TextView textView13, TextView textView15,
      EditText textView16, TextView textView18, TextView textView19, TextView textView21,
      TextView textView23, TextView textView24, TextView textView25, TextView textView26,
      TextView textView27, TextView textView28, TextView textView29, TextView textViewDate,
      TextView textViewGender, TextView textViewcard, TextView textViewcard2, Toolbar toolbar2,
      View view3, View view4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardviewCard = cardviewCard;
    this.cardviewCard2 = cardviewCard2;
    this.edittextNickname = edittextNickname;
    this.edittextPhone = edittextPhone;
    this.frmMaskAnimated = frmMaskAnimated;
    this.imageViewPerfil = imageViewPerfil;
    this.textView10 = textView10;
    this.textView11 = textView11;
    this.textView13 = textView13;
    this.textView15 = textView15;
    this.textView16 = textView16;
    this.textView18 = textView18;
    this.textView19 = textView19;
    this.textView21 = textView21;
    this.textView23 = textView23;
    this.textView24 = textView24;
    this.textView25 = textView25;
    this.textView26 = textView26;
    this.textView27 = textView27;
    this.textView28 = textView28;
    this.textView29 = textView29;
    this.textViewDate = textViewDate;
    this.textViewGender = textViewGender;
    this.textViewcard = textViewcard;
    this.textViewcard2 = textViewcard2;
    this.toolbar2 = toolbar2;
    this.view3 = view3;
    this.view4 = view4;
  }

  /**
   * Abstract. How and when the views come to reflect the user is decided by the subclass.
   */
  public abstract void setUser(@Nullable UserInfo User);

  @Nullable
  public UserInfo getUser() {
    // Returns the last stored user, or null if none has been set.
    return mUser;
  }

  @NonNull
  public static ActivityPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // When attachToRoot is false and root is non-null, root only supplies layout parameters, and
    // the caller adds the returned view.
    return (ActivityPersonalInfoBinding)DataBindingUtil.inflate(inflater, R.layout.activity_personal_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPersonalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Passes a null parent and false, so the caller must place the returned root view.
    return (ActivityPersonalInfoBinding)DataBindingUtil.inflate(inflater, R.layout.activity_personal_info, null, false, component);
  }

  public static ActivityPersonalInfoBinding bind(@NonNull View view) {
    // For a view already inflated from activity_personal_info. It delegates with the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityPersonalInfoBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The cast assumes the view was inflated from activity_personal_info.
    return (ActivityPersonalInfoBinding)bind(component, view, R.layout.activity_personal_info);
  }
}
