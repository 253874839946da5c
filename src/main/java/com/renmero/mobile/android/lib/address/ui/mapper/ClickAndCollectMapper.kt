/*
 * Maps a delivery location to the collection-address UI model, building the distance texts from
 * string resources through the given Context.
 */
package com.renmero.mobile.android.lib.address.ui.mapper

import android.content.Context
import com.renmero.mobile.android.lib.address.R
import com.renmero.mobile.android.lib.address.domain.model.DeliveryLocation
import com.renmero.mobile.android.lib.address.ui.model.CollectionAddressUIModel

/**
 * The title falls back to an empty string, and both distance texts are null when distance is null.
 * A description goes after a newline, so "1 Main St" with "Gate B" gives "1 Main St\nGate B".
 */
internal fun DeliveryLocation.toCollectionAddressUIModel(context: Context): CollectionAddressUIModel =
    CollectionAddressUIModel(
        title = deliveryLocationAddress.name.orEmpty(),
        description = distance?.let { context.getString(R.string.lib_address_distance_button_title, it.value, it.unit) },
        contentDescription = distance?.let { context.getString(R.string.lib_address_distance_acc_title_desc, it.value, it.unit) },
        additionalText = deliveryLocationAddress.address + (deliveryLocationAddress.description?.let { "\n$it" } ?: ""),
    )
