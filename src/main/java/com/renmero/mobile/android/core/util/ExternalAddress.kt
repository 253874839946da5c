/*
 * Parcelable pairing of an external collection point id with address details.
 */
package com.renmero.mobile.android.core.util

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class ExternalAddress(
    val externalCollectionPointId: String,
    val addressDetails: AddressDetails
) : Parcelable
