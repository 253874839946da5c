/*
 * Dagger Factory for RestErrorHandler, exposing get() as its Provider method, with empty scope and
 * qualifier metadata marking it unscoped and unqualified.
 */
package com.renmero.mobile.android.lib.webservices.rest.errorhandler;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RestErrorHandler_Factory implements Factory<RestErrorHandler> {
    @Override // javax.inject.Provider, dagger.internal.Provider
    public final RestErrorHandler get() {
        throw null;
    }
}
