package com.renmero.mobile.android.feature.order.ui.orders

import android.view.View
import p.a.a.a.a0.i.checkout.DeliveryType
import app.order.model.OrderStatus
import app.order.model.PlacedOrder
import app.orders.ui.OrderStatusFormatter
import app.orders.ui.OrdersCardViewModel as OrdersCardViewModel_
import app.orders.ui.OrdersEmptyListTextViewHolder as OrdersEmptyListTextViewHolder_
import app.orders.ui.OrdersHeaderModel as OrdersHeaderModel_
import app.orders.ui.OrdersViewModel
import app.delivery.util.DeliveryUtils.formatDeliveryDateRange
import app.ui.IdentityRounding
import app.ui.RelativeDateFormatter.Direction as DateFormatStyle
import app.ui.RelativeDateFormatter.DisplayStyle as RelativeDateMode
import app.ui.RelativeDateFormatter.TimezoneUsage as TimeZoneMode
import com.airbnb.epoxy.TypedEpoxyController
import com.morrisons.atm.mobile.android.R

class OrdersEpoxyController(
    private val presentationMapper: OrderStatusFormatter
) : TypedEpoxyController<OrdersViewModel.ViewState.Orders>() {

    interface Callbacks {
        fun onOrderClick(order: PlacedOrder)
    }

    var callbacks: Callbacks? = null

    override fun buildModels(orders: OrdersViewModel.ViewState.Orders) {
        createOrderModels(orders)
    }

    private fun createOrderModels(orders: OrdersViewModel.ViewState.Orders) {
        // The empty-state text appears only when all three lists are empty. Otherwise it is
        // replaced by sections.
        if (orders.current.isEmpty() && orders.failed.isEmpty() && orders.previous.isEmpty()) {
            createEmptyListTextModel()
            return
        }

        // Sections always come in the order failed, upcoming, past. A header is added only when
        // its list has orders.
        if (orders.failed.isNotEmpty()) {
            createOrderHeaderModel(presentationMapper.resources.getString(R.string.orders_header_failed_payments))
            orders.failed.forEach(::createOrderCardModel)
        }
        if (orders.current.isNotEmpty()) {
            createOrderHeaderModel(presentationMapper.resources.getString(R.string.orders_header_upcoming))
            orders.current.forEach(::createOrderCardModel)
        }
        if (orders.previous.isNotEmpty()) {
            createOrderHeaderModel(presentationMapper.resources.getString(R.string.orders_header_past))
            orders.previous.forEach(::createOrderCardModel)
        }
    }

    private fun createOrderHeaderModel(title: String) {
        add(OrdersHeaderModel_().apply {
            setTitleText(title)
            setTitle(title)
            setItemHandler(IdentityRounding)
        })
    }

    private fun createOrderCardModel(order: PlacedOrder) {
        add(OrdersCardViewModel_().apply {
            // Keyed by order reference so Epoxy can match each card across rebuilds.
            key(order.orderReference.value)
            val deliveryDate = formatDeliveryDateRange(order, presentationMapper.dateAndTimePresentationFormatter)
            title(deliveryDate)
            val slotStart = order.slotStart
            val slotEnd = order.slotEnd
            // The spoken range is given only when both slot ends are known. Otherwise no content
            // description is set.
            val contentDescription = if (slotStart != null && slotEnd != null) {
                presentationMapper.dateAndTimePresentationFormatter.formatRange(
                    slotStart,
                    slotEnd,
                    DateFormatStyle.PAST_LONG,
                    RelativeDateMode.RELATIVE_IN_SAME_ZONE,
                    TimeZoneMode.DELIVERY
                )
            } else {
                null
            }
            titleContentDescription(contentDescription)
            // A failed payment that blocks checkout overrides the delivery icon. Inactive orders
            // and orders with no delivery type get 0, meaning no icon.
            val deliveryIcon = when {
                presentationMapper.isCheckoutBlockedByFailedPayment() && order.hasFailedPayment ->
                    R.drawable.info_error
                order.isActive -> when (order.deliverySlot?.address?.deliveryType) {
                    DeliveryType.HOME_DELIVERY -> R.drawable.home_delivery
                    DeliveryType.CLICK_AND_COLLECT -> R.drawable.click_collect
                    null -> 0
                }
                else -> 0
            }
            deliveryIcon(deliveryIcon)
            val address = order.deliveryAddress?.addressName
            val totalValue = presentationMapper.moneyPresentationFormatter.format(order.totalValue)
            val subtitle = when (order.status) {
                // Pending and refreshing orders use the "estimated" wording. With no address, only
                // the total is shown.
                OrderStatus.FUTURE, OrderStatus.PICKING ->
                    if (address.isNullOrEmpty()) {
                        totalValue
                    } else {
                        presentationMapper.resources
                            .getString(R.string.order_cell_delivery_address_and_value_estimated, address, totalValue)
                    }
                else -> when {
                    address.isNullOrEmpty() -> totalValue
                    else -> presentationMapper.resources.getString(R.string.order_card_subtitle, address, totalValue)
                }
            }
            subtitle(subtitle)
            status(presentationMapper.describeOrderStatus(order).first)
            statusContentDescription(presentationMapper.describeOrderStatus(order).second)

            // The status is hidden in the same failed-payment case that shows the alert banner,
            // and for editable orders, which show the edit banner instead.
            val isStatusHidden = presentationMapper.isCheckoutBlockedByFailedPayment() && order.hasFailedPayment || order.isEditable
            statusVisibility(if (isStatusHidden) View.GONE else View.VISIBLE)

            bannerVisibility(if (order.isEditable || order.isUnderEdit) View.VISIBLE else View.GONE)
            // "Currently edited" wins over the editable text. With no slot date, the editable text
            // is null.
            bannerText(
                if (order.isUnderEdit) {
                    presentationMapper.resources.getString(R.string.order_card_currently_edited)
                } else {
                    order.slotDate?.let {
                        presentationMapper.resources.getString(
                            R.string.order_card_editable,
                            presentationMapper.dateAndTimePresentationFormatter.formatRelative(
                                it,
                                DateFormatStyle.FUTURE_SHORT,
                                RelativeDateMode.RELATIVE,
                                TimeZoneMode.DEVICE
                            )
                        )
                    }
                }
            )

            showBannerIcon(order.isUnderEdit)

            // Precedence is failed payment, then cancelled, then scratched. Any other order gets
            // an empty string.
            alertBannerText(
                when {
                    presentationMapper.isCheckoutBlockedByFailedPayment() && order.hasFailedPayment -> presentationMapper.resources.getString(R.string.order_card_status_failed)
                    order.status == OrderStatus.CANCELLED -> presentationMapper.resources.getString(R.string.order_card_cancelled)
                    order.status == OrderStatus.SCRATCHED -> presentationMapper.resources.getString(R.string.order_card_scratched)
                    else -> ""
                }
            )
            // These are the same three conditions as the alert text, so the banner shows only when
            // that text is non-empty. Keep both in step.
            val isAlertBannerHidden = (presentationMapper.isCheckoutBlockedByFailedPayment() && order.hasFailedPayment).not() &&
                (order.status == OrderStatus.CANCELLED || order.status == OrderStatus.SCRATCHED).not()
            alertBannerVisibility(if (isAlertBannerHidden) View.GONE else View.VISIBLE)

            // Callbacks are read at click time. A null value drops the click.
            clickListener { _ -> callbacks?.onOrderClick(order) }
        })
    }

    /**
     * A fixed key is enough because at most one empty-state model is ever added.
     */
    private fun createEmptyListTextModel() {
        add(
            OrdersEmptyListTextViewHolder_()
                .key("orders_empty_list_text_view_holder")
                .boundListener(IdentityRounding)
        )
    }
}
