/*
 * Shows one ScreenShot as an image: the layout's root ImageView is the only bound view, and the
 * screenshot's link is passed to BindingUtils.loadImageNormal. setScreenshot stores the value,
 * sets dirty bit 0x1 and schedules a rebind, and invalidateAll sets bit 0x2. executeBindings
 * copies and clears the flags under the lock before it reads the link. No views are looked up by
 * id, and no observable fields are tracked.
 */
package com.cytetec.bga.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cytetec.bga.BR;
import com.cytetec.bga.Utils.BindingUtils;
import com.cytetec.bga.models.ScreenShot;

public class RowScreensShotsBindingImpl extends RowScreensShotsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final ImageView mboundView0;

  public RowScreensShotsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // A single slot, holding the root ImageView at index 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private RowScreensShotsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0);
    this.mboundView0 = (ImageView) bindings[0];
    // Clears the tag that was used to find the root, now that the root is held in mboundView0.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any non-zero value makes hasPendingBindings return true; 0x2 stands for a full refresh.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.screenshot == variableId) {
      setScreenshot((ScreenShot) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setScreenshot(@Nullable ScreenShot screenshot) {
    this.mScreenshot = screenshot;
    synchronized(this) {
      // After a bind the flags are 0, so this gives 0x1, which passes the 0x3 test in
      // executeBindings.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.screenshot);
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
      mDirtyFlags = 0;
    }
    ScreenShot screenshot = mScreenshot;
    String screenshotLink = null;
    if ((dirtyFlags & 0x3L) != 0) {
      // A null screenshot leaves the link null, and loadImageNormal is still called with it.
      if (screenshot != null) {
        // read screenshot.link
        screenshotLink = screenshot.getLink();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      BindingUtils.loadImageNormal(this.mboundView0, screenshotLink);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
