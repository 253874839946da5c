/*
 * Parcelable saved-address model whose only behaviour is reporting region deliverability through
 * DeliverabilityFromRegionProvider; every field except addressId, fullAddress and addressName has
 * a default.
 */
package com.renmero.mobile.android.core.common.domain.model

import android.os.Parcelable

import com.google.android.gms.maps.model.LatLng
import com.renmero.mobile.android.core.common.domain.model.address.DeliverabilityFromRegionProvider
import com.renmero.mobile.android.core.common.reference.AddressReference
import com.renmero.mobile.android.core.common.reference.DeliveryReference

import kotlinx.parcelize.Parcelize

@Parcelize
data class DeliveryAddress(
    val addressId: AddressReference,
    val fullAddress: String,
    val addressName: String,
    val additionalInformation: String? = null,
    val isDefault: Boolean = false,
    val deliveryInstructions: String? = null,
    val isDeliverableFromCurrentRegion: Boolean = true,
    val deliveryMethod: DeliveryMethod? = null,
    val latLng: LatLng? = null,
    val deliveryId: DeliveryReference = DeliveryReference(""),
) : Parcelable,
    DeliverabilityFromRegionProvider {
    /**
     * Forwards the stored flag, which defaults to true, so an address built without region data
     * counts as deliverable.
     */
    override fun isDeliverableFromRegion() = isDeliverableFromCurrentRegion
}
