/*
 * Connects a UserInfo to the profile screen. setUser stores the user and sets a dirty bit.
 * executeBindings later reads the friend flag, photo, cover, nickname and name from it and passes
 * them to BindingUtils helpers for addFriend, the two image views and the two text views. Views
 * are looked up once into an array: slots 1 to 5 hold the user-bound views, and slots 6 to 16 come
 * from sViewsWithIds. The dirty bits are read and written under synchronized(this), so a setUser
 * that lands during a pass still triggers another one.
 */
package com.cytetec.bga.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cytetec.bga.BR;
import com.cytetec.bga.R;

public class ActivityOtuUtilizadorProfileBindingImpl extends ActivityOtuUtilizadorProfileBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Numbering starts at 6 because slot 0 is the root and slots 1 to 5 hold the views that
        // receive user values, which are not listed here.
        sViewsWithIds.put(R.id.ab_post, 6);
        sViewsWithIds.put(R.id.collapsing_toolbar, 7);
        sViewsWithIds.put(R.id.masked, 8);
        sViewsWithIds.put(R.id.bottons, 9);
        sViewsWithIds.put(R.id.chat, 10);
        sViewsWithIds.put(R.id.image_pedido, 11);
        sViewsWithIds.put(R.id.status_pedido, 12);
        sViewsWithIds.put(R.id.tb_post, 13);
        sViewsWithIds.put(R.id.tabs, 14);
        sViewsWithIds.put(R.id.container1, 15);
        sViewsWithIds.put(R.id.full_statusbar, 16);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityOtuUtilizadorProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots: the root, plus the five user-bound views, plus the eleven ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityOtuUtilizadorProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, ab_post was put at 6, so bindings[6] becomes abPost, while addFriend comes
        // from slot 5, outside the id table. A slot change in the static block has to be mirrored
        // here.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[7]
            , (androidx.viewpager.widget.ViewPager) bindings[15]
            , (android.view.View) bindings[16]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.christophesmet.android.views.maskableframelayout.MaskableFrameLayout) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (com.google.android.material.tabs.TabLayout) bindings[14]
            , (androidx.appcompat.widget.Toolbar) bindings[13]
            );
        // Only the five user-bound views and the root have their tags reset to null.
        this.addFriend.setTag(null);
        this.imageView.setTag(null);
        this.imageViewUser.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nick.setTag(null);
        this.nome.setTag(null);
        // Records this binding on the root, so bind can find it from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 (0x2) marks a full rebind and is kept separate from flag 0, which setUser
                // sets.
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
        // Only BR.user is handled. Any other id returns false, so the caller can tell the variable
        // was not taken. A non-UserInfo object fails the cast with ClassCastException.
        if (BR.user == variableId) {
            setUser((com.cytetec.bga.models.UserInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUser(@Nullable com.cytetec.bga.models.UserInfo User) {
        this.mUser = User;
        synchronized(this) {
            // Uses OR rather than assignment, so a pending full rebind (0x2) survives: after the
            // constructor and then setUser, the flags are 0x3.
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged informs registered property listeners, and requestRebind schedules
        // executeBindings.
        notifyPropertyChanged(BR.user);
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
            dirtyFlags = mDirtyFlags;
            // Takes a snapshot of the flags and clears them under the lock. A setUser after this
            // point sets 0x1 again and requests a new pass rather than being dropped.
            mDirtyFlags = 0;
        }
        java.lang.Boolean userFriend = null;
        java.lang.String userFoto = null;
        java.lang.String userCover = null;
        java.lang.String userNickname = null;
        java.lang.String userNome = null;
        // Reads mUser once, so the whole pass uses one object even if setUser runs meanwhile.
        com.cytetec.bga.models.UserInfo user = mUser;

        // The mask 0x3 covers both flags. After setUser the flags are 0x1, and after invalidateAll
        // they are 0x2; in either case the result is nonzero and all five values are read.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null user, all five locals stay null, and the helpers below still receive
                // those nulls.
                if (user != null) {
                    // read User.friend
                    userFriend = user.getFriend();
                    // read User.foto
                    userFoto = user.getFoto();
                    // read User.cover
                    userCover = user.getCover();
                    // read User.nickname
                    userNickname = user.getNickname();
                    // read User.nome
                    userNome = user.getNome();
                }
        }
        // This is the same mask as above, so all five views are written together whenever values
        // were read, not only the ones whose values changed.
        if ((dirtyFlags & 0x3L) != 0) {

            com.cytetec.bga.Utils.BindingUtils.buttonAddFriend(this.addFriend, userFriend);
            com.cytetec.bga.Utils.BindingUtils.loadImageNormal(this.imageView, userCover);
            com.cytetec.bga.Utils.BindingUtils.loadImageNormal(this.imageViewUser, userFoto);
            com.cytetec.bga.Utils.BindingUtils.UnescapeText(this.nick, userNickname);
            com.cytetec.bga.Utils.BindingUtils.UnescapeText(this.nome, userNome);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): User
        flag 1 (0x2L): null
    flag mapping end*/
}
