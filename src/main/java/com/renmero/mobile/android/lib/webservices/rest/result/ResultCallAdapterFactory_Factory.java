/*
 * Dagger Factory that creates ResultCallAdapterFactory with its no-argument constructor, so this
 * binding needs nothing injected and, lacking scope metadata values, is unscoped.
 */
package com.renmero.mobile.android.lib.webservices.rest.result;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ResultCallAdapterFactory_Factory implements Factory<ResultCallAdapterFactory> {
    public static final class InstanceHolder {
    }

    @Override // javax.inject.Provider, dagger.internal.Provider
    public final ResultCallAdapterFactory get() {
        // A new adapter factory on every call, since no instance is stored between calls.
        return new ResultCallAdapterFactory();
    }
}
