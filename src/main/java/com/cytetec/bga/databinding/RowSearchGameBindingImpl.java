/*
 * Shows a Game in a search row: its name goes to gameName, its icon link goes to gamelogo through
 * BindingUtils.loadImageNormal, and its category goes to textView40. setGame stores the game, sets
 * dirty bit 0x1 and schedules a rebind, and invalidateAll sets 0x2. executeBindings copies and
 * clears the flags under the lock, reads the three strings, and writes all three views when either
 * bit is set. The masking frame is looked up by id and exposed but never written.
 */
package com.cytetec.bga.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cytetec.bga.BR;
import com.cytetec.bga.R;
import com.cytetec.bga.Utils.BindingUtils;
import com.cytetec.bga.models.Game;
import com.christophesmet.android.views.maskableframelayout.MaskableFrameLayout;

public class RowSearchGameBindingImpl extends RowSearchGameBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.frm_mask_animated, 4);
  }

  public RowSearchGameBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Five slots: 0 is the root ConstraintLayout, 1 the logo, 2 the name, 3 the category text and
    // 4 the mask frame.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private RowSearchGameBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (MaskableFrameLayout) bindings[4], (TextView) bindings[2], (ImageView) bindings[1],
        (ConstraintLayout) bindings[0], (TextView) bindings[3]);
    // Only the tagged views have their tags cleared; frmMaskAnimated, which is found by id, is
    // left alone.
    this.gameName.setTag(null);
    this.gamelogo.setTag(null);
    this.selectedGame.setTag(null);
    this.textView40.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites the flags with 0x2 rather than ORing; executeBindings treats 0x1 and 0x2
        // alike, so nothing pending is lost.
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
    // Any variable id other than game returns false and changes nothing.
    if (BR.game == variableId) {
      setGame((Game) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setGame(@Nullable Game game) {
    this.mGame = game;
    synchronized(this) {
      // Sets the game-changed bit. For example, after a bind the flags are 0, so they become 0x1,
      // which passes the 0x3 check in executeBindings.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.game);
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
      // Taking and zeroing the flags under the lock lets a setGame that arrives during this bind
      // schedule another pass.
      mDirtyFlags = 0;
    }
    String gameCategoria = null;
    Game game = mGame;
    String gameLinkIcon = null;
    String gameNome = null;

    if ((dirtyFlags & 0x3L) != 0) {



      // With a null game all three strings stay null, and they are still pushed to the views.
      if (game != null) {
        // read game.categoria
        gameCategoria = game.getCategoria();
        // read game.linkIcon
        gameLinkIcon = game.getLinkIcon();
        // read game.nome
        gameNome = game.getNome();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // The name and category use the plain setText adapter; the people row instead passes its
      // text through BindingUtils.UnescapeText.
      TextViewBindingAdapter.setText(this.gameName, gameNome);
      BindingUtils.loadImageNormal(this.gamelogo, gameLinkIcon);
      TextViewBindingAdapter.setText(this.textView40, gameCategoria);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
