/*
 * Dagger Factory typed to the AnalyticsSessionIdProvider interface, exposing get() as the Provider
 * method, with empty scope and qualifier metadata so the binding is unscoped and unqualified.
 */
package com.renmero.mobile.android.network;

import com.renmero.mobile.android.core.service.analytics.AnalyticsSessionIdProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_BindAnalyticsSessionIdProviderFactory implements Factory<AnalyticsSessionIdProvider> {
    @Override
    public final AnalyticsSessionIdProvider get() {
        throw null;
    }
}
