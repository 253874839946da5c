/*
 * Dagger factory that supplies TopTabsDataMapper instances to the dependency graph through get.
 */
package com.renmero.mobile.android.feature.settings.data.datasource.network;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TopTabsDataMapper_Factory implements Factory<TopTabsDataMapper> {
    @Override
    public final TopTabsDataMapper get() {
        // Each call builds a new mapper with its no-argument constructor, and no instance is kept
        // between calls.
        return new TopTabsDataMapper();
    }

    public static final class InstanceHolder {}
}
