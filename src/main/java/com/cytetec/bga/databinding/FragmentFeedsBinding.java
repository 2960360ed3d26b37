/*
 * Exposes five views of the feeds layout as public final fields and provides static inflate and
 * bind methods that return this type. The overloads without a component use DataBindingUtil's
 * default one and forward to the overload that takes a component. The concrete subclass maps the
 * views and passes them to the protected constructor.
 */
package com.cytetec.bga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cytetec.bga.R;

/**
 * Holds the views of R.layout.fragment_feeds, the feeds tab: the post list and the new-post bar.
 */
public abstract class FragmentFeedsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintText;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final RecyclerView rvFeeds;

  @NonNull
  public final SwipeRefreshLayout swiperefresh;

  @NonNull
  public final TextView textView38;

  /**
   * The subclass supplies each view after mapping. Nothing reassigns the fields later.
   */
  protected FragmentFeedsBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout constraintText, ProgressBar loading,
      RecyclerView rvFeeds, SwipeRefreshLayout swiperefresh, TextView textView38) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintText = constraintText;
    this.loading = loading;
    this.rvFeeds = rvFeeds;
    this.swiperefresh = swiperefresh;
    this.textView38 = textView38;
  }

  @NonNull
  public static FragmentFeedsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null. It is passed along as it is.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFeedsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // When attachToRoot is false, root is used only for layout parameters.
    return DataBindingUtil.<FragmentFeedsBinding>inflate(inflater, R.layout.fragment_feeds, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentFeedsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFeedsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // The inflated root has no parent, and the caller must add it to a container.
    return DataBindingUtil.<FragmentFeedsBinding>inflate(inflater, R.layout.fragment_feeds, null, false, bindingComponent);
  }

  public static FragmentFeedsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentFeedsBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Binds an already inflated view using this layout's id. The result is cast to the feeds
    // binding type.
    return (FragmentFeedsBinding)bind(bindingComponent, view, R.layout.fragment_feeds);
  }
}
