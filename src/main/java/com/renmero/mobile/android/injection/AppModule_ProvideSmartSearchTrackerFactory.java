/*
 * Dagger factory typed to SmartSearchTracker under the Factory contract; it declares no fields,
 * and get is the single method it overrides.
 */
package com.renmero.mobile.android.injection;

import com.renmero.mobile.android.lib.search.suggestions.SmartSearchTracker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AppModule_ProvideSmartSearchTrackerFactory implements Factory<SmartSearchTracker> {
    @Override
    public final SmartSearchTracker get() {
        throw null;
    }
}
