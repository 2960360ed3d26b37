/*
 * Shows a producer's games in data-bound rows, where tapping a row opens the game detail screen
 * with that game as the "game" extra. Each bind only sets the row's game and that click handler;
 * nothing else in the row changes with the data.
 */
package com.cytetec.bga.Adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.cytetec.bga.GamePlanViewActivity;
import com.cytetec.bga.R;
import com.cytetec.bga.databinding.RowGamesProducerBinding;
import com.cytetec.bga.models.Game;

import java.util.ArrayList;

public class AdapterGamesProducer extends RecyclerView.Adapter<AdapterGamesProducer.MyViewHolder> {

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private final RowGamesProducerBinding binding;

        public MyViewHolder(@NonNull RowGamesProducerBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }
    }

    private Activity context;
    /**
     * Package-visible and held by reference, so changes made by the caller show up after the
     * RecyclerView is notified.
     */
    ArrayList<Game> games;

    public AdapterGamesProducer(Activity context, ArrayList<Game> games) {
        this.context = context;
        this.games = games;
    }

    @NonNull
    @Override
    public AdapterGamesProducer.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        RowGamesProducerBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.row_games_producer,
                parent,
                false
        );
        return new AdapterGamesProducer.MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull AdapterGamesProducer.MyViewHolder holder, int position) {
        holder.binding.setGame(games.get(position));
        // The detail screen reads the game from the "game" extra, the same key the other game
        // adapters use.
        holder.binding.container.setOnClickListener(view -> {
            Intent intent = new Intent(context, GamePlanViewActivity.class);
            intent.putExtra("game", games.get(position));
            context.startActivity(intent);
        });


    }


    @Override
    public int getItemCount() {
        return games.size();
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    /**
     * Each position gets its own view type, so holders are never reused across positions.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }
}
