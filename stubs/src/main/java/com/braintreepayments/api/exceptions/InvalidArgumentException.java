// Stand-in for Braintree v3's InvalidArgumentException: a payment request made with a missing or bad value.
package com.braintreepayments.api.exceptions;

public class InvalidArgumentException extends RuntimeException {
    public InvalidArgumentException(String message) {
        super(message);
    }
}
