/*
 * Turns order domain data into screen models for the orders list. Upcoming orders and date-grouped
 * past orders become OrderItemModel cards, sub-headers, titles and error models. Each card takes
 * its icon, subtitle, banner text and delivery text from the instance helpers here. Several of
 * those helpers are gated by feature flags read through the use case on every call, so a flag
 * change shows up on the next mapping. Two companion functions build the paginated past-order view
 * state and the alert banner level without touching resources or flags.
 */
package com.renmero.mobile.android.feature.order.ui.orders

import android.content.res.Resources
import com.renmero.mobile.android.core.common.data.dto.SlotTimesDisplayType
import com.renmero.mobile.android.core.common.datamodel.MoneyPresentationFormatter
import com.renmero.mobile.android.core.common.domain.Taxation
import com.renmero.mobile.android.core.common.domain.model.DeliveryMethod
import com.renmero.mobile.android.core.common.domain.model.SlotType
import com.renmero.mobile.android.core.common.domain.model.order.OrderItem
import com.renmero.mobile.android.core.common.domain.model.order.OrderStatus
import com.renmero.mobile.android.core.common.domain.model.slot.isNotGridSlot
import com.renmero.mobile.android.core.common.ui.mapper.ErrorStatePresentationMapper
import com.renmero.mobile.android.core.featureflags.FeatureFlag
import com.renmero.mobile.android.core.featureflags.domain.usecase.isfeatureenabled.IsFeatureEnabledUseCase
import com.renmero.mobile.android.core.featureflags.domain.usecase.isfeatureenabled.IsFeatureEnabledUseCaseImpl
import com.renmero.mobile.android.core.ui.deliverydetails.CarriersTimeSlotMapper
import com.renmero.mobile.android.core.ui.salt.legacy.AlertBanner
import com.renmero.mobile.android.core.ui.salt.legacy.AlertBannerStatus
import com.renmero.mobile.android.core.util.DateAndTimePresentationFormatter
import com.renmero.mobile.android.core.util.time.TimeWindow
import com.renmero.mobile.android.feature.order.R
import com.renmero.mobile.android.feature.order.ui.mapper.OrderTrackingPresentationMapper
import com.renmero.mobile.android.feature.order.ui.model.BannerStatus
import com.renmero.mobile.android.feature.order.ui.model.OrderItemModel
import com.renmero.mobile.android.feature.order.ui.model.OrderScreenModel
import com.renmero.mobile.android.lib.order.domain.mapper.CardOrderStatusMapper
import com.renmero.mobile.android.lib.order.domain.model.PaginatedPastOrders
import com.renmero.mobile.android.lib.order.domain.model.PastOrder
import com.renmero.mobile.android.lib.order.domain.model.Status
import com.renmero.mobile.android.lib.order.domain.model.V2Orders
import com.renmero.mobile.android.lib.order.domain.model.toOrderItem

internal class OrdersPresentationMapper(
    private val resources: Resources,
    isFeatureEnabled: IsFeatureEnabledUseCaseImpl,
    private val moneyPresentationFormatter: MoneyPresentationFormatter,
    private val dateAndTimePresentationFormatter: DateAndTimePresentationFormatter,
    private val orderTrackingPresentationMapper: OrderTrackingPresentationMapper,
    private val errorStatePresentationMapper: ErrorStatePresentationMapper,
    private val cardOrderStatusMapper: CardOrderStatusMapper,
    private val carriersTimeSlotMapper: CarriersTimeSlotMapper,
) {

    /**
     * Every flag check below goes through this field at call time; no flag result is cached
     * between calls.
     */
    private val isFeatureEnabledUseCase: IsFeatureEnabledUseCase = isFeatureEnabled

    companion object {
        /**
         * Flattens the date-keyed map into one list in the map's iteration order, where each date
         * contributes a SubHeader followed by one Orders entry holding that date's order ids. For
         * example, {"A": [o1, o2], "B": [o3]} becomes SubHeader(A), Orders([o1.id, o2.id]),
         * SubHeader(B), Orders([o3.id]). A null input yields a PastOrder built from its defaults.
         */
        internal fun mapPastOrders(orders: PaginatedPastOrders?): OrdersViewState.OrdersState.OrderStatus.PastOrder =
            if (orders != null) {
                OrdersViewState.OrdersState.OrderStatus.PastOrder(
                    ordersWithSubHeaders =
                    (orders.orders as Map<String, List<PastOrder>>).flatMap { entry ->
                        val (displayDate, orders) = entry

                        // A date whose list is empty still produces its SubHeader and an Orders
                        // entry holding an empty list.
                        listOf(OrdersViewState.OrdersState.OrderWithSubHeader.SubHeader(displayDate)) +
                                OrdersViewState.OrdersState.OrderWithSubHeader.Orders(ArrayList(orders.map { it.id }))
                    },
                    pageToken = orders.continuationToken,
                    retentionPeriod = orders.retentionPeriod,
                    totalPriceTaxation = orders.taxation,
                )
            } else {
                OrdersViewState.OrdersState.OrderStatus.PastOrder()
            }

        // Matched on the declaration position of OrderStatus.
        internal fun mapAlertBannerStatus(status: OrderStatus): AlertBannerStatus? =
            when (status.ordinal) {
                0 -> AlertBannerStatus.Alert
                // Any other position, including entries added to OrderStatus later, maps to no
                // banner.
                2, 4 -> AlertBannerStatus.Error
                else -> null
            }
    }

    /**
     * Picks at most one banner, checked in priority order. A failed payment (with the flag on)
     * gives an error banner, and so do the matching status positions. Otherwise an order that is
     * under edit or still editable gets an alert banner with a truck icon. Otherwise, with order
     * tracking enabled, the tracking mapper supplies the text and level. Returns null when no
     * branch produces a banner.
     */
    internal fun getBannerStatus(orderItem: OrderItem): BannerStatus? =
        // OrderStatus positions 2 and 4 get an error banner
        if ((isFeatureEnabledUseCase(FeatureFlag.FAILED_PAYMENTS_PREVENT_CHECKOUT) && orderItem.isFailed) ||
            orderItem.status.ordinal == 2 ||
            orderItem.status.ordinal == 4
        ) {
            BannerStatus(
                text =
                if (isFeatureEnabledUseCase(FeatureFlag.FAILED_PAYMENTS_PREVENT_CHECKOUT) && orderItem.isFailed) {
                    resources.getString(R.string.ffe_ord_failed_sub_title_text)
                } else {
                    when (orderItem.status.ordinal) {
                        2 -> resources.getString(R.string.ord_pending_state_sub_title_text)
                        4 -> resources.getString(R.string.ord_rejected_state_sub_title_text)
                        else -> ""
                    }
                },
                status = AlertBanner.Status.ERROR,
                icon = null,
            )
        } else {
            if (orderItem.isUnderEdit || orderItem.isEditable) {
                // Under-edit takes precedence over editable. An editable order with no cut-off
                // time yields null text, so no banner is returned at all.
                val editText = if (orderItem.isUnderEdit) {
                    resources.getString(R.string.ord_under_edit_sub_title_text)
                } else {
                    // The cut-off is rendered in the formatter's RELATIVE human form and inserted
                    // into the add-to-order string.
                    orderItem.cutOffItem?.let { cutOff ->
                        resources.getString(
                            R.string.ord_add_to_order_sub_title_text,
                            dateAndTimePresentationFormatter.formatHuman(
                                cutOff,
                                DateAndTimePresentationFormatter.HumanDisplay.RELATIVE
                            )
                        )
                    }
                }

                editText?.let {
                    BannerStatus(
                        text = it,
                        status = AlertBanner.Status.ALERT,
                        icon = R.drawable.ic_truck_uncompleted,
                    )
                }
            } else {
                // Tracking is only considered for orders that are neither under edit nor editable,
                // and only with the tracking flag on; a null orderTracking gives null.
                if (isFeatureEnabledUseCase(FeatureFlag.ORDER_TRACKING)) {
                    orderItem.orderTracking?.let { tracking ->
                        // Tracking state positions 0 and 1 always show, position 2 only with a time
                        val isShown = when (tracking.state.ordinal) {
                            0, 1 -> true
                            2 -> tracking.time != null
                            else -> false
                        }
                        if (isShown) {
                            val text = orderTrackingPresentationMapper.map(
                                tracking.state,
                                tracking.status,
                                tracking.time
                            )
                            val status = orderTrackingPresentationMapper.mapStatus(tracking.state, tracking.status, tracking.time)
                            // Both the text and the level are required; if the mapper returns null
                            // for either, no banner is shown.
                            if (text != null && status != null) {
                                BannerStatus(
                                    text = text,
                                    status = status,
                                    icon = null,
                                )
                            } else {
                                null
                            }
                        } else {
                            null
                        }
                    }
                } else {
                    null
                }
            }
        }

    /**
     * Returns null when the tax-notes flag is off or taxation is null. TAX_INCLUDED maps to the
     * plain price note, and every other Taxation value maps to the without-VAT note.
     */
    internal fun getTaxationNote(taxation: Taxation?): String? =
        if (isFeatureEnabledUseCase(FeatureFlag.TAX_NOTES)) {
            taxation?.let {
                when (it) {
                    Taxation.TAX_INCLUDED -> resources.getString(R.string.ord_price)
                    else -> resources.getString(R.string.ord_price_without_vat)
                }
            }
        } else {
            null
        }

    /**
     * Chooses the card icon. A failed display with the failed-payments flag on overrides
     * everything. Otherwise only zero-waste orders get an icon, picked from slot type and
     * collection method, and every other case returns 0 rather than a drawable id. Both callers
     * here pass isZeroWaste = false, so from them the result is either the alert icon or 0.
     */
    fun getSlotIconRes(
        displayFailed: Boolean,
        isZeroWaste: Boolean,
        slotType: SlotType?,
        deliveryMethod: DeliveryMethod?,
    ): Int {
        val isOnDemand = slotType == SlotType.ON_DEMAND
        val isCustomerCollection = deliveryMethod == DeliveryMethod.CUSTOMER_COLLECTION
        return when {
            isFeatureEnabledUseCase(FeatureFlag.FAILED_PAYMENTS_PREVENT_CHECKOUT) && displayFailed -> R.drawable.ic_info_alert
            isZeroWaste -> {
                when {
                    // Example: ON_DEMAND with CUSTOMER_COLLECTION gives ic_flash_in_bag, and a
                    // null slot type with CUSTOMER_COLLECTION gives ic_bag. Any other delivery
                    // method, including null, gives ic_truck whatever the slot type.
                    isOnDemand && isCustomerCollection -> R.drawable.ic_flash_in_bag
                    isOnDemand && !isCustomerCollection -> R.drawable.ic_truck
                    !isOnDemand && isCustomerCollection -> R.drawable.ic_bag
                    else -> R.drawable.ic_truck
                }
            }

            else -> 0
        }
    }

    /**
     * Needs both a start and an end date, otherwise returns null. Grid slots are formatted as a
     * date range. Slots reported as not grid go through the carriers mapper as a FIXED time
     * window.
     */
    internal fun getDeliveryTimeText(orderItem: OrderItem): CharSequence? {
        val startDate = orderItem.startDate
        val endDate = orderItem.endDate
        return if (startDate != null && endDate != null) {
            if (!orderItem.carrierInfo.isNotGridSlot()) {
                dateAndTimePresentationFormatter.formatDateRange(startDate, endDate)
            } else {
                carriersTimeSlotMapper.formatTimeWindow(
                    slotTimesDisplayType = SlotTimesDisplayType.FIXED,
                    timeWindow = TimeWindow(startTime = startDate, endTime = endDate)
                )
            }
        } else {
            null
        }
    }

    /**
     * The icon comes from the mapper's companion function and the title from the error message. A
     * missing offline message becomes an empty subtitle rather than null.
     */
    fun createErrorModel(error: Throwable) =
        OrderScreenModel.OrderErrorModel(
            icon = ErrorStatePresentationMapper.getIconRes(error),
            errorTitle = errorStatePresentationMapper.getErrorMessage(error).toString(),
            subtitle = errorStatePresentationMapper.getOfflineMessage(error)?.toString() ?: "",
            buttonTextRes = R.string.retry_button_text,
        )

    internal fun mapOrdersTitle(title: String) = OrderScreenModel.OrdersTitle(title)

    /**
     * One card per upcoming order, in the order given, built as the past orders' cards are.
     */
    internal fun mapUpcomingOrdersBlock(orders: List<V2Orders.Order>) =
        OrderScreenModel.UpcomingOrdersBlock(
            orders.map { it.toOrderItem() }.map { item ->
                val price = moneyPresentationFormatter.formatMoney(item.totalPrice)
                // When the address name is non-empty, the subtitle combines address and price
                // through the card subtitle string; otherwise it is the price alone. The card
                // status is bridged to the lib Status by looking up the OrderStatus name. A
                // missing banner becomes an empty status message, and a missing delivery time
                // becomes an empty delivery date.
                OrderItemModel(
                    orderIconRes = getSlotIconRes(item.isFailed, false, item.slotType, item.deliveryMethod),
                    isExternal = item.isExternal,
                    isEditable = item.isEditable,
                    id = item.id,
                    isUnderEdit = item.isUnderEdit,
                    subtitleText = item.addressName?.takeIf(String::isNotEmpty)?.let { address ->
                        resources.getString(R.string.ord_order_card_subtitle_text, address, price)
                    } ?: price,
                    retailerRegionId = item.retailerRegionId,
                    alertBannerStatus = mapAlertBannerStatus(item.status),
                    cardOrderStatus = cardOrderStatusMapper.toCardOrderStatus(
                        Status.fromName(item.status.name), item.isUnderEdit, item.orderTracking
                    ),
                    statusMessage = getBannerStatus(item)?.text ?: "",
                    isFailed = item.isFailed,
                    deliveryDate = getDeliveryTimeText(item)?.toString() ?: "",
                )
            }
        )

    /**
     * For each date key, in map order, this emits an optional SubHeader and then a PastOrdersBlock
     * of that date's cards. A SubHeader is skipped only when the formatted date equals
     * restrictedDate; the block is added every time.
     */
    internal fun mapPastOrdersBlocks(map: LinkedHashMap<String, List<PastOrder>>, restrictedDate: String?) =
        ArrayList<OrderScreenModel>().run {
            map.entries.forEach { entry ->
                val (key, pastOrders) = entry
                val date = dateAndTimePresentationFormatter.formatSubHeaderDate(key)
                if (date != restrictedDate) {
                    add(OrderScreenModel.SubHeader(date))
                }
                add(
                    OrderScreenModel.PastOrdersBlock(
                        pastOrders.map {
                            val delivery = it.delivery
                            val startTime = delivery?.slot?.startTime
                            val endTime = delivery?.slot?.endTime
                            // The card's date line comes from the delivery slot. A missing
                            // delivery, slot or either time leaves it empty.
                            val title = if (startTime != null && endTime != null) {
                                dateAndTimePresentationFormatter.formatDateRange(startTime, endTime).toString()
                            } else {
                                ""
                            }
                            // A non-null collection code drives both the failed icon and isFailed.
                            // isUnderEdit is passed as false and the retailer region as null. The
                            // status message comes from converting the past order to an OrderItem
                            // and running it through getBannerStatus.
                            OrderItemModel(
                                getSlotIconRes(
                                    displayFailed = it.collectionCode != null,
                                    isZeroWaste = false,
                                    slotType = null,
                                    deliveryMethod = delivery?.deliveryMethod
                                ),
                                it.isExternal,
                                it.isEditable,
                                it.id,
                                false,
                                it.totalPrice.let { total ->
                                    val price = moneyPresentationFormatter.formatMoney(total)
                                    // The subtitle uses the address only when the nested address
                                    // string is non-empty; otherwise it is just the formatted
                                    // total.
                                    delivery?.address?.address?.takeIf(String::isNotEmpty)?.let { address ->
                                        resources.getString(R.string.ord_order_card_subtitle_text, address, price)
                                    } ?: price
                                },
                                null,
                                mapAlertBannerStatus(it.status),
                                cardOrderStatusMapper.toCardOrderStatus(
                                    Status.fromName(it.status.name), false, null
                                ),
                                getBannerStatus(it.toOrderItem())?.text ?: "",
                                it.collectionCode != null,
                                title,
                            )
                        }
                    )
                )
            }
            // run returns this list, so the function's result is the ArrayList of sub-headers and
            // blocks in insertion order.
            this
        }
}
