package app.delivery.util;

import com.renmero.mobile.android.ShoppingApplication;

import u0.a.a;

/**
 * Each get() builds a new AppVersionProvider from the provider's current application. No instance
 * is cached here.
 */
public final class UserServiceFactory implements q0.b.c {
    public final a<ShoppingApplication> applicationProvider;

    public UserServiceFactory(a<ShoppingApplication> provider) {
        this.applicationProvider = provider;
    }

    @Override
    public Object get() {
        ShoppingApplication shoppingApplication = this.applicationProvider.get();
        z.y.c.j.e(shoppingApplication, "app");
        return new AppVersionProvider(shoppingApplication);
    }
}
