package com.renmero.mobile.android.core.util.epoxy

import android.content.Context

/**
 * The carrier cards of the carrier slot booking: three per row, as its view model's provider
 * falls back to, used as its own map key.
 */
object CarrierDeliveryCard : RowCalculator {

    override fun spanFor(context: Context) = 3
}
