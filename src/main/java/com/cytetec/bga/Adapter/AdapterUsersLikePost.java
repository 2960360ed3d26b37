package com.cytetec.bga.Adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.cytetec.bga.R;
import com.cytetec.bga.UtilizadorOtuProfileActivity;
import com.cytetec.bga.databinding.RowListUsersLikePostBinding;
import com.cytetec.bga.models.UserInfo;

import java.util.ArrayList;

/**
 * Lists the users who liked a post. Tapping a row opens that user's profile.
 */
public class AdapterUsersLikePost extends RecyclerView.Adapter<AdapterUsersLikePost.MyViewHolder> {

    public ArrayList<UserInfo> userComentarios;
    private Activity context;

    public AdapterUsersLikePost(Activity mContext, ArrayList<UserInfo> feeds) {
        this.context = mContext;
        this.userComentarios = feeds;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        RowListUsersLikePostBinding rowNotificationUserMovimentosBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_list_users_like_post, parent, false);

        return new MyViewHolder(rowNotificationUserMovimentosBinding);
    }



    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {

        holder.binding.setUser(userComentarios.get(position));
        holder.binding.container.setOnClickListener(v -> {
            Intent i = new Intent(context, UtilizadorOtuProfileActivity.class);
            // The user is passed under the "userinfo" key, so putExtra needs UserInfo to be
            // Serializable or Parcelable.
            i.putExtra("userinfo", userComentarios.get(position));
            context.startActivity(i);
        });

    }


    @Override
    public int getItemCount() {
        // A null list shows as empty instead of throwing.
        return userComentarios != null ? userComentarios.size() : 0;
    }




    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {
        private RowListUsersLikePostBinding binding;
        public MyViewHolder(RowListUsersLikePostBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

        }
    }

}
