/*
 * Base binding for the conversation screen: nine final view references and one bindable field,
 * mUser, which is written only through the abstract setUser. The static inflate and bind helpers
 * all reach DataBindingUtil with the activity_conversation id, which creates
 * ActivityConversationBindingImpl, and that class's constructor passes the views here. getUser
 * reads the field directly, so a value set through setUser is visible at once, without any rebind.
 */
package com.cytetec.bga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.christophesmet.android.views.maskableframelayout.MaskableFrameLayout;
import com.cytetec.bga.R;
import com.cytetec.bga.models.UserInfo;

/**
 * Binding for activity_conversation. The user variable is only stored: the screen fills the
 * name and photo itself (ConversationActivity).
 */
public abstract class ActivityConversationBinding extends ViewDataBinding {
  @Bindable
  protected UserInfo mUser;

  @NonNull
  public final ImageButton button4;

  @NonNull
  public final EditText editText3;

  @NonNull
  public final ImageButton imageButton3;

  @NonNull
  public final ImageView imageViewUser;

  @NonNull
  public final MaskableFrameLayout masked;

  @NonNull
  public final TextView nomeUser;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView recyclerviewmessage;

  @NonNull
  public final Toolbar toolbar10;

  /**
   * The views arrive already cast by the subclass in this parameter order, which differs from the
   * order of their slot numbers.
   */
  protected ActivityConversationBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageButton button4, EditText editText3, ImageButton imageButton3,
      ImageView imageViewUser, MaskableFrameLayout masked, TextView nomeUser, ProgressBar progress,
      RecyclerView recyclerviewmessage, Toolbar toolbar10) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button4 = button4;
    this.editText3 = editText3;
    this.imageButton3 = imageButton3;
    this.imageViewUser = imageViewUser;
    this.masked = masked;
    this.nomeUser = nomeUser;
    this.progress = progress;
    this.recyclerviewmessage = recyclerviewmessage;
    this.toolbar10 = toolbar10;
  }

  /**
   * Implemented in the subclass. It is also reached through setVariable with BR.user, which casts
   * the Object to UserInfo first.
   */
  public abstract void setUser(@Nullable UserInfo User);

  @Nullable
  public UserInfo getUser() {
    // Holds the last value passed to setUser, or null before the first call.
    return mUser;
  }

  @NonNull
  public static ActivityConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component, which is null unless the app sets one through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // attachToRoot true adds the inflated layout to root. False uses root only for layout params.
    return (ActivityConversationBinding)DataBindingUtil.inflate(inflater, R.layout.activity_conversation, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityConversationBinding inflate(@NonNull LayoutInflater inflater) {
    // Same default component, with no parent passed.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent is given, so the caller must attach the returned root view.
    return (ActivityConversationBinding)DataBindingUtil.inflate(inflater, R.layout.activity_conversation, null, false, component);
  }

  public static ActivityConversationBinding bind(@NonNull View view) {
    // Wraps a view inflated elsewhere, for example by setContentView, instead of inflating a new
    // layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityConversationBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The view must be the root of an inflated activity_conversation layout.
    return (ActivityConversationBinding)bind(component, view, R.layout.activity_conversation);
  }
}
