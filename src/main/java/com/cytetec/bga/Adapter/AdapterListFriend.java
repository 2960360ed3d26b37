package com.cytetec.bga.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.cytetec.bga.R;
import com.cytetec.bga.UtilizadorOtuProfileActivity;
import com.cytetec.bga.UtilizadorProfileActivity;
import com.cytetec.bga.Utils.Utils;
import com.cytetec.bga.databinding.RowListUserStatusBinding;
import com.cytetec.bga.models.UserInfo;

import java.util.List;

/**
 * Shows friends. Tapping a row opens either the saved user's own profile or another user's
 * profile.
 */
public class AdapterListFriend extends RecyclerView.Adapter<AdapterListFriend.MyViewHolder> {
    List<UserInfo> userInfos;
    private Context context;
    private RowListUserStatusBinding binding;

    public AdapterListFriend(Context context, List<UserInfo> userInfos) {
        this.context = context;
        this.userInfos = userInfos;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater layoutInflater = LayoutInflater.from(viewGroup.getContext());
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.row_list_user_status, viewGroup, false);
        return new AdapterListFriend.MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int i) {

        try {
            // Cuts the stored name down to its first word, e.g. "First Last" becomes "First". This
            // changes the model in the list, so later binds and the profile opened on tap see the
            // short name. A null name is logged and left as is.
            userInfos.get(i).setNome(userInfos.get(i).getNome().split(" ")[0]);
        } catch (Exception e) {
            e.printStackTrace();
        }

        holder.binding.setUser(userInfos.get(i));

        holder.itemView.setOnClickListener(v -> {
            Intent it = new Intent(context, UtilizadorProfileActivity.class);
            // Opens the own-profile screen by default. Only an id that differs from the saved
            // user's switches to the other-user screen.
            if (!Utils.getUserSaved(context).getIdUser().equals(userInfos.get(i).getIdUser())) {
                it = new Intent(context, UtilizadorOtuProfileActivity.class);
            }
            it.putExtra("userinfo", userInfos.get(i));
            context.startActivity(it);
        });
    }

    @Override
    public int getItemCount() {
        // The list must not be null, since there is no empty fallback here.
        return userInfos.size();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    //cria uma classe da view do layout em questão, para ser reconhecido e preenchidos os campos quando for lançado na activity
    public class MyViewHolder extends RecyclerView.ViewHolder {
        //declara uma variavel com os vários item que são necessários alterar do layout
        private final RowListUserStatusBinding binding;

        public MyViewHolder(RowListUserStatusBinding binding) {
            super(binding.getRoot());//se este parte não for feita, quando chamarmos o holder.binding não irá funcionar...ou seja não sabera a quem se refere
            this.binding = binding;
        }
    }
}
