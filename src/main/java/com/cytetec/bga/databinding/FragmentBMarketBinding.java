/*
 * Declares the fragment_b_market views (a button, a scroll view, a progress bar and the promotions
 * list) and the featured Promocao variable that a subclass binds. The constructor sets the view
 * fields once, and the variable is written through setDestaque and read through getDestaque. The
 * inflate overloads call DataBindingUtil.inflate with a type argument and need no cast, while bind
 * goes through the protected ViewDataBinding.bind and casts its result.
 */
package com.cytetec.bga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cytetec.bga.R;
import com.cytetec.bga.models.Promocao;

/**
 * Holds the views of R.layout.fragment_b_market, the market tab: the promotions grid and the
 * featured promotion.
 */
public abstract class FragmentBMarketBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSwitch;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvPromocao;

  /**
   * Written only through setDestaque; null until one is set.
   */
  @Bindable
  protected Promocao mDestaque;

  /**
   * _localFieldCount is how many observable objects the binding watches. The views are the ones
   * the subclass takes from its slot array.
   */
  protected FragmentBMarketBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button btnSwitch, NestedScrollView nestedScrollView,
      ProgressBar progressBar, RecyclerView rvPromocao) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSwitch = btnSwitch;
    this.nestedScrollView = nestedScrollView;
    this.progressBar = progressBar;
    this.rvPromocao = rvPromocao;
  }

  /**
   * Implementations store the value, flag it dirty and schedule a rebind. Null is accepted.
   */
  public abstract void setDestaque(@Nullable Promocao destaque);

  /**
   * Returns the last promotion passed to setDestaque, whether or not the rebind for it has run
   * yet.
   */
  @Nullable
  public Promocao getDestaque() {
    return mDestaque;
  }

  @NonNull
  public static FragmentBMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent is null unless the app set one with DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With the type argument, inflate returns this type directly. The result is still checked at
    // run time against the class bound to the layout.
    return DataBindingUtil.<FragmentBMarketBinding>inflate(inflater, R.layout.fragment_b_market, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentBMarketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With a null parent, nothing is attached and root layout params from the XML wait until the
    // caller adds the view.
    return DataBindingUtil.<FragmentBMarketBinding>inflate(inflater, R.layout.fragment_b_market, null, false, bindingComponent);
  }

  public static FragmentBMarketBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentBMarketBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast is needed because ViewDataBinding.bind returns the base type. The view must be the
    // root of an inflated fragment_b_market layout.
    return (FragmentBMarketBinding)bind(bindingComponent, view, R.layout.fragment_b_market);
  }
}
