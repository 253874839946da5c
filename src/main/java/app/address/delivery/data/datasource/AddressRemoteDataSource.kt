/*
 * Wraps a DeliveryAddressNetworkDataSource in an open class that adds no behaviour.
 */
package app.address.delivery.data.datasource

import app.address.delivery.data.datasource.network.DeliveryAddressNetworkDataSource

open class AddressRemoteDataSource(
    val networkDataSource: DeliveryAddressNetworkDataSource
) {
}
