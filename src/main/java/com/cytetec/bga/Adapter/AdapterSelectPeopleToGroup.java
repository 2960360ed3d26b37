/*
 * Lists people with a radio button each for choosing group members, and forwards each change to
 * the host Activity. Binding restores the checked state from isAdded, then attaches a listener.
 * The listener sends checks and unchecks to CreateGroupActivity, or only checks to
 * AddUserToGroupActivity, whose addUser result decides the outcome. Tapping the row flips the
 * button, which runs the same listener.
 */
package com.cytetec.bga.Adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.cytetec.bga.AddUserToGroupActivity;
import com.cytetec.bga.CreateGroupActivity;
import com.cytetec.bga.R;
import com.cytetec.bga.databinding.RowSearchPeopleBinding;
import com.cytetec.bga.models.UserInfoChecked;

import java.util.ArrayList;

public class AdapterSelectPeopleToGroup extends RecyclerView.Adapter<AdapterSelectPeopleToGroup.MyViewHolder> {


    private ArrayList<UserInfoChecked> users;
    private Activity context;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        RowSearchPeopleBinding binding;

        public MyViewHolder(RowSearchPeopleBinding binding) {
            super(binding.getRoot());
            this.binding = binding;


        }
    }

    public AdapterSelectPeopleToGroup(Activity context, ArrayList<UserInfoChecked> users) {
        this.context = context;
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
        // Shown explicitly here; AdapterSelectPeople inflates the same layout without touching the
        // button.
        holder.binding.radioButton.setVisibility(View.VISIBLE);
        // Restored before this bind's listener is attached, so setting it does not call addUser or
        // removeUser through the listener below.
        holder.binding.radioButton.setChecked(users.get(position).isAdded());
        holder.binding.radioButton.setOnCheckedChangeListener((compoundButton, checked) -> {



            if (context instanceof CreateGroupActivity)
            {
                // CreateGroupActivity mirrors every change: checking adds the user, unchecking
                // removes it.
                if(checked)
                    ((CreateGroupActivity) context).addUser( users.get(position) );
                else
                    ((CreateGroupActivity) context).removeUser( users.get(position) );
            }
            else if (context instanceof AddUserToGroupActivity)
            {

                if(checked)
                {
                    // When addUser returns false, removeUser is called and the button stays
                    // checked; when it returns true, toggle unchecks the button. That uncheck
                    // re-enters this listener with checked false, and this branch does nothing for
                    // it.
                    if (!((AddUserToGroupActivity) context).addUser( users.get(position) ) )
                        ( (AddUserToGroupActivity)context).removeUser( users.get(position) );
                    else
                        holder.binding.radioButton.toggle();
                }

            }


        });

        holder.itemView.setOnClickListener(view -> {
            // Flipping the state fires the change listener, so a tap anywhere on the row acts like
            // a tap on the button.
            holder.binding.radioButton.setChecked( !holder.binding.radioButton.isChecked() );
        });

    }

    @Override
    public int getItemCount() {
        return users.size();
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
