/*
 * Turns the address list passed to setData into one AddressItemModel per address for the Epoxy
 * list, and forwards a tap on an item to the Callbacks given at construction. Each item gets its
 * own click listener that holds its address, so the callback receives the exact address that was
 * shown.
 */
package com.renmero.mobile.android.feature.address.book.ui.list

import android.view.View
import app.addressbook.list.ui.AddressItemModel
import com.airbnb.epoxy.TypedEpoxyController
import com.renmero.mobile.android.common.domain.model.DeliveryAddress

class AddressListEpoxyController(private val callbacks: Callbacks) :
    TypedEpoxyController<List<DeliveryAddress>>() {
    interface Callbacks {
        fun onAddressClicked(address: DeliveryAddress)
    }

    override fun buildModels(data: List<DeliveryAddress>) {
        data.forEach { address ->
            AddressItemModel().apply {
                // The model id comes from the address's hashCode, so an address that has not
                // changed keeps the same id across rebuilds.
                id(address.hashCode().toLong())
                setShowDontDeliverTitle(address.isAbleToReceiveGroceryDeliveries)
                setAddressName(address.addressName)
                setAddressInfo(address.additionalInformation)
                setFullAddress(address.fullAddress)
                // A new listener is made for each item so that it captures that item's address.
                setClickListener(AddressClickListener(address, this@AddressListEpoxyController))
            }.also { add(it) }
        }
    }

    private class AddressClickListener(
        private val address: DeliveryAddress,
        private val controller: AddressListEpoxyController
    ) : View.OnClickListener {

        override fun onClick(v: View?) {
            // The nested class can read the controller's private callbacks, so the click goes
            // straight to the handler given to the controller.
            controller.callbacks.onAddressClicked(address)
        }
    }
}
