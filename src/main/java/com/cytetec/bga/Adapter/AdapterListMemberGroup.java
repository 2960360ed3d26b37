/*
 * Shows the members of a group chat and, when the saved user manages the group, a menu on each
 * ordinary member's row for removing them. The constructor reads the saved user's id and decides
 * once whether that user is a manager. Each bind then marks managers, shows or hides the menu, and
 * makes the row open a profile. A removal goes through showMenu, which first asks the hosting
 * InfoGroupActivity to remove the member and then drops the row from the list here.
 */
package com.cytetec.bga.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.PopupMenu;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.cytetec.bga.InfoGroupActivity;
import com.cytetec.bga.R;
import com.cytetec.bga.UtilizadorOtuProfileActivity;
import com.cytetec.bga.UtilizadorProfileActivity;
import com.cytetec.bga.Utils.Utils;
import com.cytetec.bga.databinding.RowListMembersBinding;
import com.cytetec.bga.models.UserInfo;
import com.cytetec.bga.models.UserInfoChat;

import java.util.ArrayList;

public class AdapterListMemberGroup extends RecyclerView.Adapter<AdapterListMemberGroup.MyViewHolder> {

    private Context context;
    private ArrayList<UserInfoChat.Membro> membros;

    /**
     * Saved user's id, read once at construction and compared with each member's id string.
     */
    private String iduser;
    /**
     * Computed once from the list passed to the constructor; later changes to membros do not
     * update it.
     */
    private boolean souAdmin;

    public AdapterListMemberGroup(Context context,  ArrayList<UserInfoChat.Membro> membros) {
        this.context = context;
        this.membros = membros;
        iduser = Utils.getUserSaved(context).getIdUser();
        souAdmin = isSouAdmin();
    }

    /**
     * True only when some member has the saved user's id and a manager flag of "1". For members
     * ("5", manager "1") and ("7", manager "0"), a saved id of "5" gives true and a saved id of
     * "7" gives false.
     */
    private boolean isSouAdmin(){
        for (UserInfoChat.Membro membro : membros) {
            if (membro.getIdUser().equals(Utils.getUserSaved(context).getIdUser())) {
                if (membro.getIsGestor().equals("1")) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater layoutInflater = LayoutInflater.from(viewGroup.getContext());
        RowListMembersBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.row_list_members, viewGroup, false);
        return new AdapterListMemberGroup.MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int i) {

        holder.binding.setMembro(membros.get(i));

        // Both branches set the visibility, because holders here are recycled between positions.
        if (membros.get(i).getIsGestor().equals("1")){
            holder.binding.textView51.setVisibility(View.VISIBLE);
        } else {
            holder.binding.textView51.setVisibility(View.GONE);
        }

        // Reset to hidden first so a recycled holder never keeps the menu from a previous row;
        // only the non-manager branch below shows it.
        holder.binding.menu.setVisibility(View.GONE);
        // With the example above, user 5 sees the menu on member 7's row, but not on their own row
        // or on another manager's row.
        if (souAdmin){ //um gestor pode remover membros que nao sao gestores
            if (String.valueOf(membros.get(i).getIdUser()).equals(iduser)) { //o mesmo utlizizador
                if (membros.get(i).getIsGestor().equals("1")) {
                    holder.binding.menu.setVisibility(View.GONE);
                }
            } else{
                if (membros.get(i).getIsGestor().equals("0")) {
                    holder.binding.menu.setVisibility(View.VISIBLE);
                    holder.binding.menu.setOnClickListener((v) -> {
                        // Reads the holder's position at tap time, so after earlier rows have been
                        // removed the menu still acts on the member now shown in this row.
                        showMenu(holder.getAdapterPosition(), v);
                    });
                }
            }
        }

        holder.itemView.setOnClickListener(v -> {

            Intent it = new Intent(context, UtilizadorOtuProfileActivity.class);
            // The position is again read at tap time; the saved user's own row opens
            // UtilizadorProfileActivity and every other row opens UtilizadorOtuProfileActivity.
            if (String.valueOf(membros.get(holder.getAdapterPosition()).getIdUser()).equals(iduser)){
                it = new Intent(context, UtilizadorProfileActivity.class);
            }

            UserInfo userInfo = new UserInfo();
            userInfo.setNome(membros.get(holder.getAdapterPosition()).getNome());
            userInfo.setFoto(membros.get(holder.getAdapterPosition()).getFoto());
            // Only name, photo and id are copied into the UserInfo, and the member id must be
            // numeric or Integer.parseInt throws.
            userInfo.setIdUser(Integer.parseInt(membros.get(holder.getAdapterPosition()).getIdUser()));

            it.putExtra("userinfo", userInfo);
            context.startActivity(it);
        });
    }

    /**
     * Opens the options for the member at the given position, the row's position when tapped.
     */
    private void showMenu(int position, View anchor) {//para abrir o menu de opcoes
        PopupMenu popupMenu = new PopupMenu(context, anchor);
        popupMenu.inflate(R.menu.options_menu_list_membro);
        popupMenu.setOnMenuItemClickListener((item) -> {
            switch (item.getItemId()) {
                case R.id.admin:
                    return true;
                case R.id.remove:
                    ((InfoGroupActivity)context).removeFromGroup(membros.get(position));
                    membros.remove(position);
                    notifyItemRemoved(position);
                    return true;
                default:
                    return false;
            }
        });
        popupMenu.show();
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return membros != null ? membros.size() : 0;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    //cria uma classe da view do layout em questão, para ser reconhecido e preenchidos os campos quando for lançado na activity
    public class MyViewHolder extends RecyclerView.ViewHolder {
        //declara uma variavel com os vários item que são necessários alterar do layout
        private RowListMembersBinding binding;

        public MyViewHolder(RowListMembersBinding binding) {
            super(binding.getRoot());//se este parte não for feita, quando chamarmos o holder.binding não irá funcionar...ou seja não sabera a quem se refere

            this.binding = binding;
        }
    }
}
