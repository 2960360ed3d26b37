// Stand-in written for this project: replaces PayPal of the Braintree payments SDK (billing
// service). Billing answers unpaid: no payment is ever produced.
package com.braintreepayments.api;

import com.braintreepayments.api.models.PayPalRequest;

public class PayPal {

    // Unpaid: nothing is charged and no payment result is delivered (no caller listens for one).
    public static void requestOneTimePayment(BraintreeFragment fragment, PayPalRequest request) {
    }
}
