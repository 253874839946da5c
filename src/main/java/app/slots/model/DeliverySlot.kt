/*
 * Describes a delivery slot for an address. Its dates are null unless given, and it counts as
 * booked and not offline unless told otherwise.
 */
package app.slots.model

import com.renmero.mobile.android.common.domain.model.DeliveryAddress

import org.joda.time.DateTime

data class DeliverySlot(
    val address: DeliveryAddress,
    val cutoffDate: DateTime? = null,
    val startDate: DateTime? = null,
    val endDate: DateTime? = null,
    val isOffline: Boolean = false,
    val isBooked: Boolean = true
)
