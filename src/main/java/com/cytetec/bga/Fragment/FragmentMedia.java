/*
 * Displays one image from a list of media items and, when tapped, opens ScreenshotPlanview with
 * the whole list and the tapped position. The constructor writes the list and position to the
 * arguments and onCreate reads them back, so both construction paths end with the same fields.
 */
package com.cytetec.bga.Fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.cytetec.bga.R;
import com.cytetec.bga.ScreenshotPlanview;
import com.cytetec.bga.Utils.Utils;
import com.cytetec.bga.models.Media;

import java.util.ArrayList;

@SuppressLint("ValidFragment")
public class FragmentMedia extends Fragment {
    private ArrayList<Media> mediaList;
    private int pos;

    /**
     * pos must index into mediaList, because onCreateView reads that element's link directly.
     */
    public FragmentMedia(ArrayList<Media> mediaList, int pos) {
        this.mediaList = mediaList;
        this.pos = pos;
        Bundle args = new Bundle();
        args.putSerializable("media", mediaList);
        args.putInt("position", pos);
        setArguments(args);
    }

    public FragmentMedia() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The arguments outlive the instance, so a fragment the system recreates through the
        // no-arg constructor gets its media back.
        mediaList = (ArrayList<Media>) getArguments().getSerializable("media");
        pos = getArguments().getInt("position");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_media, container, false);
        ImageView media = view.findViewById(R.id.imageViewUser);
        Utils.GlideNormal(media, mediaList.get(pos).getLinkMedia());
        // The whole inflated view is the click target. The viewer receives the full list so it can
        // start at pos.
        view.setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), ScreenshotPlanview.class);
            intent.putExtra("media", mediaList);
            intent.putExtra("position", pos);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            getActivity().startActivity(intent);
        });
        return view;
    }
}
