/*
 * Builds a DeliveryAddress from a DeliveryLocationAddress and the given delivery type. It passes
 * the address id and address through and turns null instructions or nickname into empty text; the
 * remaining arguments are fixed constants.
 */
package app.address.delivery.mapper

import p.a.a.a.a0.i.checkout.DeliveryType
import com.renmero.mobile.android.common.domain.model.DeliveryAddress
import com.renmero.mobile.android.feature.address.delivery.domain.model.DeliveryLocationAddress

object DeliveryAddressMapper {

    @JvmStatic
    fun toDeliveryAddress(locationAddress: DeliveryLocationAddress, deliveryType: DeliveryType) = DeliveryAddress(
        locationAddress.addressId,
        locationAddress.deliveryInstructions ?: "",
        locationAddress.nickname ?: "",
        locationAddress.address,
        false,
        null,
        false,
        deliveryType
    )
}
