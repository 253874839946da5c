/*
 * Possible outcomes of checking whether an address can be delivered to; only the deliverable
 * outcome carries the geocoded address.
 */
package com.renmero.mobile.android.feature.address.map.ui

import com.renmero.mobile.android.feature.address.map.domain.model.GeocodedAddress

sealed class MapAdjustmentEvent {

    class AddressIsDeliverable(val address: GeocodedAddress) : MapAdjustmentEvent()

    object AddressIsNotDeliverable : MapAdjustmentEvent()

    object DeliverabilityRequestError : MapAdjustmentEvent()
}
