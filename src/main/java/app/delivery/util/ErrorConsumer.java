/*
 * RxJava Consumer that casts each received value to Throwable and requires the held application
 * reference to be non-null. A non-Throwable value throws ClassCastException, and a null
 * application throws NullPointerException.
 */
package app.delivery.util;

import com.renmero.mobile.android.ShoppingApplication;

import java.util.Objects;

public final class ErrorConsumer implements io.reactivex.functions.Consumer {
    public final ShoppingApplication application;

    public ErrorConsumer(ShoppingApplication shoppingApplication) {
        this.application = shoppingApplication;
    }

    @Override 
    public final void accept(Object obj) {
        ShoppingApplication shoppingApplication = this.application;
        Throwable error = (Throwable) obj;
        Objects.requireNonNull(shoppingApplication);
    }
}
