/*
 * Binds a UserInfo to the personal-info activity layout and finds every other view in it. The
 * constructor fills a view array through mapBindings, passes the views to the base class and marks
 * everything dirty. setUser or setVariable stores the user, sets a dirty bit and schedules a pass.
 * executeBindings then takes and clears the bits under the lock, reads three strings from the user
 * and writes them to two EditTexts and one TextView. mDirtyFlags is the only state that the setter
 * and the binding pass share.
 */
package com.cytetec.bga.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cytetec.bga.BR;
import com.cytetec.bga.R;

/**
 * Three views are written from the user: nickname, phone and about (textView16), as in
 * FragmentPersonalInfoBindingImpl. The rest are only located.
 */
public class ActivityPersonalInfoBindingImpl extends ActivityPersonalInfoBinding {

    /**
     * There are no included layouts, so mapBindings gets null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each plain view's id to its index in the array that mapBindings fills; the constructor
     * reads the views back by these same indexes.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 3 (nickname, phone, about) carry expressions and are found by tag.
        sViewsWithIds = new android.util.SparseIntArray();
        // Each index here must be used once and stay below the 29 slots passed to mapBindings, or
        // the constructor would read the wrong view or run past the array.
        sViewsWithIds.put(R.id.toolbar2, 4);
        sViewsWithIds.put(R.id.frm_mask_animated, 5);
        sViewsWithIds.put(R.id.imageViewPerfil, 6);
        sViewsWithIds.put(R.id.textView10, 7);
        sViewsWithIds.put(R.id.textView11, 8);
        sViewsWithIds.put(R.id.view3, 9);
        sViewsWithIds.put(R.id.textView13, 10);
        sViewsWithIds.put(R.id.textView18, 11);
        sViewsWithIds.put(R.id.textView19, 12);
        sViewsWithIds.put(R.id.textView_gender, 13);
        sViewsWithIds.put(R.id.textView21, 14);
        sViewsWithIds.put(R.id.textView_date, 15);
        sViewsWithIds.put(R.id.textView15, 16);
        sViewsWithIds.put(R.id.view4, 17);
        sViewsWithIds.put(R.id.textView23, 18);
        sViewsWithIds.put(R.id.cardviewCard, 19);
        sViewsWithIds.put(R.id.textViewcard, 20);
        sViewsWithIds.put(R.id.cardviewCard2, 21);
        sViewsWithIds.put(R.id.textViewcard2, 22);
        sViewsWithIds.put(R.id.textView24, 23);
        sViewsWithIds.put(R.id.textView25, 24);
        sViewsWithIds.put(R.id.textView26, 25);
        sViewsWithIds.put(R.id.textView27, 26);
        sViewsWithIds.put(R.id.textView28, 27);
        sViewsWithIds.put(R.id.textView29, 28);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Used when the layout is inflated or bound. mapBindings walks root's view tree and puts each
     * view at the slot given by this table or by its tag.
     */
    public ActivityPersonalInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 slots: the root, three tagged fields and twenty-five ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ActivityPersonalInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base class's parameter order, not slot order: bindings[19] goes
        // to the first CardView and bindings[1] to the nickname field. The 0 is the number of
        // observed local fields, which matches onFieldChange handling none.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[19]
            , (androidx.cardview.widget.CardView) bindings[21]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (com.christophesmet.android.views.maskableframelayout.MaskableFrameLayout) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[16]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[17]
            );
        // The tagged views and the root lose their lookup tags once they are held in fields.
        this.edittextNickname.setTag(null);
        this.edittextPhone.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView16.setTag(null);
        // Stores this binding on the root view, so later lookups of the same root return this
        // object.
        setRootTag(root);
        // Without this call, nothing would be written to the views until a variable was set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind flag; setUser adds 0x1. executeBindings tests both.
                mDirtyFlags = 0x2L;
        }
        // requestRebind schedules executeBindings instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a pass is still owed. There are no child bindings to check as
            // well.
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
            // Ids other than BR.user are reported as not handled.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(@Nullable com.cytetec.bga.models.UserInfo User) {
        // The field is written before the bit is set under the lock, so a pass that sees the bit
        // also sees the new user.
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies callbacks registered on this binding for BR.user.
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so every change is reported as false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the bits happen in one locked step, so a setUser during the pass
        // sets a bit again and leads to another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userNickname = null;
        java.lang.String userPhone = null;
        java.lang.String userAbout = null;
        com.cytetec.bga.models.UserInfo user = mUser;

        // Example: after construction the flags are 0x2, and setUser makes them 0x3; 0x3 & 0x3 is
        // 3, so the user is read. With flags 0, neither branch runs and the views keep their text.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null user leaves every value null, and null is still passed on.
                if (user != null) {
                    // read user.nickname
                    userNickname = user.getNickname();
                    // read user.phone
                    userPhone = user.getPhone();
                    // read user.about
                    userAbout = user.getAbout();
                }
        }
        // This uses the same mask as the read above, so views are written only in the passes that
        // read the values.
        if ((dirtyFlags & 0x3L) != 0) {

            com.cytetec.bga.Utils.BindingUtils.UnescapeText(this.edittextNickname, userNickname);
            // The phone goes through the stock TextView adapter, which leaves the text alone when
            // it has not changed. The other two values go through BindingUtils.UnescapeText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edittextPhone, userPhone);
            com.cytetec.bga.Utils.BindingUtils.UnescapeText(this.textView16, userAbout);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): null
    flag mapping end*/
}
