/*
 * Sets PaymentActivity's toolbar and builds a popup with two operator names that opens when the
 * operator field is tapped. Either choice moves PaymentActivity to FRAGMENT_PAY_MOBILE.
 */
package com.cytetec.bga.Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.PopupMenu;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.cytetec.bga.PaymentActivity;
import com.cytetec.bga.R;
import com.cytetec.bga.databinding.FragmentSelectOperatorBinding;

/**
 * Operator picker for PaymentActivity.
 */
public class FragmentSelectOperator extends Fragment {

    FragmentSelectOperatorBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_select_operator, container, false);
        PopupMenu popupMenu = new PopupMenu(getActivity(), binding.textView17);
        // The menu starts from an empty resource, and the operators are added in code.
        popupMenu.getMenuInflater().inflate(R.menu.empty_menu, popupMenu.getMenu());
        ((PaymentActivity) getActivity()).setSupportActionBar(binding.toolbar7);
        ((PaymentActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        ((PaymentActivity) getActivity()).getSupportActionBar().setTitle("Select your operator");

        // The operators of Cabo Verde; choosing one leads to the number step.
        popupMenu.getMenu().add("CVMóvel");
        popupMenu.getMenu().add("Unitel T+");
        // The listener ignores which item was picked: the choice is neither stored nor written to
        // the field.
        popupMenu.setOnMenuItemClickListener(item -> {
            ((PaymentActivity) getActivity()).setFragment(PaymentActivity.FRAGMENT_PAY_MOBILE);
            return true;
        });
        // The popup opens only when the field is tapped.
        binding.textView17.setOnClickListener(view -> popupMenu.show());

        return binding.getRoot();
    }



}
