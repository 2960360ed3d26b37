/*
 * Binds a Game to a list-row layout. The constructor locates the row's views, and setGame or
 * invalidateAll marks bits in mDirtyFlags and requests a rebind. executeBindings then reads the
 * game's name, icon link, rate and category into two text views, an image view and a rating bar.
 * mDirtyFlags is the only shared state, copied and cleared under the object lock so that a change
 * made during a pass is kept for the next one.
 */
package com.cytetec.bga.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cytetec.bga.BR;
import com.cytetec.bga.R;
import com.cytetec.bga.models.Game;

public class RowGamesBindingImpl extends RowGamesBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps ids of views that have an id but no binding expression to slots 5 and 6 of the
        // bindings array. mapBindings fills the remaining slots from the layout's own binding
        // tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.frm_mask_animated, 5);
        sViewsWithIds.put(R.id.imageView7, 6);
    }

    public RowGamesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns 7 views. The private constructor casts each slot, so
        // the slot order must match the superclass constructor's parameter order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private RowGamesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.christophesmet.android.views.maskableframelayout.MaskableFrameLayout) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.Button) bindings[6]
            , (android.widget.RatingBar) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags mapBindings used to find the bound views, which leaves each view's tag
        // free for other use.
        this.container.setTag(null);
        this.gameName.setTag(null);
        this.gamelogo.setTag(null);
        this.ratingBar.setTag(null);
        this.textView40.setTag(null);
        setRootTag(root);
        // Ensures the first pass binds the current game, or the empty defaults, even if setGame is
        // never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the bit mapped to "null", meaning a full rebind. Plain assignment drops
                // other pending bits, because the full rebind already covers them.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones start value that exists before
            // invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the game id is accepted; any other id returns false. A non-Game value throws
        // ClassCastException from the cast.
        if (BR.game == variableId) {
            setGame((Game) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGame(@Nullable Game Game) {
        this.mGame = Game;
        synchronized(this) {
            // OR keeps a pending full-rebind bit, so both bits can be set at once.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.game);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so no field change
        // ever forces a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // If setGame runs after this copy, it sets a fresh bit, which the next pass picks up.
            mDirtyFlags = 0;
        }
        java.lang.String gameCategoria = null;
        java.lang.String gameLinkIcon = null;
        java.lang.String gameNome = null;
        float gameRate = 0;
        com.cytetec.bga.models.Game game = mGame;

        // Mask 0x3 covers the game bit and the full-rebind bit, so either one refreshes all four
        // views. Example: construction leaves 0x2, setGame makes it 0x3, and this pass reads 0x3,
        // where 0x3 & 0x3 is nonzero.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null game the locals stay null and 0, so the texts and icon get null and
                // the rating gets 0.
                if (game != null) {
                    // read game.categoria
                    gameCategoria = game.getCategoria();
                    // read game.linkIcon
                    gameLinkIcon = game.getLinkIcon();
                    // read game.nome
                    gameNome = game.getNome();
                    // read game.rate
                    gameRate = game.getRate();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.gameName, gameNome);
            com.cytetec.bga.Utils.BindingUtils.loadImageNormal(this.gamelogo, gameLinkIcon);
            androidx.databinding.adapters.RatingBarBindingAdapter.setRating(this.ratingBar, gameRate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView40, gameCategoria);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): game
        flag 1 (0x2L): null
    flag mapping end*/
}
