/*
 * Declares the binding for the row_search_game layout: it exposes five views, holds the bindable
 * Game and offers static inflate and bind entry points backed by DataBindingUtil. The constructor
 * only stores the view references it is given, so the subclass that passes them in decides which
 * view sits in which field. The factory overloads without a component use the default one. The
 * overloads that take only an inflater create the view without a parent.
 */
package com.cytetec.bga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

public abstract class RowSearchGameBinding extends ViewDataBinding {
  @NonNull
  public final MaskableFrameLayout frmMaskAnimated;

  @NonNull
  public final TextView gameName;

  @NonNull
  public final ImageView gamelogo;

  @NonNull
  public final ConstraintLayout selectedGame;

  @NonNull
  public final TextView textView40;

  @Bindable
  protected Game mGame;

  protected RowSearchGameBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      MaskableFrameLayout frmMaskAnimated, TextView gameName, ImageView gamelogo,
      ConstraintLayout selectedGame, TextView textView40) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frmMaskAnimated = frmMaskAnimated;
    this.gameName = gameName;
    this.gamelogo = gamelogo;
    this.selectedGame = selectedGame;
    this.textView40 = textView40;
  }

  public abstract void setGame(@Nullable Game game);

  @Nullable
  public Game getGame() {
    return mGame;
  }

  @NonNull
  public static RowSearchGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowSearchGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast assumes DataBindingUtil resolves row_search_game to a binding of this type.
    return (RowSearchGameBinding) DataBindingUtil.inflate(inflater, R.layout.row_search_game, root, attachToRoot, component);
  }

  @NonNull
  public static RowSearchGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowSearchGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and without attaching, so the caller adds the returned root view
    // wherever it is needed.
    return (RowSearchGameBinding) DataBindingUtil.inflate(inflater, R.layout.row_search_game, null, false, component);
  }

  public static RowSearchGameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static RowSearchGameBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The view is expected to come from row_search_game, since that layout id selects the binding
    // that is cast here.
    return (RowSearchGameBinding)bind(component, view, R.layout.row_search_game);
  }
}
