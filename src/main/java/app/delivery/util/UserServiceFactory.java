/*
 * Dagger factory that takes the application from its Provider on every get and wraps it in a new
 * AppVersionProvider. A null application fails the Kotlin not-null check before construction.
 */
package app.delivery.util;

import com.renmero.mobile.android.ShoppingApplication;

import javax.inject.Provider;

public final class UserServiceFactory implements dagger.internal.Factory {
    public final Provider<ShoppingApplication> applicationProvider;

    public UserServiceFactory(Provider<ShoppingApplication> provider) {
        this.applicationProvider = provider;
    }

    @Override
    public Object get() {
        ShoppingApplication shoppingApplication = this.applicationProvider.get();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(shoppingApplication, "app");
        return new AppVersionProvider(shoppingApplication);
    }
}
