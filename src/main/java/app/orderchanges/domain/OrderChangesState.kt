/*
 * Models the two stages of the order-changes screen. Unconfirmed carries the split item lists, the
 * invalid vouchers and the change flags from a booking response. Confirmed carries only the booked
 * slot once confirmation succeeds.
 */
package app.orderchanges.domain

import app.booking.checkout.model.BookSlotResponse
import com.renmero.mobile.android.feature.booking.common.domain.model.BookedSlot
import com.renmero.mobile.android.feature.booking.orderchanges.domain.model.UnavailableItem

sealed class OrderChangesState {

    data class Unconfirmed(
        val timeRestrictedItems: List<UnavailableItem>,
        val outOfStockItems: List<UnavailableItem>,
        val invalidVouchers: List<BookSlotResponse.InvalidVoucher>,
        val hasTotalChanged: Boolean,
        val itemPriceAfterPromos: org.joda.money.Money?,
        val hasRegionChanged: Boolean
    ) : OrderChangesState()

    data class Confirmed(
        val bookedSlot: BookedSlot
    ) : OrderChangesState()
}
