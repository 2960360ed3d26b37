/*
 * Binds a Game's icon link and rate to the related-games row. The constructor takes five views
 * from mapBindings, setGame or invalidateAll sets dirty bits and requests a rebind, and
 * executeBindings then loads the icon into img and sets the rating on a rating bar held only in
 * this class. mDirtyFlags, guarded by the object lock, is the only state shared between setters
 * and the rebind pass.
 */
package com.cytetec.bga.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cytetec.bga.BR;
import com.cytetec.bga.R;
import com.cytetec.bga.models.Game;

public class RowGamesRelacionadosBindingImpl extends RowGamesRelacionadosBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Id-only views go to slots 3 and 4; slots 0 to 2 come from binding tags.
    sViewsWithIds.put(R.id.asasdasa, 3);
    sViewsWithIds.put(R.id.frm_mask_animated, 4);
  }
  /**
   * The rating bar is bound but has no public field in the abstract class, so it is kept here.
   */
  @NonNull
  private final android.widget.RatingBar mboundView2;

  public RowGamesRelacionadosBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 5 slots: root 0, img 1, rating bar 2, id-only views 3 and 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private RowGamesRelacionadosBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (droidninja.filepicker.views.SquareRelativeLayout) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (com.christophesmet.android.views.maskableframelayout.MaskableFrameLayout) bindings[4]
        , (android.widget.ImageView) bindings[1]
        );
    this.container.setTag(null);
    this.img.setTag(null);
    // Assigned after super because Java requires the superclass constructor to run first; the view
    // comes from slot 2.
    mboundView2 = (android.widget.RatingBar) bindings[2];
    this.mboundView2.setTag(null);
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
    // Only BR.game is accepted; other ids return false.
    if (BR.game == variableId) {
      setGame((Game) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setGame(@Nullable Game Game) {
    this.mGame = Game;
    synchronized(this) {
      // OR keeps a pending full-rebind bit.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.game);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so this never requests a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // A setter racing with this pass sets a new bit that the next pass handles.
      mDirtyFlags = 0;
    }
    java.lang.String gameLinkIcon = null;
    float gameRate = 0;
    com.cytetec.bga.models.Game game = mGame;

    // Either bit (0x1 game, 0x2 full) refreshes both views; flags 0 skips binding entirely.
    if ((dirtyFlags & 0x3L) != 0) {



        // A null game leaves the icon link null and the rate 0.
        if (game != null) {
            // read game.linkIcon
            gameLinkIcon = game.getLinkIcon();
            // read game.rate
            gameRate = game.getRate();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        com.cytetec.bga.Utils.BindingUtils.loadImageNormal(this.img, gameLinkIcon);
        androidx.databinding.adapters.RatingBarBindingAdapter.setRating(this.mboundView2, gameRate);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): game
      flag 1 (0x2L): null
  flag mapping end*/
}
