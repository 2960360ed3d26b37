/*
 * Shows the payment-method choice screen inside PaymentActivity, which it casts to directly, so it
 * only works when attached to that activity. The layout's toolbar becomes the activity's action
 * bar with a back indicator. The card button asks the activity to switch to the country-selection
 * fragment, and the PayPal button starts a one-time Braintree PayPal request. The up arrow
 * finishes the whole activity instead of returning to a previous fragment.
 */
package com.cytetec.bga.Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.cytetec.bga.PaymentActivity;
import com.cytetec.bga.R;
import com.braintreepayments.api.BraintreeFragment;
import com.braintreepayments.api.PayPal;
import com.braintreepayments.api.models.PayPalRequest;

public class FragmentSelectPayment extends Fragment {
    View view;
    BraintreeFragment mBraintreeFragment;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedState) {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        view = inflater.inflate(R.layout.fragment_select_payment, container, false);
        ((PaymentActivity) getActivity()).setSupportActionBar((Toolbar) view.findViewById(R.id.toolbar7));
        ((PaymentActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        ((PaymentActivity) getActivity()).getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back);
        view.findViewById(R.id.imageButtonvisa).setOnClickListener(v -> {
            ((PaymentActivity) getActivity()).setFragment(PaymentActivity.FRAGMENT_SELECT_COUNTRY);
        });

        view.findViewById(R.id.imageButtonpaypal).setOnClickListener(v -> {
            setupBraintreeAndStartExpressCheckout();
        });


        return view;
    }

    public void setupBraintreeAndStartExpressCheckout() {
        // Builds a one-time request for an amount of "1" in USD with the authorize intent, so the
        // payment is authorized rather than captured immediately.
        PayPalRequest request = new PayPalRequest("1")
                .currencyCode("USD")
                .intent(PayPalRequest.INTENT_AUTHORIZE);

        PayPal.requestOneTimePayment(mBraintreeFragment, request);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // This id comes from the up arrow enabled in onCreateView, and finishing the activity
        // closes the whole payment flow.
        if (item.getItemId() == android.R.id.home) {

            getActivity().finish();
        }

        return super.onOptionsItemSelected(item);
    }
}
