/*
 * Dagger Factory for PaginatedPastOrderMapper, annotated with Dagger's scope, qualifier and
 * DaggerGenerated markers. It declares no fields and only the get() override.
 */
package com.renmero.mobile.android.feature.orderdetails.data.datasource.network.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PaginatedPastOrderMapper_Factory implements Factory<PaginatedPastOrderMapper> {
    @Override
    public final PaginatedPastOrderMapper get() {
        throw null;
    }
}
