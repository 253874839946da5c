/*
 * Declares the Dagger Factory for PaginatedOrdersMapper, a type nested in
 * PaginatedPastOrderMapper. The class is final, keeps no provider fields and implements only
 * Factory's get().
 */
package com.renmero.mobile.android.feature.orderdetails.data.datasource.network.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PaginatedPastOrderMapper_PaginatedOrdersMapper_Factory implements Factory<PaginatedPastOrderMapper.PaginatedOrdersMapper> {
    @Override
    public final PaginatedPastOrderMapper.PaginatedOrdersMapper get() {
        throw null;
    }
}
