/*
 * Gson-mapped network payload that carries a single delivery destination reference under the JSON
 * key deliveryDestinationId.
 */
package com.renmero.mobile.android.feature.address.delivery.data.datasource.network.dto

import com.google.gson.annotations.SerializedName
import com.renmero.mobile.android.core.common.reference.DeliveryReference

data class DeliveryDestinationDto(
    @SerializedName("deliveryDestinationId")
    val deliveryDestinationId: DeliveryReference,
)
