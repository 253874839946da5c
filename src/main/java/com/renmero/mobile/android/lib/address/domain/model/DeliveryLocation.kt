/*
 * Parcelable pairing of a location's address with an optional distance and an optional delivery
 * method, so it can travel in Bundles or Intents.
 */
package com.renmero.mobile.android.lib.address.domain.model

import android.os.Parcelable

import com.renmero.mobile.android.core.common.domain.model.DeliveryMethod

import kotlinx.parcelize.Parcelize

@Parcelize
data class DeliveryLocation(
    val deliveryLocationAddress: DeliveryLocationAddress,
    val distance: Distance?,
    val deliveryMethod: DeliveryMethod?,
) : Parcelable
