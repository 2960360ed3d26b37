/*
 * Fills the game page's fifteen-slot view array, then pushes a Game's fields into its two images,
 * rating bar and five text views. setGame or setVariable stores the game and marks a bit.
 * invalidateAll marks the full-rebind bit. executeBindings clears both under the lock, then reads
 * the game and updates the views. With no game, the text and image values stay null and the rating
 * stays 0.
 */
package com.cytetec.bga.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cytetec.bga.BR;
import com.cytetec.bga.R;
import com.cytetec.bga.models.Game;

/**
 * Binds the game's banner, icon, name, category, rating, downloads, version and description. Dirty bit 0x1 is the game and 0x2 everything.
 */
public class ActivityGamePlanviewBindingImpl extends ActivityGamePlanviewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the six views without expressions are found by id, in slots 9 to 14; slots 1 to 8
        // hold the bound views, found by tag.
        sViewsWithIds.put(R.id.toolbar19, 9);
        sViewsWithIds.put(R.id.textView68, 10);
        sViewsWithIds.put(R.id.button10, 11);
        sViewsWithIds.put(R.id.rvScreenshots, 12);
        sViewsWithIds.put(R.id.rvMixer, 13);
        sViewsWithIds.put(R.id.rvRelacionados, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityGamePlanviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots: the root, eight bound views and six id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityGamePlanviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes views in its parameter order: slots 11, 1, 2, 5, 13, 14, 12, 3, 4, 6,
        // 7, 8, 10, 9. So slot 5, for example, becomes ratingBar2.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RatingBar) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (androidx.appcompat.widget.Toolbar) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The eight bound views lose the tags used to find them; the id-only views are left as
        // they are.
        this.imageView16.setTag(null);
        this.imageView17.setTag(null);
        this.ratingBar2.setTag(null);
        this.textView63.setTag(null);
        this.textView64.setTag(null);
        this.textView65.setTag(null);
        this.textView66.setTag(null);
        this.textView67.setTag(null);
        setRootTag(root);
        // Called last so the first bind is scheduled only after every field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x2 makes the first pass bind every view even if setGame is never
                // called, drawing the null-game defaults.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings has not run since the last change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.game == variableId) {
            // A non-null value that is not a Game throws ClassCastException here.
            setGame((Game) variable);
        }
        else {
            // Other ids report false so the caller knows this layout does not take them.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGame(@Nullable Game game) {
        // Only the dirty bit is updated under the lock; the field is written outside it.
        this.mGame = game;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners on the game property are told first; requestRebind then schedules
        // executeBindings rather than running it now.
        notifyPropertyChanged(BR.game);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The Game is not observed, so later changes to its properties do not redraw the page;
        // call setGame again to rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits together means a setGame during the pass sets a fresh
            // bit and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String gameLinkBanner = null;
        java.lang.String gameLinkIcon = null;
        java.lang.String gameNome = null;
        java.lang.String gameCategoria = null;
        // Stays 0 for a null game, so the rating bar is reset to zero rather than keeping an old
        // value.
        float gameRate = 0;
        java.lang.String gameTotalDownload = null;
        java.lang.String gameVersao = null;
        java.lang.String gameDescricao = null;
        com.cytetec.bga.models.Game game = mGame;

        // After the constructor the flags are 0x2, and after setGame alone they are 0x1. Both are
        // nonzero when masked with 0x3, so every setter call re-reads all eight properties.
        if ((dirtyFlags & 0x3L) != 0) {
                if (game != null) {
                    // read game.linkBanner
                    gameLinkBanner = game.getLinkBanner();
                    // read game.linkIcon
                    gameLinkIcon = game.getLinkIcon();
                    // read game.nome
                    gameNome = game.getNome();
                    // read game.categoria
                    gameCategoria = game.getCategoria();
                    // read game.rate
                    gameRate = game.getRate();
                    // read game.totalDownload
                    gameTotalDownload = game.getTotalDownload();
                    // read game.versao
                    gameVersao = game.getVersao();
                    // read game.descricao
                    gameDescricao = game.getDescricao();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The images and the description go through the app's BindingUtils helpers; the other
            // texts and the rating use the standard library adapters.
            com.cytetec.bga.Utils.BindingUtils.loadImageNormal(this.imageView16, gameLinkBanner);
            com.cytetec.bga.Utils.BindingUtils.loadImageNormal(this.imageView17, gameLinkIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView63, gameNome);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView64, gameCategoria);
            androidx.databinding.adapters.RatingBarBindingAdapter.setRating(this.ratingBar2, gameRate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView65, gameTotalDownload);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView66, gameVersao);
            com.cytetec.bga.Utils.BindingUtils.UnescapeText(this.textView67, gameDescricao);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): game
        flag 1 (0x2L): null
    flag mapping end*/
}
