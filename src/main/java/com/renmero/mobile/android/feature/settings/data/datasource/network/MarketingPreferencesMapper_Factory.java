/*
 * Dagger factory that supplies MarketingPreferencesMapper instances to the dependency graph
 * through get.
 */
package com.renmero.mobile.android.feature.settings.data.datasource.network;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MarketingPreferencesMapper_Factory implements Factory<MarketingPreferencesMapper> {
    @Override
    public final MarketingPreferencesMapper get() {
        // The mapper has a no-argument constructor, so each call returns a fresh instance and
        // nothing is cached between calls.
        return new MarketingPreferencesMapper();
    }

    public static final class InstanceHolder {}
}
