/*
 * Lists the screens this flow can navigate to; Basket carries an optional booked-slot expiry and
 * CheckoutWalk an optional analytics source id.
 */
package com.renmero.mobile.android.feature.carriers.ui

import org.joda.time.DateTime
import java.util.UUID

sealed class Destination {
    data object Home : Destination()
    data class Basket(
        val basketChangedBookedSlotExpiry: DateTime?
    ) : Destination()

    data object CheckoutSummary : Destination()
    data object EditOrder : Destination()
    data class CheckoutWalk(
        val analyticsSourceId: UUID? = null,
    ) : Destination()
}
