/*
 * Shows related games in data-bound rows; tapping one opens the game detail screen with that game.
 * Outside the detail screen the row is narrowed to a fixed width. Each row's mask is rotated a
 * quarter turn per position, as in the main game list.
 */
package com.cytetec.bga.Adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.cytetec.bga.GamePlanViewActivity;
import com.cytetec.bga.R;
import com.cytetec.bga.Utils.Utils;
import com.cytetec.bga.databinding.RowGamesRelacionadosBinding;
import com.cytetec.bga.models.Game;

import java.util.ArrayList;
import java.util.List;

public class AdapterGamesRelacionados extends RecyclerView.Adapter<AdapterGamesRelacionados.MyViewHolder> {

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private final RowGamesRelacionadosBinding binding;

        public MyViewHolder(@NonNull RowGamesRelacionadosBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }
    }

    private Activity context;
    /**
     * The empty list set here is always replaced by the constructor argument.
     */
    List<Game> games = new ArrayList<>();

    public AdapterGamesRelacionados(Activity context, List<Game> games) {
        this.context = context;
        this.games = games;
    }

    @NonNull
    @Override
    public AdapterGamesRelacionados.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        RowGamesRelacionadosBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.row_games_relacionados,
                parent,
                false
        );
        return new AdapterGamesRelacionados.MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull AdapterGamesRelacionados.MyViewHolder holder, int position) {
        holder.binding.setGame(games.get(position));
        // Only hosts other than the game detail screen get the narrower row; the width is set on
        // the layout params in pixels.
        if (!(context instanceof GamePlanViewActivity)) {
            holder.binding.asasdasa.getLayoutParams().width = 160;
        }

        holder.binding.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, GamePlanViewActivity.class);
                intent.putExtra("game", games.get(position));
                // CLEAR_TOP clears any activities above an existing detail screen in the task, so
                // opening a related game from a detail screen does not pile up screens; NEW_TASK
                // lets the intent start from this context.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(intent);
            }
        });


        // Rotated by 90 degrees times the position, so rows cycle through four orientations, e.g.
        // position 5 turns 450 degrees, the same as 90.
        Bitmap mask = BitmapFactory.decodeResource(context.getResources(), R.drawable.mask_game);
        holder.binding.frmMaskAnimated.setMask(new BitmapDrawable(context.getResources(),
                Utils.RotateBitmap(mask, (float) 90 * position)));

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
     * The position doubles as the view type, so holders are only rebound to their own position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }
}
