/*
 * Binds a Comentario to the comment row. setComentario stores the model, sets bit 0x1 of
 * mDirtyFlags and requests a rebind. executeBindings later reads the comment text, dataLog, and
 * the userInfo foto and nome, then passes them to BindingUtils for the photo, name, text and time
 * views. The setter, invalidateAll, hasPendingBindings and executeBindings touch mDirtyFlags only
 * under synchronized(this). The constructor resolves views by array slot, clears their tags and
 * calls invalidateAll so a first pass runs before any model is set.
 */
package com.cytetec.bga.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cytetec.bga.BR;
import com.cytetec.bga.R;

public class RowComentarioBindingImpl extends RowComentarioBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These four views carry no binding expression, so they get fixed slots 5 to 8, after the
        // tagged slots 0 to 4.
        sViewsWithIds.put(R.id.linearLayout2, 5);
        sViewsWithIds.put(R.id.imageView12, 6);
        sViewsWithIds.put(R.id.imageView13, 7);
        sViewsWithIds.put(R.id.rv_reply, 8);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public RowComentarioBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: five tagged views (0 to 4) plus four id-only views (5 to 8).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private RowComentarioBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observable fields are watched, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.imageView11.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.textView43.setTag(null);
        this.textView46.setTag(null);
        this.textView47.setTag(null);
        setRootTag(root);
        // Forces a first pass so the tagged views get written even if setComentario is never
        // called.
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
        // Accepts only the comentario id and returns false for any other id; an object of the
        // wrong type fails with ClassCastException at the cast.
        boolean variableSet = true;
        // 8 is the generated id of the "comentario" variable
        if (BR.comentario == variableId) {
            setComentario((com.cytetec.bga.models.Comentario) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setComentario(@Nullable com.cytetec.bga.models.Comentario Comentario) {
        // Stores the model before setting bit 0x1 and calling requestRebind, so several calls
        // before the next frame lead to one pass with the last value.
        this.mComentario = Comentario;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.comentario);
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
            // Snapshot and clear under the lock, so a setter call during this pass sets a fresh
            // bit and triggers another pass.
            mDirtyFlags = 0;
        }
        com.cytetec.bga.models.Comentario comentario = mComentario;
        java.lang.String userInfoFoto = null;
        java.lang.String comentarioDataLog = null;
        java.lang.String comentarioComentario = null;
        java.lang.String comentarioUserInfoNome = null;
        com.cytetec.bga.models.UserInfo userInfo = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null comentario leaves every string and userInfo null, so the nested check
                // below is skipped.
                if (comentario != null) {
                    // read comentario.comentario
                    comentarioComentario = comentario.getComentario();
                    // read comentario.dataLog
                    comentarioDataLog = comentario.getDataLog();
                    // read comentario.userInfo
                    userInfo = comentario.getUserInfo();
                }


                // Checked on its own so a comment without userInfo leaves photo and name null
                // instead of throwing.
                if (userInfo != null) {
                    // read comentario.userInfo.foto
                    userInfoFoto = userInfo.getFoto();
                    // read comentario.userInfo.nome
                    comentarioUserInfoNome = userInfo.getNome();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All four adapters run on every dirty pass, with null wherever data was missing; for
            // example, a comment lacking userInfo still updates textView46 and textView47.
            com.cytetec.bga.Utils.BindingUtils.loadImageNormal(this.imageView11, userInfoFoto);
            com.cytetec.bga.Utils.BindingUtils.UnescapeText(this.textView43, comentarioUserInfoNome);
            com.cytetec.bga.Utils.BindingUtils.UnescapeText(this.textView46, comentarioComentario);
            com.cytetec.bga.Utils.BindingUtils.TimeAgoFromDatalog(this.textView47, comentarioDataLog);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): comentario
        flag 1 (0x2L): null
    flag mapping end*/
}
