/*
 * Shows a full-screen swipeable gallery with one FragmentScreenshot per image link, opening at the
 * page given by the "position" extra (default 0). Links come from the "objct" extra of ScreenShot
 * items when present, otherwise from the "media" extra of Media items. getCount and getItem make
 * the same choice, so the page count and the page content always refer to the same list.
 */
package com.cytetec.bga;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.cytetec.bga.Fragment.FragmentScreenshot;
import com.cytetec.bga.models.Media;
import com.cytetec.bga.models.ScreenShot;

import java.util.ArrayList;

public class ScreenshotPlanview extends AppCompatActivity {
    private ViewPager viewPager;
    private ArrayList<Media> media;
    private ArrayList<ScreenShot> screenShots;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= 21){
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
        setContentView(R.layout.activity_screenshot_planview);
        // Below API 19 the top bar is hidden.
        if(Build.VERSION.SDK_INT < 19) {
            LinearLayout top = findViewById(R.id.topBar);
            top.setVisibility(View.GONE);
        }
        viewPager = findViewById(R.id.pager);
        media = (ArrayList<Media>) getIntent().getSerializableExtra("media");
        screenShots = (ArrayList<ScreenShot>) getIntent().getSerializableExtra("objct");
        setupViewPager(viewPager);
        // Must run after the adapter is set; ViewPager clamps a position past the last page to the
        // last page.
        viewPager.setCurrentItem(getIntent().getIntExtra("position",0));
    }

    private void setupViewPager(ViewPager viewPager) {
        viewPager.setAdapter(new SlideAdapter(getSupportFragmentManager()));
    }
    private class SlideAdapter extends FragmentStatePagerAdapter {

        public SlideAdapter(FragmentManager childFragmentManager) {
            super(childFragmentManager);
        }

        @Override
        public int getCount() {
            // The screenshot list takes precedence: when it is present, any media list that was
            // also passed is ignored.
            if(screenShots != null){
                return screenShots.size();
            }else {
                return media.size();
            }

        }

        @Override
        public Fragment getItem(int position) {
            if(screenShots != null){
                return new FragmentScreenshot(screenShots.get(position).getLink());
            }
            else {
                return new FragmentScreenshot(media.get(position).getLinkMedia());
            }

        }
    }

}
