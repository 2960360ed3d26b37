/*
 * Binds a UserInfo's about text into aboutTextview for fragment_user_profile. setUser and
 * invalidateAll each set a bit in mDirtyFlags and request a rebind. executeBindings later takes
 * and clears the flags under the lock. If either bit is set, it reads user.getAbout() and passes
 * the result to BindingUtils.UnescapeText. Bit 0x1 marks a user change and 0x2 a full
 * invalidation, and both follow the same path.
 */
package com.cytetec.bga.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cytetec.bga.BR;
import com.cytetec.bga.R;

public class FragmentUserProfileBindingImpl extends FragmentUserProfileBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists only views found by id. aboutTextview carries a binding expression and is located
        // by tag into slot 1, so it does not appear here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loading, 2);
        sViewsWithIds.put(R.id.container, 3);
        sViewsWithIds.put(R.id.about, 4);
        sViewsWithIds.put(R.id.games, 5);
        sViewsWithIds.put(R.id.rv_games, 6);
        sViewsWithIds.put(R.id.friends, 7);
        sViewsWithIds.put(R.id.textViewMorefriends, 8);
        sViewsWithIds.put(R.id.rv_friends, 9);
    }

    public FragmentUserProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root at 0, aboutTextview at 1 and the eight id views at 2 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentUserProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ProgressBar) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (android.widget.TextView) bindings[8]
            );
        // Removes the mapping tags from the bound view and the root once their slots are filled.
        this.aboutTextview.setTag(null);
        this.scroll.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, because a full invalidation covers any pending user
                // change. 0x2 & 0x3 is non-zero, so executeBindings still rebinds.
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
        // Any other variable id returns false, telling generic callers this layout does not
        // declare that variable.
        if (BR.user == variableId) {
            setUser((com.cytetec.bga.models.UserInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(@Nullable com.cytetec.bga.models.UserInfo User) {
        // The field is assigned before the flag is set, so executeBindings, which reads mUser
        // after taking the flags, binds the new user.
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of the user property are notified first, then executeBindings is scheduled.
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cytetec.bga.models.UserInfo user = mUser;
        java.lang.String userAbout = null;

        // The mask 0x3 covers both the user bit and the invalidate bit. After a setUser alone, the
        // flags are 0x1, and 0x1 & 0x3 = 1, so about is re-read. A null user leaves userAbout
        // null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (user != null) {
                    // read user.about
                    userAbout = user.getAbout();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs whenever the mask matched, so a null userAbout is still passed to UnescapeText.
            com.cytetec.bga.Utils.BindingUtils.UnescapeText(this.aboutTextview, userAbout);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): user
    flag mapping end*/
}
