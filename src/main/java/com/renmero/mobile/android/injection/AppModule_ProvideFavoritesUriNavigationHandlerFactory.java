/*
 * Dagger factory for the FromUriNavigationHandler binding that builds a
 * FavoritesTabsFromUriNavigationHandler itself, so it needs nothing from the graph and holds no
 * fields or constructor arguments.
 */
package com.renmero.mobile.android.injection;

import com.renmero.mobile.android.common.navigation.FavoritesTabsFromUriNavigationHandler;
import com.renmero.mobile.android.core.common.navigation.FromUriNavigationHandler;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AppModule_ProvideFavoritesUriNavigationHandlerFactory implements Factory<FromUriNavigationHandler> {
    /**
     * Each call returns a fresh instance, and the narrower return type still satisfies the Factory
     * contract.
     */
    @Override
    public final FavoritesTabsFromUriNavigationHandler get() {
        return new FavoritesTabsFromUriNavigationHandler();
    }

    public static final class InstanceHolder {
    }
}
