/*
 * Shows a post's images in data-bound rows; tapping one opens the screenshot viewer with every
 * image and the tapped position. The click handler converts the whole media list into ScreenShot
 * objects that carry only the link. The constructor reads the screen size, so it must receive an
 * Activity.
 */
package com.cytetec.bga.Adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.cytetec.bga.R;
import com.cytetec.bga.ScreenshotPlanview;
import com.cytetec.bga.databinding.RowImgFeedBinding;
import com.cytetec.bga.models.Media;
import com.cytetec.bga.models.ScreenShot;

import java.util.ArrayList;
import java.util.List;

public class AdapterImgFeed extends RecyclerView.Adapter<AdapterImgFeed.MyViewHolder> {

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private final RowImgFeedBinding binding;

        public MyViewHolder(RowImgFeedBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    private Context context;
    private List<Media> mediaList;
    private Point size;

    public AdapterImgFeed(Context context, List<Media> mediaList) {
        this.context = context;
        this.mediaList = mediaList;
        // The cast throws ClassCastException if the context is not an Activity.
        Display display = ((Activity) context).getWindowManager().getDefaultDisplay();
        size = new Point();
        display.getSize(size);
    }

    @NonNull
    @Override
    public AdapterImgFeed.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        RowImgFeedBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.row_img_feed,
                parent,
                false
        );
        return new AdapterImgFeed.MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull AdapterImgFeed.MyViewHolder holder, int position) {
        try {

            holder.binding.setMedia(mediaList.get(position));
            holder.binding.imagepost.setOnClickListener(view -> {
                        Intent i = new Intent(context, ScreenshotPlanview.class);
                        // Built at click time from the current list, so every image is passed, not
                        // only the tapped one.
                        ArrayList<ScreenShot> media = screenShots();
                        i.putExtra("objct", media);
                        i.putExtra("position", position);
                        // NEW_TASK allows the start to proceed from this context.
                        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(i);

            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Copies each media link, in the same order, into a new ScreenShot, so the passed position
     * indexes the same image in the new list.
     */
    private ArrayList<ScreenShot> screenShots() {
        ArrayList<ScreenShot> screenShots = new ArrayList<>();
        for (Media media : mediaList) {
            ScreenShot screenShot = new ScreenShot();
            screenShot.setLink(media.getLinkMedia());
            screenShots.add(screenShot);
        }
        return screenShots;

    }


    @Override
    public int getItemCount() {
        // A null media list is treated as empty, giving zero rows.
        return this.mediaList != null ? this.mediaList.size() : 0;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }
}
