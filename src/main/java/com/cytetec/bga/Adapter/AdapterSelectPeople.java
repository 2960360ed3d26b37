/*
 * Lets the user pick one person from a list. Each row binds a UserInfo, and a tap sets RESULT_OK
 * with that user in the result intent, then finishes the Activity that hosts the list.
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
import com.cytetec.bga.databinding.RowSearchPeopleBinding;
import com.cytetec.bga.models.UserInfo;

import java.util.ArrayList;

public class AdapterSelectPeople extends RecyclerView.Adapter<AdapterSelectPeople.MyViewHolder> {


    private ArrayList<UserInfo> users;
    private Activity context;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        RowSearchPeopleBinding binding;

        public MyViewHolder(RowSearchPeopleBinding binding) {
            super(binding.getRoot());
            this.binding = binding;


        }
    }

    public AdapterSelectPeople(Activity context, ArrayList<UserInfo> users) {
        this.context = context;
        // Held without copying; it must not be null, since getItemCount calls size() on it.
        this.users = users;
    }

    // Create new views (invoked by the layout manager)
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // create a new view
        RowSearchPeopleBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_search_people, parent, false);

         return new  MyViewHolder(binding);
    }


    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, final int position) {

        holder.binding.setUser(users.get(position));
        holder.itemView.setOnClickListener(view -> {
            Intent intent = new Intent();
            // The UserInfo is stored under the key "game", so the caller must read that key to get
            // the chosen person.
            intent.putExtra("game",users.get(position) );
            context.setResult(Activity.RESULT_OK, intent);
            // Finishing after setResult hands the chosen user back to the Activity that started
            // this one.
            context.finish();
        });

    }

    @Override
    public int getItemCount() {
        return users.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position gives each row its own view type, so holders are reused only for
        // the same position; onCreateViewHolder ignores it and inflates row_search_people every
        // time.
        return position;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

}
