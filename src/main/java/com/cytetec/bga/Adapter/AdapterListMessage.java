/*
 * Shows the list of conversations, one row per Chat, with a time-ago label and unread styling.
 * Group chats get a letter tile and one-to-one chats a loaded image. Tapping a row opens
 * ConversationActivity for a result with the other participant and the chat, then marks the chat
 * read locally and redraws that row. fromParticipante works out who the other participant is from
 * the chat's fields and the saved user. Rows have stable ids taken from each chat's numeric id.
 */
package com.cytetec.bga.Adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.amulyakhare.textdrawable.TextDrawable;
import com.cytetec.bga.ConversationActivity;
import com.cytetec.bga.MainActivity;
import com.cytetec.bga.NewChatActivity;
import com.cytetec.bga.R;
import com.cytetec.bga.Utils.BindingUtils;
import com.cytetec.bga.Utils.TimeAgo;
import com.cytetec.bga.Utils.Utils;
import com.cytetec.bga.databinding.RowListMessageBinding;
import com.cytetec.bga.models.Chat;
import com.cytetec.bga.models.UserInfo;

import java.util.ArrayList;

public class AdapterListMessage extends RecyclerView.Adapter<AdapterListMessage.MyViewHolder> {

    private Context context;
    private ArrayList<Chat> chats;

    public AdapterListMessage(Context context, ArrayList<Chat> chats) {
        this.context = context;
        this.chats = chats;
        // Switched on in the constructor, before the adapter is attached, so RecyclerView can
        // match rows across updates through getItemId.
        setHasStableIds(true);
    }

    @Override
    public long getItemId(int position) {
        // Chat ids must be numeric and unique; a non-numeric id throws NumberFormatException.
        return Long.parseLong(chats.get(position).getIdchat());
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater layoutInflater = LayoutInflater.from(viewGroup.getContext());
        RowListMessageBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.row_list_message, viewGroup, false);
        return new AdapterListMessage.MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int i) {
        // Any exception during the bind is caught and printed, and every step after it is skipped,
        // so a row that fails part way can be left without its image or click listener.
        try {

            // A deleted chat has its content blanked in the list itself before binding, so its
            // preview shows nothing.
            if (chats.get(i).getIsDeleted().equals("1")){
                chats.get(i).setContent("");
            }

            holder.binding.setChat(chats.get(i));
            holder.binding.textViewtime.setText(TimeAgo.getTimeAgoFromString(chats.get(i).getCreatedAt()));
            // A value of "0" marks an unread chat. Both branches set the font and the dot, because
            // holders are reused across positions.
            if (chats.get(i).getIsViewed().equals("0")){
                holder.binding.content.setTypeface(null, Typeface.BOLD);
                holder.binding.circle.setVisibility(View.VISIBLE);
            } else {
                holder.binding.content.setTypeface(null, Typeface.NORMAL);
                holder.binding.circle.setVisibility(View.GONE);
            }
            if (chats.get(i).getIsGroup().equals("1")){
                // Group tile shows the name's first character, upper-cased, in white on a solid
                // rectangle. An empty name throws at charAt(0) and the bind stops at the catch.
                TextDrawable drawable1 = TextDrawable.builder()
                        .beginConfig()
                        .textColor(Color.WHITE)
                        .useFont(Typeface.DEFAULT)
                        .fontSize(60)
                        .bold()
                        .toUpperCase()
                        .endConfig()
                        .buildRect(chats.get(i).getNome().charAt(0) + "", Color.parseColor("#E51CFF"));
                holder.binding.imageViewUser.setImageDrawable(drawable1);
            } else{
                BindingUtils.loadImageNormal(holder.binding.imageViewUser, chats.get(i).getImagem());
            }

            holder.itemView.setOnClickListener(v -> {

                Intent it = new Intent(context, ConversationActivity.class);
                // Both extras use i captured at bind time.
                it.putExtra("userinfo", fromParticipante(i));
                it.putExtra("lastchat", chats.get(i));
                
                // Only these two hosts start the conversation; with any other context the tap
                // starts nothing, but the chat is still marked read below.
                if (context instanceof MainActivity) {
                    ((MainActivity) context).startActivityForResult(it, 100);
                } else if (context instanceof NewChatActivity) {
                    ((NewChatActivity) context).startActivityForResult(it, 100);
                }

                // Marking the chat read locally and calling notifyItemChanged rebinds just this
                // row, in normal font with the dot hidden.
                if (chats.get(i).getIsViewed().equals("0")) {
                    chats.get(i).setIsViewed("1");
                    notifyItemChanged(i);
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the other participant of the chat at position i, taking name and photo straight from
     * the chat.
     */
    private UserInfo fromParticipante(int i){
        UserInfo participante = new UserInfo();
        participante.setNome(chats.get(i).getNome());
        participante.setFoto(chats.get(i).getImagem());
        // A non-empty participant id is used directly. Otherwise the id is whichever of sender and
        // receiver is not the saved user: with sender "3" and receiver "8", saved user "3" gives 8
        // and saved user "8" gives 3. The chosen id must parse as an int.
        if (chats.get(i).getIdparticipante().length() > 0) {
            participante.setIdUser(Integer.parseInt(chats.get(i).getIdparticipante()));
        } else{
            if (chats.get(i).getSender().equals(Utils.getUserSaved(context).getIdUser())) {
                participante.setIdUser(Integer.parseInt(chats.get(i).getReceiver()));
            } else {
                participante.setIdUser(Integer.parseInt(chats.get(i).getSender()));
            }
        }
        return participante;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return chats != null ? chats.size() : 0;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    //cria uma classe da view do layout em questão, para ser reconhecido e preenchidos os campos quando for lançado na activity
    public class MyViewHolder extends RecyclerView.ViewHolder {
        //declara uma variavel com os vários item que são necessários alterar do layout
        private final RowListMessageBinding binding;

        public MyViewHolder(RowListMessageBinding binding) {
            super(binding.getRoot());//se este parte não for feita, quando chamarmos o holder.binding não irá funcionar...ou seja não sabera a quem se refere

            this.binding = binding;
        }
    }
}
