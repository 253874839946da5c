package com.renmero.mobile.android.lib.order.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import org.joda.time.DateTime

/**
 * Whether a refund can be asked for an order, from when, and the page that asks for it.
 */
@Parcelize
data class RefundAvailability(
    val availabilityStatus: AvailabilityStatus,
    val date: DateTime?,
    val refundRequestLink: String? = null
) : Parcelable {

    enum class AvailabilityStatus {
        AVAILABLE,
        NOT_AVAILABLE_YET,
        NOT_AVAILABLE_TOO_LATE,
        NOT_AVAILABLE,
        NOT_APPLICABLE,
        TEMPORARILY_UNAVAILABLE
    }
}
