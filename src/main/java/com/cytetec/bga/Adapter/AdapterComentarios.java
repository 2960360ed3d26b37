/*
 * Renders a list of Comentario objects as row_comentario rows through data binding, each row held
 * in a MyViewHolder. Binding a row sets the comment on the layout and nests an AdapterReply list
 * when the comment has replies. It also wires like and reply buttons that call back into
 * VerFeedActivity when that is the hosting context. A delete-on-long-press dialog is added only to
 * comments whose author id matches the user loaded once in the constructor. Deletion removes
 * entries directly from the list the caller passed in.
 */
package com.cytetec.bga.Adapter;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cytetec.bga.CommentActivity;
import com.cytetec.bga.R;
import com.cytetec.bga.Utils.TimeAgo;
import com.cytetec.bga.Utils.Utils;
import com.cytetec.bga.VerFeedActivity;
import com.cytetec.bga.databinding.RowComentarioBinding;
import com.cytetec.bga.models.Comentario;
import com.cytetec.bga.models.UserInfo;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.util.ArrayList;

public class AdapterComentarios extends RecyclerView.Adapter<AdapterComentarios.MyViewHolder>  {

    /**
     * The caller's list, kept as given; deleting a comment removes it from this same list.
     */
    private ArrayList<Comentario> comentarios;
    private Context context;
    /**
     * Saved user, read once when the adapter is built; each comment's author id is compared with
     * it to decide who may delete.
     */
    private UserInfo userInfo;



    public AdapterComentarios(@NonNull Context context , @NonNull ArrayList<Comentario> comentarios){
        this.context=context;
        this.comentarios=comentarios;
        userInfo= Utils.getUserSaved(context);

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        RowComentarioBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.row_comentario, viewGroup, false);
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, final int position ) {
        try {
            holder.binding.setComentario(comentarios.get(position));

            // Only the signed-in user's own comments get the long-press delete dialog; other rows
            // get no long-press listener here.
            if (comentarios.get(position).getUserInfo().getIdUser().equals(userInfo.getIdUser())) {
                holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        new AlertDialog.Builder(context)
                                .setMessage("Do you want to delete this comment?")
                                .setPositiveButton(context.getString(R.string.yes), ( dialog, which) -> {
                                    // The server-side delete is only requested through
                                    // VerFeedActivity; in any other host the row is removed from
                                    // the list alone.
                                    if(context instanceof VerFeedActivity){
                                        ((VerFeedActivity)context).deleteComment(comentarios.get(position).getId());
                                    }
                                    // Removing and then refreshing from the position to the end
                                    // rebinds the rows that shifted up, e.g. deleting index 2 of 5
                                    // leaves 4 items and refreshes 4 - 2 = 2 rows (indexes 2 and
                                    // 3).
                                    comentarios.remove(position);
                                    notifyItemRemoved(position);
                                    notifyItemRangeChanged(position, comentarios.size() - position);
                                })
                                .setNegativeButton(context.getString(R.string.no),( dialog,  which) -> dialog.dismiss()).create().show();

                        // Returning false reports the long press as not consumed.
                        return false;
                    }
                });
            }

            // A null or empty reply list leaves rvReply untouched, so it keeps whatever visibility
            // the layout gives it.
            if (comentarios.get(position).getReplay() != null && comentarios.get(position).getReplay().size() > 0) {
                holder.binding.rvReply.setLayoutManager(new LinearLayoutManager(context));
                // With nested scrolling off, the reply list scrolls along with the outer comment
                // list.
                holder.binding.rvReply.setNestedScrollingEnabled(false);
                holder.binding.rvReply.setAdapter(new AdapterReply(context, comentarios.get(position).getReplay()));
                holder.binding.rvReply.setVisibility(View.VISIBLE);
            }

            // Shows the comment's raw timestamp string as relative "time ago" text.
            holder.binding.textView47.setText(TimeAgo.getTimeAgoFromString(comentarios.get(position).getDataLog()));
            // The like button is hidden, so its click handler below only runs if the view is made
            // visible elsewhere.
            holder.binding.imageView12.setVisibility(View.GONE);

            holder.binding.imageView12.setOnClickListener(view -> {
                if (context instanceof VerFeedActivity) {
                    ((VerFeedActivity) context).like_share(false, comentarios.get(position).getFeedIdfeed());
                    // The icon switches to the filled drawable right after the call, without
                    // waiting for any result.
                    holder.binding.imageView12.setImageDrawable(context.getResources().getDrawable(R.drawable.love));
                }
            });
            // Inside VerFeedActivity, this marks the activity as replying to this comment's id and
            // expands its bottom sheet; the reply screen opens for result on top of it.
            holder.binding.imageView13.setOnClickListener(v -> {
                if (context instanceof VerFeedActivity) {
                    ((VerFeedActivity) context).idComentario = comentarios.get(position).getId();
                    ((VerFeedActivity) context).isReply = true;
                    ((VerFeedActivity) context).bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                }
                // The reply screen receives the feed id, the comment id and the reply flag;
                // request code 2 lets the host match the result, and the context must be an
                // Activity for the cast to succeed.
                Intent i = new Intent(context, CommentActivity.class);
                i.putExtra("id_feed", comentarios.get(position).getFeedIdfeed());
                i.putExtra("idComentario", comentarios.get(position).getId());
                i.putExtra("isReply", true);
                ((Activity) context).startActivityForResult(i, 2);
            });

        }catch (Exception e){
            // Any exception during binding is only printed, leaving the row partly bound.
            e.printStackTrace();
        }

    }



    @Override
    public int getItemCount() {
        return comentarios.size();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public int getItemViewType(int position) {

        // Using the position as the view type gives every row its own type, so the recycled-view
        // pool only hands a holder back to the same position.
        return position;
    }

    /**
     * Keeps the generated binding so onBindViewHolder can reach the row's views by id.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder{
        private final RowComentarioBinding binding;
        public MyViewHolder(RowComentarioBinding itemview) {
            super(itemview.getRoot());
            binding=itemview;
        }
    }
}
