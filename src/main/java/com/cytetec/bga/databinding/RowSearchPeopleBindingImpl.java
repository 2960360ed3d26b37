/*
 * Shows a UserInfo in a search row: the name and nickname go through BindingUtils.UnescapeText
 * into gameName and textView40, and the photo link goes to gamelogo through loadImageNormal.
 * setUser stores the user, sets dirty bit 0x1 and schedules a rebind, and invalidateAll sets 0x2.
 * executeBindings copies and clears the flags under the lock before it reads the user and writes
 * the views. The masking frame and the radio button are found by id, and binding never touches
 * them.
 */
package com.cytetec.bga.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cytetec.bga.BR;
import com.cytetec.bga.R;
import com.cytetec.bga.Utils.BindingUtils;
import com.cytetec.bga.models.UserInfo;
import com.christophesmet.android.views.maskableframelayout.MaskableFrameLayout;

public class RowSearchPeopleBindingImpl extends RowSearchPeopleBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.frm_mask_animated, 4);
    sViewsWithIds.put(R.id.radioButton, 5);
  }

  public RowSearchPeopleBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Six slots: 0 is the root, 1 the photo, 2 the name, 3 the nickname, 4 the mask frame and 5
    // the radio button.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private RowSearchPeopleBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (MaskableFrameLayout) bindings[4], (TextView) bindings[2], (ImageView) bindings[1], (RadioButton) bindings[5],
        (ConstraintLayout) bindings[0], (TextView) bindings[3]);
    // Clears the tags only on the four tagged views; the id-mapped frame and radio button are
    // skipped.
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
        // Marks a full refresh. The assignment drops any pending 0x1, which is harmless because
        // both bits trigger the same work.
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
    // Only the user variable is accepted; any other id returns false.
    if (BR.user == variableId) {
      setUser((UserInfo) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setUser(@Nullable UserInfo user) {
    this.mUser = user;
    synchronized(this) {
      // Sets the user-changed bit. For example, flags of 0 become 0x1, and 0x1 & 0x3 is non-zero,
      // so the next bind rewrites the row.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.user);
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
      // Zeroing the flags while holding the lock means a setUser that arrives mid-bind sets a new
      // bit and triggers another pass.
      mDirtyFlags = 0;
    }
    UserInfo user = mUser;
    String userFoto = null;
    String userNickname = null;
    String userNome = null;

    if ((dirtyFlags & 0x3L) != 0) {



      // A null user leaves the photo, nickname and name null, and those nulls are still handed to
      // BindingUtils.
      if (user != null) {
        // read user.foto
        userFoto = user.getFoto();
        // read user.nickname
        userNickname = user.getNickname();
        // read user.nome
        userNome = user.getNome();
      }
    }
    // All three views are rewritten together whenever the user changed or everything was
    // invalidated.
    if ((dirtyFlags & 0x3L) != 0) {

      BindingUtils.UnescapeText(this.gameName, userNome);
      BindingUtils.loadImageNormal(this.gamelogo, userFoto);
      BindingUtils.UnescapeText(this.textView40, userNickname);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
