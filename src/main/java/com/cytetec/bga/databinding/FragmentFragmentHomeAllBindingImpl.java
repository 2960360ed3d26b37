/*
 * Binds a Game onto an image view and two text views of the home "all" layout. The constructor
 * maps ten view slots, clears the tags on the four tagged ones, stores itself on the root and
 * calls invalidateAll. setGame and invalidateAll set bits in mDirtyFlags under the object lock and
 * request a rebind. executeBindings takes and clears the bits under that lock. When 0x1 or 0x2 is
 * set, it reads linkBanner, nome and pequenaDescricao from the game and passes each, with its
 * view, to BindingUtils.
 */
package com.cytetec.bga.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cytetec.bga.BR;
import com.cytetec.bga.R;

public class FragmentFragmentHomeAllBindingImpl extends FragmentFragmentHomeAllBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 to 3 are found by their tags; the ids below fill the rest.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progress, 4);
        sViewsWithIds.put(R.id.all, 5);
        sViewsWithIds.put(R.id.frm_mask_animated, 6);
        sViewsWithIds.put(R.id.linearLayout, 7);
        sViewsWithIds.put(R.id.imageButton, 8);
        sViewsWithIds.put(R.id.shimmerRecyclerView, 9);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public FragmentFragmentHomeAllBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 10 is the highest slot index, 9, plus one. The slots are tags 0 to 3 and ids 4
        // to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentFragmentHomeAllBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields, which is why onFieldChange has nothing to
        // handle.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (com.christophesmet.android.views.maskableframelayout.MaskableFrameLayout) bindings[6]
            , (android.widget.Button) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ProgressBar) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            );
        // Clears the tags read while mapping; setRootTag then stores this binding on the root.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so it replaces the all-ones start value with 0x2. The
        // first pass then binds a null game unless setGame was already called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind flag and 0x1 the game flag; executeBindings tests 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a rebind is pending. The read uses the same lock the setters
            // hold.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the id of the game variable. Any other id returns false.
        if (BR.game == variableId) {
            // A non-null object that is not a Game throws ClassCastException here. A null is
            // stored as it is.
            setGame((com.cytetec.bga.models.Game) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGame(@Nullable com.cytetec.bga.models.Game Game) {
        // The field is written outside the lock, and only the bit is set under it. Example: after
        // a pass, flags are 0, and setGame(g) makes them 0x1. 0x1 & 0x3 = 1, so the next pass
        // rebinds all three views from g.
        this.mGame = Game;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners are notified before the rebind is requested.
        notifyPropertyChanged(BR.game);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one locked step means a setGame during the pass
            // sets a bit that survives for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mGame is read after the lock is released, so the values come from the field as it is
        // now.
        com.cytetec.bga.models.Game game = mGame;
        java.lang.String gameLinkBanner = null;
        java.lang.String gameNome = null;
        java.lang.String gamePequenaDescricao = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null game leaves the values null, and each adapter below still
                // receives that null.
                if (game != null) {
                    // read game.linkBanner
                    gameLinkBanner = game.getLinkBanner();
                    // read game.nome
                    gameNome = game.getNome();
                    // read game.pequenaDescricao
                    gamePequenaDescricao = game.getPequenaDescricao();
                }
        }
        // All three views are rewritten when either bit is set. There is no flag for each view.
        if ((dirtyFlags & 0x3L) != 0) {

            com.cytetec.bga.Utils.BindingUtils.loadImageNormal(this.mboundView1, gameLinkBanner);
            com.cytetec.bga.Utils.BindingUtils.UnescapeText(this.mboundView2, gameNome);
            com.cytetec.bga.Utils.BindingUtils.UnescapeText(this.mboundView3, gamePequenaDescricao);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered, so no change is ever reported.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): game
        flag 1 (0x2L): null
    flag mapping end*/
}
