/*
 * Country step of PaymentActivity. It fills a popup menu with country names from the system
 * locales and titles the toolbar. The text field starts with the SIM country, and the RecyclerView
 * starts with all of the library's countries. Each text change rebuilds the list from the names
 * containing the typed text, and choosing a popup item sets the field, which runs the same filter.
 */
package com.cytetec.bga.Fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.widget.PopupMenu;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.cytetec.bga.Adapter.AdapterCountry;
import com.cytetec.bga.PaymentActivity;
import com.cytetec.bga.R;
import com.cytetec.bga.databinding.FragmentSelectCountryBinding;
import com.mukesh.countrypicker.Country;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class FragmentSelectCountry extends Fragment {

    FragmentSelectCountryBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_select_country, container, false);
        // The popup is anchored to the country field and starts from an empty menu.
        PopupMenu popupMenu = new PopupMenu(getActivity(), binding.textView17);
        popupMenu.getMenuInflater().inflate(R.menu.empty_menu, popupMenu.getMenu());
        for (String s : getCountries()
        ) {
            // Items use group 234, the name's hash code as id, and the same order value 1.
            popupMenu.getMenu().add(234, s.hashCode(), 1, s);
        }
        // The title is set on the toolbar and set again through the action bar once the toolbar is
        // installed as it.
        binding.toolbar7.setTitle("Select your country");
        ((PaymentActivity) getActivity()).setSupportActionBar(binding.toolbar7);
        ((PaymentActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        ((PaymentActivity) getActivity()).getSupportActionBar().setTitle("Select your country");
        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {

                Toast.makeText(getActivity(), "You Clicked : " + item.getTitle(), Toast.LENGTH_SHORT).show();
                // Setting the text fires the watcher, so the list narrows to countries whose names
                // contain the chosen title.
                binding.textView17.setText(item.getTitle());

                return true;
            }
        });



        // The text is set before the watcher is attached, so the SIM country does not filter the
        // list, which starts with all countries.
        // Without a SIM country the field stays empty.
        Country sim = Country.getCountryFromSIM(getActivity());
        if (sim != null) binding.textView17.setText(sim.getName());
        binding.textView17.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The list is re-filtered on every text change.
                filterCountry(charSequence.toString());
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        binding.rvCountry.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The first list holds every country the library defines.
        binding.rvCountry.setAdapter(new AdapterCountry(getActivity(), Arrays.asList(Country.COUNTRIES)));

        return binding.getRoot();
    }


    /**
     * Matching ignores case and looks for the text anywhere in the name; "gu" matches "Guinea",
     * "Portugal" and "Uruguay". An empty string matches every country. A new adapter is built each
     * time.
     */
    private void filterCountry(String str) {
        Country[] countries = Country.COUNTRIES;
        List<Country> matchingCountries = new ArrayList<>();
        for (Country country : countries
        ) {
            if (country.getName().toLowerCase().contains(str.toLowerCase())) {
                matchingCountries.add(country);
            }
        }
        binding.rvCountry.setAdapter(new AdapterCountry(getActivity(), matchingCountries));
    }

    private ArrayList<String> getCountries() {
        // get all available locales from the system
        Locale[] locales = Locale.getAvailableLocales();

        ArrayList<String> countries = new ArrayList();
        String country;
        for (Locale locale : locales) {
            // The name comes in the device language. Language-only locales give an empty name,
            // which the check below skips.
            country = locale.getDisplayCountry();

            // avoid empty values
            // avoid dups
            if (country.trim().length() > 0 && !countries.contains(country)) {
                countries.add(country);
            }
        }

        // sort into natural order
        Collections.sort(countries);
        return countries;
    }


}
