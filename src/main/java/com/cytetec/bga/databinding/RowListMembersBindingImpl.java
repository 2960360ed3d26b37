/*
 * Implements the member row binding. It maps the row's views into numbered slots, keeps the bound
 * Membro, and turns changes into dirty bits that executeBindings consumes later. setMembro (or
 * setVariable) stores the member and sets bit 0x1, invalidateAll sets bit 0x2, and each of them
 * schedules a rebind. executeBindings reads the photo and name under one check and writes both to
 * their views.
 */
package com.cytetec.bga.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cytetec.bga.BR;
import com.cytetec.bga.R;

/**
 * Binds a group member to its row: the photo to imageViewUser and the name to textView50.
 */
public class RowListMembersBindingImpl extends RowListMembersBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Holds only views that are looked up by id. Slots 1 and 2 are missing here because they
        // are the bound views, whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.masked, 3);
        sViewsWithIds.put(R.id.textView51, 4);
        sViewsWithIds.put(R.id.menu, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public RowListMembersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0, the two bound views at 1 and 2, and the three views found by
        // id at 3 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RowListMembersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are not passed in order; slots 1 and 2 become imageViewUser and textView50,
        // which are written in executeBindings.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.christophesmet.android.views.maskableframelayout.MaskableFrameLayout) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.imageViewUser.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView50.setTag(null);
        setRootTag(root);
        // Leaves the flags at 0x2 and schedules the first pass, so the row is filled even if
        // setMembro is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites instead of OR-ing: bit 0x2 alone already forces every expression, so
                // a pending 0x1 adds nothing.
                mDirtyFlags = 0x2L;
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
        // 5 is the generated id of the "membro" variable
        if (BR.membro == variableId) {
            setMembro((com.cytetec.bga.models.UserInfoChat.Membro) variable);
        }
        else {
            // Returns false for any other id, which tells the caller this layout has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMembro(@Nullable com.cytetec.bga.models.UserInfoChat.Membro Membro) {
        this.mMembro = Membro;
        synchronized(this) {
            // Example: right after construction the flags are 0x2; this call makes them 0x3, and
            // the next executeBindings resets them to 0.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.membro);
        // Only schedules the pass; the views change when executeBindings runs.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The observed field count is 0, so no field change can trigger a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing happen in one step, so a setMembro that arrives later sets a
            // new bit and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cytetec.bga.models.UserInfoChat.Membro membro = mMembro;
        java.lang.String membroFoto = null;
        java.lang.String membroNome = null;

        // The 0x3 mask covers both the member bit and the invalidate-all bit, so either one
        // refreshes both views.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null member, foto and nome stay null and are still passed to both views
                // below.
                if (membro != null) {
                    // read membro.foto
                    membroFoto = membro.getFoto();
                    // read membro.nome
                    membroNome = membro.getNome();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.cytetec.bga.Utils.BindingUtils.loadImageNormal(this.imageViewUser, membroFoto);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView50, membroNome);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): membro
        flag 1 (0x2L): null
    flag mapping end*/
}
