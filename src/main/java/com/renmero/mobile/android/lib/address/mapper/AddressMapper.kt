/*
 * Declares a single conversion that builds a DeliveryAddress from a DeliveryLocationAddress and a
 * DeliveryMethod, which the caller passes in separately.
 */
package com.renmero.mobile.android.lib.address.mapper

import com.renmero.mobile.android.core.common.domain.model.DeliveryAddress
import com.renmero.mobile.android.core.common.domain.model.DeliveryMethod
import com.renmero.mobile.android.lib.address.domain.model.DeliveryLocationAddress

interface AddressMapper {

    fun mapToDeliveryAddress(deliveryLocationAddress: DeliveryLocationAddress, deliveryMethod: DeliveryMethod): DeliveryAddress
}
