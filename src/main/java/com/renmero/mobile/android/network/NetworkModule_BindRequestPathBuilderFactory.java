/*
 * Dagger Factory typed to RequestPathBuilder, using get() as the Provider method, with neither
 * scope nor qualifier declared in its metadata annotations.
 */
package com.renmero.mobile.android.network;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_BindRequestPathBuilderFactory implements Factory<RequestPathBuilder> {

    @Override
    public final RequestPathBuilder get() {
        throw null;
    }
}
