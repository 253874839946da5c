/*
 * Builds the UpcomingSingle card for one upcoming order. Tracking details are added when the
 * ORDER_TRACKING flag is on and the order carries tracking data. The tracking state picks the card
 * title, icon and analytics status. An ETA banner appears only for YOU_ARE_NEXT or
 * WE_ARE_ON_THE_WAY with an ETA time, and the state and status choose its text and style. Every
 * path ends in buildUpcomingSingle, which fills description and editUntil through the two
 * functions given to Factory.create. Those functions must therefore be supplied whenever an
 * instance is made.
 */
package com.renmero.mobile.android.feature.order.ui.mapper

import android.content.Context
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.renmero.mobile.android.core.common.domain.model.order.OrderTracking
import com.renmero.mobile.android.core.featureflags.FeatureFlag
import com.renmero.mobile.android.core.featureflags.domain.usecase.isfeatureenabled.IsFeatureEnabledUseCase
import com.renmero.mobile.android.core.featureflags.domain.usecase.isfeatureenabled.IsFeatureEnabledUseCaseImpl
import com.renmero.mobile.android.core.ui.salt.legacy.AlertBanner
import com.renmero.mobile.android.core.util.DateAndTimePresentationFormatter
import com.renmero.mobile.android.core.util.DateAndTimePresentationFormatter.UseTimezone
import com.renmero.mobile.android.feature.order.R
import com.renmero.mobile.android.lib.order.domain.model.PlacedOrder
import com.renmero.mobile.android.lib.order.ui.model.OrdersViewState
import com.renmero.mobile.android.service.analytics.events.CardOrderStatus
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.qualifiers.ApplicationContext

/**
 * The two function parameters come from the caller through Factory. Context, formatter and
 * feature-flag use case are injected.
 */
internal class SingleUpcomingOrderMapper @AssistedInject constructor(
    @ApplicationContext private val context: Context,
    private val dateAndTimePresentationFormatter: DateAndTimePresentationFormatter,
    isFeatureEnabled: IsFeatureEnabledUseCaseImpl,
    @Assisted private val getRecentOrderSubtitle: (PlacedOrder, Boolean) -> CharSequence,
    @Assisted private val getUpcomingOrderEditUntil: (PlacedOrder) -> String?,
) {
    /**
     * The concrete use case is injected but stored as the interface type. map calls it like a
     * function with a FeatureFlag.
     */
    val isFeatureEnabled = isFeatureEnabled as IsFeatureEnabledUseCase

    fun map(upcomingOrder: PlacedOrder, withPronunciation: Boolean): OrdersViewState.Recent.UpcomingSingle {
        // With the flag off, tracking data is ignored, and the card uses the default title, icon
        // and UPCOMING_ORDER status.
        if (!isFeatureEnabled(FeatureFlag.ORDER_TRACKING)) {
            return upcomingOrder.buildUpcomingSingle(
                mapper = this,
                withPronunciation = withPronunciation
            )
        }

        // Flag on but no tracking data: the same default card as above.
        val orderTracking = upcomingOrder.orderTracking ?: return upcomingOrder.buildUpcomingSingle(
            mapper = this,
            withPronunciation = withPronunciation
        )

        // This `when` covers every state. A state not applicable yet shows the preparing card.
        // WE_ARE_HERE uses the same title and icon as the default card.
        val (cardTitle, cardIcon) = when (orderTracking.state) {
            OrderTracking.State.NOT_APPLICABLE    -> R.string.order_card_preparing to R.drawable.ic_timeslot_card
            OrderTracking.State.YOU_ARE_NEXT      -> R.string.order_card_next to R.drawable.ic_order_for_any_time
            OrderTracking.State.WE_ARE_ON_THE_WAY -> R.string.order_card_waiting to R.drawable.ic_timeslot_card_1hour
            OrderTracking.State.WE_ARE_HERE       -> R.string.order_card_header_content_description to R.drawable.ic_timeslot_card
        }
        // Analytics status only: NOT_APPLICABLE and WE_ARE_HERE both report as an upcoming order.
        val cardStatus = when (orderTracking.state) {
            OrderTracking.State.YOU_ARE_NEXT        -> CardOrderStatus.YOUR_ORDER_IS_NEXT
            OrderTracking.State.WE_ARE_ON_THE_WAY   -> CardOrderStatus.WE_ARE_ON_OUR_WAY
            OrderTracking.State.NOT_APPLICABLE,
            OrderTracking.State.WE_ARE_HERE         -> CardOrderStatus.UPCOMING_ORDER
        }
        // If the order is next or in transit, and there's an ETA, show the ETA in the card.
        // Otherwise, show the card without it.
        val etaTime = orderTracking.time
        // For example, WE_ARE_HERE with a time set still returns here. It keeps its title, icon
        // and status but gets no banner.
        if ((orderTracking.state != OrderTracking.State.YOU_ARE_NEXT && orderTracking.state != OrderTracking.State.WE_ARE_ON_THE_WAY) ||
            etaTime == null) {
            return upcomingOrder.buildUpcomingSingle(
                mapper = this,
                withPronunciation = withPronunciation,
                cardTitle = cardTitle,
                cardIcon = cardIcon,
                cardOrderStatus = cardStatus,
            )
        }

        // The ETA is formatted in the delivery time zone, using the formatter's default display
        // form.
        val eta = dateAndTimePresentationFormatter.formatDateTime(
            dateTime = etaTime,
            useTimezone = UseTimezone.DELIVERY,
        )

        // WE_ARE_ON_THE_WAY ignores status and always shows the exact ETA with INFO style.
        val (message, variant) = if (orderTracking.state == OrderTracking.State.WE_ARE_ON_THE_WAY) {
            context.getString(R.string.order_card_exact_eta, eta) to AlertBanner.Status.INFO
        } else {
            // For YOU_ARE_NEXT, the status picks both the message and the banner style. EARLIER
            // and DELAYED both use the alert style.
            when (orderTracking.status) {
                OrderTracking.Status.EARLIER -> {
                    context.getString(R.string.order_card_eta_details_attention_needed, eta)
                        .let { it to AlertBanner.Status.ALERT }
                }
                OrderTracking.Status.ON_TIME -> {
                    context.getString(R.string.order_card_eta_details_ready, eta)
                        .let { it to AlertBanner.Status.SUCCESS }
                }
                OrderTracking.Status.DELAYED -> {
                    context.getString(R.string.order_card_eta_details_attention_needed, eta)
                        .let { it to AlertBanner.Status.ALERT }
                }
                // UNKNOWN falls back to the same text and style as the on-the-way banner.
                OrderTracking.Status.UNKNOWN -> {
                    context.getString(R.string.order_card_exact_eta, eta)
                        .let { it to AlertBanner.Status.INFO }
                }
            }
        }

        // Reached only for YOU_ARE_NEXT or WE_ARE_ON_THE_WAY with a non-null ETA time. These are
        // the only cards that carry an OrderTracking banner.
        return upcomingOrder.buildUpcomingSingle(
            mapper = this,
            withPronunciation = withPronunciation,
            cardTitle = cardTitle,
            cardIcon = cardIcon,
            orderTracking = OrdersViewState.Recent.UpcomingSingle.OrderTracking(
                eta = message,
                bannerStatus = variant,
            ),
            cardOrderStatus = cardStatus,
        )
    }

    /**
     * Dagger assisted factory. The caller passes the two callbacks, and Dagger supplies the
     * remaining constructor arguments.
     */
    @AssistedFactory
    interface Factory {
        fun create(
            getRecentOrderSubtitle: (PlacedOrder, Boolean) -> CharSequence,
            getUpcomingOrderEditUntil: (PlacedOrder) -> String?,
        ): SingleUpcomingOrderMapper
    }

    companion object {
        /**
         * The companion has no instance, so the mapper is passed explicitly to reach its
         * callbacks. The defaults match the card used without tracking. Description and editUntil
         * are recomputed on each call.
         */
        fun PlacedOrder.buildUpcomingSingle(
            mapper: SingleUpcomingOrderMapper,
            withPronunciation: Boolean,
            @StringRes cardTitle: Int = R.string.order_card_header_content_description,
            @DrawableRes cardIcon: Int = R.drawable.ic_timeslot_card,
            orderTracking: OrdersViewState.Recent.UpcomingSingle.OrderTracking? = null,
            cardOrderStatus: CardOrderStatus = CardOrderStatus.UPCOMING_ORDER,
        ): OrdersViewState.Recent.UpcomingSingle = OrdersViewState.Recent.UpcomingSingle(
            cardTitle = cardTitle,
            cardIcon = cardIcon,
            orderReference = orderReference,
            description = mapper.getRecentOrderSubtitle(this, withPronunciation),
            editUntil = mapper.getUpcomingOrderEditUntil(this),
            orderTracking = orderTracking,
            cardOrderStatus = cardOrderStatus,
        )
    }
}
