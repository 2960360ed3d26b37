/*
 * Concrete feed binding that shows one Feed. The like icon comes from isliked; the author's name
 * and photo come from the nested UserInfo; a relative time comes from dataLog; the description and
 * comment-count text come from the feed itself. The constructor maps the layout's views by index,
 * passes them to the abstract parent, clears tags and schedules a full bind. setFeed sets bit 0x1
 * and requests a rebind. executeBindings takes and clears the dirty bits under the lock, reads the
 * feed and its user once, and writes all six bound views through BindingUtils helpers.
 */
package com.cytetec.bga.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cytetec.bga.BR;
import com.cytetec.bga.R;

public class ActivityVerFeedBindingImpl extends ActivityVerFeedBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids of the 23 views reached only by id map to slots 7 through 29. Slots 0 to 6 hold the
        // root and the six views written by executeBindings, so they are not listed.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar5, 7);
        sViewsWithIds.put(R.id.ags, 8);
        sViewsWithIds.put(R.id.addFriend, 9);
        sViewsWithIds.put(R.id.masked, 10);
        sViewsWithIds.put(R.id.imagepost, 11);
        sViewsWithIds.put(R.id.recycerView, 12);
        sViewsWithIds.put(R.id.pager, 13);
        sViewsWithIds.put(R.id.indicator, 14);
        sViewsWithIds.put(R.id.grupoButton, 15);
        sViewsWithIds.put(R.id.comment, 16);
        sViewsWithIds.put(R.id.share, 17);
        sViewsWithIds.put(R.id.play, 18);
        sViewsWithIds.put(R.id.caras, 19);
        sViewsWithIds.put(R.id.include, 20);
        sViewsWithIds.put(R.id.imageView1, 21);
        sViewsWithIds.put(R.id.imageView2, 22);
        sViewsWithIds.put(R.id.imageView3, 23);
        sViewsWithIds.put(R.id.imageView4, 24);
        sViewsWithIds.put(R.id.imageView5, 25);
        sViewsWithIds.put(R.id.imageView6, 26);
        sViewsWithIds.put(R.id.numuercomment, 27);
        sViewsWithIds.put(R.id.progressComentario, 28);
        sViewsWithIds.put(R.id.recycerViewComentario, 29);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;

    public ActivityVerFeedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 30 is the bindings array length, slots 0 through 29, one past the highest slot above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private ActivityVerFeedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: no observable fields are tracked, so onFieldChange returns false.
        // Each cast reads a fixed slot, so these indices must match sViewsWithIds and the layout's
        // bound views.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.ImageView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[21]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[22]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[23]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[24]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[25]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[26]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[20]
            , (me.relex.circleindicator.CircleIndicator) bindings[14]
            , (android.widget.ImageView) bindings[5]
            , (com.christophesmet.android.views.maskableframelayout.MaskableFrameLayout) bindings[10]
            , (android.widget.TextView) bindings[27]
            , (androidx.viewpager.widget.ViewPager) bindings[13]
            , (android.widget.ImageView) bindings[18]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.ProgressBar) bindings[28]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[29]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            );
        // Tags are cleared on the root and on each view that executeBindings writes, after mapping
        // has consumed them.
        this.like.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.profile.setTag(null);
        this.textView31.setTag(null);
        this.textView32.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass fills every bound view even before a feed is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the "invalidate all" bit. The executeBindings mask is 0x3 (binary 11), so
                // either this bit or the feed bit 0x1 triggers a full write.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means a pass is still due; the check shares the lock with setFeed and
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the feed id is accepted. Any other id returns false, and a non-Feed value fails at
        // the cast.
        boolean variableSet = true;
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
        this.mFeed = Feed;
        synchronized(this) {
            // Bit 0x1 falls inside mask 0x3, so the next pass rewrites all six feed-driven views.
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear about the change before the rebind is queued.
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
        // Snapshot then zero under the lock, so a setFeed during binding sets a new bit and
        // schedules another pass rather than being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean feedIsliked = null;
        java.lang.String feedDataLog = null;
        java.lang.String feedDescricao = null;
        java.lang.String feedTotalComments = null;
        // mFeed is read once so every value in this pass comes from the same Feed even if setFeed
        // runs concurrently.
        com.cytetec.bga.models.Feed feed = mFeed;
        java.lang.String userInfoNome = null;
        // userInfo starts null and is assigned only from a non-null feed. The nested check
        // therefore also covers a missing feed. Example: the feed is present but getUserInfo
        // returns null, so the name and photo pass null while isliked, dataLog, descricao and
        // totalComments are still read.
        com.cytetec.bga.models.UserInfo userInfo = null;
        java.lang.String userInfoFoto = null;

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
                    userInfo = feed.getUserInfo();
                }


                if (userInfo != null) {
                    // read feed.userInfo.nome
                    userInfoNome = userInfo.getNome();
                    // read feed.userInfo.foto
                    userInfoFoto = userInfo.getFoto();
                }
        }
        // Same mask as the read block, so views are only written in a pass that also read their
        // values.
        if ((dirtyFlags & 0x3L) != 0) {

            // feedIsliked is a Boolean that may be null, and it is passed as is; how null is shown
            // is left to LikedSrc.
            com.cytetec.bga.Utils.BindingUtils.LikedSrc(this.like, feedIsliked);
            com.cytetec.bga.Utils.BindingUtils.UnescapeText(this.mboundView2, userInfoNome);
            // The raw dataLog string is handed over, and the conversion to relative time happens
            // inside TimeAgoFromDatalog.
            com.cytetec.bga.Utils.BindingUtils.TimeAgoFromDatalog(this.mboundView3, feedDataLog);
            com.cytetec.bga.Utils.BindingUtils.loadImageNormal(this.profile, userInfoFoto);
            com.cytetec.bga.Utils.BindingUtils.UnescapeText(this.textView31, feedDescricao);
            // totalComments is a String, and comentarios receives it without conversion.
            com.cytetec.bga.Utils.BindingUtils.comentarios(this.textView32, feedTotalComments);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
