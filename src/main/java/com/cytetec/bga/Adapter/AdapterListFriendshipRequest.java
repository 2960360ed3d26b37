/*
 * Lists pending friendship requests, one row per user, from row_list_friendship_request. A button
 * on a row opens a dialog whose Accept and Refuse choices hand that user and its position back to
 * the hosting FriendshipRequestActivity. Tapping the row itself opens the requester's profile for
 * a result. In the shown code the adapter only reads the list; removing an answered request and
 * refreshing the rows is left to the activity.
 */
package com.cytetec.bga.Adapter;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.cytetec.bga.FriendshipRequestActivity;
import com.cytetec.bga.R;
import com.cytetec.bga.UtilizadorOtuProfileActivity;
import com.cytetec.bga.databinding.RowListFriendshipRequestBinding;
import com.cytetec.bga.models.UserInfo;

import java.util.ArrayList;

public class AdapterListFriendshipRequest extends RecyclerView.Adapter<AdapterListFriendshipRequest.MyViewHolder> {

    /**
     * Public, so code outside the adapter can read or change the list the rows are drawn from; a
     * change only shows after a matching notify call.
     */
    public ArrayList<UserInfo> requests;
    /**
     * Kept as an Activity because the listeners cast it to FriendshipRequestActivity and call
     * startActivityForResult, which a plain Context lacks.
     */
    private Activity context;

    public AdapterListFriendshipRequest(Activity context, ArrayList<UserInfo> requests) {
        this.context = context;
        this.requests = requests;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater layoutInflater = LayoutInflater.from(viewGroup.getContext());
        RowListFriendshipRequestBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.row_list_friendship_request, viewGroup, false);
        return new AdapterListFriendshipRequest.MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int i) {

        holder.binding.setUser(requests.get(i));

        // Both choices pass requests.get(i) together with the bind-time position i. The cast means
        // a tap throws ClassCastException if the adapter is hosted by any activity other than
        // FriendshipRequestActivity.
        holder.binding.button8.setOnClickListener(v -> {
            new AlertDialog.Builder(context)
                    .setMessage("Answer the friendship request")
                    .setPositiveButton("Accept", (dialog, which) -> {
                        ((FriendshipRequestActivity) context).acceptFriendship(requests.get(i), i);
                    })
                    .setNegativeButton("Refuse", (dialog, which) -> {
                        ((FriendshipRequestActivity) context).refuseFriendship(requests.get(i), i);
                    })
                    .setNeutralButton(context.getString(R.string.cancel), (dialog, which) -> {
                        dialog.dismiss();
                    }).create().show();
        });

        holder.itemView.setOnClickListener(v -> {
            Intent it = new Intent(context, UtilizadorOtuProfileActivity.class);
            it.putExtra("userinfo", requests.get(i));
            // Request code 110 is the value the activity's result handler receives when the
            // profile screen finishes.
            context.startActivityForResult(it, 110);
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return requests != null ? requests.size() : 0;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    //cria uma classe da view do layout em questão, para ser reconhecido e preenchidos os campos quando for lançado na activity
    public class MyViewHolder extends RecyclerView.ViewHolder {
        //declara uma variavel com os vários item que são necessários alterar do layout
        private RowListFriendshipRequestBinding binding;

        public MyViewHolder(RowListFriendshipRequestBinding binding) {
            super(binding.getRoot());//se este parte não for feita, quando chamarmos o holder.binding não irá funcionar...ou seja não sabera a quem se refere

            this.binding = binding;
        }
    }
}
