/*
 * Dagger Factory typed to OkHttp's Authenticator, with get() as the Provider method and scope and
 * qualifier metadata left without values, so the binding is unscoped.
 */
package com.renmero.mobile.android.network;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.Authenticator;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvideAuthenticatorFactory implements Factory<Authenticator> {

    @Override
    public final Authenticator get() {
        throw null;
    }
}
