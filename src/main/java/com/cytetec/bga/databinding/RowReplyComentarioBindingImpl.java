/*
 * Binds a Reply to a card row: the author's photo goes to imageView11, and the author's name, the
 * comment text and the dataLog time go to three text views. setReply or setVariable stores the
 * reply, sets dirty bit 0x1 and schedules a rebind, while invalidateAll sets bit 0x2 instead.
 * executeBindings later copies and clears the flags under the object's lock. It then reads the
 * reply and its nested UserInfo and pushes the values through BindingUtils. The constructor maps
 * every view before it calls invalidateAll, so the first bind has views to write into.
 */
package com.cytetec.bga.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cytetec.bga.BR;
import com.cytetec.bga.R;

public class RowReplyComentarioBindingImpl extends RowReplyComentarioBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views are looked up by id, not by binding tag. Each value is the view's slot in
        // the bindings array, so linearLayout2 lands in slot 5 and the two plain image views in
        // slots 6 and 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linearLayout2, 5);
        sViewsWithIds.put(R.id.imageView12, 6);
        sViewsWithIds.put(R.id.imageView13, 7);
    }
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public RowReplyComentarioBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are eight slots: 0 to 4 hold the root and the tagged bound views, and 5 to 7 hold
        // the id-mapped views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private RowReplyComentarioBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags that mapBindings used to find the bound views, once each is held in a
        // field; only the views in slots 0 to 4 are touched.
        this.imageView11.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.textView43.setTag(null);
        this.textView46.setTag(null);
        this.textView47.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value of the flags with 0x2 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 is dropped; that changes nothing,
                // because executeBindings tests both bits with the same 0x3 mask.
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
        // Only the reply variable is accepted; any other id leaves the state untouched and returns
        // false, so the caller can tell it was not handled.
        if (BR.reply == variableId) {
            setReply((com.cytetec.bga.models.Reply) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setReply(@Nullable com.cytetec.bga.models.Reply Reply) {
        this.mReply = Reply;
        synchronized(this) {
            // Bit 0x1 marks the reply as changed. For example, after a bind the flags are 0, so
            // this makes them 0x1, and 0x1 & 0x3 is non-zero in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.reply);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the local field count passed to super is 0,
        // so there is nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags inside the lock means a setReply that arrives during the
        // bind sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userInfoNome = null;
        java.lang.String userInfoFoto = null;
        java.lang.String replyComentario = null;
        java.lang.String replyDataLog = null;
        com.cytetec.bga.models.Reply reply = mReply;
        com.cytetec.bga.models.UserInfo userInfo = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null reply all four strings stay null, and the setters below are still
                // called with those nulls rather than being skipped.
                if (reply != null) {
                    // read reply.comentario
                    replyComentario = reply.getComentario();
                    // read reply.userInfo
                    userInfo = reply.getUserInfo();
                    // read reply.dataLog
                    replyDataLog = reply.getDataLog();
                }


                // userInfo is only assigned inside the block above, so both a null reply and a
                // reply without user info leave the name and photo null.
                if (userInfo != null) {
                    // read reply.userInfo.nome
                    userInfoNome = userInfo.getNome();
                    // read reply.userInfo.foto
                    userInfoFoto = userInfo.getFoto();
                }
        }
        // Uses the same mask as the read step: whenever the reply changed or everything was
        // invalidated, all four views are rewritten together.
        if ((dirtyFlags & 0x3L) != 0) {

            com.cytetec.bga.Utils.BindingUtils.loadImageNormal(this.imageView11, userInfoFoto);
            com.cytetec.bga.Utils.BindingUtils.UnescapeText(this.textView43, userInfoNome);
            com.cytetec.bga.Utils.BindingUtils.UnescapeText(this.textView46, replyComentario);
            com.cytetec.bga.Utils.BindingUtils.TimeAgoFromDatalog(this.textView47, replyDataLog);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
