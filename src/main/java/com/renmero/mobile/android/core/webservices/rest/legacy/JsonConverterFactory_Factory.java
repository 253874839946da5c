/*
 * Dagger Factory for JsonConverterFactory that takes no dependencies and keeps no state; get is
 * its only member, so every request for this binding goes through it.
 */
package com.renmero.mobile.android.core.webservices.rest.legacy;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class JsonConverterFactory_Factory implements Factory<JsonConverterFactory> {
    @Override
    public final JsonConverterFactory get() {
        // Always fails with a NullPointerException
        throw null;
    }
}
