/*
 * Declares the binding for the row_search_people layout: it exposes six views, holds the bindable
 * UserInfo and offers static inflate and bind entry points backed by DataBindingUtil. The field
 * names match the game search row even though a user is shown here. The subclass puts the user's
 * name into gameName, the photo into gamelogo and the nickname into textView40. The constructor
 * only stores the references handed to it, and the factory overloads without a component use the
 * default one.
 */
package com.cytetec.bga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cytetec.bga.R;
import com.cytetec.bga.models.UserInfo;
import com.christophesmet.android.views.maskableframelayout.MaskableFrameLayout;

public abstract class RowSearchPeopleBinding extends ViewDataBinding {
  @NonNull
  public final MaskableFrameLayout frmMaskAnimated;

  @NonNull
  public final TextView gameName;

  @NonNull
  public final ImageView gamelogo;

  /**
   * The subclass finds this by id and binds no data to it, so any checked state comes from code
   * that uses this reference.
   */
  @NonNull
  public final RadioButton radioButton;

  /**
   * The layout's root view, which the subclass passes from slot 0.
   */
  @NonNull
  public final ConstraintLayout selectedGame;

  @NonNull
  public final TextView textView40;

  @Bindable
  protected UserInfo mUser;

  protected RowSearchPeopleBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      MaskableFrameLayout frmMaskAnimated, TextView gameName, ImageView gamelogo,
      RadioButton radioButton, ConstraintLayout selectedGame, TextView textView40) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frmMaskAnimated = frmMaskAnimated;
    this.gameName = gameName;
    this.gamelogo = gamelogo;
    this.radioButton = radioButton;
    this.selectedGame = selectedGame;
    this.textView40 = textView40;
  }

  public abstract void setUser(@Nullable UserInfo user);

  @Nullable
  public UserInfo getUser() {
    return mUser;
  }

  @NonNull
  public static RowSearchPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowSearchPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast assumes DataBindingUtil resolves row_search_people to this binding type.
    return (RowSearchPeopleBinding) DataBindingUtil.inflate(inflater, R.layout.row_search_people, root, attachToRoot, component);
  }

  @NonNull
  public static RowSearchPeopleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowSearchPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and without attaching; the caller places the returned root.
    return (RowSearchPeopleBinding) DataBindingUtil.inflate(inflater, R.layout.row_search_people, null, false, component);
  }

  public static RowSearchPeopleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static RowSearchPeopleBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The view is expected to be the root of a row_search_people layout.
    return (RowSearchPeopleBinding)bind(component, view, R.layout.row_search_people);
  }
}
