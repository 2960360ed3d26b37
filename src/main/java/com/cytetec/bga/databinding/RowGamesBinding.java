/*
 * Declares typed references to the views of the row_games layout plus a bindable Game, and
 * provides inflate and bind helpers for that layout. setGame is left to subclasses, while getGame
 * returns whatever mGame currently holds, which is null until something sets it. The overloads
 * without a DataBindingComponent forward with DataBindingUtil's default component.
 */
package com.cytetec.bga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cytetec.bga.models.Game;
import com.christophesmet.android.views.maskableframelayout.MaskableFrameLayout;

public abstract class RowGamesBinding extends ViewDataBinding {
    @Bindable
    protected Game mGame;

    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final MaskableFrameLayout frmMaskAnimated;
    @NonNull
    public final TextView gameName;
    @NonNull
    public final ImageView gamelogo;
    @NonNull
    public final Button imageView7;
    @NonNull
    public final RatingBar ratingBar;
    @NonNull
    public final TextView textView40;
    /**
     * The view arguments are stored in final fields once the base class has taken the root and
     * local field count.
     */
    protected RowGamesBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout container
        , MaskableFrameLayout frmMaskAnimated
        , TextView gameName
        , ImageView gamelogo
        , Button imageView7
        , RatingBar ratingBar
        , TextView textView40
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.frmMaskAnimated = frmMaskAnimated;
        this.gameName = gameName;
        this.gamelogo = gamelogo;
        this.imageView7 = imageView7;
        this.ratingBar = ratingBar;
        this.textView40 = textView40;
    }
    /**
     * Subclasses decide how a new game reaches mGame and the views; null is allowed.
     */
    public abstract void setGame(@Nullable Game game);
    @Nullable
    public Game getGame() {
        return mGame;
    }
    @NonNull
    public static RowGamesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RowGamesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (RowGamesBinding)DataBindingUtil.<RowGamesBinding>inflate(inflater, com.cytetec.bga.R.layout.row_games, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static RowGamesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RowGamesBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The layout is inflated with no parent and is not attached, so the caller must add the
        // root to a parent.
        return (RowGamesBinding)DataBindingUtil.<RowGamesBinding>inflate(inflater, com.cytetec.bga.R.layout.row_games, null, false, bindingComponent);
    }
    public static RowGamesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view must be the root of a row_games layout, because the lookup is keyed to that layout
     * id.
     */
    public static RowGamesBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (RowGamesBinding)bind(bindingComponent, view, com.cytetec.bga.R.layout.row_games);
    }
}
