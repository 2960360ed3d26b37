/*
 * Binds a UserInfo to the friends list row. mapBindings resolves five slots, and the base receives
 * the image, masked frame and textView33. A dirty-flag word records a new user (0x1) or a full
 * refresh (0x2), and each request schedules executeBindings. That pass writes foto to the image,
 * nickname to nicknameText and nome to textView33.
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

public class RowListFrindsBindingImpl extends RowListFrindsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Only masked is listed, because it has an id and no expression; it takes slot 4.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.masked, 4);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout rootLayout;
  @NonNull
  private final android.widget.TextView nicknameText;

  /**
   * The constructor's invalidateAll overwrites this all-ones start with 0x2; each executeBindings
   * pass clears it.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public RowListFrindsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
  	// Slots: 0 root LinearLayout, 1 imageViewUser, 2 textView33, 3 nicknameText, 4 masked.
  	this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private RowListFrindsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Order matches the base constructor: imageViewUser, masked, textView33.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (com.christophesmet.android.views.maskableframelayout.MaskableFrameLayout) bindings[4]
        , (android.widget.TextView) bindings[2]
        );
    this.imageViewUser.setTag(null);
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    // nicknameText is private because only executeBindings writes to it.
    this.nicknameText = (android.widget.TextView) bindings[3];
    this.nicknameText.setTag(null);
    this.textView33.setTag(null);
    setRootTag(root);
    // Schedules an initial pass so the row is bound even before any user is set.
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
    // Deferred rebind: repeated sets before the next pass produce a single executeBindings.
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The snapshot is taken and cleared under the lock so a setUser racing with this pass is not
    // lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.cytetec.bga.models.UserInfo user = mUser;
    java.lang.String userFoto = null;
    java.lang.String userNickname = null;
    java.lang.String userNome = null;

    // For example, setUser gives flags 0x1, and 0x1 & 0x3 = 1, so the three getters run. A null
    // user skips them and null is written to every target.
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

      // nicknameText shows nickname and textView33 shows nome; no unescaping is applied in this
      // row.
      com.cytetec.bga.Utils.BindingUtils.loadImageNormal(this.imageViewUser, userFoto);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nicknameText, userNickname);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView33, userNome);
    }
  }
}
