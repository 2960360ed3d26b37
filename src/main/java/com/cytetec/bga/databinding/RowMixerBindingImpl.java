/*
 * Copies a Mixer's getImgItem() and getPreco() values into img and textView45 for the row_mixer
 * layout. setMixer stores the model, raises dirty bit 0x1 and requests a rebind, while
 * invalidateAll sets bit 0x2. Later, executeBindings takes and clears the bits in one locked step.
 * If either bit was set, it reads the model once and passes both values to BindingUtils. Every
 * flag read and write runs under synchronized(this), so a bit raised while a bind pass runs is
 * kept for the next pass.
 */
package com.cytetec.bga.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cytetec.bga.BR;
import com.cytetec.bga.R;
import com.cytetec.bga.models.Mixer;

public class RowMixerBindingImpl extends RowMixerBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Views with no binding expression are found by id and placed in fixed slots 3 to 5. Slots 0
    // to 2 hold the root and the two views the constructor untags.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.img_bg, 3);
    sViewsWithIds.put(R.id.frm_mask_animated, 4);
    sViewsWithIds.put(R.id.sombra, 5);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public RowMixerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills a 6-slot array from the root: 0 is the root, 1 img, 2 textView45, 3 imgBg,
    // 4 frmMaskAnimated and 5 sombra, which matches the casts below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private RowMixerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.christophesmet.android.views.maskableframelayout.MaskableFrameLayout) bindings[4]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.TextView) bindings[2]
        );
    // The lookup tags were needed only during mapping, and the views are now held in fields.
    this.img.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.textView45.setTag(null);
    // Stores this binding on the root view, so a later bind or getBinding on that view returns
    // this instance.
    setRootTag(root);
    // Schedules a first full bind, so the views are filled even if setMixer is never called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns instead of ORing, because bit 0x2 alone already passes the 0x3 mask in
      // executeBindings, so an earlier 0x1 changes nothing.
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
    if (BR.mixer == variableId) {
      setMixer((Mixer) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setMixer(@Nullable Mixer Mixer) {
    this.mMixer = Mixer;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Observers are told of the change first. The views themselves change only when
    // executeBindings runs.
    notifyPropertyChanged(BR.mixer);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so no observable field is registered and there is nothing to
    // react to.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reads and clears the flags together. For example, after setMixer dirtyFlags is 0x1, and
      // 0x1 & 0x3 is nonzero, so both views are updated.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Integer mixerPreco = null;
    java.lang.String mixerImgItem = null;
    com.cytetec.bga.models.Mixer mixer = mMixer;

    if ((dirtyFlags & 0x3L) != 0) {

                // With a null mixer, both values stay null and are still passed to BindingUtils.
                if (mixer != null) {
                    // read mixer.preco
                    mixerPreco = mixer.getPreco();
                    // read mixer.imgItem
                    mixerImgItem = mixer.getImgItem();
                }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        com.cytetec.bga.Utils.BindingUtils.loadImageNormal(this.img, mixerImgItem);
        com.cytetec.bga.Utils.BindingUtils.objectToText(this.textView45, mixerPreco);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): mixer
      flag 1 (0x2L): null
    flag mapping end*/
}
