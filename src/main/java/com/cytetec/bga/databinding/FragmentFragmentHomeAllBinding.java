/*
 * Exposes six views of the home "all" layout and a bindable Game, with static inflate and bind
 * methods that return this type. Callers set the game through setGame, which a subclass implements
 * so that storing a value leads to a rebind of the views shown from it. getGame returns whatever
 * was last stored. The overloads without a component use DataBindingUtil's default one and forward
 * to the overload that takes a component.
 */
package com.cytetec.bga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.christophesmet.android.views.maskableframelayout.MaskableFrameLayout;
import com.cytetec.bga.R;
import com.cytetec.bga.models.Game;

/**
 * Holds the views of R.layout.fragment_fragment_home_all, the "all" tab of the home store: the
 * featured game and the game list.
 */
public abstract class FragmentFragmentHomeAllBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout all;

  @NonNull
  public final MaskableFrameLayout frmMaskAnimated;

  @NonNull
  public final Button imageButton;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView shimmerRecyclerView;

  /**
   * Written only through setGame; null until one is set.
   */
  @Bindable
  protected Game mGame;

  /**
   * The subclass passes in the views it mapped. mGame is not touched here and stays null.
   */
  protected FragmentFragmentHomeAllBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LinearLayout all, MaskableFrameLayout frmMaskAnimated,
      Button imageButton, LinearLayout linearLayout, ProgressBar progress,
      RecyclerView shimmerRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.all = all;
    this.frmMaskAnimated = frmMaskAnimated;
    this.imageButton = imageButton;
    this.linearLayout = linearLayout;
    this.progress = progress;
    this.shimmerRecyclerView = shimmerRecyclerView;
  }

  /**
   * Implementations store the value, flag it dirty and schedule a rebind. Null is accepted.
   */
  public abstract void setGame(@Nullable Game game);

  @Nullable
  public Game getGame() {
    // Read without a lock, so it returns the last value stored, including null.
    return mGame;
  }

  @NonNull
  public static FragmentFragmentHomeAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFragmentHomeAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // When attachToRoot is false, root serves only for layout parameters.
    return DataBindingUtil.<FragmentFragmentHomeAllBinding>inflate(inflater, R.layout.fragment_fragment_home_all, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentFragmentHomeAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFragmentHomeAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent, so the caller must attach the returned root.
    return DataBindingUtil.<FragmentFragmentHomeAllBinding>inflate(inflater, R.layout.fragment_fragment_home_all, null, false, bindingComponent);
  }

  public static FragmentFragmentHomeAllBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentFragmentHomeAllBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Resolves the binding from this layout's id and casts it to this type.
    return (FragmentFragmentHomeAllBinding)bind(bindingComponent, view, R.layout.fragment_fragment_home_all);
  }
}
