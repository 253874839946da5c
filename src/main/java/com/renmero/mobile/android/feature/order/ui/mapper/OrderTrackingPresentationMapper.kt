/*
 * Makes two parallel decisions over the same inputs: map picks the banner text and mapStatus picks
 * its AlertBanner style. Their checks run in the same order, so a null from one goes with a null
 * from the other and a text always comes with a style. WE_ARE_HERE wins first; after that, a
 * missing time means no banner.
 */
package com.renmero.mobile.android.feature.order.ui.mapper

import android.content.res.Resources
import com.renmero.mobile.android.core.common.domain.model.order.OrderTracking
import com.renmero.mobile.android.core.ui.salt.legacy.AlertBanner
import com.renmero.mobile.android.core.util.DateAndTimePresentationFormatter
import com.renmero.mobile.android.feature.order.R
import org.joda.time.DateTime

/**
 * The banner of an order card's tracking: its text and style, as the single upcoming order card
 * shows them (SingleUpcomingOrderMapper); null where no banner shows.
 */
class OrderTrackingPresentationMapper(
    private val resources: Resources,
    private val dateAndTimePresentationFormatter: DateAndTimePresentationFormatter,
) {
    fun map(state: OrderTracking.State, status: OrderTracking.Status, time: DateTime?): String? {
        // WE_ARE_HERE is checked before the time, so its text shows even when time is null.
        if (state == OrderTracking.State.WE_ARE_HERE) return resources.getString(R.string.order_card_header_content_description)
        // Any other state without a time returns null here, as mapStatus does.
        val eta = time?.let { dateAndTimePresentationFormatter.formatDateTime(dateTime = it) } ?: return null
        return when {
            state == OrderTracking.State.WE_ARE_ON_THE_WAY -> resources.getString(R.string.order_card_exact_eta, eta)
            // Only YOU_ARE_NEXT gets past this line. EARLIER and DELAYED share the attention text,
            // ON_TIME gets the ready text, and any other status falls back to the exact ETA text.
            state != OrderTracking.State.YOU_ARE_NEXT -> null
            status == OrderTracking.Status.EARLIER -> resources.getString(R.string.order_card_eta_details_attention_needed, eta)
            status == OrderTracking.Status.ON_TIME -> resources.getString(R.string.order_card_eta_details_ready, eta)
            status == OrderTracking.Status.DELAYED -> resources.getString(R.string.order_card_eta_details_attention_needed, eta)
            else -> resources.getString(R.string.order_card_exact_eta, eta)
        }
    }

    /**
     * For YOU_ARE_NEXT, ON_TIME gives SUCCESS, UNKNOWN gives INFO, and any other status, such as
     * EARLIER or DELAYED, gives ALERT.
     */
    fun mapStatus(state: OrderTracking.State, status: OrderTracking.Status, time: DateTime?): AlertBanner.Status? = when {
        state == OrderTracking.State.WE_ARE_HERE -> AlertBanner.Status.INFO
        time == null -> null
        state == OrderTracking.State.WE_ARE_ON_THE_WAY -> AlertBanner.Status.INFO
        state != OrderTracking.State.YOU_ARE_NEXT -> null
        status == OrderTracking.Status.ON_TIME -> AlertBanner.Status.SUCCESS
        status == OrderTracking.Status.UNKNOWN -> AlertBanner.Status.INFO
        else -> AlertBanner.Status.ALERT
    }
}
