/*
 * Implements the chat row binding. It maps the views into slots, stores the Chat, and tracks
 * pending work in two dirty bits: 0x1 for a new chat and 0x2 for invalidate-all. setChat and
 * invalidateAll each schedule a rebind. executeBindings then reads nome and content and passes
 * both through BindingUtils.UnescapeText to their text views.
 */
package com.cytetec.bga.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cytetec.bga.BR;
import com.cytetec.bga.R;

/**
 * Binds a Chat to one row of the chat list: nome to the title and content to the last message.
 */
public class RowListMessageBindingImpl extends RowListMessageBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // imageViewUser, textViewtime and circle appear only in this id table, so no expression in
        // this class writes to them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageViewUser, 3);
        sViewsWithIds.put(R.id.textViewtime, 4);
        sViewsWithIds.put(R.id.circle, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public RowListMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0, the bound title and content views at 1 and 2, and the views
        // found by id at 3 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RowListMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags on the bound views that were read while mapping; the title view at slot
        // 1 stays private because it is not exposed in the base class.
        this.content.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone makes the next pass rewrite both texts, whatever the chat bit
                // says.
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
            // Any id other than chat returns false, so the caller knows this layout does not hold
            // that variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChat(@Nullable com.cytetec.bga.models.Chat Chat) {
        this.mChat = Chat;
        synchronized(this) {
            // Example: from 0x2 after construction, the flags become 0x3; executeBindings reads
            // 0x3 and resets them to 0.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of the chat property, then schedules the pass that updates the views.
        notifyPropertyChanged(BR.chat);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The observed field count is 0, so no field change ever triggers a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags together means a setChat that arrives after this point
            // gets a pass of its own.
            mDirtyFlags = 0;
        }
        com.cytetec.bga.models.Chat chat = mChat;
        java.lang.String chatNome = null;
        java.lang.String chatContent = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null chat leaves both strings null, and they are still passed to UnescapeText
                // below.
                if (chat != null) {
                    // read chat.nome
                    chatNome = chat.getNome();
                    // read chat.content
                    chatContent = chat.getContent();
                }
        }
        // The same 0x3 mask as the read above, so both texts are refreshed together or not at all.
        if ((dirtyFlags & 0x3L) != 0) {

            com.cytetec.bga.Utils.BindingUtils.UnescapeText(this.content, chatContent);
            com.cytetec.bga.Utils.BindingUtils.UnescapeText(this.mboundView1, chatNome);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): chat
        flag 1 (0x2L): null
    flag mapping end*/
}
