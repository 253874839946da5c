/*
 * Holds the text and location details shown for the currently selected map address.
 */
package com.renmero.mobile.android.feature.addresslist.map

import com.renmero.mobile.android.lib.address.domain.model.DeliveryLocation

data class AddressSnippet(
    val title: String?,
    val locationDescription: String,
    val deliveryLocation: DeliveryLocation?,
) {
    companion object {
        /**
         * Shared blank value with empty text and no location attached.
         */
        val EMPTY = AddressSnippet("", "", null)
    }
}
