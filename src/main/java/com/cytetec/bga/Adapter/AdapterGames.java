/*
 * Shows a list of games in data-bound rows. Tapping a row opens the game detail screen with the
 * game attached. The action button launches the game if the saved "app" preference data lists its
 * bundle id, and otherwise opens the game's store link. Each row's mask image is rotated by a
 * quarter turn per position.
 */
package com.cytetec.bga.Adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.cytetec.bga.GamePlanViewActivity;
import com.cytetec.bga.R;
import com.cytetec.bga.Utils.Utils;
import com.cytetec.bga.databinding.RowGamesBinding;
import com.cytetec.bga.models.Game;

import java.util.ArrayList;

public class AdapterGames extends RecyclerView.Adapter<AdapterGames.MyViewHolder> {

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private final RowGamesBinding binding;

        public MyViewHolder(@NonNull RowGamesBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }
    }

    /**
     * An Activity, not a plain Context, since it starts the activities and reads the package
     * manager.
     */
    private Activity context;
    private ArrayList<Game> games;

    public AdapterGames(Activity context, ArrayList<Game> games) {
        this.context = context;
        this.games = games;
    }

    @NonNull
    @Override
    public AdapterGames.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        RowGamesBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.row_games,
                parent,
                false
        );
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull AdapterGames.MyViewHolder holder, int position) {
        holder.binding.setGame(games.get(position));
        holder.binding.container.setOnClickListener(view -> {
            Intent intent = new Intent(context, GamePlanViewActivity.class);
            intent.putExtra("game", games.get(position));
            context.startActivity(intent);
        });

        // A stored bundle id with no launchable activity still falls back to the store link,
        // because getLaunchIntentForPackage returns null in that case.
        holder.binding.imageView7.setOnClickListener(view -> {
            // The game counts as installed when the saved "app" data contains its bundle id.
            // Otherwise, or without a launch intent, the Play Store link is opened.
            if (Utils.getDataFromSharedPreferences(context, "app").contains(games.get(position).getBundleId())) {
                Intent i = context.getPackageManager().getLaunchIntentForPackage(games.get(position).getBundleId());
                if (i == null) i = new Intent(Intent.ACTION_VIEW, Uri.parse(games.get(position).getLinkPlaystore()));
                context.startActivity(i);
            } else {
                Uri uri = Uri.parse(games.get(position).getLinkPlaystore());
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                context.startActivity(intent);
            }
        });

        // Sets the label to "play" only when the game is found; other rows keep the layout's
        // default label.
        if (Utils.getDataFromSharedPreferences(context, "app").contains(games.get(position).getBundleId())) {
            holder.binding.imageView7.setText(context.getString(R.string.play));
        }

        // The mask is decoded on every bind and rotated 90 degrees times the position, e.g.
        // position 3 turns 270 degrees and position 4 turns a full 360, back to upright.
        Bitmap mask = BitmapFactory.decodeResource(context.getResources(), R.drawable.mask_game);
        holder.binding.frmMaskAnimated.setMask(new BitmapDrawable(context.getResources(), Utils.RotateBitmap(mask, (float) 90 * position)));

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
     * A distinct view type per position means holders are not shared between positions.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }
}
