/*
 * Abstract binding for the activity_ver_feed layout. It holds final references to the layout's
 * views that carry ids, plus one bindable Feed variable. The static inflate overloads pass the
 * layout resource to DataBindingUtil and cast the returned binding to this type. The bind
 * overloads wrap a view hierarchy that has already been inflated. The concrete subclass implements
 * setFeed, and getFeed returns whatever that setter last stored.
 */
package com.cytetec.bga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.cytetec.bga.R;
import com.cytetec.bga.models.Feed;
import com.christophesmet.android.views.maskableframelayout.MaskableFrameLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import me.relex.circleindicator.CircleIndicator;

public abstract class ActivityVerFeedBinding extends ViewDataBinding {
  @NonNull
  public final ImageView addFriend;

  @NonNull
  public final ConstraintLayout ags;

  @NonNull
  public final ConstraintLayout caras;

  @NonNull
  public final ImageView comment;

  @NonNull
  public final ConstraintLayout grupoButton;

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

  @NonNull
  public final ImageView imagepost;

  @NonNull
  public final LinearLayout include;

  @NonNull
  public final CircleIndicator indicator;

  @NonNull
  public final ImageView like;

  @NonNull
  public final MaskableFrameLayout masked;

  @NonNull
  public final TextView numuercomment;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final ImageView play;

  @NonNull
  public final CircleImageView profile;

  @NonNull
  public final ProgressBar progressComentario;

  @NonNull
  public final RecyclerView recycerView;

  @NonNull
  public final RecyclerView recycerViewComentario;

  @NonNull
  public final ImageView share;

  @NonNull
  public final TextView textView31;

  @NonNull
  public final TextView textView32;

  @NonNull
  public final Toolbar toolbar5;

  /**
   * Written only by the subclass's setFeed and read by getFeed; it is null until a feed is
   * supplied.
   */
  @Bindable
  protected Feed mFeed;

  /**
   * Each view reference is assigned once from arguments the subclass has already cast out of its
   * bindings array. The fields are final, so they cannot be swapped after construction;
   * _localFieldCount goes to ViewDataBinding untouched.
   */
  protected ActivityVerFeedBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView addFriend, ConstraintLayout ags, ConstraintLayout caras,
      ImageView comment, ConstraintLayout grupoButton, CircleImageView imageView1,
      CircleImageView imageView2, CircleImageView imageView3, CircleImageView imageView4,
      CircleImageView imageView5, CircleImageView imageView6, ImageView imagepost,
      LinearLayout include, CircleIndicator indicator, ImageView like,
      MaskableFrameLayout masked, TextView numuercomment, ViewPager pager, ImageView play,
      CircleImageView profile, ProgressBar progressComentario, RecyclerView recycerView,
      RecyclerView recycerViewComentario, ImageView share, TextView textView31, TextView textView32,
      Toolbar toolbar5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addFriend = addFriend;
    this.ags = ags;
    this.caras = caras;
    this.comment = comment;
    this.grupoButton = grupoButton;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.imageView6 = imageView6;
    this.imagepost = imagepost;
    this.include = include;
    this.indicator = indicator;
    this.like = like;
    this.masked = masked;
    this.numuercomment = numuercomment;
    this.pager = pager;
    this.play = play;
    this.profile = profile;
    this.progressComentario = progressComentario;
    this.recycerView = recycerView;
    this.recycerViewComentario = recycerViewComentario;
    this.share = share;
    this.textView31 = textView31;
    this.textView32 = textView32;
    this.toolbar5 = toolbar5;
  }

  /**
   * Abstract so the concrete binding can mark the feed-dependent views dirty and schedule a rebind
   * when the feed changes.
   */
  public abstract void setFeed(@Nullable Feed Feed);

  @Nullable
  public Feed getFeed() {
    return mFeed;
  }

  /**
   * Delegates with DataBindingUtil's default component, giving the same result as the
   * four-argument overload called with that component.
   */
  @NonNull
  public static ActivityVerFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityVerFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The layout resource is fixed, so the binding always wraps activity_ver_feed; root and
    // attachToRoot keep their usual LayoutInflater meaning.
    return (ActivityVerFeedBinding)DataBindingUtil.<ActivityVerFeedBinding>inflate(inflater, R.layout.activity_ver_feed, root, attachToRoot, component);
  }

  /**
   * Uses the default component and no parent; the caller is responsible for placing the returned
   * root view.
   */
  @NonNull
  public static ActivityVerFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityVerFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with a null parent and attachToRoot false, so layout parameters from a parent are
    // not applied and nothing is attached.
    return (ActivityVerFeedBinding)DataBindingUtil.<ActivityVerFeedBinding>inflate(inflater, R.layout.activity_ver_feed, null, false, component);
  }

  /**
   * Wraps an existing view rather than inflating, using the default component.
   */
  public static ActivityVerFeedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityVerFeedBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Passing the layout id lets ViewDataBinding match the view to this layout when it creates the
    // binding.
    return (ActivityVerFeedBinding)bind(component, view, R.layout.activity_ver_feed);
  }
}
