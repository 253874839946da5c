/*
 * Parcelable carrier description holding identity, icon text, and the two enums that set how slot
 * times display and how slots are booked.
 */
package com.renmero.mobile.android.core.common.domain.model.slot

import android.os.Parcelable
import com.renmero.mobile.android.core.common.data.dto.SlotBookingType
import com.renmero.mobile.android.core.common.data.dto.SlotTimesDisplayType
import kotlinx.parcelize.Parcelize

/**
 * Parcel code is generated from these constructor properties.
 */
@Parcelize
data class CarrierInfo(
    val carrierId: String,
    val name: String,
    val iconUrl: String,
    val iconDescription: String,
    val slotTimesDisplayType: SlotTimesDisplayType,
    val slotBookingType: SlotBookingType,
) : Parcelable
