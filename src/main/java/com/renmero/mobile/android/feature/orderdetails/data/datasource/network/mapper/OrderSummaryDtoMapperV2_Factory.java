/*
 * Provides OrderSummaryDtoMapperV2 to Dagger. Each get() call constructs a fresh mapper through
 * its no-argument constructor, and nothing is cached between calls because the factory holds no
 * fields.
 */
package com.renmero.mobile.android.feature.orderdetails.data.datasource.network.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OrderSummaryDtoMapperV2_Factory implements Factory<OrderSummaryDtoMapperV2> {
    @Override
    public final OrderSummaryDtoMapperV2 get() {
        return new OrderSummaryDtoMapperV2();
    }

    public static final class InstanceHolder {
    }
}
