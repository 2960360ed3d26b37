/*
 * Declares the view handles and a bindable Game for the row_games_relacionados layout, with static
 * factories that inflate it or attach to an existing view through DataBindingUtil. The concrete
 * binding returned by those factories fills the four final view fields through the protected
 * constructor and implements setGame. getGame reads the shared mGame field, which that subclass
 * writes before rebinding.
 */
package com.cytetec.bga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cytetec.bga.R;
import com.cytetec.bga.models.Game;
import com.christophesmet.android.views.maskableframelayout.MaskableFrameLayout;

import droidninja.filepicker.views.SquareRelativeLayout;

public abstract class RowGamesRelacionadosBinding extends ViewDataBinding {
  @NonNull
  public final SquareRelativeLayout asasdasa;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final MaskableFrameLayout frmMaskAnimated;

  @NonNull
  public final ImageView img;

  /**
   * Written only through the subclass's setGame; BR.game is its change id.
   */
  @Bindable
  protected Game mGame;

  /**
   * View arguments follow the subclass's slot casts, so reordering one side breaks the other.
   */
  protected RowGamesRelacionadosBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      SquareRelativeLayout asasdasa, ConstraintLayout container,
      MaskableFrameLayout frmMaskAnimated, ImageView img) {
    super(_bindingComponent, _root, _localFieldCount);
    this.asasdasa = asasdasa;
    this.container = container;
    this.frmMaskAnimated = frmMaskAnimated;
    this.img = img;
  }

  public abstract void setGame(@Nullable Game game);

  @Nullable
  public Game getGame() {
    return mGame;
  }

  @NonNull
  public static RowGamesRelacionadosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowGamesRelacionadosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // attachToRoot true adds the row to root; false uses root only for layout parameters.
    return (RowGamesRelacionadosBinding) DataBindingUtil.inflate(inflater, R.layout.row_games_relacionados, root, attachToRoot, component);
  }

  @NonNull
  public static RowGamesRelacionadosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowGamesRelacionadosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates without a parent.
    return (RowGamesRelacionadosBinding) DataBindingUtil.inflate(inflater, R.layout.row_games_relacionados, null, false, component);
  }

  public static RowGamesRelacionadosBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static RowGamesRelacionadosBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Only valid for a view inflated from row_games_relacionados.
    return (RowGamesRelacionadosBinding)bind(component, view, R.layout.row_games_relacionados);
  }
}
