/*
 * Concrete binding for the user-profile layout that fills the about text view from the bound user.
 * Construction maps the view tree into a ten-slot array, gives the slots to the base class and
 * schedules a first pass. Later, setUser or setVariable records a dirty bit and requests another
 * pass. executeBindings takes a snapshot of mDirtyFlags under the instance lock and clears it. If
 * the user bit or the invalidate-all bit is in the snapshot, it reads user.getAbout() and passes
 * the result to BindingUtils.UnescapeText for aboutTextview.
 */
package com.cytetec.bga.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cytetec.bga.BR;
import com.cytetec.bga.R;
import com.cytetec.bga.models.UserInfo;

public class FragmentOtuUserProfileBindingImpl extends FragmentOtuUserProfileBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only views looked up by id appear here. Slot 0 is the root scroll view and slot 1 is the
        // about text view, and mapBindings fills both without an id entry, so the ids start at 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.loading, 2);
        sViewsWithIds.put(R.id.container, 3);
        sViewsWithIds.put(R.id.about, 4);
        sViewsWithIds.put(R.id.games, 5);
        sViewsWithIds.put(R.id.rv_games, 6);
        sViewsWithIds.put(R.id.friends, 7);
        sViewsWithIds.put(R.id.textViewMorefriends, 8);
        sViewsWithIds.put(R.id.rv_friends, 9);
    }

    public FragmentOtuUserProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentOtuUserProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, becomes scroll and slot 1 becomes aboutTextview. Every other field
        // comes from the id slots above.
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
        // Clears the mapping tags on the two views that mapBindings located by tag, now that they
        // are found.
        this.aboutTextview.setTag(null);
        this.scroll.setTag(null);
        setRootTag(root);
        // Sets the invalidate-all bit so the first pass writes the about text even if setUser is
        // never called; the text is then null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit; 0x1 is left for setUser.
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
            // A null value passes through. An object that is not a UserInfo fails the cast with
            // ClassCastException.
            setUser((UserInfo) variable);
        }
        else {
            // Any other id returns false, so callers can tell this binding did not take the
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(@Nullable UserInfo User) {
        this.mUser = User;
        synchronized(this) {
            // ORed in so that a pending invalidate-all bit is kept; for example, 0x2 | 0x1 gives
            // 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear of the change at once, but the views only change when executeBindings
        // runs.
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are swapped out under the lock, so a setUser arriving during this pass
            // sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userAbout = null;
        com.cytetec.bga.models.UserInfo user = mUser;

        // The 0x3 mask tests both bits. After setUser alone, 0x1 & 0x3 is 1; after invalidateAll,
        // 0x2 & 0x3 is 2. Either case rebinds, and with neither bit set the view is left
        // untouched.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null user leaves userAbout null, and that null is still passed on below.
                if (user != null) {
                    // read user.about
                    userAbout = user.getAbout();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.cytetec.bga.Utils.BindingUtils.UnescapeText(this.aboutTextview, userAbout);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, because the local field count is 0. Changes made
        // inside UserInfo therefore show only after setUser or invalidateAll.
        return false;
    }

    /**
     * All bits stay set until the constructor's invalidateAll replaces the value with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): null
    flag mapping end*/
}
