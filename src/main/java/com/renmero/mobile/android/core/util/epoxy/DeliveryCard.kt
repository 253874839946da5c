package com.renmero.mobile.android.core.util.epoxy

import android.content.Context

/**
 * The delivery cards of the carrier slot booking: one per row, used as its own map key.
 */
object DeliveryCard : RowCalculator {

    override fun spanFor(context: Context) = 1
}
