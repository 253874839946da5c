/*
 * Dagger Factory for SlotMapper in the network mapper package. It carries scope and qualifier
 * metadata and declares only get(), with no fields.
 */
package com.renmero.mobile.android.feature.orderdetails.data.datasource.network.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SlotMapper_Factory implements Factory<SlotMapper> {
    @Override
    public final SlotMapper get() {
        throw null;
    }
}
