/*
 * Builds the order details header section as Epoxy models and adds them to the given collector in
 * display order: header, spacer, an optional delivery card, spacer, then optional status and edit
 * order banners, each with its own spacer. Date and banner text comes from the injected
 * OrderDetailsMapper, which also supplies the date formatter.
 */
package app.orderdetails.ui

import android.content.res.Resources
import android.view.View
import app.ui.RelativeDateFormatter
import app.order.model.OrderDetails
import order.details.cards.DeliveryViewModel
import p.a.a.a.a0.i.checkout.DeliveryType
import app.fop.viewmodel.PersistentBannerModel
import com.airbnb.epoxy.ModelCollector
import com.morrisons.atm.mobile.android.R
import com.renmero.mobile.android.core.ui.SpaceModel_
import java.util.UUID

class OrderDetailsItemsMapper(
    private val resources: Resources,
    private val headerMapper: OrderDetailsMapper
) : (ModelCollector, UUID, OrderDetails) -> Unit {

    override operator fun invoke(
        modelCollector: ModelCollector,
        pageViewId: UUID,
        orderDetails: OrderDetails
    ) {
        val newDateFormatter = headerMapper.dateAndTimePresentationFormatter
        OrderDetailsHeaderViewModel().apply {
            // Each model's id or key is a fixed string, so they must stay distinct for Epoxy to
            // tell the models apart.
            setHeaderSequence("header")
            val deliveryStart = orderDetails.placedOrder.slotStart
            // Short past date with no timezone, used for the visible title; it is empty when the
            // slot has no start.
            val shortDateTime = deliveryStart?.let {
                newDateFormatter.formatRelative(
                    it,
                    RelativeDateFormatter.Direction.PAST_SHORT,
                    RelativeDateFormatter.DisplayStyle.ABSOLUTE,
                    RelativeDateFormatter.TimezoneUsage.NO
                )
            } ?: ""
            // Stays null without a slot start; otherwise it is the waiting-order message built
            // around a short relative date in the delivery timezone.
            val dateTime = deliveryStart?.let {
                headerMapper.getWaitingOrderDateMessage(orderDetails, newDateFormatter.formatDateTime(it, RelativeDateFormatter.Direction.FUTURE_SHORT, RelativeDateFormatter.DisplayStyle.RELATIVE_IN_SAME_ZONE, RelativeDateFormatter.TimezoneUsage.DELIVERY))
            }
            val contentDescription = deliveryStart?.let {
                newDateFormatter.formatDateTime(it, RelativeDateFormatter.Direction.FUTURE_SHORT, RelativeDateFormatter.DisplayStyle.RELATIVE_IN_SAME_ZONE, RelativeDateFormatter.TimezoneUsage.DELIVERY)
            } ?: ""
            // Visible title: the status message chosen by the header mapper from the short date
            // forms above.
            headerTitle(headerMapper.getOrderStatusMessage(orderDetails, shortDateTime, deliveryStart, contentDescription, dateTime))

            // The slot range is shown only when both start and end are set; otherwise the text is
            // empty and the date line is set to GONE below.
            headerDateTitle(
                orderDetails.placedOrder.slotStart?.let { startTime ->
                    orderDetails.placedOrder.slotEnd?.let { endTime ->
                        newDateFormatter.formatSpan(startTime, endTime, RelativeDateFormatter.TimezoneUsage.DELIVERY)
                    }
                } ?: ""
            )

            // Long relative forms of the same start time, passed to the status message only for
            // the title's content description.
            val description = deliveryStart?.let {
                newDateFormatter.formatRelative(
                    it,
                    RelativeDateFormatter.Direction.PAST_LONG,
                    RelativeDateFormatter.DisplayStyle.RELATIVE,
                    RelativeDateFormatter.TimezoneUsage.DELIVERY
                )
            } ?: ""
            val longDateTime = deliveryStart?.let {
                headerMapper.getWaitingOrderDateMessage(orderDetails, newDateFormatter.formatRelative(it,
                    RelativeDateFormatter.Direction.PAST_LONG,
                    RelativeDateFormatter.DisplayStyle.RELATIVE,
                    RelativeDateFormatter.TimezoneUsage.DELIVERY))
            }
            val longContentDescription = deliveryStart?.let {
                newDateFormatter.formatDateTime(it, RelativeDateFormatter.Direction.FUTURE_SHORT, RelativeDateFormatter.DisplayStyle.RELATIVE_IN_SAME_ZONE, RelativeDateFormatter.TimezoneUsage.DELIVERY)
            } ?: ""
            headerTitleContentDescription(headerMapper.getOrderStatusMessage(orderDetails, description, deliveryStart, longContentDescription, longDateTime))
            headerDateVisibility(
                if (orderDetails.placedOrder.slotStart != null && orderDetails.placedOrder.slotEnd != null) View.VISIBLE else View.GONE
            )
            modelCollector.add(this)
        }

        SpaceModel_().apply {
            id("spaceUnderHeader")
            // The height pair is (TypedValue unit, value), as for textSize below; unit 0 is
            // pixels, matching getDimension's pixel result.
            height(0 to resources.getDimension(R.dimen.default_half_content_margin))
            modelCollector.add(this)
        }

        // Requires a delivery address, as !! throws without one. An empty address name makes the
        // whole let yield null, so no delivery card is added. The icon follows the slot's delivery
        // type: HOME_DELIVERY gives home_delivery, CLICK_AND_COLLECT gives click_collect, and any
        // other or missing type gives book_slot.
        val deliveryInfo = orderDetails.placedOrder.deliveryAddress!!
            .let { deliveryAddress ->
                Pair(
                    first = deliveryAddress.addressName
                        .takeIf { it.isNotEmpty() }
                        ?: return@let null,
                    second = when (orderDetails.placedOrder.deliverySlot?.address?.deliveryType) {
                        DeliveryType.HOME_DELIVERY -> R.drawable.home_delivery
                        DeliveryType.CLICK_AND_COLLECT -> R.drawable.click_collect
                        else -> R.drawable.book_slot
                    }
                )
            }

        deliveryInfo?.let {
            DeliveryViewModel().apply {
                setIdentifier("delivery")
                setAddressText(it.first)
                setDeliveryIconRes(it.second)
                modelCollector.add(this)
            }

        }

        // Added whether or not the delivery card was, so the gap before the banners stays.
        SpaceModel_().apply {
            id("spaceUnderDelivery")
            height(0 to resources.getDimension(R.dimen.default_double_content_margin))
            modelCollector.add(this)
        }

        // The status banner and its spacer are added together only when the header mapper returns
        // a banner; it is not focusable and shows no action.
        headerMapper.getStatusBanner(orderDetails)?.let {
            PersistentBannerModel().apply {
                key("admonition")
                messageType(it.type)
                messageText(it.message)
                showIcon(true)
                showAction(false)
                focusable(false)
                // text size as (TypedValue unit, value)
                textSize(2 to 14f)
                modelCollector.add(this)
            }
            SpaceModel_().apply {
                id("spaceUnderAdmonition")
                height(0 to resources.getDimension(R.dimen.default_double_content_margin))
                modelCollector.add(this)
            }
        }
        // Unlike the status banner, this one is focusable, and showAction is left at the model's
        // default.
        headerMapper.getEditOrderBanner(orderDetails)?.let {
            PersistentBannerModel().apply {
                key("editOrderInstructions")
                messageType(it.type)
                messageText(it.message)
                showIcon(true)
                focusable(true)
                textSize(2 to 14f)
                modelCollector.add(this)
            }
            SpaceModel_().apply {
                id("spaceUnderEditOrderInstructions")
                height(0 to resources.getDimension(R.dimen.default_double_content_margin))
                modelCollector.add(this)
            }
        }
    }
}
