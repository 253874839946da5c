// Stand-in for Braintree v3's BraintreeFragment: holds the client token and the listeners that hear how a payment step ended; it runs no payment.
package com.braintreepayments.api;

import android.app.Activity;

import com.braintreepayments.api.exceptions.InvalidArgumentException;

import java.util.ArrayList;
import java.util.List;

public final class BraintreeFragment {
    private final String authorization;
    private final List<Object> listeners = new ArrayList<>();

    private BraintreeFragment(String authorization) {
        this.authorization = authorization;
    }

    /** The activity itself listens when it implements any of the Braintree listener interfaces. */
    public static BraintreeFragment newInstance(Activity activity, String authorization) throws InvalidArgumentException {
        if (activity == null) {
            throw new InvalidArgumentException("Activity is null");
        }
        if (authorization == null || authorization.isEmpty()) {
            throw new InvalidArgumentException("Authorization is empty");
        }
        BraintreeFragment fragment = new BraintreeFragment(authorization);
        fragment.i(activity);
        return fragment;
    }

    /** Adds a listener (an object implementing one or more Braintree listener interfaces). */
    public void i(Object listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    List<Object> listeners() {
        return listeners;
    }
}
