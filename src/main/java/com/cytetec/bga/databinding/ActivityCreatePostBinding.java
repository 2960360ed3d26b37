/*
 * Gives typed access to the views of activity_create_post and carries its user variable. An
 * instance comes from one of the inflate or bind overloads, each ending in DataBindingUtil with
 * either the given component or the default one. Its view fields are set once in the constructor.
 * getUser returns whatever mUser holds, which is null until something stores a user there.
 */
package com.cytetec.bga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cytetec.bga.R;
import com.cytetec.bga.models.UserInfo;

/**
 * Binding for activity_create_post with one variable, user, whose photo and name head the post.
 */
public abstract class ActivityCreatePostBinding extends ViewDataBinding {
  /**
   * Protected, so the subclass that implements setUser can store the user that getUser then
   * returns.
   */
  @Bindable
  protected UserInfo mUser;

  @NonNull
  public final ImageButton button4;

  @NonNull
  public final EditText editText3;

  @NonNull
  public final Button imageButton3;

  @NonNull
  public final RecyclerView rvComment;

  @NonNull
  public final Spinner spinner;

  @NonNull
  public final Toolbar toolbar5;

  /**
   * Stores each view once in a final field and passes _localFieldCount through to ViewDataBinding
   * unchanged.
   */
  protected ActivityCreatePostBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageButton button4, EditText editText3, Button imageButton3,
      RecyclerView rvComment, Spinner spinner, Toolbar toolbar5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button4 = button4;
    this.editText3 = editText3;
    this.imageButton3 = imageButton3;
    this.rvComment = rvComment;
    this.spinner = spinner;
    this.toolbar5 = toolbar5;
  }

  /**
   * Has no body here, so any binding obtained through inflate or bind is a subclass instance that
   * supplies it.
   */
  public abstract void setUser(@Nullable UserInfo User);

  @Nullable
  public UserInfo getUser() {
    return mUser;
  }

  /**
   * Uses the default component. With attachToRoot false, root only supplies layout parameters and
   * the returned views are not added to it.
   */
  @NonNull
  public static ActivityCreatePostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCreatePostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (ActivityCreatePostBinding)DataBindingUtil.inflate(inflater, R.layout.activity_create_post, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root is detached and the layout's root attributes
   * that need a parent are not applied.
   */
  @NonNull
  public static ActivityCreatePostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCreatePostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (ActivityCreatePostBinding)DataBindingUtil.inflate(inflater, R.layout.activity_create_post, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of creating one, using the default component.
   */
  public static ActivityCreatePostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityCreatePostBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The view must be the root of an inflated activity_create_post layout.
    return (ActivityCreatePostBinding)bind(component, view, R.layout.activity_create_post);
  }
}
