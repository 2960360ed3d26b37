/*
 * Binds a Game to the producer row: the constructor takes eight views from mapBindings, and
 * setGame or invalidateAll sets dirty bits and requests a rebind. executeBindings then copies the
 * game's icon link, rate, name and category into img, ratingBar, textView3 and textView4. The
 * dirty bits in mDirtyFlags are the only state shared between callers and the rebind pass.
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

public class RowGamesProducerBindingImpl extends RowGamesProducerBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Id-only views get slots 5 to 7; they are not rebound, so they get no setTag(null) below.
    sViewsWithIds.put(R.id.asasdasa, 5);
    sViewsWithIds.put(R.id.frm_mask_animated, 6);
    sViewsWithIds.put(R.id.imageView24, 7);
  }

  public RowGamesProducerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 8 slots: the root at 0, bound views at 1 to 4, and id-only views at 5 to 7.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private RowGamesProducerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (droidninja.filepicker.views.SquareRelativeLayout) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (com.christophesmet.android.views.maskableframelayout.MaskableFrameLayout) bindings[6]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.RatingBar) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        );
    this.container.setTag(null);
    this.img.setTag(null);
    this.ratingBar.setTag(null);
    this.textView3.setTag(null);
    this.textView4.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns the full-rebind bit 0x2, replacing any pending bits.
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
    // Any id other than BR.game returns false and leaves the binding unchanged.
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
      // OR preserves a pending 0x2 bit.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.game);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so there are no observed fields to react to.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Copying and clearing under the lock means a concurrent setGame lands in the next pass
      // instead of being lost.
      mDirtyFlags = 0;
    }
    java.lang.String gameCategoria = null;
    java.lang.String gameLinkIcon = null;
    java.lang.String gameNome = null;
    float gameRate = 0;
    com.cytetec.bga.models.Game game = mGame;

    // Example: flags 0x1 after only setGame give 0x1 & 0x3 = 1, so all four views are refreshed,
    // just as 0x2 alone would.
    if ((dirtyFlags & 0x3L) != 0) {



        // A null game binds null texts and icon and a rating of 0.
        if (game != null) {
            // read game.categoria
            gameCategoria = game.getCategoria();
            // read game.linkIcon
            gameLinkIcon = game.getLinkIcon();
            // read game.nome
            gameNome = game.getNome();
            // read game.rate
            gameRate = game.getRate();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        com.cytetec.bga.Utils.BindingUtils.loadImageNormal(this.img, gameLinkIcon);
        androidx.databinding.adapters.RatingBarBindingAdapter.setRating(this.ratingBar, gameRate);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView3, gameNome);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView4, gameCategoria);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): game
      flag 1 (0x2L): null
  flag mapping end*/
}
