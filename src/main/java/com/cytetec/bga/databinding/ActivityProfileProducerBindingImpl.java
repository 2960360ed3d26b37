/*
 * Binds a UserInfo to the producer profile layout: a cover URL, a photo URL and a name go into an
 * ImageView, a CircleImageView and a TextView. The constructor finds the views, gives the plain
 * ones to the base class, keeps the root and the three bound views in private fields and calls
 * invalidateAll. setUser sets a dirty bit and schedules a pass, and executeBindings clears the
 * bits under the lock and writes the views. Both images go through BindingUtils.loadImageNormal
 * and the name goes through BindingUtils.UnescapeText.
 */
package com.cytetec.bga.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cytetec.bga.BR;
import com.cytetec.bga.R;

/**
 * The base class holds the toolbar, tabs, pager, chat row and progress bar. This class holds the
 * three views that carry expressions.
 */
public class ActivityProfileProducerBindingImpl extends ActivityProfileProducerBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 3 (cover, photo, name) carry expressions and are found by tag.
        sViewsWithIds = new android.util.SparseIntArray();
        // These indexes start at 4, after the tagged slots 1 to 3, and must stay below the 9 slots
        // passed to mapBindings.
        sViewsWithIds.put(R.id.tb_post, 4);
        sViewsWithIds.put(R.id.chat, 5);
        sViewsWithIds.put(R.id.tabs, 6);
        sViewsWithIds.put(R.id.container1, 7);
        sViewsWithIds.put(R.id.progress, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * These fields are private here because only executeBindings reads them.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final de.hdodenhof.circleimageview.CircleImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ActivityProfileProducerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the root, three tagged views and five views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityProfileProducerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base-class order: chat from slot 5, container1 from 7, progress
        // from 8, tabs from 6 and tbPost from 4. A wrong index would hand over the wrong view, or
        // fail on the cast.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.viewpager.widget.ViewPager) bindings[7]
            , (android.widget.ProgressBar) bindings[8]
            , (com.google.android.material.tabs.TabLayout) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // mapBindings fills slots 1 to 3 by tag, and each tag is cleared once its view is held.
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (de.hdodenhof.circleimageview.CircleImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Sets flag 0x2, so the first pass runs even with no user and hands null to all three
        // helpers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind flag; setUser adds 0x1. executeBindings tests both.
                mDirtyFlags = 0x2L;
        }
        // Schedules the pass instead of binding at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 15 is the id of the "user" variable (BR.user).
        if (BR.user == variableId) {
            // Any other non-null type fails this cast with a ClassCastException.
            setUser((com.cytetec.bga.models.UserInfo) variable);
        }
        else {
            // Other ids are reported as not handled.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(@Nullable com.cytetec.bga.models.UserInfo User) {
        // The user is stored before the bit is set, so the next pass reads this value.
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of BR.user on this binding hear about the change before the rebind runs.
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so nothing triggers a rebind from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags together means a setUser during this pass leaves a bit set
        // for a further pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userCover = null;
        java.lang.String userFoto = null;
        java.lang.String userNome = null;
        com.cytetec.bga.models.UserInfo user = mUser;

        // Example: setUser(null) right after construction gives flags 0x3. The branch runs, user
        // is null, and all three helpers get null.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null user leaves every value null, and null is still passed on.
                if (user != null) {
                    // read user.cover
                    userCover = user.getCover();
                    // read user.foto
                    userFoto = user.getFoto();
                    // read user.nome
                    userNome = user.getNome();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The ImageView gets the cover URL and the CircleImageView gets the photo URL.
            com.cytetec.bga.Utils.BindingUtils.loadImageNormal(this.mboundView1, userCover);
            com.cytetec.bga.Utils.BindingUtils.loadImageNormal(this.mboundView2, userFoto);
            com.cytetec.bga.Utils.BindingUtils.UnescapeText(this.mboundView3, userNome);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): null
    flag mapping end*/
}
