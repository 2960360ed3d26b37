/*
 * Fills the activity_switch views from the user and game variables. The constructor gathers twelve
 * views into a slot array, passes eleven to the parent and schedules a first full rebind. setUser
 * and setGame store their value, OR a dirty bit and request a rebind. executeBindings then swaps
 * the flags out under a lock, calls only the getters whose bits are set, and writes the coin
 * counts, game name and icon through BindingUtils and TextViewBindingAdapter. Several setter calls
 * made before that pass runs merge into one update.
 */
package com.cytetec.bga.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cytetec.bga.BR;
import com.cytetec.bga.R;
import com.cytetec.bga.models.UserInfo;
import com.cytetec.bga.models.Game;

/**
 * Binds user.moeda and the game's icon, name, moeda and taxaConversao. Dirty bit 0x1 is the user, 0x2 the game and 0x4 everything.
 */
public class ActivitySwitchBindingImpl extends ActivitySwitchBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 5 hold views found by their binding tags, because they receive expressions.
        // These ids fill slots 6 to 11, which gives 12 slots with the root.
        sViewsWithIds.put(R.id.toolbar18, 6);
        sViewsWithIds.put(R.id.selectGame, 7);
        sViewsWithIds.put(R.id.gameInfo, 8);
        sViewsWithIds.put(R.id.editText10, 9);
        sViewsWithIds.put(R.id.button9, 10);
        sViewsWithIds.put(R.id.progress, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySwitchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivitySwitchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[10]
            , (android.widget.EditText) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ProgressBar) bindings[11]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the binding tags mapBindings read, so these views' tags are left empty.
        this.imageView15.setTag(null);
        this.textView57.setTag(null);
        this.textView58.setTag(null);
        this.textView59.setTag(null);
        this.textView60.setTag(null);
        // Stores this binding on the root so bind and DataBindingUtil.getBinding can find it
        // later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing them. 0x4 alone matches both masks used in
                // executeBindings (0x5 and 0x6), so every view is refreshed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id falls through to false, which tells the caller this layout has no such
        // variable.
        if (BR.user == variableId) {
            setUser((UserInfo) variable);
        }
        else if (BR.game == variableId) {
            setGame((Game) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(@Nullable UserInfo user) {
        this.mUser = user;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of the user property are told now, while the views update only when the
        // scheduled rebind runs.
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }

    @Override
    public void setGame(@Nullable Game game) {
        this.mGame = game;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.game);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Because the flags are copied and zeroed under the lock, a setter racing this pass
            // sets its bit anew and gets a later rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer userMoeda = null;
        java.lang.String gameLinkIcon = null;
        java.lang.String gameNome = null;
        java.lang.Integer gameMoeda = null;
        java.lang.Integer gameTaxaConversao = null;
        com.cytetec.bga.models.UserInfo user = mUser;
        com.cytetec.bga.models.Game game = mGame;

        // Mask 0x5 is the user bit plus the full-rebind bit. For example, after setGame alone the
        // flags are 0x2, this test fails and textView57 keeps its text.
        if ((dirtyFlags & 0x5L) != 0) {
                if (user != null) {
                    // read user.moeda
                    userMoeda = user.getMoeda();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
                // With a null game, all four values stay null and are still written to the views
                // below.
                if (game != null) {
                    // read game.linkIcon
                    gameLinkIcon = game.getLinkIcon();
                    // read game.nome
                    gameNome = game.getNome();
                    // read game.moeda
                    gameMoeda = game.getMoeda();
                    // read game.taxaConversao
                    gameTaxaConversao = game.getTaxaConversao();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The coin count reaches objectToText as a boxed Integer and is null when there is no
            // user.
            com.cytetec.bga.Utils.BindingUtils.objectToText(this.textView57, userMoeda);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            com.cytetec.bga.Utils.BindingUtils.loadImageNormal(this.imageView15, gameLinkIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView58, gameNome);
            com.cytetec.bga.Utils.BindingUtils.objectToText(this.textView59, gameMoeda);
            com.cytetec.bga.Utils.BindingUtils.objectToText(this.textView60, gameTaxaConversao);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): game
        flag 2 (0x4L): null
    flag mapping end*/
}
