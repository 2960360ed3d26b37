/*
 * Binds a Chat model to a message row. setChat stores the chat, sets bit 0x1 of mDirtyFlags and
 * requests a rebind. executeBindings later snapshots and clears the flags, reads content and
 * createdAt, and hands them to BindingUtils for messageBody and horaEnvio. Every access to
 * mDirtyFlags happens under synchronized(this). The constructor calls invalidateAll so the views
 * are written once even before any chat is set.
 */
package com.cytetec.bga.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cytetec.bga.BR;
import com.cytetec.bga.R;

public class MyMessageBindingImpl extends MyMessageBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // msg_seen has no binding expression, so it gets a fixed slot, 3, in the array the
        // constructor reads.
        sViewsWithIds.put(R.id.msg_seen, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public MyMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the array size: slots 0 to 2 hold the tagged views and slot 3 holds msg_seen.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MyMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            );
        // Clears the layout tag that mapBindings used to find this view, once the view is held in
        // a field.
        this.horaEnvio.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.messageBody.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, so the initial all-ones value drops to 0x2, which
                // still passes the 0x3 test in executeBindings.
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
        // 11 is the generated id of the "chat" variable
        if (BR.chat == variableId) {
            setChat((com.cytetec.bga.models.Chat) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChat(@Nullable com.cytetec.bga.models.Chat Chat) {
        // The field is written before bit 0x1 is set, so a pass that sees the bit reads this chat;
        // several calls before the next frame collapse into one pass with the last value.
        this.mChat = Chat;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.chat);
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
            // Snapshot and clear under the lock, so a setChat that arrives during this pass sets a
            // new bit and schedules another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cytetec.bga.models.Chat chat = mChat;
        java.lang.String chatCreatedAt = null;
        java.lang.String chatContent = null;

        // 0x3 covers a new chat (0x1) and invalidateAll (0x2); right after construction dirtyFlags
        // is 0x2, 0x2 & 0x3 = 2, so both views are written with null strings.
        if ((dirtyFlags & 0x3L) != 0) {



                if (chat != null) {
                    // read chat.content
                    chatContent = chat.getContent();
                    // read chat.createdAt
                    chatCreatedAt = chat.getCreatedAt();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.cytetec.bga.Utils.BindingUtils.TimeAgoFromDatalog(this.horaEnvio, chatCreatedAt);
            com.cytetec.bga.Utils.BindingUtils.UnescapeText(this.messageBody, chatContent);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): chat
        flag 1 (0x2L): null
    flag mapping end*/
}
