/*
 * Declares the views and variables of the activity_switch layout, and leaves the setters to a
 * subclass that turns the user and game into text and an image. The eleven view fields are filled
 * once by the constructor, and the two variables are read back through getUser and getGame. Every
 * inflate overload ends in DataBindingUtil.inflate with this layout id and a binding component,
 * using the default component when none is given. bind wraps a view already inflated from the same
 * layout.
 */
package com.cytetec.bga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cytetec.bga.R;
import com.cytetec.bga.models.Game;
import com.cytetec.bga.models.UserInfo;

/**
 * Binding for the activity_switch layout: the user's B-coins and the chosen game with its coins and conversion rate.
 */
public abstract class ActivitySwitchBinding extends ViewDataBinding {
  @NonNull
  public final Button button9;

  @NonNull
  public final EditText editText10;

  @NonNull
  public final LinearLayout gameInfo;

  @NonNull
  public final ImageView imageView15;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final LinearLayout selectGame;

  @NonNull
  public final TextView textView57;

  @NonNull
  public final TextView textView58;

  @NonNull
  public final TextView textView59;

  @NonNull
  public final TextView textView60;

  @NonNull
  public final Toolbar toolbar18;

  /**
   * Written only through setUser and null until then. getUser hands back this same reference.
   */
  @Bindable
  protected UserInfo mUser;

  @Bindable
  protected Game mGame;

  /**
   * The views arrive in the order the subclass pulls them from its slot array. _localFieldCount is
   * how many observable objects the binding watches, and the subclass passes 0.
   */
  protected ActivitySwitchBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      Button button9,
      EditText editText10,
      LinearLayout gameInfo,
      ImageView imageView15,
      ProgressBar progress,
      LinearLayout selectGame,
      TextView textView57,
      TextView textView58,
      TextView textView59,
      TextView textView60,
      Toolbar toolbar18) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button9 = button9;
    this.editText10 = editText10;
    this.gameInfo = gameInfo;
    this.imageView15 = imageView15;
    this.progress = progress;
    this.selectGame = selectGame;
    this.textView57 = textView57;
    this.textView58 = textView58;
    this.textView59 = textView59;
    this.textView60 = textView60;
    this.toolbar18 = toolbar18;
  }

  /**
   * The implementation stores the user, ORs dirty bit 0x1 and schedules a rebind. Null is stored
   * as is.
   */
  public abstract void setUser(@Nullable UserInfo user);

  @Nullable
  public UserInfo getUser() {
    return mUser;
  }

  /**
   * The implementation stores the game, ORs dirty bit 0x2 and schedules a rebind. Null is stored
   * as is.
   */
  public abstract void setGame(@Nullable Game game);

  @Nullable
  public Game getGame() {
    return mGame;
  }

  @NonNull
  public static ActivitySwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent is null unless the app set one with DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast holds only while this layout id maps to ActivitySwitchBinding.
    return (ActivitySwitchBinding)DataBindingUtil.inflate(inflater, R.layout.activity_switch, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With a null parent, root layout params from the XML are not applied until the caller adds
    // the view to a parent.
    return (ActivitySwitchBinding)DataBindingUtil.inflate(inflater, R.layout.activity_switch, null, false, component);
  }

  public static ActivitySwitchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivitySwitchBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The view must be the root of an inflated activity_switch layout.
    return (ActivitySwitchBinding)bind(component, view, R.layout.activity_switch);
  }
}
