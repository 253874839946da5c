/*
 * Dagger factory for a LocalTime provided by the module's companion. Its get() executes throw
 * null, raising a NullPointerException, so every attempt to resolve this time through the factory
 * fails and no value comes back.
 */
package com.renmero.mobile.android.feature.slotpicking.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import org.joda.time.LocalTime;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava",
        "cast"
})
public final class SlotPickingFeatureModule_Companion_ProvideEveningBeginTimeFactory implements Factory<LocalTime> {
    @Override
    public LocalTime get() {
        throw null;
    }
}
