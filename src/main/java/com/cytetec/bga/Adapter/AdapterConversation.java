/*
 * Displays a chat conversation as a list of Chat messages, choosing a layout per entry. The four
 * layouts cover messages from others, messages from the saved user, group system notices, and a
 * progress row for null entries. getItemViewType picks the type code, onCreateViewHolder inflates
 * the matching binding, and onBindViewHolder fills it and adds tap and long-press handlers. The
 * constructor also attaches a scroll listener that asks the OnLoadMoreListener for more items near
 * the end of the list. After each load the caller must call setLoaded before the listener can fire
 * again. The RecyclerView passed in must already have a LinearLayoutManager, because the
 * constructor casts to it.
 */
package com.cytetec.bga.Adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cytetec.bga.ConversationActivity;
import com.cytetec.bga.Interface.OnLoadMoreListener;
import com.cytetec.bga.R;
import com.cytetec.bga.Utils.Utils;
import com.cytetec.bga.databinding.FirstGroupMessageBinding;
import com.cytetec.bga.databinding.MyMessageBinding;
import com.cytetec.bga.databinding.RowProgressbarBinding;
import com.cytetec.bga.databinding.TheirMessageBinding;
import com.cytetec.bga.models.Chat;
import com.cytetec.bga.models.UserInfo;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public class AdapterConversation extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private ArrayList<Chat> mensagens;
    private Context context;
    private UserInfo userInfo;

    private OnLoadMoreListener onLoadMoreListener;
    /**
     * Set to true when load-more fires and cleared only by setLoaded, so at most one load request
     * is open at a time.
     */
    private boolean isLoading;
    /**
     * Refreshed on every scroll event and used only for the load-more threshold check.
     */
    private int lastVisibleItem, totalItemCount;
    /**
     * Number of rows from the end of the list at which loading more starts.
     */
    private int visibleThreshold = 5;
    private String lastId="";
    RecyclerView recyclerView;

    public AdapterConversation(@NonNull Context context , @NonNull ArrayList<Chat> mensagens , RecyclerView recyclerView){
        this.context=context;
        this.mensagens=mensagens;
        this.userInfo= Utils.getUserSaved(context);
        this.recyclerView=recyclerView;

        // Stable ids come from getItemId, so every message's idchat must be numeric and unique
        // within the list.
        setHasStableIds(true);
        // The layout manager is read once here; one set on the RecyclerView later is not seen by
        // the scroll listener.
        final LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                totalItemCount = linearLayoutManager.getItemCount();
                lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
                // Example: with 40 items and the last visible at position 36, 40 <= 36 + 5 holds,
                // so one load is triggered and further scrolling is ignored until setLoaded.
                if (!isLoading && totalItemCount <= (lastVisibleItem + visibleThreshold)) {
                    if (onLoadMoreListener != null) {
                        try {
                            // A failing listener is only printed; isLoading is still set below.
                            onLoadMoreListener.onLoadMore();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    // This is set even when no listener is registered, so a listener added
                    // afterwards only fires once setLoaded has been called.
                    isLoading = true;
                }
            }
        });
    }

    public void setOnLoadMoreListener(OnLoadMoreListener mOnLoadMoreListener) {
        this.onLoadMoreListener = mOnLoadMoreListener;
    }

    @NotNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {

        // Type codes: 0 is another sender, 1 is the saved user, -1 is the progress row, and
        // anything else (2) is a group notice.
        if (viewType == 0) {
            TheirMessageBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.their_message, viewGroup, false);
            return new OtherViewHolder(binding);

        }
        else if(viewType==1){
            MyMessageBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.my_message, viewGroup, false);
            return new MyViewHolder(binding);
        }
        else if(viewType==-1){
            RowProgressbarBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.row_progressbar, viewGroup, false);
            return new LoadingViewHolder(binding);

        }else{
            FirstGroupMessageBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.first_group_message, viewGroup, false);
            return new FirstGroupMessageViewHolder(binding);
        }

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int position) {

        try {
            // The holder's own type is used rather than recomputing it, so the cast below matches
            // the inflated layout.
            if(viewHolder.getItemViewType()==0) {
                // Only group messages show the sender name; for other messages the name's
                // visibility is not changed here.
                if (mensagens.get(position).getIsGroup().equals("1")) {
                    ((OtherViewHolder) viewHolder).binding.name.setVisibility(View.VISIBLE);
                }
                lastId = mensagens.get(position).getSender();
                ((OtherViewHolder) viewHolder).setChat(mensagens.get(position));

            }else if(viewHolder.getItemViewType()==1) {
                ((MyViewHolder) viewHolder).setChat(mensagens.get(position));

                // Only the entry at position 0 of a non-group chat shows the seen marker. An
                // isViewed of "0" selects the not-seen shape, and any other value selects the seen
                // shape.
                if (position == 0 && mensagens.get(position).getIsGroup().equals("0")) {
                    ((MyViewHolder) viewHolder).binding.msgSeen.setVisibility(View.VISIBLE);

                    if (mensagens.get(position).getIsViewed().equals("0"))
                        ((MyViewHolder) viewHolder).binding.msgSeen.setBackground(context.getResources().getDrawable(R.drawable.shape_msg_not_seen));
                    else ((MyViewHolder) viewHolder).binding.msgSeen.setBackground(context.getResources().getDrawable(R.drawable.shape_msg_seen));
                } else {
                    lastId = mensagens.get(position).getSender();
                    ((MyViewHolder) viewHolder).binding.msgSeen.setVisibility(View.GONE);
                }
            }else if(viewHolder.getItemViewType()==2) {
                ((FirstGroupMessageViewHolder) viewHolder).binding.setChat(mensagens.get(position));
            }

            // Looked up by id because the layouts differ; it is null in a layout without
            // hora_envio, which the click handler checks for.
            View hora = viewHolder.itemView.findViewById(R.id.hora_envio);

            viewHolder.itemView.setOnClickListener(view -> {
                // ao toca exibe a hora de envio da mensagem
                if (hora != null) hora.setVisibility(hora.getVisibility() == View.GONE ? View.VISIBLE : View.GONE);
            });

            // Only real messages can be deleted; group notices and the progress row get no
            // long-press dialog.
            if(viewHolder.getItemViewType()==1 || viewHolder.getItemViewType()==0) {
                viewHolder.itemView.setOnLongClickListener(view1 -> {
                    new AlertDialog.Builder(context).setTitle(context.getString(R.string.remove_selected_message))
                            .setPositiveButton(context.getString(R.string.yes), ( dialog, i) -> {
                                // getAdapterPosition is read at click time, so the message passed
                                // is the one at that row now, even if items have shifted. The
                                // activity does the removal; the adapter does not edit the list
                                // itself.
                                if(context instanceof ConversationActivity){
                                    ((ConversationActivity)context).deleteMsg(mensagens.get(viewHolder.getAdapterPosition()));
                                }

                            }).setNegativeButton(context.getString(R.string.no),( dialog,  i) -> dialog.dismiss()).create().show();
                    return false;
                });
            }
        }
        catch (Exception e){
            e.printStackTrace();
        }

    }

    @Override
    public long getItemId(int position) {
        // The null progress entry uses its position as id; a message uses Long.parseLong of
        // idchat, which throws on non-numeric text.
        if(mensagens.get(position)==null){
            return position;
        }else
            return Long.parseLong(mensagens.get(position).getIdchat());
    }

    @Override
    public int getItemViewType(int position) {
        try{
            // A null entry in the list stands for the loading row.
            if (mensagens.get(position) == null) {
                return -1;
            }
            else
                if(
                mensagens.get(position).getIsGroup().equals("1") && (mensagens.get(position).getContent().endsWith("created this group")  ||
                            mensagens.get(position).getContent().endsWith("added new member(s)"))
                )
                return 2;
            else {
                // Comparing the sender with the saved user id yields 1 for own messages and 0 for
                // others.
                return mensagens.get(position).getSender().equals(userInfo.getIdUser()) ? 1 : 0;
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        // Any exception while classifying, such as a null field, falls back to -1, so that entry
        // is drawn as a progress row.
        return -1;
    }

    /**
     * Re-arms the scroll listener once the caller has finished loading and inserting new items.
     */
    public void setLoaded() {
        isLoading = false;
    }

    @Override
    public int getItemCount() {
        return mensagens.size();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    class OtherViewHolder extends  RecyclerView.ViewHolder{
        TheirMessageBinding binding;

        OtherViewHolder(TheirMessageBinding binding) {
            super(binding.getRoot());
            this.binding=binding;
        }

        public void setChat(Chat chat) {
            binding.setChat(chat);
        }
    }

    class MyViewHolder  extends RecyclerView.ViewHolder {
        MyMessageBinding binding;

        public MyViewHolder(MyMessageBinding itemview) {
            super(itemview.getRoot());
            this.binding=itemview;
        }

        public void setChat(Chat chat) {
            binding.setChat(chat);
        }
    }

    class FirstGroupMessageViewHolder extends RecyclerView.ViewHolder {
        FirstGroupMessageBinding binding;

        FirstGroupMessageViewHolder(FirstGroupMessageBinding b) {
            super(b.getRoot());
            this.binding = b;
        }
        public  void setChat (Chat chat){
            binding.setChat(chat);
        }
    }

    /**
     * Holder for the progress row; it has no data to bind.
     */
    private class LoadingViewHolder extends RecyclerView.ViewHolder {
        RowProgressbarBinding progressBar;

        public LoadingViewHolder(RowProgressbarBinding binding) {
            super(binding.getRoot());
        }
    }
}
