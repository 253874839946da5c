// Stand-in for Braintree v3's PaymentMethodNonce: the one-time reference to a payment method that a completed payment step hands back.
package com.braintreepayments.api.models;

public class PaymentMethodNonce {
    private final String nonce;

    public PaymentMethodNonce(String nonce) {
        this.nonce = nonce;
    }

    public String getNonce() {
        return nonce;
    }
}
