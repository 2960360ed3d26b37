/*
 * Fills a promotion card from a Promocao. setPromocao and invalidateAll mark a bit in mDirtyFlags
 * and request a rebind. executeBindings takes and clears the flags under the lock, then reads
 * name, description, price, gem and image link in one pass. It hands the text values to
 * BindingUtils.UnescapeText or objectToText and the image link to loadImageNormal. The root
 * ConstraintLayout is kept in a private field, since the parent class has no field for it.
 */
package com.cytetec.bga.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cytetec.bga.BR;
import com.cytetec.bga.R;

public class LayoutPromocaoBindingImpl extends LayoutPromocaoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 6 to 9 are views known only by id. Slots 1 to 5 are the bound views found by tag,
        // and slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView14, 6);
        sViewsWithIds.put(R.id.imageView23, 7);
        sViewsWithIds.put(R.id.frm_mask_animated, 8);
        sViewsWithIds.put(R.id.linearLayout9, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutPromocaoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root, five bound views and four id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LayoutPromocaoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot goes to its parameter: 4 is the price button, 5 the gem button, 2 the details
        // text, 1 the title, and 3 the image filled from the link.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (com.christophesmet.android.views.maskableframelayout.MaskableFrameLayout) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the mapping tags on the bound views and the root once they are captured.
        this.button2.setTag(null);
        this.button3.setTag(null);
        this.details.setTag(null);
        this.imageViewPerfil.setTag(null);
        // The cast must match the layout's root type, or construction throws ClassCastException.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView12.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with the full-invalidation bit. 0x2 & 0x3 is non-zero,
                // so every view is rebound on the next pass.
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
        // Any other variable id returns false, so generic callers learn the layout lacks it.
        if (BR.promocao == variableId) {
            setPromocao((com.cytetec.bga.models.Promocao) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPromocao(@Nullable com.cytetec.bga.models.Promocao Promocao) {
        // Stored before the flag is set, so the pass that consumes the flag reads this object.
        this.mPromocao = Promocao;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.promocao);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cytetec.bga.models.Promocao promocao = mPromocao;
        java.lang.String promocaoDescricao = null;
        java.lang.String promocaoGema = null;
        java.lang.String promocaoPreco = null;
        java.lang.String promocaoLinkImg = null;
        java.lang.String promocaoNome = null;

        // Matches after setPromocao (0x1) or invalidateAll (0x2). With a null promocao, the null
        // check below is skipped and all five strings stay null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (promocao != null) {
                    // read promocao.descricao
                    promocaoDescricao = (java.lang.String) promocao.getDescricao();
                    // read promocao.gema
                    promocaoGema = promocao.getGema();
                    // read promocao.linkImg
                    promocaoLinkImg = promocao.getLinkImg();
                    // read promocao.preco
                    promocaoPreco = promocao.getPreco();
                    // read promocao.nome
                    promocaoNome = promocao.getNome();
                }
        }
        // All five views are updated together. onFieldChange tracks nothing, so edits to an
        // existing Promocao only show after setPromocao is called again.
        if ((dirtyFlags & 0x3L) != 0) {

            // Price and gem values arrive as Strings, which objectToText takes as any other value.
            com.cytetec.bga.Utils.BindingUtils.objectToText(this.button2, promocaoPreco);
            com.cytetec.bga.Utils.BindingUtils.objectToText(this.button3, promocaoGema);
            com.cytetec.bga.Utils.BindingUtils.UnescapeText(this.details, promocaoDescricao);
            // Passes the raw link string unchanged; how the image is fetched is decided inside
            // BindingUtils.
            com.cytetec.bga.Utils.BindingUtils.loadImageNormal(this.imageViewPerfil, promocaoLinkImg);
            com.cytetec.bga.Utils.BindingUtils.UnescapeText(this.textView12, promocaoNome);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind here.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): promocao
    flag mapping end*/
}
