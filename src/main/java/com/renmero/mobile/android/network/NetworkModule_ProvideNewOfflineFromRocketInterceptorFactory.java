/*
 * Dagger Factory that constructs OfflineFromRocketInterceptor directly and needs no injected
 * inputs; it is typed to the concrete interceptor class, unlike the Interceptor-typed
 * OfflineFromRocket factory in this package.
 */
package com.renmero.mobile.android.network;

import com.renmero.mobile.android.lib.webservices.utils.OfflineFromRocketInterceptor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class NetworkModule_ProvideNewOfflineFromRocketInterceptorFactory implements Factory<OfflineFromRocketInterceptor> {
    public static final class InstanceHolder {
    }

    @Override // javax.inject.Provider, dagger.internal.Provider
    public final OfflineFromRocketInterceptor get() {
        // A fresh interceptor on each call, since this factory keeps no instance between calls.
        return new OfflineFromRocketInterceptor();
    }
}
