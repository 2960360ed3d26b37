/*
 * Gives typed access to the row_img_feed layout: its imagepost image view, its masked frame, and a
 * Media value whose setter is left to a subclass. All static inflate and bind overloads end in
 * DataBindingUtil or the base bind call. Overloads without a component pass the default one, so
 * callers get a binding whose views are already resolved.
 */
package com.cytetec.bga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cytetec.bga.R;
import com.cytetec.bga.models.Media;
import com.christophesmet.android.views.maskableframelayout.MaskableFrameLayout;

public abstract class RowImgFeedBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imagepost;

  @NonNull
  public final MaskableFrameLayout masked;

  /**
   * Read back by getMedia; only the subclass's setMedia assigns it and schedules the rebind that
   * shows it.
   */
  @Bindable
  protected Media mMedia;

  protected RowImgFeedBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageView imagepost, MaskableFrameLayout masked) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imagepost = imagepost;
    this.masked = masked;
  }

  /**
   * Implementations store the value, mark it dirty and request a rebind; null is allowed.
   */
  public abstract void setMedia(@Nullable Media media);

  @Nullable
  public Media getMedia() {
    return mMedia;
  }

  /**
   * attachToRoot decides whether the inflated row is added to root or only uses root for its
   * layout parameters.
   */
  @NonNull
  public static RowImgFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowImgFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<RowImgFeedBinding>inflate(inflater, R.layout.row_img_feed, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller must attach the returned root view itself.
   */
  @NonNull
  public static RowImgFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowImgFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<RowImgFeedBinding>inflate(inflater, R.layout.row_img_feed, null, false, component);
  }

  public static RowImgFeedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast only holds when view was inflated from row_img_feed.
   */
  public static RowImgFeedBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (RowImgFeedBinding)bind(component, view, R.layout.row_img_feed);
  }
}
