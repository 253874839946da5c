/*
 * Maps a delivery location to the delivery-address UI model. It builds the same title, distance
 * and address texts as the collection mapper, but reads strings from Resources and adds a warning.
 */
package com.renmero.mobile.android.lib.address.ui.mapper

import android.content.res.Resources
import com.renmero.mobile.android.lib.address.R
import com.renmero.mobile.android.lib.address.domain.model.DeliveryLocation
import com.renmero.mobile.android.lib.address.ui.model.DeliveryAddressUIModel

/**
 * The alert message is set only when the address is not the default one, and is null otherwise.
 * Both distance texts are null without a distance.
 */
internal fun DeliveryLocation.toDeliveryAddressUIModel(resources: Resources): DeliveryAddressUIModel =
    DeliveryAddressUIModel(
        title = deliveryLocationAddress.name.orEmpty(),
        desc = distance?.let { resources.getString(R.string.lib_address_distance_button_title, it.value, it.unit) },
        descAccessibility = distance?.let { resources.getString(R.string.lib_address_distance_acc_title_desc, it.value, it.unit) },
        additionalText = deliveryLocationAddress.address + (deliveryLocationAddress.description?.let { "\n$it" } ?: ""),
        alertMessage = if (!deliveryLocationAddress.isDefault) resources.getString(R.string.lib_address_warning_default_message) else null,
    )
