package app.delivery.util;

import com.renmero.mobile.android.ShoppingApplication;

import java.util.concurrent.Callable;

public final class PreloadCallable implements Callable {
    public final ShoppingApplication application;

    public PreloadCallable(ShoppingApplication shoppingApplication) {
        this.application = shoppingApplication;
    }

    /**
     * Blocks until refresh(true).k() returns, then always yields TRUE. Any exception from the
     * refresh propagates to the caller.
     */
    @Override 
    public final Object call() {
        this.application.dataStore.refresh(true).k();
        return Boolean.TRUE;
    }
}
