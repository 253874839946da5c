/*
 * Dagger factory for a FromUriNavigationHandler binding that constructs a
 * SearchResultsFromUriNavigationHandler directly, taking no fields or dependencies from the graph.
 */
package com.renmero.mobile.android.injection;

import com.renmero.mobile.android.common.navigation.SearchResultsFromUriNavigationHandler;
import com.renmero.mobile.android.core.common.navigation.FromUriNavigationHandler;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AppModule_SearchResultsAppNavigationHandlerFactory implements Factory<FromUriNavigationHandler> {
    /**
     * Every call creates a separate handler, and the concrete return type narrows the Factory's
     * declared type without breaking the contract.
     */
    @Override
    public final SearchResultsFromUriNavigationHandler get() {
        return new SearchResultsFromUriNavigationHandler();
    }

    public static final class InstanceHolder {
    }
}
