/*
 * Lists users, binding each row to its UserInfo through data binding, and opens
 * UtilizadorOtuProfileActivity for the tapped user. The users list is public and held by
 * reference, so callers can replace or edit it and then notify the adapter. A null list counts as
 * empty.
 */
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

public class AdapterUsersLikePost extends RecyclerView.Adapter<AdapterUsersLikePost.MyViewHolder> {

    public ArrayList<UserInfo> users;
    private Activity context;

    public AdapterUsersLikePost(Activity mContext, ArrayList<UserInfo> users) {
        this.context = mContext;
        this.users = users;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // The row layout takes the user as a binding variable, so onBindViewHolder only has to set
        // it and attach the click listener.
        RowListUsersLikePostBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_list_users_like_post, parent, false);

        return new MyViewHolder(binding);
    }



    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {

        holder.binding.setUser(users.get(position));
        holder.binding.container.setOnClickListener(v -> {
            Intent i = new Intent(context, UtilizadorOtuProfileActivity.class);
            // The whole user object is passed under the key "userinfo"; the profile activity has
            // to read the same key.
            i.putExtra("userinfo", users.get(position));
            context.startActivity(i);
        });

    }


    @Override
    public int getItemCount() {
        // A null list yields zero rows, so the adapter can be built before data arrives.
        return users != null ? users.size() : 0;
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
