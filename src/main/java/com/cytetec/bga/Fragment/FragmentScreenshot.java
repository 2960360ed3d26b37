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
    }

    public FragmentScreenshot() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_media, container, false);
        ImageView image = view.findViewById(R.id.imageViewUser);
        Utils.GlideNormal(image, link);
        return view;
    }
}
