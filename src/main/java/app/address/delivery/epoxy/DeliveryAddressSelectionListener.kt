/*
 * Turns an address chosen in the epoxy list into a delivery address and posts an event on the
 * activity's view model asking it to show the slot picker.
 */
package app.address.delivery.epoxy

import com.renmero.mobile.android.feature.address.delivery.domain.model.DeliveryLocationAddress
import com.renmero.mobile.android.feature.address.delivery.ui.deliveryaddress.DeliveryAddressActivity
import com.renmero.mobile.android.feature.address.delivery.ui.deliveryaddress.DeliveryAddressEpoxyController
import app.address.delivery.mapper.DeliveryAddressMapper
import p.a.a.a.a0.i.checkout.DeliveryType

class DeliveryAddressSelectionListener(private val activity: DeliveryAddressActivity) : DeliveryAddressEpoxyController.Callbacks {
    override fun onAddressSelected(deliveryLocationAddress: DeliveryLocationAddress) {
        with(activity) {
            // The delivery type is fixed to home delivery for every picked location.
            val deliveryAddress = DeliveryAddressMapper.toDeliveryAddress(deliveryLocationAddress, DeliveryType.HOME_DELIVERY)
            viewModel.navigation.value = app.common.viewmodel.Event(DeliveryAddressEvent.ShowSlotPicker(deliveryAddress))
        }
    }
}
