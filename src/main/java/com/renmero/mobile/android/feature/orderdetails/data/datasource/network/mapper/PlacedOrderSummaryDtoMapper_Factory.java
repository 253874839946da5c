/*
 * Implements Dagger's Factory contract for PlacedOrderSummaryDtoMapper, with scope, qualifier and
 * DaggerGenerated annotations and a single get() method as its only member.
 */
package com.renmero.mobile.android.feature.orderdetails.data.datasource.network.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PlacedOrderSummaryDtoMapper_Factory implements Factory<PlacedOrderSummaryDtoMapper> {
    @Override
    public final PlacedOrderSummaryDtoMapper get() {
        throw null;
    }
}
