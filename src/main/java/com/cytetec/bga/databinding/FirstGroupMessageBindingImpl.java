/*
 * Fills a group-chat notice row from a Chat. setChat stores the chat, ORs bit 0x1 and requests a
 * rebind. invalidateAll sets the full-rebind bit 0x2. executeBindings takes both bits under a
 * lock, reads the content and creation time when either is set, and passes them to BindingUtils
 * for the notice text and the relative time.
 */
package com.cytetec.bga.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cytetec.bga.BR;

public class FirstGroupMessageBindingImpl extends FirstGroupMessageBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id, because each kept view carries a binding tag that
        // mapBindings turns into its slot.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Slot 1 receives the chat content through BindingUtils.UnescapeText.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Slot 2 receives the creation time through BindingUtils.TimeAgoFromDatalog.
     */
    @NonNull
    private final android.widget.TextView mboundView2;

    public FirstGroupMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root, the notice text and the time (id hora_envio), all found by tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FirstGroupMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind flag; setChat adds 0x1. executeBindings tests both.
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
        // 11 is the id of the "chat" variable (BR.chat).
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
        // The chat is stored before the flag is set, so a pass that sees bit 0x1 reads the new
        // value.
        this.mChat = Chat;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers are told at once, while the views change only in the scheduled pass.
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
            dirtyFlags = mDirtyFlags;
            // Copying and zeroing under the lock means a setChat racing this pass sets its bit
            // again and gets another rebind.
            mDirtyFlags = 0;
        }
        java.lang.String chatContent = null;
        java.lang.String chatCreatedAt = null;
        com.cytetec.bga.models.Chat chat = mChat;

        // Mask 0x3 covers the chat bit and the full-rebind bit. Either one refreshes both views,
        // for example flags 0x1 after setChat or 0x2 after invalidateAll.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null chat leaves every value null, and null is still passed on.
                if (chat != null) {
                    // read chat.content
                    chatContent = chat.getContent();
                    // read chat.createdAt
                    chatCreatedAt = chat.getCreatedAt();
                }
        }
        // Both setters run whenever this test passes, even with null values.
        if ((dirtyFlags & 0x3L) != 0) {

            com.cytetec.bga.Utils.BindingUtils.UnescapeText(this.mboundView1, chatContent);
            com.cytetec.bga.Utils.BindingUtils.TimeAgoFromDatalog(this.mboundView2, chatCreatedAt);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): chat
        flag 1 (0x2L): null
    flag mapping end*/
}
