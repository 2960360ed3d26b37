package com.cytetec.bga.Fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.cytetec.bga.R;
import com.cytetec.bga.Utils.Utils;

/**
 * One page of ScreenshotPlanview: the image at the given link, full screen, as FragmentMedia shows
 * one image.
 */
@SuppressLint("ValidFragment")
public class FragmentScreenshot extends Fragment {
    private String link;

    public FragmentScreenshot(String link) {
        this.link = link;
        Bundle args = new Bundle();
        args.putString("link", link);
        setArguments(args);
    }

    public FragmentScreenshot() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The arguments outlive the instance, so a page the system recreates through the no-arg
        // constructor gets its link back.
        link = getArguments().getString("link");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_media, container, false);
        ImageView image = view.findViewById(R.id.imageViewUser);
        Utils.GlideNormal(image, link);
        return view;
    }
}
