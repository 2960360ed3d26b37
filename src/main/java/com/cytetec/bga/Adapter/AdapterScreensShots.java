/*
 * Shows screenshots in a list and opens ScreenshotPlanview on a tap. The whole list goes under
 * "objct" and the tapped index under "position". The constructor replaces the field's initial
 * empty list with the caller's list, held without copying.
 */
package com.cytetec.bga.Adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.cytetec.bga.R;
import com.cytetec.bga.ScreenshotPlanview;
import com.cytetec.bga.databinding.RowScreensShotsBinding;
import com.cytetec.bga.models.ScreenShot;

import java.util.ArrayList;

public class AdapterScreensShots extends RecyclerView.Adapter<AdapterScreensShots.MyViewHolder> {

    ArrayList<ScreenShot> screenShots = new ArrayList<>();
    private Context context;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private final RowScreensShotsBinding binding;

        public MyViewHolder(RowScreensShotsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;


        }
    }

    public AdapterScreensShots(Context context,ArrayList<ScreenShot> screenShots) {
        this.context = context;
        this.screenShots = screenShots;
        ((Activity)context).getWindowManager().getDefaultDisplay();
    }

    // Create new views (invoked by the layout manager)
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // create a new view

        RowScreensShotsBinding binding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.getContext()),
            R.layout.row_screens_shots, parent, false
        );

        return new MyViewHolder(binding);
    }


    // Replace the contents of a view (invoked by the layout manager)
    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, final int position) {

        holder.binding.setScreenshot( screenShots.get(position) );
        holder.itemView.setOnClickListener(view -> {

        Intent intent = new Intent(context,ScreenshotPlanview.class);
        // The ArrayList is sent as a Serializable extra, so each ScreenShot in it must serialize
        // when the intent is delivered.
        intent.putExtra("objct",screenShots);
        // The index captured at bind time, matching the row's place in the list passed above.
        intent.putExtra("position",position);
        // NEW_TASK lets startActivity proceed even when the context is not an Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        });

    }

    @Override
    public int getItemCount() {
        // The list must not be null, since size() is called directly.
        return screenShots.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so RecyclerView reuses a holder only for the same
        // position.
        return position;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }
}
