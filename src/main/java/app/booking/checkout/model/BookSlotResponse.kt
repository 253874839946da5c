/*
 * Immutable data holder for the result of booking a slot; it does no work of its own.
 */
package app.booking.checkout.model

import com.renmero.mobile.android.feature.booking.common.domain.model.BookedSlot
import com.renmero.mobile.android.feature.booking.orderchanges.domain.model.UnavailableItem
import org.joda.money.Money

data class BookSlotResponse(
    val bookedSlot: BookedSlot,
    val unavailableItems: List<UnavailableItem>,
    val token: String?,
    val invalidVouchers: List<InvalidVoucher>,
    val hasTotalChanged: Boolean,
    val itemPriceAfterPromos: Money?,
    val hasRegionChanged: Boolean
) {
    /**
     * One rejected voucher, described only by the message to show for it.
     */
    data class InvalidVoucher(
        val errorMessage: String
    )
}
