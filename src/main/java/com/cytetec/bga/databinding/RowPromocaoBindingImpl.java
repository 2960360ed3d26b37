/*
 * Shows a Promocao's getLinkImg() image in img and its getPreco() value in textView45 for the
 * row_promocao layout. setPromocao stores the model, sets dirty bit 0x1 and requests a rebind,
 * while invalidateAll sets bit 0x2. When executeBindings runs, it takes and clears the flags under
 * the lock. If any bit in 0x3 was set, it reads both values from the model and hands them to
 * BindingUtils. Because the flags are read and cleared in one synchronized step, a setPromocao
 * arriving during a pass leaves its bit for the following pass.
 */
package com.cytetec.bga.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cytetec.bga.BR;
import com.cytetec.bga.R;
import com.cytetec.bga.models.Promocao;

public class RowPromocaoBindingImpl extends RowPromocaoBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Slots 3 to 5 are reserved for views found by id. Slots 0 to 2 are the root, img and
    // textView45, which the constructor untags.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.img_bg, 3);
    sViewsWithIds.put(R.id.frm_mask_animated, 4);
    sViewsWithIds.put(R.id.sombra, 5);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public RowPromocaoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Builds a 6-slot array: 0 root, 1 img, 2 textView45, 3 imgBg, 4 frmMaskAnimated, 5 sombra.
    // This is the order the casts below rely on.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private RowPromocaoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.christophesmet.android.views.maskableframelayout.MaskableFrameLayout) bindings[4]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.TextView) bindings[2]
        );
    // These tags served only to locate the views during mapping.
    this.img.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.textView45.setTag(null);
    // Ties this binding to the root view, so bind or getBinding on that view finds it again.
    setRootTag(root);
    // Queues the first full bind, so the row is drawn even before setPromocao is called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Overwrites rather than ORs: 0x2 by itself passes the 0x3 check in executeBindings, so a
      // pending 0x1 adds nothing.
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
    if (BR.promocao == variableId) {
      setPromocao((Promocao) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setPromocao(@Nullable Promocao Promocao) {
    this.mPromocao = Promocao;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Observers hear of the change here. The views are updated only when executeBindings runs.
    notifyPropertyChanged(BR.promocao);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable field is tracked (the local field count is 0), so nothing triggers a rebind
    // from here.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copies and resets the flags atomically. For example, after invalidateAll dirtyFlags is
      // 0x2, and 0x2 & 0x3 is nonzero, so both views are rebound.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String promocaoLinkImg = null;
    java.lang.String promocaoPreco = null;
    com.cytetec.bga.models.Promocao promocao = mPromocao;

    if ((dirtyFlags & 0x3L) != 0) {

                // If promocao is null, both strings stay null and are still sent to BindingUtils.
                if (promocao != null) {
                    // read promocao.linkImg
                    promocaoLinkImg = promocao.getLinkImg();
                    // read promocao.preco
                    promocaoPreco = promocao.getPreco();
                }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        com.cytetec.bga.Utils.BindingUtils.loadImageNormal(this.img, promocaoLinkImg);
        com.cytetec.bga.Utils.BindingUtils.objectToText(this.textView45, promocaoPreco);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): promocao
      flag 1 (0x2L): null
    flag mapping end*/
}
