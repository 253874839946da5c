/*
 * Builds the collect-from text for an external collection point. It chooses one of four string
 * resources depending on which optional details are present. Every variant includes the point id
 * and the formatted address.
 */
package com.renmero.mobile.android.core.ui.deliverydetails

import android.content.res.Resources
import com.renmero.mobile.android.core.util.ExternalAddress

class ExternalAddressPresentationMapper(private val resources: Resources) {

    fun formatAddress(externalAddress: ExternalAddress): String {
        val addressDetails = externalAddress.addressDetails
        // Null and empty strings both count as absent, while a whitespace-only value still counts
        // as present.
        val hasOpeningHours = !addressDetails.openingHours.isNullOrEmpty()
        val hasLocation = !addressDetails.locationDescription.isNullOrEmpty()
        val externalCollectionPointId = externalAddress.externalCollectionPointId

        return when {
            hasOpeningHours && !hasLocation -> {
                resources.getString(
                    R.string.delivery_card_collect_from_external_address_opening_hours,
                    externalCollectionPointId, addressDetails.formattedAddress, addressDetails.openingHours,
                )
            }
            !hasOpeningHours && hasLocation -> {
                resources.getString(
                    R.string.delivery_card_collect_from_external_address_location_description,
                    externalCollectionPointId, addressDetails.formattedAddress, addressDetails.locationDescription,
                )
            }
            // With both details present, the location description is passed before the opening
            // hours.
            hasOpeningHours && hasLocation -> {
                resources.getString(
                    R.string.delivery_card_collect_from_external_address_all,
                    externalCollectionPointId,
                    addressDetails.formattedAddress,
                    addressDetails.locationDescription,
                    addressDetails.openingHours,
                )
            }
            else -> {
                // With neither detail present, only the point id and formatted address are passed.
                resources.getString(
                    R.string.delivery_card_collect_from_external_address,
                    externalCollectionPointId,
                    addressDetails.formattedAddress,
                )
            }
        }
    }
}
