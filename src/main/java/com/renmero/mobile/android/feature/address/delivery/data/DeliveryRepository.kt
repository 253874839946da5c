/*
 * Gives one shared, injected holder for the delivery network data source, which callers reach
 * through its public property; it adds no logic.
 */
package com.renmero.mobile.android.feature.address.delivery.data

import com.renmero.mobile.android.core.testing.OpenForTesting
import com.renmero.mobile.android.feature.address.delivery.data.datasource.network.DeliveryNetworkDataSource
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
@OpenForTesting
class DeliveryRepository @Inject constructor(
    val networkDataSource: DeliveryNetworkDataSource,
)
