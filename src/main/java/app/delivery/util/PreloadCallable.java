package app.delivery.util;

import com.renmero.mobile.android.ShoppingApplication;

import java.util.concurrent.Callable;

public final class PreloadCallable implements Callable {
    public final ShoppingApplication application;

    public PreloadCallable(ShoppingApplication shoppingApplication) {
        this.application = shoppingApplication;
    }

    /**
     * Blocks until loadServices2(true) completes, then always yields TRUE. Any exception from the
     * refresh propagates to the caller.
     */
    @Override 
    public final Object call() {
        this.application.dataStore.loadServices2(true).blockingAwait();
        return Boolean.TRUE;
    }
}
