/*
 * Concrete profile binding that pushes a UserInfo's cover, foto, moeda, nome and nickname into the
 * layout's views through BindingUtils helpers. The constructor maps the layout's views into an
 * index-based array, hands them to the abstract parent, clears their tags and schedules a full
 * rebind. setUser sets a dirty bit and requests a rebind. executeBindings then takes and clears
 * the dirty bits under the lock, reads the user once and writes every bound view. setHandler only
 * stores the reference and sets no bit, so changing only the handler never refreshes a view.
 */
package com.cytetec.bga.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cytetec.bga.BR;
import com.cytetec.bga.R;

public class ActivityUtilizadorProfileBindingImpl extends ActivityUtilizadorProfileBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array for views reached only by id, in slots 7
        // through 23. Slots 0 to 6 are absent because they hold the root and the six views written
        // in executeBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ab_post, 7);
        sViewsWithIds.put(R.id.collapsing_toolbar, 8);
        sViewsWithIds.put(R.id.masked, 9);
        sViewsWithIds.put(R.id.profile_pic_upload, 10);
        sViewsWithIds.put(R.id.cover_pic_upload, 11);
        sViewsWithIds.put(R.id.rank, 12);
        sViewsWithIds.put(R.id.iconadd, 13);
        sViewsWithIds.put(R.id.src, 14);
        sViewsWithIds.put(R.id.numRequest, 15);
        sViewsWithIds.put(R.id.addbcoin, 16);
        sViewsWithIds.put(R.id.tb_post, 17);
        sViewsWithIds.put(R.id.tabs, 18);
        sViewsWithIds.put(R.id.edit, 19);
        sViewsWithIds.put(R.id.profile, 20);
        sViewsWithIds.put(R.id.settings, 21);
        sViewsWithIds.put(R.id.container1, 22);
        sViewsWithIds.put(R.id.full_statusbar, 23);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;

    public ActivityUtilizadorProfileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the bindings array length: slots 0 through 23, one past the highest slot in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityUtilizadorProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count is 0 because no observable fields are tracked, which is why
        // onFieldChange returns false. Each cast picks a slot by index, so changing the layout
        // requires these indices to stay aligned with sViewsWithIds.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[16]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[8]
            , (com.cytetec.bga.customViews.NonSwipeableViewPager) bindings[22]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.Button) bindings[19]
            , (android.view.View) bindings[23]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.christophesmet.android.views.maskableframelayout.MaskableFrameLayout) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (android.widget.Button) bindings[20]
            , (android.widget.ImageView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.Button) bindings[21]
            , (android.widget.ImageView) bindings[14]
            , (com.google.android.material.tabs.TabLayout) bindings[18]
            , (androidx.appcompat.widget.Toolbar) bindings[17]
            , (android.widget.TextView) bindings[4]
            );
        // Tags are cleared on every view that executeBindings writes, and on the root, once the
        // array has been mapped.
        this.imageCover.setTag(null);
        this.imageViewUser.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.nome.setTag(null);
        this.textView36.setTag(null);
        // Links the root view back to this binding so the binding can be found from the view
        // later.
        setRootTag(root);
        // Marks everything dirty right after construction so the first executeBindings fills all
        // views, even if no user is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the "invalidate all" bit. executeBindings tests mask 0x6, so 0x4 alone
                // (binary 100) passes the test and forces the same full bind as a user change
                // (0x2).
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a pass is still due. The read happens under the same lock the
            // setters and executeBindings use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than handler or user, so callers can tell that the
        // variable does not belong to this layout. A value of the wrong type fails at the cast
        // with ClassCastException.
        boolean variableSet = true;
        if (BR.handler == variableId) {
            setHandler((com.cytetec.bga.ProfileProducerActivity) variable);
        }
        else if (BR.user == variableId) {
            setUser((com.cytetec.bga.models.UserInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.cytetec.bga.ProfileProducerActivity Handler) {
        // Only stores the reference: no dirty bit, no notification and no rebind request.
        this.mHandler = Handler;
    }

    @Override
    public void setUser(@Nullable com.cytetec.bga.models.UserInfo User) {
        this.mUser = User;
        synchronized(this) {
            // Bit 0x2 lies inside mask 0x6, so the next executeBindings rewrites all six
            // user-driven views.
            mDirtyFlags |= 0x2L;
        }
        // Listeners on this binding are told the user changed before the rebind is scheduled.
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing under the lock means a setUser arriving mid-bind sets a fresh bit
        // and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userFoto = null;
        java.lang.String userCover = null;
        java.lang.Integer userMoeda = null;
        // mUser is read once into a local so all five values come from the same object even if
        // setUser runs concurrently.
        com.cytetec.bga.models.UserInfo user = mUser;
        java.lang.String userNome = null;
        java.lang.String userNickname = null;

        if ((dirtyFlags & 0x6L) != 0) {



                // With a null user, all five locals stay null, and the helpers below are still
                // called with null arguments.
                if (user != null) {
                    // read user.foto
                    userFoto = user.getFoto();
                    // read user.cover
                    userCover = user.getCover();
                    // read user.moeda
                    userMoeda = user.getMoeda();
                    // read user.nickname
                    userNickname = user.getNickname();
                    // read user.nome
                    userNome = user.getNome();
                }
        }
        // Same mask as the read block, so values are only written in a pass where they were also
        // read.
        if ((dirtyFlags & 0x6L) != 0) {

            com.cytetec.bga.Utils.BindingUtils.loadImageNormal(this.imageCover, userCover);
            com.cytetec.bga.Utils.BindingUtils.loadImageNormal(this.imageViewUser, userFoto);
            // The same moeda value goes to two TextViews, slots 5 and 6.
            com.cytetec.bga.Utils.BindingUtils.objectToText(this.mboundView5, userMoeda);
            com.cytetec.bga.Utils.BindingUtils.objectToText(this.mboundView6, userMoeda);
            // nome and nickname both go through UnescapeText rather than being set directly.
            com.cytetec.bga.Utils.BindingUtils.UnescapeText(this.nome, userNome);
            com.cytetec.bga.Utils.BindingUtils.UnescapeText(this.textView36, userNickname);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
