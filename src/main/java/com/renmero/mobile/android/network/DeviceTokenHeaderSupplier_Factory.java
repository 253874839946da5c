/*
 * Dagger Factory for DeviceTokenHeaderSupplier with get() as the Provider method; its bare
 * metadata annotations leave the binding without any scope or qualifier.
 */
package com.renmero.mobile.android.network;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DeviceTokenHeaderSupplier_Factory implements Factory<DeviceTokenHeaderSupplier> {
    @Override // javax.inject.Provider, dagger.internal.Provider
    public final DeviceTokenHeaderSupplier get() {
        throw null;
    }
}
