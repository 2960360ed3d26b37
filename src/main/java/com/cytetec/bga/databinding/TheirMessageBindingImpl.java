/*
 * Shows one Chat in the their_message row. setChat, or setVariable with BR.chat, stores the chat,
 * sets dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2. executeBindings
 * takes and clears the flags under the lock, reads content, createdAt and nome, and passes each
 * value with its TextView to the BindingUtils helpers.
 */
package com.cytetec.bga.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cytetec.bga.BR;
import com.cytetec.bga.models.Chat;

public class TheirMessageBindingImpl extends TheirMessageBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There is no id map, so all four views are found through their binding tags.
        sViewsWithIds = null;
    }

    private long dirtyFlags = -1L;

    @NonNull
    private final LinearLayout rootLayout;

    public TheirMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private TheirMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Removes the tags that mapBindings used to locate each view.
        this.horaEnvio.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.messageBody.setTag(null);
        this.name.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidate bit, kept apart from setChat's 0x1, so that both fall
                // under the 0x3 mask in executeBindings.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.chat is handled; any other id returns false and changes nothing.
        if (BR.chat == variableId) {
            setChat((Chat) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setChat(@Nullable Chat Chat) {
        this.mChat = Chat;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Listeners of BR.chat are told of the new value before the rebind is requested.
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
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String messageBodyContent = null;
        java.lang.String chatCreatedAt = null;
        java.lang.String chatNome = null;
        // Reads mChat once, so all three values come from the same chat.
        com.cytetec.bga.models.Chat chat = mChat;

        // Example: after setChat alone the flags are 0x1, and 0x1 & 0x3 is nonzero, so the views
        // refresh. After invalidateAll the flags are 0x2, which also passes.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null chat the three strings stay null and are still handed to the helpers
                // below.
                if (chat != null) {
                    // read chat.content
                    messageBodyContent = chat.getContent();
                    // read chat.createdAt
                    chatCreatedAt = chat.getCreatedAt();
                    // read chat.nome
                    chatNome = chat.getNome();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.cytetec.bga.Utils.BindingUtils.TimeAgoFromDatalog(this.horaEnvio, chatCreatedAt);
            com.cytetec.bga.Utils.BindingUtils.UnescapeText(this.messageBody, messageBodyContent);
            com.cytetec.bga.Utils.BindingUtils.UnescapeText(this.name, chatNome);
        }
    }

}
