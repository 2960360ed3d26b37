/*
 * Shows the number entry layout inside PaymentActivity, installing the layout's toolbar as the
 * activity's action bar with an up arrow and a title.
 */
package com.cytetec.bga.Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.cytetec.bga.PaymentActivity;
import com.cytetec.bga.R;
import com.cytetec.bga.databinding.FragmentInsertNumberBinding;

public class FragmentInsertNumber extends Fragment {
    FragmentInsertNumberBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The casts below require the host to be PaymentActivity; any other activity fails with a
        // ClassCastException.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_insert_number, container, false);
        ((PaymentActivity) getActivity()).setSupportActionBar(binding.toolbar7);
        ((PaymentActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        ((PaymentActivity) getActivity()).getSupportActionBar().setTitle("Insert your number");
        return binding.getRoot();
    }
}
