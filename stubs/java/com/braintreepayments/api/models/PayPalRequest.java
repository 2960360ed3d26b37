// Stand-in written for this project: replaces PayPalRequest of the Braintree payments SDK
// (billing service). Holds the amount, currency and intent of a one-time payment request.
package com.braintreepayments.api.models;

public class PayPalRequest {

    public static final String INTENT_AUTHORIZE = "authorize";

    private final String amount;
    private String currencyCode;
    private String intent;

    public PayPalRequest(String amount) {
        this.amount = amount;
    }

    public PayPalRequest currencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
        return this;
    }

    public PayPalRequest intent(String intent) {
        this.intent = intent;
        return this;
    }
}
