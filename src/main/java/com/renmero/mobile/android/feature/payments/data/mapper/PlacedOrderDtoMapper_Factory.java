/*
 * Dagger-generated Factory that supplies PlacedOrderDtoMapper through get(), with no injected
 * dependencies.
 */
package com.renmero.mobile.android.feature.payments.data.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PlacedOrderDtoMapper_Factory implements Factory<PlacedOrderDtoMapper> {
    @Override
    public final PlacedOrderDtoMapper get() {
        // Calls the no-argument constructor on every get(), so each caller receives its own new
        // mapper.
        return new PlacedOrderDtoMapper();
    }

    public static final class InstanceHolder
    {
    }
}
