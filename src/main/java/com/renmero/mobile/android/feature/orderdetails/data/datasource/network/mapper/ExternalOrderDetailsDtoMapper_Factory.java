/*
 * Dagger Factory for ExternalOrderDetailsDtoMapper in the network mapper package. It carries scope
 * and qualifier metadata annotations and overrides only get(), with no fields.
 */
package com.renmero.mobile.android.feature.orderdetails.data.datasource.network.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ExternalOrderDetailsDtoMapper_Factory implements Factory<ExternalOrderDetailsDtoMapper> {
    @Override
    public final ExternalOrderDetailsDtoMapper get() {
        throw null;
    }
}
