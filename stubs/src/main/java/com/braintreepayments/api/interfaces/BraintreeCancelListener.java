// Stand-in for Braintree v3's cancel listener: receives the request code of a payment step the user did not complete.
package com.braintreepayments.api.interfaces;

public interface BraintreeCancelListener {
    void onCancel(int requestCode);
}
