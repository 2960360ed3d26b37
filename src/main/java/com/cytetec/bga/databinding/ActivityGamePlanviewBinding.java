/*
 * Holds the game page's view handles and the Game value they are drawn from, and offers the static
 * inflate and bind entry points. The subclass passes every view to the constructor and implements
 * setGame, which stores into mGame and schedules a rebind. getGame just returns that field. The
 * inflate and bind overloads without a component fall through to DataBindingUtil with its default
 * component.
 */
package com.cytetec.bga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cytetec.bga.R;
import com.cytetec.bga.models.Game;

/**
 * Binding for the activity_game_planview layout: a game's page, bound from the Game variable, with its screenshot, item and related-game lists.
 */
public abstract class ActivityGamePlanviewBinding extends ViewDataBinding {
  /**
   * button10, the three RecyclerViews and toolbar19 are only found by id; the subclass binds no
   * value into them.
   */
  @NonNull
  public final Button button10;

  /**
   * The subclass loads game.getLinkBanner into this view.
   */
  @NonNull
  public final ImageView imageView16;

  /**
   * The subclass loads game.getLinkIcon into this view.
   */
  @NonNull
  public final ImageView imageView17;

  /**
   * Set to game.getRate, or to 0 when no game is set.
   */
  @NonNull
  public final RatingBar ratingBar2;

  @NonNull
  public final RecyclerView rvMixer;

  @NonNull
  public final RecyclerView rvRelacionados;

  @NonNull
  public final RecyclerView rvScreenshots;

  /**
   * textView63 to textView67 show, in order, nome, categoria, totalDownload, versao and descricao;
   * textView68 gets no bound value.
   */
  @NonNull
  public final TextView textView63;

  @NonNull
  public final TextView textView64;

  @NonNull
  public final TextView textView65;

  @NonNull
  public final TextView textView66;

  @NonNull
  public final TextView textView67;

  @NonNull
  public final TextView textView68;

  @NonNull
  public final Toolbar toolbar19;

  @Bindable
  protected Game mGame;

  /**
   * Parameters follow the field order above; several share a type, so the subclass must pass the
   * views in exactly this order or they land in the wrong fields.
   */
  protected ActivityGamePlanviewBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      Button button10,
      ImageView imageView16,
      ImageView imageView17,
      RatingBar ratingBar2,
      RecyclerView rvMixer,
      RecyclerView rvRelacionados,
      RecyclerView rvScreenshots,
      TextView textView63,
      TextView textView64,
      TextView textView65,
      TextView textView66,
      TextView textView67,
      TextView textView68,
      Toolbar toolbar19) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button10 = button10;
    this.imageView16 = imageView16;
    this.imageView17 = imageView17;
    this.ratingBar2 = ratingBar2;
    this.rvMixer = rvMixer;
    this.rvRelacionados = rvRelacionados;
    this.rvScreenshots = rvScreenshots;
    this.textView63 = textView63;
    this.textView64 = textView64;
    this.textView65 = textView65;
    this.textView66 = textView66;
    this.textView67 = textView67;
    this.textView68 = textView68;
    this.toolbar19 = toolbar19;
  }

  public abstract void setGame(@Nullable Game game);

  @Nullable
  public Game getGame() {
    return mGame;
  }

  @NonNull
  public static ActivityGamePlanviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set on DataBindingUtil, which is null unless one was installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityGamePlanviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (ActivityGamePlanviewBinding)DataBindingUtil.inflate(inflater, R.layout.activity_game_planview, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGamePlanviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload below with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityGamePlanviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (ActivityGamePlanviewBinding)DataBindingUtil.inflate(inflater, R.layout.activity_game_planview, null, false, component);
  }

  public static ActivityGamePlanviewBinding bind(@NonNull View view) {
    // Same as the two-argument bind with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityGamePlanviewBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The view must be the root of an inflated activity_game_planview layout.
    return (ActivityGamePlanviewBinding)bind(component, view, R.layout.activity_game_planview);
  }
}
