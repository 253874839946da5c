/*
 * Dagger factory typed for RegexStoreSelectorUrlValidator. Its get never returns an instance,
 * because throw null raises a NullPointerException on each call.
 */
package com.renmero.mobile.android.feature.storeselector.domain.urlvalidator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RegexStoreSelectorUrlValidator_Factory implements Factory<RegexStoreSelectorUrlValidator> {
    @Override
    public RegexStoreSelectorUrlValidator get() {
        throw null;
    }
}
