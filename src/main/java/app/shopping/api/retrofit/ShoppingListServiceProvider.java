/*
 * Dagger factory that obtains a Retrofit instance and asks it to create the ShoppingListService
 * implementation.
 */
package app.shopping.api.retrofit;

import app.shopping.api.ShoppingListService;

import kotlin.jvm.internal.Intrinsics;

import dagger.internal.Factory;

import retrofit2.Retrofit;

import javax.inject.Provider;

public final class ShoppingListServiceProvider implements Factory {
    public final Provider<Retrofit> retrofitProvider;

    public ShoppingListServiceProvider(Provider<Retrofit> provider) {
        this.retrofitProvider = provider;
    }

    @Override
    public Object get() {
        Retrofit retrofit = this.retrofitProvider.get();
        // Kotlin's check throws NullPointerException naming the expression if the provider yields
        // null, before create is attempted.
        Intrinsics.checkNotNullExpressionValue(retrofit, "retrofit");
        // Retrofit.create returns a proxy implementing the service interface, and that result is
        // null-checked the same way before the cast.
        Object create = retrofit.create(ShoppingListService.class);
        Intrinsics.checkNotNullExpressionValue(create, "retrofit.create(Shopping\u2026tsRestClient::class.java)");
        return (ShoppingListService) create;
    }
}
