/*
 * Binds a Promocao held in the destaque variable onto one image view and one text view of the
 * market layout. The constructor maps the layout's views into a seven-slot array, clears the tags
 * on the tagged ones, stores itself on the root and calls invalidateAll. setDestaque and
 * invalidateAll set bits in mDirtyFlags under the object lock and then request a rebind.
 * executeBindings later takes and clears those bits. When 0x1 or 0x2 is set, it reads linkImg and
 * nome and passes them, with the views, to BindingUtils.
 */
package com.cytetec.bga.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cytetec.bga.BR;
import com.cytetec.bga.R;

public class FragmentBMarketBindingImpl extends FragmentBMarketBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 to 2 are found by their tags; the ids below fill the rest.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnSwitch, 3);
        sViewsWithIds.put(R.id.progressBar, 4);
        sViewsWithIds.put(R.id.nestedScrollView, 5);
        sViewsWithIds.put(R.id.rvPromocao, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public FragmentBMarketBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 7 is the highest slot index used, 6, plus one. The slots are tags 0 to 2
        // and ids 3 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentBMarketBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields. Nothing here registers for field changes,
        // which is why onFieldChange can simply return false.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (android.widget.ProgressBar) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            );
        // Clears the tags read while mapping; setRootTag then stores this binding on the root.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // invalidateAll runs after the field initializer, so it replaces the all-ones start value
        // with 0x2. The first pass therefore binds whatever destaque holds at that time, which is
        // null if none was set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind flag and 0x1 the destaque flag; executeBindings tests 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending. The read holds the same lock the setters use, so it
            // sees a bit that was set just before.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 13 is the id of the destaque variable. Any other id returns false.
        if (BR.destaque == variableId) {
            // The cast throws ClassCastException for a non-null object that is not a Promocao. A
            // null reaches setDestaque unchanged.
            setDestaque((com.cytetec.bga.models.Promocao) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDestaque(@Nullable com.cytetec.bga.models.Promocao Destaque) {
        // The bit is set before requestRebind so the scheduled pass finds it. Example: flags 0,
        // setDestaque(p) gives 0x1, and 0x1 & 0x3 = 1, so both views are rebound from p.
        this.mDestaque = Destaque;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property listeners hear of the change before the rebind request is made.
        notifyPropertyChanged(BR.destaque);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing in one locked step keeps a bit that a setter sets during
            // binding, so it drives the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mDestaque is read after the lock is released, so the pass binds the field's value at
        // this moment.
        com.cytetec.bga.models.Promocao destaque = mDestaque;
        java.lang.String destaqueLinkImg = null;
        java.lang.String destaqueNome = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null destaque leaves the values null, and each adapter below still
                // receives that null.
                if (destaque != null) {
                    // read destaque.linkImg
                    destaqueLinkImg = destaque.getLinkImg();
                    // read destaque.nome
                    destaqueNome = destaque.getNome();
                }
        }
        // Both views share one test: either bit updates the image and the text together, since
        // there is no flag for each view.
        if ((dirtyFlags & 0x3L) != 0) {

            com.cytetec.bga.Utils.BindingUtils.loadImageNormal(this.mboundView1, destaqueLinkImg);
            com.cytetec.bga.Utils.BindingUtils.UnescapeText(this.mboundView2, destaqueNome);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registered no observable fields, so there is never a field change to
        // report.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): destaque
        flag 1 (0x2L): null
    flag mapping end*/
}
