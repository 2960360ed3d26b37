/*
 * Binds a UserInfo to the friendship request row. The constructor maps the layout into seven slots
 * and hands five of them to the base class. setUser marks bit 0x1, and invalidateAll sets 0x2.
 * executeBindings then reads foto, nickname and nome once and writes them to the image, content
 * and name views. Reading happens only when a dirty bit in 0x3 is set.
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
import com.cytetec.bga.models.UserInfo;

public class RowListFriendshipRequestBindingImpl extends RowListFriendshipRequestBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.masked, 4);
    sViewsWithIds.put(R.id.textViewtime, 5);
    sViewsWithIds.put(R.id.button8, 6);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout rootLayout;
  /**
   * Kept private with no public field, since only executeBindings writes to it.
   */
  @NonNull
  private final android.widget.TextView nameText;

  /**
   * Bit 0x1 means a new user and 0x2 a full refresh; the constructor's invalidateAll turns the
   * initial all-ones value into 0x2.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public RowListFriendshipRequestBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
  	// Slots: 0 root LinearLayout, 1 imageViewUser, 2 nameText, 3 content, 4 masked, 5
  	// textViewtime, 6 button8.
  	this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private RowListFriendshipRequestBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Passes slots 6, 3, 1, 4, 5 to match the base constructor's order of button8, content,
    // imageViewUser, masked, textViewtime.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[6]
        , (android.widget.TextView) bindings[3]
        , (android.widget.ImageView) bindings[1]
        , (com.christophesmet.android.views.maskableframelayout.MaskableFrameLayout) bindings[4]
        , (android.widget.TextView) bindings[5]
        );
    this.content.setTag(null);
    this.imageViewUser.setTag(null);
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.nameText = (android.widget.TextView) bindings[2];
    this.nameText.setTag(null);
    setRootTag(root);
    // Ensures the first pass runs even if no user is ever set.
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
    // variable id of user
    if (BR.user == variableId) {
      setUser((UserInfo) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setUser(@Nullable UserInfo User) {
    this.mUser = User;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.user);
    // The rebind is deferred, so setting several values before the next frame still costs one
    // executeBindings.
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and zeroing the flags under the lock lets a concurrent setUser set a new bit that
    // the next pass will see.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.cytetec.bga.models.UserInfo user = mUser;
    java.lang.String userFoto = null;
    java.lang.String userNickname = null;
    java.lang.String userNome = null;

    // For example, after invalidateAll the flags are 0x2, and 0x2 & 0x3 = 2, so the fields are
    // read. With a null user all three strings stay null and are still written.
    if ((dirtyFlags & 0x3L) != 0) {



        if (user != null) {
          // read user.foto
          userFoto = user.getFoto();
          // read user.nickname
          userNickname = user.getNickname();
          // read user.nome
          userNome = user.getNome();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // content receives the nickname through UnescapeText rather than plain setText, while
      // nameText receives nome.
      com.cytetec.bga.Utils.BindingUtils.UnescapeText(this.content, userNickname);
      com.cytetec.bga.Utils.BindingUtils.loadImageNormal(this.imageViewUser, userFoto);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, userNome);
    }
  }
}
