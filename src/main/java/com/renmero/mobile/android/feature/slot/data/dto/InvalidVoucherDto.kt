/*
 * One entry of SlotConfirmationData's invalidVouchers list; id is private, so Kotlin callers can
 * read only errorMessage.
 */
package com.renmero.mobile.android.feature.slot.data.dto

import com.google.gson.annotations.SerializedName

internal data class InvalidVoucherDto(
    @SerializedName("id") private var id: String?,
    @SerializedName("errorMessage") var errorMessage: String?
)
