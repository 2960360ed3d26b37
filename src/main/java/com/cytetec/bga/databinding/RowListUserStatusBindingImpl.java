/*
 * Implements the friend row binding. It maps the row's views into slots, stores the UserInfo, and
 * uses two dirty bits: 0x1 for a new user and 0x2 for invalidate-all. setUser and invalidateAll
 * each schedule a rebind. executeBindings reads foto and nome under one mask check and writes them
 * to the private image and text views.
 */
package com.cytetec.bga.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cytetec.bga.BR;
import com.cytetec.bga.R;

/**
 * Binds a UserInfo to one friend: foto to the photo inside masked and nome under it.
 */
public class RowListUserStatusBindingImpl extends RowListUserStatusBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only masked and imageView9 are found by id; the photo and name views at slots 1 and 2
        // are found without this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.masked, 3);
        sViewsWithIds.put(R.id.imageView9, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public RowListUserStatusBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0, the bound photo and name at 1 and 2, masked at 3 and
        // imageView9 at 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RowListUserStatusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes imageView9 first, so slot 4 is passed before slot 3.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (com.christophesmet.android.views.maskableframelayout.MaskableFrameLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The bound photo and name views stay private fields because the base class does not
        // expose them.
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Leaves the flags at 0x2 and schedules the first pass, so the row shows nulls even before
        // setUser is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites instead of OR-ing, since 0x2 already makes every expression run
                // again.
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
        // 15 is the generated id of the "user" variable
        if (BR.user == variableId) {
            setUser((com.cytetec.bga.models.UserInfo) variable);
        }
        else {
            // Ids other than user return false, so the caller learns this layout does not hold
            // that variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(@Nullable com.cytetec.bga.models.UserInfo User) {
        this.mUser = User;
        synchronized(this) {
            // Example: after construction the flags are 0x2; this makes them 0x3, and
            // executeBindings then resets them to 0.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.user);
        // Only schedules; the views change once executeBindings runs.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With an observed field count of 0, no field change can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing together means a setUser that arrives later sets a new bit and
            // gets its own pass.
            mDirtyFlags = 0;
        }
        com.cytetec.bga.models.UserInfo user = mUser;
        java.lang.String userFoto = null;
        java.lang.String userNome = null;

        // The 0x3 mask lets either the user bit or the invalidate-all bit refresh both views.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null user leaves foto and nome null, and they are still passed to both views
                // below.
                if (user != null) {
                    // read user.foto
                    userFoto = user.getFoto();
                    // read user.nome
                    userNome = user.getNome();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The photo goes to slot 1, not to imageView9.
            com.cytetec.bga.Utils.BindingUtils.loadImageNormal(this.mboundView1, userFoto);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, userNome);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): null
    flag mapping end*/
}
