/*
 * Shows the users picked for a group as rows of photos and lets a tap hand that user back to the
 * hosting activity for removal. The adapter keeps the caller's list by reference, and binding
 * trims each stored name to its first word in place, so the caller's objects change too. Removal
 * is delegated to CreateGroupActivity or AddUserToGroupActivity depending on which one the context
 * is; with any other context a tap does nothing.
 */
package com.cytetec.bga.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.cytetec.bga.AddUserToGroupActivity;
import com.cytetec.bga.CreateGroupActivity;
import com.cytetec.bga.R;
import com.cytetec.bga.Utils.BindingUtils;
import com.cytetec.bga.databinding.RowUserAddedGroupBinding;
import com.cytetec.bga.models.UserInfoChecked;

import java.util.List;

public class AdapterSelectedUserGroup extends RecyclerView.Adapter<AdapterSelectedUserGroup.MyViewHolder> {

    List<UserInfoChecked> userInfos;
    private Context context;

    public AdapterSelectedUserGroup(Context context, List<UserInfoChecked> userInfoChecks) {
        this.context = context;
        this.userInfos = userInfoChecks;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        RowUserAddedGroupBinding rowUserAddedGroupBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_user_added_group, parent, false);

        return new MyViewHolder(rowUserAddedGroupBinding);
    }



    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        try {
            // Overwrites the model's name with its first space-separated word, e.g. "Ana Maria"
            // becomes "Ana"; binding again splits one word into itself, so repeats are harmless. A
            // null name throws here and is caught, leaving the model unchanged.
            userInfos.get(position).setNome(userInfos.get(position).getNome().split(" ")[0]);
        }catch (Exception e){
            e.printStackTrace();
        }
        BindingUtils.loadImageNormal(holder.binding.foto,userInfos.get(position).getFoto());
        holder.itemView.setOnClickListener(v -> {
            // The adapter never edits the list itself; the activity decides how the list and this
            // adapter are updated.
            if(context instanceof CreateGroupActivity){
                ((CreateGroupActivity) context).removeUser(userInfos.get(position));
            }else if(context instanceof AddUserToGroupActivity){
                ((AddUserToGroupActivity) context).removeUser(userInfos.get(position));
            }

        });
    }

    @Override
    public int getItemCount() {
        return  userInfos.size();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position as the view type gives every row its own type, so a row created
        // for one position is never recycled into another; onCreateViewHolder ignores the value.
        return position;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private final RowUserAddedGroupBinding binding;
        public MyViewHolder(RowUserAddedGroupBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

        }
    }
}
