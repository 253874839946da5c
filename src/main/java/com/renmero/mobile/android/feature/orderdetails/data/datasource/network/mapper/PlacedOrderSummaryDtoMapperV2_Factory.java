/*
 * Dagger Factory for PlacedOrderSummaryDtoMapperV2 in the network mapper package. It carries scope
 * and qualifier metadata, declares no fields and overrides only get().
 */
package com.renmero.mobile.android.feature.orderdetails.data.datasource.network.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PlacedOrderSummaryDtoMapperV2_Factory implements Factory<PlacedOrderSummaryDtoMapperV2> {
    @Override
    public final PlacedOrderSummaryDtoMapperV2 get() {
        throw null;
    }
}
