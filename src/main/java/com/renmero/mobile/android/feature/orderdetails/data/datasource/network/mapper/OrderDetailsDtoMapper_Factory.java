/*
 * Implements Dagger's Factory for OrderDetailsDtoMapper through one get() override. It carries
 * scope and qualifier metadata and holds no injected providers as fields.
 */
package com.renmero.mobile.android.feature.orderdetails.data.datasource.network.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OrderDetailsDtoMapper_Factory implements Factory<OrderDetailsDtoMapper> {
    @Override
    public final OrderDetailsDtoMapper get() {
        throw null;
    }
}
