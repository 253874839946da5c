package com.renmero.mobile.android.core.util.epoxy

import android.content.Context

/**
 * The delivery channels' cards: one per row, used as its own map key.
 */
object DeliveryChannelCard : RowCalculator {

    override fun spanFor(context: Context) = 1
}
