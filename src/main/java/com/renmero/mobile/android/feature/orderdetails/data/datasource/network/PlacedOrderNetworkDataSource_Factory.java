/*
 * Dagger Factory for PlacedOrderNetworkDataSource in the network data source package. It carries
 * scope and qualifier metadata, holds no fields and offers only the get() method.
 */
package com.renmero.mobile.android.feature.orderdetails.data.datasource.network;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PlacedOrderNetworkDataSource_Factory implements Factory<PlacedOrderNetworkDataSource> {
    @Override
    public final PlacedOrderNetworkDataSource get() {
        throw null;
    }
}
