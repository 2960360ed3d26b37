/*
 * Lists replies to a comment and lets the logged-in user delete their own replies. The saved user
 * is read once in the constructor. Each bind shows the reply and a relative time built from its
 * date string, and adds a long-press dialog when the reply's user id matches. Confirming the
 * dialog asks the host to delete the reply by id when the host is a VerFeedActivity, then removes
 * the reply from the shared list and notifies the view.
 */
package com.cytetec.bga.Adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.cytetec.bga.R;
import com.cytetec.bga.Utils.TimeAgo;
import com.cytetec.bga.Utils.Utils;
import com.cytetec.bga.VerFeedActivity;
import com.cytetec.bga.databinding.RowReplyComentarioBinding;
import com.cytetec.bga.models.Reply;
import com.cytetec.bga.models.UserInfo;

import java.util.List;

public class AdapterReply extends RecyclerView.Adapter<AdapterReply.MyViewHolder> {

    private UserInfo userInfo;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private final RowReplyComentarioBinding binding;

        public MyViewHolder(RowReplyComentarioBinding binding) {
            super(binding.getRoot());
            this.binding = binding;


        }
    }

    private Context context;
    private List<Reply> replies;

    public AdapterReply(Context context, List<Reply> replies) {
        this.context = context;
        this.replies = replies;
        // Read once here and reused for every row's ownership check.
        userInfo = Utils.getUserSaved(context);
    }

    // Create new views (invoked by the layout manager)
    @Override
    public AdapterReply.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // create a new view
        RowReplyComentarioBinding binding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.getContext()),
            R.layout.row_reply_comentario, parent, false);

        return new AdapterReply.MyViewHolder(binding);
    }


    // Replace the contents of a view (invoked by the layout manager)
    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, final int position) {

        // Any exception while binding, such as a null reply user id reaching toString, is printed
        // and the row stays as far as binding got.
        try {
            holder.binding.setReply(replies.get(position));
            // TimeAgo turns the reply's date string into relative text shown in textView47.
            holder.binding.textView47.setText(TimeAgo.getTimeAgoFromString( replies.get(position).getDataLog() ));

            // The reply's user id is turned into text and compared with equals against the saved
            // user's id; only a match gets the delete dialog.
            if (replies.get(position).getUtilizadorIdutilizador().toString().equals(userInfo.getIdUser())) {
                holder.itemView.setOnLongClickListener((view) -> {

                    new AlertDialog.Builder(context)
                        .setMessage("Do you want to delete this comment?")
                        .setPositiveButton(context.getString(R.string.yes), (dialogInterface, i) -> {
                            // the bound position goes stale once earlier rows are removed
                            int current = holder.getAdapterPosition();
                            if (current == RecyclerView.NO_POSITION)
                                return;
                            // The delete request goes to the host only when it is a
                            // VerFeedActivity; the row is removed from the list either way.
                            if (context instanceof VerFeedActivity)
                                ((VerFeedActivity) context).deleteComment(replies.get(current).getId() + "");
                            replies.remove(current);
                            notifyItemRemoved(current);
                        })
                        .setNegativeButton(context.getString(R.string.no), (dialogInterface, i) -> dialogInterface.dismiss())
                        .create()
                        .show();

                    // Returning false leaves the long click unconsumed.
                    return false;
                });
            }

            holder.binding.imageView12.setOnClickListener((view)->{

            });
            holder.binding.imageView13.setOnClickListener((view) ->{

            });



        } catch (Exception throwables) {
            throwables.printStackTrace();
        }

    }

    @Override
    public int getItemCount() {
        // The list must not be null, since size() is called directly.
        return replies.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so holders are reused only for the same position.
        return position;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

}
