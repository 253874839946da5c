/*
 * Declares the Dagger Factory for DeliveryV2DtoMapper. The class is final, stores no providers and
 * implements only Factory's get() method.
 */
package com.renmero.mobile.android.feature.orderdetails.data.datasource.network.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DeliveryV2DtoMapper_Factory implements Factory<DeliveryV2DtoMapper> {
    @Override
    public final DeliveryV2DtoMapper get() {
        throw null;
    }
}
