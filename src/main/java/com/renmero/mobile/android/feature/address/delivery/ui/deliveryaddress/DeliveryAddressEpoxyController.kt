/*
 * Turns a list of delivery locations into one Epoxy row model per location, showing nickname,
 * delivery instructions, address and distance. Tapping a row reports its DeliveryLocationAddress
 * through the Callbacks passed in.
 */
package com.renmero.mobile.android.feature.address.delivery.ui.deliveryaddress

import com.airbnb.epoxy.TypedEpoxyController
import android.view.View
import app.address.delivery.epoxy.DeliveryAddressViewModel2
import com.renmero.mobile.android.feature.address.delivery.domain.model.DeliveryLocation
import com.renmero.mobile.android.feature.address.delivery.domain.model.DeliveryLocationAddress

class DeliveryAddressEpoxyController(
    private val callbacks: Callbacks
) : TypedEpoxyController<List<DeliveryLocation>>() {

    fun interface Callbacks {
        fun onAddressSelected(address: DeliveryLocationAddress)
    }

    override fun buildModels(data: List<DeliveryLocation>) {
        data.forEach {
            DeliveryAddressViewModel2().apply {
                // The model id comes from the location's hashCode, so an unchanged location keeps
                // its id across rebuilds and Epoxy can match it by content.
                id(it.hashCode())
                setDeliverTitle(it.deliveryLocationAddress.nickname)
                setAddressInfo(it.deliveryLocationAddress.deliveryInstructions)
                setDeliverAddress(it.deliveryLocationAddress.address)
                distance = it.distance
                clickListener = View.OnClickListener { _ ->
                    callbacks.onAddressSelected(it.deliveryLocationAddress)
                }
            }.addTo(this)
        }
    }
}
