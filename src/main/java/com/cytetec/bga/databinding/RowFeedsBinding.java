/*
 * Declares typed references to the views of the row_feeds layout, plus a bindable Feed and static
 * factories that create an instance. The views include action icons, text views, six
 * CircleImageView slots, container layouts, and imagepost and masked holders grouped by numeric
 * suffix. Each factory ends in DataBindingUtil.inflate or ViewDataBinding.bind with
 * R.layout.row_feeds and casts the result. A concrete subclass supplies setFeed and fills every
 * field through the protected constructor, so the fields are usable as soon as a factory returns.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cytetec.bga.R;
import com.cytetec.bga.models.Feed;
import com.christophesmet.android.views.maskableframelayout.MaskableFrameLayout;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * The public final view fields let callers reach any row view directly, with no findViewById, once
 * a factory has returned.
 */
public abstract class RowFeedsBinding extends ViewDataBinding {
  // views
  @NonNull
  public final ImageView addFriend;
  @NonNull
  public final ConstraintLayout caras;
  @NonNull
  public final ImageView comment;
  @NonNull
  public final ConstraintLayout grupoButton;
  /**
   * imageView1 to imageView6 are CircleImageView, not plain ImageView, so code that assigns or
   * casts them must keep that type.
   */
  @NonNull
  public final CircleImageView imageView1;
  @NonNull
  public final CircleImageView imageView2;
  @NonNull
  public final CircleImageView imageView3;
  @NonNull
  public final CircleImageView imageView4;
  @NonNull
  public final CircleImageView imageView5;
  @NonNull
  public final CircleImageView imageView6;
  /**
   * imagens is a LinearLayout while imagens2, imagens3 and imagens4 are ConstraintLayouts, so
   * layout params set on them must match each type.
   */
  @NonNull
  public final LinearLayout imagens;
  @NonNull
  public final ConstraintLayout imagens2;
  @NonNull
  public final ConstraintLayout imagens3;
  @NonNull
  public final ConstraintLayout imagens4;
  @NonNull
  public final ImageView imagepost;
  /**
   * The imagepost fields come in suffix groups of one, two, four and five (imagepost, 21 to 22, 31
   * to 34, 41 to 45), and the masked fields follow the same grouping.
   */
  @NonNull
  public final ImageView imagepost21;
  @NonNull
  public final ImageView imagepost22;
  @NonNull
  public final ImageView imagepost31;
  @NonNull
  public final ImageView imagepost32;
  @NonNull
  public final ImageView imagepost33;
  @NonNull
  public final ImageView imagepost34;
  @NonNull
  public final ImageView imagepost41;
  @NonNull
  public final ImageView imagepost42;
  @NonNull
  public final ImageView imagepost43;
  @NonNull
  public final ImageView imagepost44;
  @NonNull
  public final ImageView imagepost45;
  /**
   * include is exposed only as a LinearLayout, with no nested binding object for its contents.
   */
  @NonNull
  public final LinearLayout include;
  @NonNull
  public final ImageView like;
  /**
   * Every masked field is a MaskableFrameLayout from an external library, so swapping the type in
   * the layout also means changing this field and the constructor.
   */
  @NonNull
  public final MaskableFrameLayout masked;
  @NonNull
  public final MaskableFrameLayout masked21;
  @NonNull
  public final MaskableFrameLayout masked22;
  @NonNull
  public final MaskableFrameLayout masked31;
  @NonNull
  public final MaskableFrameLayout masked32;
  @NonNull
  public final MaskableFrameLayout masked33;
  @NonNull
  public final MaskableFrameLayout masked34;
  @NonNull
  public final MaskableFrameLayout masked41;
  @NonNull
  public final MaskableFrameLayout masked42;
  @NonNull
  public final MaskableFrameLayout masked43;
  @NonNull
  public final MaskableFrameLayout masked44;
  @NonNull
  public final MaskableFrameLayout masked45;
  @NonNull
  public final ImageView menuFeed;
  @NonNull
  public final TextView numuercomment;
  @NonNull
  public final ImageView play;
  @NonNull
  public final ImageView share;
  @NonNull
  public final TextView textView31;
  @NonNull
  public final TextView textView32;
  @NonNull
  public final TextView textViewM2;
  @NonNull
  public final TextView textViewM5;
  @NonNull
  public final TextView textViewtime;
  @NonNull
  public final LinearLayout titulo;
  // variables
  @Bindable
  protected Feed mFeed;

  /**
   * Each argument is stored in the same-named field. Many arguments share a type, so a change in
   * order against the subclass's call would still compile but would wire the wrong view to the
   * field.
   */
  protected RowFeedsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageView addFriend, ConstraintLayout caras, ImageView comment,
      ConstraintLayout grupoButton, CircleImageView imageView1, CircleImageView imageView2,
      CircleImageView imageView3, CircleImageView imageView4, CircleImageView imageView5,
      CircleImageView imageView6, LinearLayout imagens, ConstraintLayout imagens2,
      ConstraintLayout imagens3, ConstraintLayout imagens4, ImageView imagepost,
      ImageView imagepost21, ImageView imagepost22, ImageView imagepost31, ImageView imagepost32,
      ImageView imagepost33, ImageView imagepost34, ImageView imagepost41, ImageView imagepost42,
      ImageView imagepost43, ImageView imagepost44, ImageView imagepost45, LinearLayout include,
      ImageView like, MaskableFrameLayout masked, MaskableFrameLayout masked21,
      MaskableFrameLayout masked22, MaskableFrameLayout masked31, MaskableFrameLayout masked32,
      MaskableFrameLayout masked33, MaskableFrameLayout masked34, MaskableFrameLayout masked41,
      MaskableFrameLayout masked42, MaskableFrameLayout masked43, MaskableFrameLayout masked44,
      MaskableFrameLayout masked45, ImageView menuFeed, TextView numuercomment, ImageView play,
      ImageView share, TextView textView31, TextView textView32, TextView textViewM2,
      TextView textViewM5, TextView textViewtime, LinearLayout titulo) {
    // _localFieldCount tells the base class how many observable fields it tracks; it must be
    // passed before any field is assigned, since super must run first.
    super(_bindingComponent, _root, _localFieldCount);
    this.addFriend = addFriend;
    this.caras = caras;
    this.comment = comment;
    this.grupoButton = grupoButton;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.imageView6 = imageView6;
    this.imagens = imagens;
    this.imagens2 = imagens2;
    this.imagens3 = imagens3;
    this.imagens4 = imagens4;
    this.imagepost = imagepost;
    this.imagepost21 = imagepost21;
    this.imagepost22 = imagepost22;
    this.imagepost31 = imagepost31;
    this.imagepost32 = imagepost32;
    this.imagepost33 = imagepost33;
    this.imagepost34 = imagepost34;
    this.imagepost41 = imagepost41;
    this.imagepost42 = imagepost42;
    this.imagepost43 = imagepost43;
    this.imagepost44 = imagepost44;
    this.imagepost45 = imagepost45;
    this.include = include;
    this.like = like;
    this.masked = masked;
    this.masked21 = masked21;
    this.masked22 = masked22;
    this.masked31 = masked31;
    this.masked32 = masked32;
    this.masked33 = masked33;
    this.masked34 = masked34;
    this.masked41 = masked41;
    this.masked42 = masked42;
    this.masked43 = masked43;
    this.masked44 = masked44;
    this.masked45 = masked45;
    this.menuFeed = menuFeed;
    this.numuercomment = numuercomment;
    this.play = play;
    this.share = share;
    this.textView31 = textView31;
    this.textView32 = textView32;
    this.textViewM2 = textViewM2;
    this.textViewM5 = textViewM5;
    this.textViewtime = textViewtime;
    this.titulo = titulo;
  }

  /**
   * Abstract, so how a Feed reaches the views is decided by the concrete class the factories
   * return.
   */
  public abstract void setFeed(@Nullable Feed feed);

  @Nullable
  public Feed getFeed() {
    return mFeed;
  }

  @NonNull
  public static RowFeedsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's current default component, which is null unless one has been
    // installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowFeedsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // The cast relies on R.layout.row_feeds being a data-binding layout whose binding type is
    // RowFeedsBinding.
    return (RowFeedsBinding)DataBindingUtil.inflate(inflater, R.layout.row_feeds, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static RowFeedsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowFeedsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates detached, with no parent and attachToRoot false, so the caller must attach the root
    // view itself.
    return (RowFeedsBinding)DataBindingUtil.inflate(inflater, R.layout.row_feeds, null, false, bindingComponent);
  }

  public static RowFeedsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static RowFeedsBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Wraps an already inflated view; the cast assumes the view was inflated from row_feeds.
    return (RowFeedsBinding)bind(bindingComponent, view, R.layout.row_feeds);
  }
}
