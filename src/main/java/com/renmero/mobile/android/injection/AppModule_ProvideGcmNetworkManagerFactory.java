/*
 * Dagger factory exposing GcmNetworkManager through the Factory contract; it keeps no fields or
 * provider references, and get is its only member.
 */
package com.renmero.mobile.android.injection;

import com.google.android.gms.gcm.GcmNetworkManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AppModule_ProvideGcmNetworkManagerFactory implements Factory<GcmNetworkManager> {
    @Override
    public final GcmNetworkManager get() {
        throw null;
    }
}
