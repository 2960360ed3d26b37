/*
 * Gives typed access to the single ImageView of the row_gamelogo layout and offers inflate and
 * bind helpers. The overloads without a DataBindingComponent forward to those that take one, using
 * DataBindingUtil's default component. The protected constructor stores the view reference passed
 * in by a subclass.
 */
package com.cytetec.bga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class RowGamelogoBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageViewGame;
    protected RowGamelogoBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView imageViewGame
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageViewGame = imageViewGame;
    }
    @NonNull
    public static RowGamelogoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RowGamelogoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (RowGamelogoBinding)DataBindingUtil.<RowGamelogoBinding>inflate(inflater, com.cytetec.bga.R.layout.row_gamelogo, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static RowGamelogoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RowGamelogoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The layout is inflated with no parent and is not attached, so the caller must add the
        // view to a parent itself.
        return (RowGamelogoBinding)DataBindingUtil.<RowGamelogoBinding>inflate(inflater, com.cytetec.bga.R.layout.row_gamelogo, null, false, bindingComponent);
    }
    public static RowGamelogoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view must be the root of a row_gamelogo layout, because the lookup is keyed to that
     * layout id.
     */
    public static RowGamelogoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (RowGamelogoBinding)bind(bindingComponent, view, com.cytetec.bga.R.layout.row_gamelogo);
    }
}
