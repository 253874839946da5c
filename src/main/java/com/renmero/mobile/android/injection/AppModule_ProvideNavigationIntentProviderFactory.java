/*
 * Dagger factory for the NavigationIntentProvider binding that takes nothing from the graph, as it
 * declares no fields, constructor parameters or members beyond get.
 */
package com.renmero.mobile.android.injection;

import com.renmero.mobile.android.core.common.navigation.NavigationIntentProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AppModule_ProvideNavigationIntentProviderFactory implements Factory<NavigationIntentProvider> {
    @Override
    public final NavigationIntentProvider get() {
        throw null;
    }
}
