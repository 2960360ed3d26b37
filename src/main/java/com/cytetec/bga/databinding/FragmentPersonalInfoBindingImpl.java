/*
 * Concrete binding for the personal-info layout that copies three user fields into editable views.
 * The constructor maps twelve slots from the root, passes them to the base class in its parameter
 * order, clears the tags of the bound views and schedules a first pass. setUser and setVariable
 * store the user and set a dirty bit. executeBindings snapshots and clears the flags under the
 * instance lock and, when either bit is set, reads nickname, phone and about from the user. It
 * sends nickname and about through BindingUtils.UnescapeText and phone through
 * TextViewBindingAdapter.setText.
 */
package com.cytetec.bga.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cytetec.bga.BR;
import com.cytetec.bga.R;
import com.cytetec.bga.models.UserInfo;

public class FragmentPersonalInfoBindingImpl extends FragmentPersonalInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 3 are absent here because they hold the nickname, phone and about views,
        // which mapBindings locates without ids. Slot 0 is the root, which gives twelve slots in
        // all.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textView13, 4);
        sViewsWithIds.put(R.id.textView18, 5);
        sViewsWithIds.put(R.id.textView19, 6);
        sViewsWithIds.put(R.id.textView_gender, 7);
        sViewsWithIds.put(R.id.textView21, 8);
        sViewsWithIds.put(R.id.textView_date, 9);
        sViewsWithIds.put(R.id.textView15, 10);
        sViewsWithIds.put(R.id.button5, 11);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentPersonalInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentPersonalInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 becomes edittextNickname, slot 2 edittextPhone and slot 3 textView16; for
        // example, button5 comes from slot 11, the last id above.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[11]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            );
        this.edittextNickname.setTag(null);
        this.edittextPhone.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Each view that executeBindings writes has its mapping tag cleared here, and so does the
        // root.
        this.textView16.setTag(null);
        setRootTag(root);
        // The first pass runs with the invalidate-all bit set. If no user has been set by then,
        // all three views receive null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks everything invalid; 0x1 belongs to setUser.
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
            // Any other id is refused, so callers can tell the variable was not taken.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(@Nullable UserInfo User) {
        this.mUser = User;
        synchronized(this) {
            // ORed in so that a pending invalidate-all bit survives; for example, 0x2 | 0x1 gives
            // 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Property listeners are told at once, while the views wait for executeBindings.
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot-and-clear under the lock means a setUser during this pass sets a new
            // bit and triggers another pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userAbout = null;
        java.lang.String userPhone = null;
        java.lang.String userNickname = null;
        com.cytetec.bga.models.UserInfo user = mUser;

        // The 0x3 mask covers both bits. For example, flags of 0x1 after setUser give 0x1 & 0x3 =
        // 1, so all three fields are read and rewritten even if only one changed.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null user, all three strings stay null and are still written below.
                if (user != null) {
                    // read user.about
                    userAbout = user.getAbout();
                    // read user.phone
                    userPhone = user.getPhone();
                    // read user.nickname
                    userNickname = user.getNickname();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.cytetec.bga.Utils.BindingUtils.UnescapeText(this.edittextNickname, userNickname);
            // The library setter skips the write when the new text matches what the view already
            // shows.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edittextPhone, userPhone);
            com.cytetec.bga.Utils.BindingUtils.UnescapeText(this.textView16, userAbout);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, and no text listener is registered here, so edits
        // typed into these views do not reach the user object.
        return false;
    }

    /**
     * All bits stay set until the constructor's invalidateAll narrows the value to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): null
    flag mapping end*/
}
