/*
 * Dagger Factory for TokenProvider with get() as its Provider method and scope and qualifier
 * metadata that leave the binding unscoped.
 */
package com.renmero.mobile.android.network;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TokenProvider_Factory implements Factory<TokenProvider> {

    @Override
    public final TokenProvider get() {
        throw null;
    }
}
