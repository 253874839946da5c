/*
 * Dagger Factory for PlacedOrdersDtoMapper. The final class holds no providers or other state and
 * implements only get() from Dagger's Factory interface.
 */
package com.renmero.mobile.android.feature.orderdetails.data.datasource.network.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PlacedOrdersDtoMapper_Factory implements Factory<PlacedOrdersDtoMapper> {
    @Override
    public final PlacedOrdersDtoMapper get() {
        throw null;
    }
}
