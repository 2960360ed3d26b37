/*
 * Abstract binding for the activity_utilizador_profile layout. It holds final references to the
 * layout's views that carry ids, plus two bindable variables: a ProfileProducerActivity handler
 * and a UserInfo user. The static inflate overloads pass the layout resource to DataBindingUtil
 * and cast the returned binding to this type. The bind overloads attach a binding to a view
 * hierarchy that has already been inflated. Subclasses implement setHandler and setUser, and the
 * getters here only return the values those setters last stored.
 */
package com.cytetec.bga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cytetec.bga.ProfileProducerActivity;
import com.cytetec.bga.R;
import com.cytetec.bga.customViews.NonSwipeableViewPager;
import com.cytetec.bga.models.UserInfo;
import com.christophesmet.android.views.maskableframelayout.MaskableFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityUtilizadorProfileBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout abPost;

  @NonNull
  public final LinearLayout addbcoin;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final NonSwipeableViewPager container1;

  @NonNull
  public final ImageView coverPicUpload;

  @NonNull
  public final Button edit;

  @NonNull
  public final View fullStatusbar;

  @NonNull
  public final LinearLayout iconadd;

  @NonNull
  public final ImageView imageCover;

  @NonNull
  public final ImageView imageViewUser;

  @NonNull
  public final MaskableFrameLayout masked;

  @NonNull
  public final TextView nome;

  @NonNull
  public final TextView numRequest;

  @NonNull
  public final Button profile;

  @NonNull
  public final ImageView profilePicUpload;

  @NonNull
  public final ConstraintLayout rank;

  @NonNull
  public final Button settings;

  @NonNull
  public final ImageView src;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final Toolbar tbPost;

  @NonNull
  public final TextView textView36;

  /**
   * Written only by the subclass's setHandler and read back by getHandler; it starts null until a
   * handler is set.
   */
  @Bindable
  protected ProfileProducerActivity mHandler;

  /**
   * Written only by the subclass's setUser and read back by getUser; it stays null until a user is
   * supplied.
   */
  @Bindable
  protected UserInfo mUser;

  /**
   * Each view reference is assigned exactly once here from arguments the subclass has already
   * cast, so the public fields never change after construction. _localFieldCount goes to
   * ViewDataBinding unchanged.
   */
  protected ActivityUtilizadorProfileBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout abPost, LinearLayout addbcoin,
      CollapsingToolbarLayout collapsingToolbar, NonSwipeableViewPager container1,
      ImageView coverPicUpload, Button edit, View fullStatusbar, LinearLayout iconadd,
      ImageView imageCover, ImageView imageViewUser, MaskableFrameLayout masked, TextView nome,
      TextView numRequest, Button profile, ImageView profilePicUpload, ConstraintLayout rank,
      Button settings, ImageView src, TabLayout tabs, Toolbar tbPost, TextView textView36) {
    super(_bindingComponent, _root, _localFieldCount);
    this.abPost = abPost;
    this.addbcoin = addbcoin;
    this.collapsingToolbar = collapsingToolbar;
    this.container1 = container1;
    this.coverPicUpload = coverPicUpload;
    this.edit = edit;
    this.fullStatusbar = fullStatusbar;
    this.iconadd = iconadd;
    this.imageCover = imageCover;
    this.imageViewUser = imageViewUser;
    this.masked = masked;
    this.nome = nome;
    this.numRequest = numRequest;
    this.profile = profile;
    this.profilePicUpload = profilePicUpload;
    this.rank = rank;
    this.settings = settings;
    this.src = src;
    this.tabs = tabs;
    this.tbPost = tbPost;
    this.textView36 = textView36;
  }

  /**
   * Abstract so the concrete binding decides whether storing a handler marks anything dirty or
   * schedules a rebind.
   */
  public abstract void setHandler(@Nullable ProfileProducerActivity Handler);

  @Nullable
  public ProfileProducerActivity getHandler() {
    return mHandler;
  }

  /**
   * Abstract so the concrete binding can record the change and schedule a rebind of the
   * user-dependent views.
   */
  public abstract void setUser(@Nullable UserInfo User);

  @Nullable
  public UserInfo getUser() {
    return mUser;
  }

  /**
   * Delegates to the four-argument overload with DataBindingUtil's default component, so both
   * calls produce the same kind of binding.
   */
  @NonNull
  public static ActivityUtilizadorProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityUtilizadorProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The layout resource is fixed here, so every binding returned wraps
    // activity_utilizador_profile; root and attachToRoot keep their usual LayoutInflater meaning.
    return (ActivityUtilizadorProfileBinding)DataBindingUtil.<ActivityUtilizadorProfileBinding>inflate(inflater, R.layout.activity_utilizador_profile, root, attachToRoot, component);
  }

  /**
   * Passes no parent and attachToRoot false, so the caller must add the returned root view to a
   * hierarchy itself.
   */
  @NonNull
  public static ActivityUtilizadorProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityUtilizadorProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (ActivityUtilizadorProfileBinding)DataBindingUtil.<ActivityUtilizadorProfileBinding>inflate(inflater, R.layout.activity_utilizador_profile, null, false, component);
  }

  /**
   * Builds a binding around an existing view instead of inflating, using the default component.
   */
  public static ActivityUtilizadorProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityUtilizadorProfileBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The layout id is passed along so ViewDataBinding knows which layout the view belongs to when
    // it creates the binding.
    return (ActivityUtilizadorProfileBinding)bind(component, view, R.layout.activity_utilizador_profile);
  }
}
