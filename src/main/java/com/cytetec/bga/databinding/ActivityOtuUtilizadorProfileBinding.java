/*
 * Holds typed references to the views of activity_otu_utilizador_profile together with a bindable
 * UserInfo, and gives static inflate and bind entry points for that layout. The inflate overloads
 * go through DataBindingUtil.inflate with the layout id and cast to this type. The bind overloads
 * go through ViewDataBinding.bind. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(). The user is written through the abstract setUser, which
 * ActivityOtuUtilizadorProfileBindingImpl implements by storing mUser and requesting a rebind, and
 * it is read back through getUser. The view fields are fixed once the constructor returns.
 */
package com.cytetec.bga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.cytetec.bga.R;
import com.cytetec.bga.models.UserInfo;
import com.christophesmet.android.views.maskableframelayout.MaskableFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityOtuUtilizadorProfileBinding extends ViewDataBinding {
  /**
   * Only written by setUser in the subclass. It may be null, and getUser passes null on unchanged.
   */
  @Bindable
  protected UserInfo mUser;

  @NonNull
  public final AppBarLayout abPost;

  @NonNull
  public final LinearLayout addFriend;

  @NonNull
  public final LinearLayout bottons;

  @NonNull
  public final LinearLayout chat;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final ViewPager container1;

  /**
   * Typed as a plain View, so only View methods are available on it.
   */
  @NonNull
  public final View fullStatusbar;

  @NonNull
  public final ImageView imagePedido;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageViewUser;

  @NonNull
  public final MaskableFrameLayout masked;

  @NonNull
  public final TextView nick;

  @NonNull
  public final TextView nome;

  @NonNull
  public final TextView statusPedido;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final Toolbar tbPost;

  /**
   * A subclass passes sixteen views in this exact order. Several of them share a type (four
   * ImageView, three LinearLayout, three TextView), so swapped arguments would still compile but
   * would bind the wrong views.
   */
  protected ActivityOtuUtilizadorProfileBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout abPost, LinearLayout addFriend, LinearLayout bottons,
      LinearLayout chat, CollapsingToolbarLayout collapsingToolbar, ViewPager container1,
      View fullStatusbar, ImageView imagePedido, ImageView imageView, ImageView imageViewUser,
      MaskableFrameLayout masked, TextView nick, TextView nome, TextView statusPedido,
      TabLayout tabs, Toolbar tbPost) {
    super(_bindingComponent, _root, _localFieldCount);
    this.abPost = abPost;
    this.addFriend = addFriend;
    this.bottons = bottons;
    this.chat = chat;
    this.collapsingToolbar = collapsingToolbar;
    this.container1 = container1;
    this.fullStatusbar = fullStatusbar;
    this.imagePedido = imagePedido;
    this.imageView = imageView;
    this.imageViewUser = imageViewUser;
    this.masked = masked;
    this.nick = nick;
    this.nome = nome;
    this.statusPedido = statusPedido;
    this.tabs = tabs;
    this.tbPost = tbPost;
  }

  /**
   * The views do not change at the moment this is called. In
   * ActivityOtuUtilizadorProfileBindingImpl the new user is applied on the next executeBindings
   * pass.
   */
  public abstract void setUser(@Nullable UserInfo User);

  @Nullable
  public UserInfo getUser() {
    // Returns the last value passed to setUser, or null before any call.
    return mUser;
  }

  @NonNull
  public static ActivityOtuUtilizadorProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityOtuUtilizadorProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // When attachToRoot is false and root is non-null, root only supplies layout parameters, and
    // the caller must add the returned view.
    return (ActivityOtuUtilizadorProfileBinding)DataBindingUtil.inflate(inflater, R.layout.activity_otu_utilizador_profile, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOtuUtilizadorProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityOtuUtilizadorProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Uses a null parent, so the caller must place the returned root view before it is shown.
    return (ActivityOtuUtilizadorProfileBinding)DataBindingUtil.inflate(inflater, R.layout.activity_otu_utilizador_profile, null, false, component);
  }

  public static ActivityOtuUtilizadorProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityOtuUtilizadorProfileBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The cast assumes the view was inflated from activity_otu_utilizador_profile.
    return (ActivityOtuUtilizadorProfileBinding)bind(component, view, R.layout.activity_otu_utilizador_profile);
  }
}
