/*
 * Parcelable address of a delivery location with an optional name, description and coordinates,
 * plus default and current flags. As a plain class rather than a data class, it compares by
 * identity, not by field values.
 */
package com.renmero.mobile.android.lib.address.domain.model

import android.os.Parcelable

import com.renmero.mobile.android.core.common.reference.AddressReference
import com.renmero.mobile.android.core.common.reference.DeliveryReference

import kotlinx.parcelize.Parcelize

@Parcelize
class DeliveryLocationAddress(
    val addressId: AddressReference,
    val address: String,
    val name: String?,
    val description: String?,
    val latitude: Double?,
    val longitude: Double?,
    val isDefault: Boolean,
    val deliveryId: DeliveryReference,
    val isCurrent: Boolean,
) : Parcelable
