/*
 * Binds a foto String to the image row: the constructor takes four views from mapBindings, and
 * setFoto or invalidateAll sets dirty bits and requests a rebind. executeBindings then passes the
 * current foto to loadLocalImage for imageViewUser. mDirtyFlags, guarded by the object lock, is
 * the only state shared between setters and the rebind pass.
 */
package com.cytetec.bga.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cytetec.bga.BR;
import com.cytetec.bga.R;

public class RowImageSelectedBindingImpl extends RowImageSelectedBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // masked and remove have ids but no binding expression, so they take slots 2 and 3.
    sViewsWithIds.put(R.id.masked, 2);
    sViewsWithIds.put(R.id.remove, 3);
  }
  /**
   * The root RelativeLayout, slot 0, which the abstract class does not expose.
   */
  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  public RowImageSelectedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 4 slots: root 0, imageViewUser 1, masked 2, remove 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private RowImageSelectedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (com.christophesmet.android.views.maskableframelayout.MaskableFrameLayout) bindings[2]
        , (android.widget.ImageView) bindings[3]
        );
    this.imageViewUser.setTag(null);
    mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Full-rebind bit, replacing other pending bits.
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
    // Only BR.foto is accepted; a non-String value throws ClassCastException from the cast.
    if (BR.foto == variableId) {
      setFoto((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setFoto(@Nullable String Foto) {
    this.mFoto = Foto;
    synchronized(this) {
      // OR keeps a pending full-rebind bit.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.foto);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so field changes never trigger a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Clearing inside the lock keeps a concurrent setFoto's bit for the next pass.
      mDirtyFlags = 0;
    }
    // Reads the latest mFoto after the flags are taken, so this pass sees the newest value.
    java.lang.String fotoFoto = mFoto;

    // Either bit refreshes the image, and a null foto is passed on unchanged. Example: flags 0x1
    // after setFoto give 0x1 & 0x3 = 1, so the image is loaded.
    if ((dirtyFlags & 0x3L) != 0) {

        com.cytetec.bga.Utils.BindingUtils.loadLocalImage(this.imageViewUser, fotoFoto);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): foto
      flag 1 (0x2L): null
  flag mapping end*/
}
