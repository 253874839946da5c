/*
 * Open holder that only keeps a remote delivery-locations source as a public property.
 */
package app.address.factory

import app.delivery.location.remote.DeliveryLocationsRemoteSource

open class AddressLookupDataSource( val networkDataSource: DeliveryLocationsRemoteSource)
