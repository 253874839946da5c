/*
 * Parcelable address value; location description and opening hours may be null.
 */
package com.renmero.mobile.android.core.util

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AddressDetails(
    val postalCode: String,
    val formattedAddress: String,
    val locationDescription: String?,
    val openingHours: String?,
) : Parcelable
