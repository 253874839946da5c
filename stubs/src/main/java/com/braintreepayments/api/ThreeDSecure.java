// Stand-in for Braintree v3's 3-D Secure: no card issuer is reachable, so every verification ends as cancelled by the user, never as paid.
package com.braintreepayments.api;

import android.os.Handler;
import android.os.Looper;

import com.braintreepayments.api.exceptions.InvalidArgumentException;
import com.braintreepayments.api.interfaces.BraintreeCancelListener;
import com.braintreepayments.api.models.ThreeDSecureRequest;

import java.util.ArrayList;

public final class ThreeDSecure {
    /** Request code reported with the cancellation. */
    static final int THREE_D_SECURE_REQUEST_CODE = 3;

    private ThreeDSecure() {
    }

    public static void performVerification(BraintreeFragment fragment, ThreeDSecureRequest request) throws InvalidArgumentException {
        if (request.b == null || request.b.isEmpty()) {
            throw new InvalidArgumentException("A nonce is required");
        }
        if (request.c == null || request.c.isEmpty()) {
            throw new InvalidArgumentException("An amount is required");
        }
        // Delivered later on the main thread, as a user leaving the challenge would be.
        new Handler(Looper.getMainLooper()).post(() -> {
            for (Object listener : new ArrayList<>(fragment.listeners())) {
                if (listener instanceof BraintreeCancelListener) {
                    ((BraintreeCancelListener) listener).onCancel(THREE_D_SECURE_REQUEST_CODE);
                }
            }
        });
    }
}
