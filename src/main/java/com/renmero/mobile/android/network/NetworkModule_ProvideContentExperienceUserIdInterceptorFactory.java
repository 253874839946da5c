/*
 * Dagger Factory for an OkHttp Interceptor, with get() as its Provider method and empty scope and
 * qualifier metadata, so the binding has neither scope nor qualifier.
 */
package com.renmero.mobile.android.network;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.Interceptor;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvideContentExperienceUserIdInterceptorFactory implements Factory<Interceptor> {

    @Override
    public final Interceptor get() {
        throw null;
    }
}
