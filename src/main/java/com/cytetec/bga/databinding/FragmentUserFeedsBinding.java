/*
 * Gives typed access to the views of the fragment_user_feeds layout. The static inflate and bind
 * methods let DataBindingUtil build the view tree or attach to an existing one. The result exposes
 * the scroll container, loading spinner, empty-state text, inner container and posts list as final
 * fields. No bindable variable is declared here, so the object only hands out views. A concrete
 * subclass supplies them through the protected constructor.
 */
package com.cytetec.bga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cytetec.bga.R;

public abstract class FragmentUserFeedsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final TextView noPost;

  @NonNull
  public final RecyclerView rvPosts;

  @NonNull
  public final NestedScrollView scroll;

  /**
   * Each view must come from the same inflated fragment_user_feeds tree, because the final fields
   * are set once here and hold those views for the life of the binding.
   */
  protected FragmentUserFeedsBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LinearLayout container, ProgressBar loading, TextView noPost,
      RecyclerView rvPosts, NestedScrollView scroll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.loading = loading;
    this.noPost = noPost;
    this.rvPosts = rvPosts;
    this.scroll = scroll;
  }

  /**
   * Uses the app-wide default binding component. As with LayoutInflater, a non-null root with
   * attachToRoot false only supplies layout params to the inflated root.
   */
  @NonNull
  public static FragmentUserFeedsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentUserFeedsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The layout id decides which binding class data binding creates; the type argument only fixes
    // the return type.
    return DataBindingUtil.<FragmentUserFeedsBinding>inflate(inflater, R.layout.fragment_user_feeds, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentUserFeedsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no layout params from a container are applied to the root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentUserFeedsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<FragmentUserFeedsBinding>inflate(inflater, R.layout.fragment_user_feeds, null, false, bindingComponent);
  }

  /**
   * The view should be the root inflated from fragment_user_feeds, since that layout id is what
   * tells data binding which binding to create for it.
   */
  public static FragmentUserFeedsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentUserFeedsBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (FragmentUserFeedsBinding)bind(bindingComponent, view, R.layout.fragment_user_feeds);
  }
}
