/*
 * Concrete binding for the conversation layout. A static table assigns the nine ids to slots 1 to
 * 9, mapBindings collects them with the root LinearLayout at 0, and the private constructor casts
 * each slot into the base fields. The only variable, user, comes in either through setUser
 * directly or through setVariable by id. No expression reads it, so the one dirty bit set by
 * invalidateAll is cleared by executeBindings without touching a view, and onFieldChange never
 * asks for a rebind.
 */
package com.cytetec.bga.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cytetec.bga.BR;
import com.cytetec.bga.R;

public class ActivityConversationBindingImpl extends ActivityConversationBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each slot here must match the bindings index cast below. For example, imageButton3 is
        // put at 9 and read back as bindings[9].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar10, 1);
        sViewsWithIds.put(R.id.masked, 2);
        sViewsWithIds.put(R.id.imageViewUser, 3);
        sViewsWithIds.put(R.id.nomeUser, 4);
        sViewsWithIds.put(R.id.recyclerviewmessage, 5);
        sViewsWithIds.put(R.id.progress, 6);
        sViewsWithIds.put(R.id.button4, 7);
        sViewsWithIds.put(R.id.editText3, 8);
        sViewsWithIds.put(R.id.imageButton3, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityConversationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: the root plus nine views found by id, so indexes 0..9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityConversationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order. A view whose type in the
        // layout differs from its cast throws ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.EditText) bindings[8]
            , (android.widget.ImageButton) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (com.christophesmet.android.views.maskableframelayout.MaskableFrameLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ProgressBar) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's tag and then calling setRootTag stores this binding on the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag. The first call replaces the initial all-ones value with
                // it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // True from construction until executeBindings has run once; setUser never sets
                // the flag again.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Starts true and is turned to false for any id other than BR.user, which also leaves
        // mUser unchanged.
        boolean variableSet = true;
        // 15 is the id of the "user" variable (BR.user).
        if (BR.user == variableId) {
            // The cast throws ClassCastException for a value that is not a UserInfo, while null
            // passes through and clears the stored user.
            setUser((com.cytetec.bga.models.UserInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(@Nullable com.cytetec.bga.models.UserInfo User) {
        // No view of this layout shows the user, so it is only stored: no dirty bit,
        // no notification and no rebind.
        this.mUser = User;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The layout observes no objects, so no field change ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and zeroed together under the lock, so hasPendingBindings reports
            // false afterwards. The value taken is not used, because no view depends on it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
