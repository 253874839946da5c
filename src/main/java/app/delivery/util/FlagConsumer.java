/*
 * RxJava Consumer that casts each received value to Boolean and requires the held application to
 * be non-null. It starts nothing and changes no state.
 */
package app.delivery.util;

import com.renmero.mobile.android.ShoppingApplication;

import java.util.Objects;

public final class FlagConsumer implements io.reactivex.functions.Consumer {
    public final ShoppingApplication application;

    public FlagConsumer(ShoppingApplication shoppingApplication) {
        this.application = shoppingApplication;
    }

    @Override 
    public final void accept(Object obj) {
        ShoppingApplication shoppingApplication = this.application;
        Boolean flag = (Boolean) obj;
        Objects.requireNonNull(shoppingApplication);
    }
}
