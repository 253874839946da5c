// Stand-in for Braintree v3's error listener: receives a failure of a payment request.
package com.braintreepayments.api.interfaces;

public interface BraintreeErrorListener {
    void onError(Exception error);
}
