/*
 * Dagger Factory for AddressMapper nested within V2OrdersMapper.DeliveryMapper. It carries scope
 * and qualifier metadata, declares no fields and overrides only Factory's get().
 */
package com.renmero.mobile.android.feature.orderdetails.data.datasource.network.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class V2OrdersMapper_DeliveryMapper_AddressMapper_Factory implements Factory<V2OrdersMapper.DeliveryMapper.AddressMapper> {
    @Override
    public final V2OrdersMapper.DeliveryMapper.AddressMapper get() {
        throw null;
    }
}
