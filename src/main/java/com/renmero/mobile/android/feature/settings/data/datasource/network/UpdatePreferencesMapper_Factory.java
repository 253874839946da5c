/*
 * Dagger factory that supplies UpdatePreferencesMapper instances to the dependency graph through
 * get.
 */
package com.renmero.mobile.android.feature.settings.data.datasource.network;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UpdatePreferencesMapper_Factory implements Factory<UpdatePreferencesMapper> {
    @Override
    public final UpdatePreferencesMapper get() {
        // The mapper needs no arguments, so each call returns a new instance and nothing is cached
        // between calls.
        return new UpdatePreferencesMapper();
    }

    public static final class InstanceHolder {}
}
