/*
 * Shows a list of users, with a progress row for each slot that holds null, and asks for more data
 * when the user scrolls near the end. The constructor attaches a scroll listener to the given
 * RecyclerView. That listener fires OnLoadMoreListener once the last visible row is within five of
 * the item count, then sets isLoading. getItemViewType picks a user row or a progress row per
 * entry, onCreateViewHolder inflates the matching layout, and onBindViewHolder binds the user and
 * opens a profile screen on click. The caller's list is held, not copied, so add and remove change
 * it directly and notify the view.
 */
package com.cytetec.bga.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cytetec.bga.R;
import com.cytetec.bga.UtilizadorOtuProfileActivity;
import com.cytetec.bga.UtilizadorProfileActivity;
import com.cytetec.bga.Utils.Utils;
import com.cytetec.bga.databinding.RowListFrindsBinding;
import com.cytetec.bga.models.UserInfo;

import java.util.ArrayList;

public class AdapterMoreFriends extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private RowListFrindsBinding binding;
    /**
     * View type for entries holding a non-null UserInfo.
     */
    private  final int VIEW_TYPE_ITEM = 0;
    /**
     * View type for a null entry in mDataset, drawn as a progress row.
     */
    private  final int VIEW_TYPE_LOADING = 1;
    private  OnLoadMoreListener onLoadMoreListener;
    /**
     * Set once a load-more request is raised; while it stays true the scroll listener raises no
     * further requests.
     */
    private  boolean isLoading;
    /**
     * Rows before the end that trigger loading: with 20 items and the last visible row at 15, 20
     * <= 15 + 5 holds and a load is requested; at last visible 14 it does not.
     */
    private  int visibleThreshold = 5;
    private  int lastVisibleItem,totalItemCount;
    private Context mcontext;
    private AdapterView.OnItemClickListener listener;
    private ArrayList<UserInfo> mDataset;
    /**
     * Provide a suitable constructor (depends on the kind of dataset)
     */
    public AdapterMoreFriends(Context c,ArrayList<UserInfo> itens, RecyclerView recyclerView
        ) {
        mcontext = c;
        mDataset = itens;
        // The RecyclerView must already have a LinearLayoutManager set; another manager type fails
        // this cast, and none leaves a null that the scroll listener dereferences on the first
        // scroll.
        final LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView
            .getLayoutManager();

        recyclerView.addOnScrollListener(new RecyclerView. OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                totalItemCount = linearLayoutManager.getItemCount();
                lastVisibleItem = linearLayoutManager
                    .findLastVisibleItemPosition();
                if (!isLoading && totalItemCount <= (lastVisibleItem + visibleThreshold)) {
                    if (onLoadMoreListener != null) {
                        onLoadMoreListener.onLoadMore();
                    }
                    // Set even when no listener is registered, so the check is not repeated on
                    // every later scroll event.
                    isLoading = true;
                }
            }
        });
    }

    // Insert a new item to the RecyclerView on a predefined position
    public void add(int position, UserInfo item) {
        // The position must lie between 0 and the current size, else ArrayList throws
        // IndexOutOfBoundsException before the view is notified.
        mDataset.add(position, item);
        notifyItemInserted(position);
    }

    //Delete an item from RecyclerView
    public void remove(UserInfo item) {
        // The item is located with equals; if it is absent, indexOf yields -1 and remove(-1)
        // throws, so callers must pass an item that is in the list.
        int position = mDataset.indexOf(item);
        mDataset.remove(position);
        notifyItemRemoved(position);
    }

    // Provide a reference to the views for each data item
    // Complex data items may need more than one view per item, and
    // you provide access to all the views for a data item in a view holder
    public class ViewHolderRow extends RecyclerView.ViewHolder {
        private final RowListFrindsBinding binding;

        public ViewHolderRow(RowListFrindsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;


        }
    }
    /**
     * Holder for the progress row; its bar is looked up by id in row_progressbar.
     */
    private class ViewHolderLoading extends RecyclerView.ViewHolder {
        public ProgressBar progressBar;

        public ViewHolderLoading(View v) {
            super(v);
            progressBar = v.findViewById(R.id.itemProgressbar);
        }
    }
    // Create new views (invoked by the layout manager)
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // create a new view
        if (viewType == VIEW_TYPE_ITEM) {
            // Kept in the field as well as in the holder, so the field holds the most recently
            // inflated row binding.
            binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.row_list_frinds, parent, false);
            return new ViewHolderRow(binding);

        } else if (viewType == VIEW_TYPE_LOADING) {
            View view = LayoutInflater.from(mcontext).inflate(R.layout.row_progressbar, parent, false);
            return new ViewHolderLoading(view);

        } else {
            // getItemViewType returns only the two types above, so this branch is not reached
            // through it.
            return null;
        }

    }

    // Replace the contents of a view (invoked by the layout manager)
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        if (holder instanceof ViewHolderRow) {

            ((ViewHolderRow)holder).binding.setUser(mDataset.get(position));
            // The listener reads the row's current position and its item at click time.
            holder.itemView.setOnClickListener(view -> {
                Intent intent = new Intent(mcontext, UtilizadorProfileActivity.class);
                UserInfo userInfo = Utils.getUserSaved(mcontext);
                // The logged-in user saved by Utils is compared by id with this row's user: equal
                // ids keep UtilizadorProfileActivity, different ids switch to
                // UtilizadorOtuProfileActivity.
                if (!userInfo.getIdUser().equals( mDataset.get(holder.getAdapterPosition()).getIdUser()) )
                    intent = new Intent(mcontext, UtilizadorOtuProfileActivity.class);


                // The row's UserInfo reaches the profile screen under the key "userinfo".
                intent.putExtra("userinfo",mDataset.get(holder.getAdapterPosition()));
                mcontext.startActivity(intent);

            });

        } else if (holder instanceof ViewHolderLoading) {
            ViewHolderLoading viewHolderLoading = (ViewHolderLoading) holder;
            viewHolderLoading.progressBar.setIndeterminate(true);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView asks for no view types or bindings.
        if(mDataset == null)
            return  0;
        return  mDataset.size();
    }

    public interface OnLoadMoreListener {
        void onLoadMore();
    }


    @Override
    public int getItemViewType(int position) {
        // A null entry is drawn as the progress row and any other entry as a user row, so callers
        // show the spinner by placing null in the list.
        return mDataset.get(position) == null ? VIEW_TYPE_LOADING :VIEW_TYPE_ITEM;
    }
}
