// Stand-in for Braintree v3's ThreeDSecureRequest: the card nonce and amount to verify, in the two fields the app sets.
package com.braintreepayments.api.models;

public class ThreeDSecureRequest {
    /** Nonce of the card to verify. */
    public String b;
    /** Amount to verify, as text. */
    public String c;
}
