/*
 * Models what the order UI can show as a sealed hierarchy, so a `when` over it must cover every
 * case. One order being edited sits beside the Recent branch. Recent covers a scratched or
 * delivered order, an upcoming order with its own title, icon, status and optional details, and an
 * error that carries no data.
 */
package com.renmero.mobile.android.lib.order.ui.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.renmero.mobile.android.core.common.reference.OrderReference
import com.renmero.mobile.android.core.ui.salt.legacy.AlertBanner
import com.renmero.mobile.android.service.analytics.events.CardOrderStatus
import org.joda.time.DateTime

sealed class OrdersViewState {
    /**
     * Pairs the edited order with its last update time and the text for its card.
     */
    data class BeingEdited(
        val orderReference: OrderReference,
        val latestUpdateTime: DateTime,
        val cardDescription: CharSequence,
    ) : OrdersViewState()

    sealed class Recent : OrdersViewState() {
        data class Scratched(val orderReference: OrderReference, val description: CharSequence) :
            Recent()

        data class Delivered(val orderReference: OrderReference, val description: CharSequence) :
            Recent()

        /**
         * Title and icon arrive as resource ids for the view to resolve; editUntil and
         * orderTracking may each be null.
         */
        data class UpcomingSingle(
            @StringRes val cardTitle: Int,
            @DrawableRes val cardIcon: Int,
            val orderReference: OrderReference,
            val description: CharSequence,
            val editUntil: String?,
            val orderTracking: OrderTracking?,
            val cardOrderStatus: CardOrderStatus,
        ) : Recent() {

            /**
             * Pairs a preformatted ETA string with the banner status that styles it.
             */
            data class OrderTracking(val eta: String, val bannerStatus: AlertBanner.Status)
        }

        /**
         * A singleton with no fields, so every error state is the same instance.
         */
        data object Error : Recent()
    }
}
