/*
 * Steps through a payment flow inside one container. Each time, it hides every step fragment
 * already added and then shows or adds the requested step under a fixed string tag. The flow opens
 * on method selection. selectedCountry then moves to operator selection for the country code "CV"
 * and to card entry for any other code. Added tags are kept in fragmentTags and saved across
 * recreation, so restored fragments can still be hidden.
 */
package com.cytetec.bga;

import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.cytetec.bga.Fragment.FragmentInsertCardInfo;
import com.cytetec.bga.Fragment.FragmentInsertNumber;
import com.cytetec.bga.Fragment.FragmentSelectCountry;
import com.cytetec.bga.Fragment.FragmentSelectOperator;
import com.cytetec.bga.Fragment.FragmentSelectPayment;
import com.mukesh.countrypicker.Country;

import java.util.ArrayList;

public class PaymentActivity extends AppCompatActivity {
    SlideAdapter slideAdapter;
    ViewPager pager;
    /**
     * These are step ids for setFragment, not fragment tags. For example, FRAGMENT_PAY_CARD (2)
     * uses tag "4" and FRAGMENT_SELECT_OPERATOR (3) uses tag "2".
     */
    public static final int FRAGMENT_SELECT_METHOD = 0;
    public static final int FRAGMENT_SELECT_COUNTRY = 1;

    public static final int FRAGMENT_PAY_CARD = 2;

    public static final int FRAGMENT_SELECT_OPERATOR = 3;
    public static final int FRAGMENT_PAY_MOBILE = 4;

    /**
     * Restored from and saved under the bundle key "bt".
     */
    private ArrayList<String> fragmentTags;

    public PaymentActivity() {
        this.fragmentTags = new ArrayList<>();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment);
        // Restored steps keep their tags in fragmentTags, so the first setFragment hides them.
        if (savedInstanceState != null)
            fragmentTags = savedInstanceState.getStringArrayList("bt");
        // The flow opens on the payment method step.
        setFragment(FRAGMENT_SELECT_METHOD);

    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putStringArrayList("bt", fragmentTags);
    }


    private void setupViewPager(ViewPager viewPager) {

        slideAdapter = new SlideAdapter(getSupportFragmentManager());
        viewPager.setAdapter(slideAdapter);
    }


    final FragmentManager fragmentManager = getSupportFragmentManager();

    /**
     * Pager positions 0 to 3 map to the country, operator, number and card steps. Any other
     * position falls back to country, but getCount of 4 keeps positions in that range.
     */
    private class SlideAdapter extends FragmentStatePagerAdapter {
        public SlideAdapter(@NonNull FragmentManager fm) {
            super(fm);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            switch (position) {
                case 0:
                    return new FragmentSelectCountry();
                case 1:
                    return new FragmentSelectOperator();
                case 2:
                    return new FragmentInsertNumber();
                case 3:
                    return new FragmentInsertCardInfo();

            }
            return new FragmentSelectCountry();
        }

        @Override
        public int getCount() {
            return 4;
        }
    }


    /**
     * The comparison with "CV" is exact and case-sensitive on the picker's country code.
     */
    public void selectedCountry(Country country) {
        Log.e("CODE", country.getCode());
        if (country.getCode().equals("CV"))
            setFragment(FRAGMENT_SELECT_OPERATOR);
        else
            setFragment(FRAGMENT_PAY_CARD);

    }

    /**
     * Looks the fragment manager up itself and hides each listed fragment that is currently added,
     * one committed transaction per fragment.
     */
    private void hideFragment() {
        FragmentManager fragmentManager = getSupportFragmentManager();

        for (int i = 0; i < fragmentTags.size(); i++) {
            if (fragmentManager.findFragmentByTag(fragmentTags.get(i)) != null && fragmentManager.findFragmentByTag(fragmentTags.get(i)).isAdded()) {
                fragmentManager.beginTransaction().hide(fragmentManager.findFragmentByTag(fragmentTags.get(i))).commit();
            }
        }
    }

    /**
     * If a fragment already exists under the tag it is shown again and f is discarded. So
     * arguments set on f take effect only when f is the instance that gets added.
     */
    private void showFragment(String fragmentTag, Fragment f) {

        try {
            if (fragmentManager.findFragmentByTag(fragmentTag) != null) {

                fragmentManager.beginTransaction().show(fragmentManager.findFragmentByTag(fragmentTag)).commit();

            } else {
                fragmentManager.beginTransaction().add(R.id.container, f, fragmentTag).commit();
                fragmentTags.add(fragmentTag);
            }

        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * Always hides all earlier steps first, so only one step is visible at a time. An unknown id
     * falls back to the method step.
     */
    public void setFragment(int fragment) {
        hideFragment();
        switch (fragment) {
            case FRAGMENT_SELECT_METHOD:
                showFragment("0", new FragmentSelectPayment());
                break;
            case FRAGMENT_SELECT_COUNTRY:
                showFragment("1", new FragmentSelectCountry());
                break;
            case FRAGMENT_PAY_CARD:
                FragmentInsertCardInfo insertCardInfo = new FragmentInsertCardInfo();
                Bundle bundle = new Bundle();
                // The card step takes "ispay" (false if absent) and "value" from the intent that
                // launched this activity.
                bundle.putBoolean("ispay", getIntent().getBooleanExtra("ispay", false));
                bundle.putString("value", getIntent().getStringExtra("value"));
                insertCardInfo.setArguments(bundle);
                showFragment("4", insertCardInfo);
                break;
            case FRAGMENT_SELECT_OPERATOR:
                showFragment("2", new FragmentSelectOperator());
                break;
            case FRAGMENT_PAY_MOBILE:
                showFragment("3", new FragmentInsertNumber());
                break;

            default:
                showFragment("0", new FragmentSelectPayment());
                break;
        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The Up arrow closes the whole flow instead of going back one step.
        if (item.getItemId() == android.R.id.home)
            finish();
        return super.onOptionsItemSelected(item);
    }
}
