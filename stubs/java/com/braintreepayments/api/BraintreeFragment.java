// Stand-in written for this project: replaces BraintreeFragment of the Braintree payments SDK
// (billing service). A plain fragment; the code only declares a field of this type.
package com.braintreepayments.api;

import androidx.fragment.app.Fragment;

public class BraintreeFragment extends Fragment {
}
