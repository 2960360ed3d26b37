/*
 * Binds a Feed to a feed row layout. The constructor locates the row's views through mapBindings,
 * passes them to the superclass, clears their marker tags and calls invalidateAll to schedule a
 * first pass. setFeed stores the feed and raises dirty bit 0x1, and invalidateAll raises bit 0x2.
 * When executeBindings runs, it takes and clears the flags under the lock. If either bit was set,
 * it reads the feed's like state, date, description, comment count and author name and photo, and
 * hands each value to a BindingUtils adapter for its view.
 */
package com.cytetec.bga.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cytetec.bga.BR;
import com.cytetec.bga.R;

public class RowFeedsBindingImpl extends RowFeedsBinding  {

    /**
     * No other layouts are included, so mapBindings receives null for includes.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array: slots 7 to 52 are filled by id, while
        // slots 0 to 6 are absent here and mapBindings places them by the binding tags on their
        // views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titulo, 7);
        sViewsWithIds.put(R.id.addFriend, 8);
        sViewsWithIds.put(R.id.menuFeed, 9);
        sViewsWithIds.put(R.id.imagens, 10);
        sViewsWithIds.put(R.id.masked, 11);
        sViewsWithIds.put(R.id.imagepost, 12);
        sViewsWithIds.put(R.id.imagens_2, 13);
        sViewsWithIds.put(R.id.masked_2_1, 14);
        sViewsWithIds.put(R.id.imagepost2_1, 15);
        sViewsWithIds.put(R.id.masked_2_2, 16);
        sViewsWithIds.put(R.id.imagepost2_2, 17);
        sViewsWithIds.put(R.id.textView_m_2, 18);
        sViewsWithIds.put(R.id.imagens_3, 19);
        sViewsWithIds.put(R.id.masked_3_1, 20);
        sViewsWithIds.put(R.id.imagepost3_1, 21);
        sViewsWithIds.put(R.id.masked_3_2, 22);
        sViewsWithIds.put(R.id.imagepost3_2, 23);
        sViewsWithIds.put(R.id.masked_3_3, 24);
        sViewsWithIds.put(R.id.imagepost3_3, 25);
        sViewsWithIds.put(R.id.masked_3_4, 26);
        sViewsWithIds.put(R.id.imagepost3_4, 27);
        sViewsWithIds.put(R.id.imagens_4, 28);
        sViewsWithIds.put(R.id.masked_4_1, 29);
        sViewsWithIds.put(R.id.imagepost4_1, 30);
        sViewsWithIds.put(R.id.masked_4_2, 31);
        sViewsWithIds.put(R.id.imagepost4_2, 32);
        sViewsWithIds.put(R.id.masked_4_3, 33);
        sViewsWithIds.put(R.id.imagepost4_3, 34);
        sViewsWithIds.put(R.id.masked_4_4, 35);
        sViewsWithIds.put(R.id.imagepost4_4, 36);
        sViewsWithIds.put(R.id.masked_4_5, 37);
        sViewsWithIds.put(R.id.imagepost4_5, 38);
        sViewsWithIds.put(R.id.textView_m_5, 39);
        sViewsWithIds.put(R.id.grupoButton, 40);
        sViewsWithIds.put(R.id.comment, 41);
        sViewsWithIds.put(R.id.share, 42);
        sViewsWithIds.put(R.id.play, 43);
        sViewsWithIds.put(R.id.caras, 44);
        sViewsWithIds.put(R.id.include, 45);
        sViewsWithIds.put(R.id.imageView1, 46);
        sViewsWithIds.put(R.id.imageView2, 47);
        sViewsWithIds.put(R.id.imageView3, 48);
        sViewsWithIds.put(R.id.imageView4, 49);
        sViewsWithIds.put(R.id.imageView5, 50);
        sViewsWithIds.put(R.id.imageView6, 51);
        sViewsWithIds.put(R.id.numuercomment, 52);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final de.hdodenhof.circleimageview.CircleImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public RowFeedsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 53 is one past the highest slot, 52, used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 53, sIncludes, sViewsWithIds));
    }
    private RowFeedsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast takes the view from its fixed slot, and a wrong slot fails here with
        // ClassCastException; the local field count of 0 means no observable fields are watched,
        // which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[44]
            , (android.widget.ImageView) bindings[41]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[40]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[46]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[47]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[48]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[49]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[50]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[51]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.ImageView) bindings[5]
            , (com.christophesmet.android.views.maskableframelayout.MaskableFrameLayout) bindings[11]
            , (com.christophesmet.android.views.maskableframelayout.MaskableFrameLayout) bindings[14]
            , (com.christophesmet.android.views.maskableframelayout.MaskableFrameLayout) bindings[16]
            , (com.christophesmet.android.views.maskableframelayout.MaskableFrameLayout) bindings[20]
            , (com.christophesmet.android.views.maskableframelayout.MaskableFrameLayout) bindings[22]
            , (com.christophesmet.android.views.maskableframelayout.MaskableFrameLayout) bindings[24]
            , (com.christophesmet.android.views.maskableframelayout.MaskableFrameLayout) bindings[26]
            , (com.christophesmet.android.views.maskableframelayout.MaskableFrameLayout) bindings[29]
            , (com.christophesmet.android.views.maskableframelayout.MaskableFrameLayout) bindings[31]
            , (com.christophesmet.android.views.maskableframelayout.MaskableFrameLayout) bindings[33]
            , (com.christophesmet.android.views.maskableframelayout.MaskableFrameLayout) bindings[35]
            , (com.christophesmet.android.views.maskableframelayout.MaskableFrameLayout) bindings[37]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[52]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            );
        // The views found by binding tag (like, the three root-level views and three text views)
        // carry that tag only so mapBindings can find them, so it is cleared before setRootTag
        // stores this binding on the root.
        this.like.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (de.hdodenhof.circleimageview.CircleImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.textView31.setTag(null);
        this.textView32.setTag(null);
        this.textViewtime.setTag(null);
        // setRootTag lets later bind calls on this root return this binding, and invalidateAll
        // comes last because the pass it schedules touches every field assigned above.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: whatever was pending, including the all-ones
                // starting value, is replaced by 0x2, which still falls inside the 0x3 mask that
                // executeBindings tests.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero flag means a pass is still owed; executeBindings resets the flags to zero,
        // so this returns false once that pass has begun.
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
        // Only the feed variable is known, so any other id returns false and tells the caller the
        // value was not applied; a non-null value that is not a Feed makes the cast throw
        // ClassCastException.
        if (BR.feed == variableId) {
            setFeed((com.cytetec.bga.models.Feed) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFeed(@Nullable com.cytetec.bga.models.Feed Feed) {
        // Setting the same feed again still marks the binding dirty and schedules a new pass.
        this.mFeed = Feed;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged informs listeners on this binding that feed changed; requestRebind
        // schedules executeBindings rather than running it now, so values set before that pass are
        // applied together.
        notifyPropertyChanged(BR.feed);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags under the lock means a setFeed that arrives during the
        // pass sets a fresh bit and leads to another pass, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The locals start at null, so a null feed, or a feed with no userInfo, passes null to the
        // matching adapters below.
        java.lang.Boolean feedIsliked = null;
        java.lang.String feedDataLog = null;
        java.lang.String feedDescricao = null;
        com.cytetec.bga.models.Feed feed = mFeed;
        com.cytetec.bga.models.UserInfo feedUserInfo = null;
        java.lang.String feedTotalComments = null;
        java.lang.String feedUserInfoNome = null;
        java.lang.String feedUserInfoFoto = null;

        // The 0x3 mask joins both bits. After construction the flags are 0x2, and 0x2 & 0x3 = 0x2
        // is nonzero; after setFeed they hold at least 0x1. Either case reads the feed.
        if ((dirtyFlags & 0x3L) != 0) {



                if (feed != null) {
                    // read feed.isliked
                    feedIsliked = feed.getIsliked();
                    // read feed.dataLog
                    feedDataLog = feed.getDataLog();
                    // read feed.descricao
                    feedDescricao = feed.getDescricao();
                    // read feed.totalComments
                    feedTotalComments = feed.getTotalComments();
                    // read feed.userInfo
                    feedUserInfo = feed.getUserInfo();
                }


                // feedUserInfo is still null here when feed is null, so the name and photo stay
                // null as well.
                if (feedUserInfo != null) {
                    // read feed.userInfo.nome
                    feedUserInfoNome = feedUserInfo.getNome();
                    // read feed.userInfo.foto
                    feedUserInfoFoto = feedUserInfo.getFoto();
                }
        }
        // This uses the same mask as above, so views are updated exactly when the values were
        // read; with neither bit set, no view is touched.
        if ((dirtyFlags & 0x3L) != 0) {

            // The like state is passed as a boxed Boolean, so a missing feed reaches LikedSrc as
            // null rather than false.
            com.cytetec.bga.Utils.BindingUtils.LikedSrc(this.like, feedIsliked);
            com.cytetec.bga.Utils.BindingUtils.loadImageNormal(this.mboundView1, feedUserInfoFoto);
            com.cytetec.bga.Utils.BindingUtils.UnescapeText(this.mboundView2, feedUserInfoNome);
            com.cytetec.bga.Utils.BindingUtils.UnescapeText(this.textView31, feedDescricao);
            com.cytetec.bga.Utils.BindingUtils.comentarios(this.textView32, feedTotalComments);
            com.cytetec.bga.Utils.BindingUtils.TimeAgoFromDatalog(this.textViewtime, feedDataLog);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): feed
        flag 1 (0x2L): null
    flag mapping end*/
}
