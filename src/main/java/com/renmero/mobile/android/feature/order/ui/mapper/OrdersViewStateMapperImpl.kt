/*
 * Turns order domain data into view states for the orders screen's order card. mapRecent shows at
 * most one card from a RecentOrders result: the first upcoming order, else the scratched order,
 * else the delivered order, else none. Upcoming cards go to a SingleUpcomingOrderMapper. That
 * mapper receives this class's subtitle and edit-deadline builders as function references when it
 * is constructed, so every card kind gets the same description text. Subtitles are returned as
 * written and spoken pairs built through AlternatePronunciationString.Factory, except in the case
 * where only a price is available.
 */
package com.renmero.mobile.android.feature.order.ui.mapper

import android.content.Context
import com.renmero.mobile.android.core.common.data.dto.SlotTimesDisplayType
import com.renmero.mobile.android.core.common.datamodel.MoneyPresentationFormatter
import com.renmero.mobile.android.core.common.domain.model.slot.isNotGridSlot
import com.renmero.mobile.android.core.common.reference.OrderReference
import com.renmero.mobile.android.core.ui.deliverydetails.CarriersTimeSlotMapper
import com.renmero.mobile.android.core.util.AlternatePronunciationString
import com.renmero.mobile.android.core.util.DateAndTimePresentationFormatter
import com.renmero.mobile.android.core.util.DateAndTimePresentationFormatter.HumanDisplay
import com.renmero.mobile.android.core.util.TaxPresentationFormatter
import com.renmero.mobile.android.core.util.archcomponents.Resource
import com.renmero.mobile.android.core.util.time.TimeWindow
import com.renmero.mobile.android.core.util.pronunciationOrSelf
import com.renmero.mobile.android.feature.order.R
import com.renmero.mobile.android.lib.order.domain.model.PlacedOrder
import com.renmero.mobile.android.lib.order.domain.model.RecentOrders
import com.renmero.mobile.android.lib.order.ui.mapper.OrdersViewStateMapper
import com.renmero.mobile.android.lib.order.ui.model.OrdersViewState
import com.renmero.mobile.android.lib.slot.mapper.NextAvailableSlotPresentationMapper
import dagger.hilt.android.qualifiers.ApplicationContext
import org.joda.time.DateTime
import javax.inject.Inject

/**
 * All text comes from context.getString on the application context and from the injected
 * formatters. The mapper factory is used only once, to build the property below.
 */
internal class OrdersViewStateMapperImpl @Inject constructor(
    @ApplicationContext private val context: Context,
    private val nextAvailableSlotPresentationMapper: NextAvailableSlotPresentationMapper,
    private val moneyPresentationFormatter: MoneyPresentationFormatter,
    private val taxPresentationFormatter: TaxPresentationFormatter,
    private val dateAndTimePresentationFormatter: DateAndTimePresentationFormatter,
    private val alternatePronunciationStringFactory: AlternatePronunciationString.Factory,
    private val carriersTimeSlotMapper: CarriersTimeSlotMapper,
    singleUpcomingOrderMapperFactory: SingleUpcomingOrderMapper.Factory,
) : OrdersViewStateMapper {

    /**
     * Built once per instance. The bound references call back into this object, so upcoming cards
     * get their description and editUntil from the same code as Scratched and Delivered cards.
     */
    private val upcomingSingleOrderMapper: SingleUpcomingOrderMapper =
        singleUpcomingOrderMapperFactory.create(
            getRecentOrderSubtitle = ::getRecentOrderSubtitle,
            getUpcomingOrderEditUntil = ::getUpcomingOrderEditUntil,
        )

    /**
     * Uses the same edit_order_until string as getUpcomingOrderEditUntil, but formats
     * latestUpdateTime relatively instead of the slot cutoff date.
     */
    override fun mapBeingEdited(
        orderId: OrderReference,
        latestUpdateTime: DateTime
    ): OrdersViewState.BeingEdited =
        OrdersViewState.BeingEdited(
            orderReference = orderId,
            latestUpdateTime = latestUpdateTime,
            cardDescription = context.getString(
                R.string.edit_order_until,
                dateAndTimePresentationFormatter.formatDateTime(
                    dateTime = latestUpdateTime,
                    humanDisplay = HumanDisplay.RELATIVE,
                ),
            )
        )

    /**
     * Error gives Recent.Error. Any other Resource state returns null, as does a Success result
     * with no orders at all.
     */
    override fun mapRecent(recentOrders: Resource<Throwable, RecentOrders>, withPronunciation: Boolean): OrdersViewState.Recent? = when (recentOrders) {
        is Resource.Error -> OrdersViewState.Recent.Error

        is Resource.Success -> {
            val orders = recentOrders.data
            val upcomingOrders = orders.upcomingOrders
            val scratchedOrder = orders.scratchedOrder
            val deliveredOrder = orders.deliveredOrder

            when {
                // The order of the branches sets the priority. Only the first upcoming order is
                // shown, even when the list holds several. For example, one upcoming order plus
                // one delivered order yields UpcomingSingle.
                upcomingOrders.isNotEmpty() -> upcomingSingleOrderMapper.map(upcomingOrders.first(), withPronunciation)

                scratchedOrder != null -> OrdersViewState.Recent.Scratched(
                    orderReference = scratchedOrder.orderReference,
                    description = getRecentOrderSubtitle(scratchedOrder, withPronunciation)
                )

                deliveredOrder != null -> OrdersViewState.Recent.Delivered(
                    orderReference = deliveredOrder.orderReference,
                    description = getRecentOrderSubtitle(deliveredOrder, withPronunciation)
                )

                else -> null
            }
        }

        else -> null
    }

    /**
     * Internal so it can be passed as a reference to SingleUpcomingOrderMapper. There are five
     * outcomes: a fixed-slot sentence, or one of four results chosen by whether an interval and an
     * address are present.
     */
    internal fun getRecentOrderSubtitle(order: PlacedOrder, withPronunciation: Boolean): CharSequence {
        // isNotGridSlot is applied to a possibly null carrierInfo, so an order without a delivery
        // slot still gets a Boolean here.
        val isFixedTimeDelivery = order.deliverySlot?.carrierInfo.isNotGridSlot()
        // The takeIf keeps the pair only when both times are non-null, so the !! below cannot
        // throw. A window with a missing end gives null.
        val deliveryTimeWindow = order.deliverySlot?.timeWindow
            ?.let { (it.startTime to it.endTime).takeIf { (start, end) -> start != null && end != null } }
            ?.let { (start, end) -> TimeWindow(start!!, end!!) }

        // A fixed slot with a full window returns early, without address or price. A fixed slot
        // without a window falls through to the general templates.
        if (isFixedTimeDelivery && deliveryTimeWindow != null) {
            return context.getString(
                R.string.your_order_selected_slot,
                carriersTimeSlotMapper.formatTimeWindow(SlotTimesDisplayType.FIXED, deliveryTimeWindow)
            )
        }

        // Formatted only when both times are present. A null result selects the templates without
        // an interval.
        val timeInterval = deliveryTimeWindow?.let { nextAvailableSlotPresentationMapper.formatTimeInterval(it.startTime, it.endTime) }
        // Whether this is null decides if the address-bearing template is used.
        val formattedAddress = order.deliveryAddress?.addressName

        val taxation = order.totalValue
        var formattedPrice: CharSequence = moneyPresentationFormatter.formatMoney(
            taxation.money,
        )

        // Tax text is attached only for positive amounts. A zero or negative total, or a null
        // pronunciation, yields "" and so adds no suffix.
        val taxationPronunciation =
            (if (taxation.money.isPositive) taxation.taxation else null)
                ?.let { taxPresentationFormatter.getTaxationPronunciation(it) }
                ?: ""

        // Append the tax text to the price, keeping its separate pronunciation when it has one
        if (withPronunciation && taxationPronunciation.isNotEmpty()) {
            // When withPronunciation is false, the price is shown without any tax text. For an
            // AlternatePronunciationString, the spoken form appends asPronounced and the written
            // form appends its string value. For example, a price of "12.50" and tax text "incl.
            // tax" gives "12.50 incl. tax".
            formattedPrice = when (taxationPronunciation) {
                is AlternatePronunciationString -> alternatePronunciationStringFactory.create(
                    asPronounced = "$formattedPrice ${taxationPronunciation.asPronounced}",
                    asWritten = "$formattedPrice $taxationPronunciation",
                )

                else -> "$formattedPrice $taxationPronunciation"
            }
        }

        // In each template, the spoken form is built from the arguments' spoken forms
        // (pronunciationOrSelf), while the written form keeps the original CharSequence arguments.
        return if (timeInterval == null) {
            when (formattedAddress != null) {
                true -> alternatePronunciationStringFactory.create(
                    asPronounced = context.getString(
                        R.string.your_order_content_delivery_address,
                        formattedAddress,
                        formattedPrice.pronunciationOrSelf()
                    ),
                    asWritten = context.getString(
                        R.string.your_order_content_delivery_address,
                        formattedAddress,
                        formattedPrice
                    ),
                )

                // No interval and no address: the formatted price alone is the whole subtitle,
                // with no template around it.
                false -> formattedPrice
            }
        } else {
            when (formattedAddress != null) {
                true -> alternatePronunciationStringFactory.create(
                    asPronounced = context.getString(
                        R.string.your_order_content_interval_address,
                        timeInterval.pronunciationOrSelf(),
                        formattedAddress,
                        formattedPrice.pronunciationOrSelf(),
                    ),
                    asWritten = context.getString(
                        R.string.your_order_content_interval_address,
                        timeInterval,
                        formattedAddress,
                        formattedPrice,
                    ),
                )

                false -> alternatePronunciationStringFactory.create(
                    asPronounced = context.getString(
                        R.string.your_order_content,
                        timeInterval.pronunciationOrSelf(),
                        formattedPrice.pronunciationOrSelf()
                    ),
                    asWritten = context.getString(
                        R.string.your_order_content,
                        timeInterval,
                        formattedPrice,
                    ),
                )
            }
        }
    }

    /**
     * Returns null when there is no slot or no cutoff date, or when the order isn't editable.
     * Otherwise it returns the cutoff in relative form inside edit_order_until.
     */
    internal fun getUpcomingOrderEditUntil(placedOrder: PlacedOrder): String? =
        placedOrder.deliverySlot?.cutoffDate?.takeIf {
            placedOrder.isEditable
        }?.let { cutoffDate ->
            context.getString(
                R.string.edit_order_until,
                dateAndTimePresentationFormatter.formatDateTime(
                    dateTime = cutoffDate,
                    humanDisplay = HumanDisplay.RELATIVE,
                ),
            )
        }
}
