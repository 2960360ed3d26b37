/*
 * Holds final references to the views of the row_feeds_multi_img layout and offers static ways to
 * get a binding for it. The inflate overloads inflate that layout through DataBindingUtil, and the
 * bind overloads attach to a root that is already inflated. Each form without a
 * DataBindingComponent forwards to its twin with DataBindingUtil's default component. Subclasses
 * supply the view references through the protected constructor.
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.christophesmet.android.views.maskableframelayout.MaskableFrameLayout;

public abstract class RowFeedsMultiImgBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout caras;
    @NonNull
    public final ImageView comment;
    @NonNull
    public final ConstraintLayout grupoButton;
    @NonNull
    public final ImageView imagepost;
    /**
     * include is typed only as View, so callers must cast it to reach any widget-specific methods.
     */
    @NonNull
    public final View include;
    @NonNull
    public final ImageView like;
    @NonNull
    public final MaskableFrameLayout masked;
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
    public final LinearLayout titulo;
    /**
     * The views arrive already cast from the bindings array; the local field count is handed to
     * the base class before the fields are set.
     */
    protected RowFeedsMultiImgBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout caras
        , ImageView comment
        , ConstraintLayout grupoButton
        , ImageView imagepost
        , View include
        , ImageView like
        , MaskableFrameLayout masked
        , TextView numuercomment
        , ImageView play
        , ImageView share
        , TextView textView31
        , TextView textView32
        , LinearLayout titulo
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.caras = caras;
        this.comment = comment;
        this.grupoButton = grupoButton;
        this.imagepost = imagepost;
        this.include = include;
        this.like = like;
        this.masked = masked;
        this.numuercomment = numuercomment;
        this.play = play;
        this.share = share;
        this.textView31 = textView31;
        this.textView32 = textView32;
        this.titulo = titulo;
    }
    @NonNull
    public static RowFeedsMultiImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing the default component means any adapters registered globally through
        // DataBindingUtil apply to this row.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RowFeedsMultiImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (RowFeedsMultiImgBinding)DataBindingUtil.<RowFeedsMultiImgBinding>inflate(inflater, com.cytetec.bga.R.layout.row_feeds_multi_img, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static RowFeedsMultiImgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RowFeedsMultiImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The layout is inflated with no parent and is not attached, so the caller must add the
        // returned root to a parent.
        return (RowFeedsMultiImgBinding)DataBindingUtil.<RowFeedsMultiImgBinding>inflate(inflater, com.cytetec.bga.R.layout.row_feeds_multi_img, null, false, bindingComponent);
    }
    /**
     * The view must be the root of a row_feeds_multi_img layout, because the lookup below is keyed
     * to that layout id.
     */
    public static RowFeedsMultiImgBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static RowFeedsMultiImgBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (RowFeedsMultiImgBinding)bind(bindingComponent, view, com.cytetec.bga.R.layout.row_feeds_multi_img);
    }
}
