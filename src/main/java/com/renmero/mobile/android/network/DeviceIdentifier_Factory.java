/*
 * Dagger Factory acting as the Provider for DeviceIdentifier via get(), with empty scope and
 * qualifier metadata, so the binding carries no scope or qualifier.
 */
package com.renmero.mobile.android.network;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DeviceIdentifier_Factory implements Factory<DeviceIdentifier> {
    @Override // javax.inject.Provider, dagger.internal.Provider
    public final DeviceIdentifier get() {
        throw null;
    }
}
