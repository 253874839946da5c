/*
 * Dagger Factory serving as the Provider for ErrorHandlingCallAdapterFactory through get(), with
 * scope and qualifier metadata left empty so the binding is unscoped and unqualified.
 */
package com.renmero.mobile.android.lib.webservices.rest.errorhandler;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ErrorHandlingCallAdapterFactory_Factory implements Factory<ErrorHandlingCallAdapterFactory> {
    @Override // javax.inject.Provider, dagger.internal.Provider
    public final ErrorHandlingCallAdapterFactory get() {
        throw null;
    }
}
