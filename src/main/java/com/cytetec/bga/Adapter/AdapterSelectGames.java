/*
 * Lets the user pick a game. Each row shows a Game, and a tap returns it to the caller through
 * setResult with RESULT_OK under the key "game", then finishes the picking Activity. The adapter
 * takes the Activity itself rather than a plain Context because it sets that Activity's result and
 * closes it.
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
import com.cytetec.bga.databinding.RowSearchGameBinding;
import com.cytetec.bga.models.Game;

import java.util.ArrayList;

public class AdapterSelectGames extends RecyclerView.Adapter<AdapterSelectGames.MyViewHolder> {


    ArrayList<Game> games;
    private Activity context;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private final RowSearchGameBinding binding;

        public MyViewHolder(RowSearchGameBinding binding) {
            super(binding.getRoot());
            this.binding = binding;


        }
    }

    public AdapterSelectGames(Activity context, ArrayList<Game> games) {
        this.context = context;
        // Held without copying; it must not be null, since getItemCount calls size() on it.
        this.games = games;
    }

    // Create new views (invoked by the layout manager)
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // create a new view
        RowSearchGameBinding binding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.getContext()),
            R.layout.row_search_game, parent, false);
        return new MyViewHolder(binding);
    }


    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, final int position) {

        holder.binding.setGame(games.get(position));
        holder.itemView.setOnClickListener(view -> {
            Intent intent = new Intent();
            // The Game travels in the result intent, where the calling Activity reads it back
            // under "game".
            intent.putExtra("game",games.get(position));
            context.setResult(Activity.RESULT_OK,intent);
            // Finishing right after setResult delivers the chosen game to the Activity that
            // started this one.
            context.finish();

        });

    }

    @Override
    public int getItemCount() {
        return games.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so holders are reused only for the same position
        // while one layout serves every type.
        return position;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

}
