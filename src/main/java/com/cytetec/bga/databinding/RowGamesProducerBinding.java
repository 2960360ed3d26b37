/*
 * Declares typed view handles and a bindable Game for the row_games_producer layout, plus static
 * factories that inflate the layout or attach to an already inflated view through DataBindingUtil.
 * The factories return the concrete binding that DataBindingUtil creates, which fills the final
 * fields through the protected constructor. setGame is left abstract for that subclass, which also
 * triggers rebinding, while getGame reads the shared mGame field.
 */
package com.cytetec.bga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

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

public abstract class RowGamesProducerBinding extends ViewDataBinding {
  @NonNull
  public final SquareRelativeLayout asasdasa;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final MaskableFrameLayout frmMaskAnimated;

  @NonNull
  public final ImageView imageView24;

  @NonNull
  public final ImageView img;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @Bindable
  protected Game mGame;

  /**
   * The view arguments arrive in the order the subclass casts its bindings array, so changing one
   * side requires changing the other.
   */
  protected RowGamesProducerBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      SquareRelativeLayout asasdasa, ConstraintLayout container,
      MaskableFrameLayout frmMaskAnimated, ImageView imageView24, ImageView img, RatingBar ratingBar,
      TextView textView3, TextView textView4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.asasdasa = asasdasa;
    this.container = container;
    this.frmMaskAnimated = frmMaskAnimated;
    this.imageView24 = imageView24;
    this.img = img;
    this.ratingBar = ratingBar;
    this.textView3 = textView3;
    this.textView4 = textView4;
  }

  public abstract void setGame(@Nullable Game game);

  @Nullable
  public Game getGame() {
    return mGame;
  }

  @NonNull
  public static RowGamesProducerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowGamesProducerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot true the row is added to root. Otherwise root only supplies layout
    // parameters.
    return (RowGamesProducerBinding) DataBindingUtil.inflate(inflater, R.layout.row_games_producer, root, attachToRoot, component);
  }

  @NonNull
  public static RowGamesProducerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowGamesProducerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates detached, with no parent, so no parent layout parameters are applied.
    return (RowGamesProducerBinding) DataBindingUtil.inflate(inflater, R.layout.row_games_producer, null, false, component);
  }

  public static RowGamesProducerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * For a view inflated elsewhere. The view must come from row_games_producer for the cast to
   * hold.
   */
  public static RowGamesProducerBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (RowGamesProducerBinding)bind(component, view, R.layout.row_games_producer);
  }
}
