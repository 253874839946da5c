/*
 * Holds the delivery-location Retrofit client and a resources holder as public JVM fields.
 */
package app.delivery.location.remote

import app.address.delivery.resources.ResourcesHolder

open class DeliveryLocationsRemoteSource(
    @JvmField val restClient: DeliveryLocationService,
    @JvmField val mapper: ResourcesHolder,
)
