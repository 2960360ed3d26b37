/*
 * Resolves the image feed row's views into an array, then tracks pending work in a dirty-flag
 * word. Setting a Media sets bit 0x1 and invalidateAll sets 0x2. Either one schedules
 * executeBindings, which reads the media's link and hands it to BindingUtils.loadImageNormal for
 * imagepost. Both bits lead to the same single image load.
 */
package com.cytetec.bga.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cytetec.bga.BR;
import com.cytetec.bga.R;
import com.cytetec.bga.Utils.BindingUtils;
import com.cytetec.bga.models.Media;

public class RowImgFeedBindingImpl extends RowImgFeedBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Views that have an id but no expression, keyed to their slot in the bindings array; masked
   * takes slot 2.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.masked, 2);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout rootLayout;

  /**
   * Starts with every bit set, but the constructor's invalidateAll replaces that with 0x2;
   * executeBindings resets it to 0.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public RowImgFeedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
  	// mapBindings fills 3 slots: 0 the root LinearLayout, 1 imagepost, 2 masked.
  	this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private RowImgFeedBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (com.christophesmet.android.views.maskableframelayout.MaskableFrameLayout) bindings[2]
        );
    // Bound views have their lookup tags cleared once found; setRootTag then links root to this
    // binding.
    this.imagepost.setTag(null);
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Forces a first pass, so imagepost is bound even if no Media is ever set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // variable id of media
    if (BR.media == variableId) {
      setMedia((Media) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setMedia(@Nullable Media Media) {
    this.mMedia = Media;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.media);
    // Schedules executeBindings for later instead of running it now, so several sets can share one
    // pass.
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Taking and clearing the flags under the lock means a setMedia during this pass sets a fresh
    // bit and earns another pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String mediaLinkMedia = null;
    com.cytetec.bga.models.Media media = mMedia;

    // 0x3 covers both bits: after setMedia the flags are 0x1, and 0x1 & 0x3 = 1, so the link is
    // read. With a null Media the link stays null and null is passed on.
    if ((dirtyFlags & 0x3L) != 0) {



        if (media != null) {
          // read media.linkMedia
          mediaLinkMedia = media.getLinkMedia();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      BindingUtils.loadImageNormal(this.imagepost, mediaLinkMedia);
    }
  }
}
