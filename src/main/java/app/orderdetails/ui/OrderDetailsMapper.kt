/*
 * Turns an order's details into the text and flags the order details screen shows. These cover the
 * status and edit-order banners, receipt and add-to-trolley availability, the address label and
 * the delivery window. They also cover accessibility text for item quantities and the status
 * messages. Most choices are made from placedOrder's status, editability, external flag and slot
 * dates. Some read enum ordinals, so the order of OrderStatus and of the delivery type enum
 * decides which message is picked. Strings come from the held Context, dates from the relative
 * date formatter, and no method keeps state between calls.
 */
package app.orderdetails.ui

import android.content.Context
import androidx.annotation.DrawableRes
import app.ui.RelativeDateFormatter
import app.ui.RelativeDateFormatter.DisplayStyle.RELATIVE
import app.ui.RelativeDateFormatter.DisplayStyle.RELATIVE_IN_SAME_ZONE
import app.ui.RelativeDateFormatter.Direction.FUTURE_SHORT
import app.ui.RelativeDateFormatter.TimezoneUsage.DELIVERY
import app.ui.RelativeDateFormatter.TimezoneUsage.DEVICE
import app.feature.manager.FeatureChecker
import app.feature.manager.FeatureFlag.ORDER_RECEIPT_PDF
import app.order.model.SubstituteStatus
import app.order.model.OrderDetails
import app.order.model.OrderStatus.CANCELLED
import app.order.model.OrderStatus.DELIVERED
import app.order.model.OrderStatus.FUTURE
import app.order.model.OrderStatus.SCRATCHED
import order.details.cards.HomeDeliveryCardView.HomeDeliveryParams
import order.details.cards.MapCardView.MapCardParams
import app.prefs.MoneyFormatter
import com.morrisons.atm.mobile.android.R
import com.renmero.mobile.android.common.ui.widget.PersistentBanner.MessageType
import com.renmero.mobile.android.common.ui.widget.PersistentBanner.MessageType.ACTION
import com.renmero.mobile.android.common.ui.widget.PersistentBanner.MessageType.OK
import com.renmero.mobile.android.common.ui.widget.PersistentBanner.MessageType.WARNING
import com.squareup.inject.assisted.Assisted
import com.squareup.inject.assisted.AssistedInject
import org.joda.time.DateTime
import java.util.Objects

/**
 * All collaborators are public vals; OrderDetailsModelsFunction reads context, the date formatter
 * and the card factories straight from this object.
 */
open class OrderDetailsMapper(
    val dateAndTimePresentationFormatter: RelativeDateFormatter,
    val moneyFormatter: MoneyFormatter,
    val features: FeatureChecker,
    val context: Context,
    val bannerDataFactory: BannerData.BannerDataFactory,
    val homeDeliveryCardFactory: HomeDeliveryParams.HomeDeliveryParamsFactory,
    val clickAndCollectCardFactory: MapCardParams.MapCardParamsFactory,
    val clickAndCollectMapAddressFactory: MapCardParams.MapAddress.MapAddressFactory
) {

    /**
     * Branches are tried in order and the first match wins, so an order that is both external and
     * delivered gets no banner.
     */
    open fun getStatusBanner(orderDetails: OrderDetails): BannerData? =
        with(orderDetails.placedOrder) {
            when {
                // Cancelled, scratched and delivered orders get no status banner at all.
                arrayOf(CANCELLED, SCRATCHED, DELIVERED).contains(status) -> {
                    null
                }
                isExternal -> {
                    bannerDataFactory.create(
                        message = context.getString(R.string.order_details_external_order_message),
                        type = WARNING
                    )
                }
                // An editable order with a slot date gets the before-cut-off message with that
                // date formatted as FUTURE_SHORT, RELATIVE, DEVICE; the !! below holds because
                // this branch checks slotDate. An editable order without a slot date falls through
                // to the later checks.
                isEditable && slotDate != null -> {
                    BannerData(
                        message = context.getString(
                            R.string.order_details_before_cut_off_edit_message,
                            dateAndTimePresentationFormatter.formatDateTime(
                                orderDetails.placedOrder.slotDate!!,
                                FUTURE_SHORT,
                                RELATIVE,
                                DEVICE
                            )
                        ),
                        type = ACTION
                    )
                }
                // Reached only when the order is not editable or has no slot date.
                status == FUTURE -> {
                    BannerData(
                        message = context.getString(R.string.order_details_after_cut_off_message),
                        type = MessageType.INFO
                    )
                }
                // Past that point, any missing or substituted item turns the banner into a
                // warning; with neither, the OK message is shown.
                orderDetails.missingItems.isNotEmpty() || orderDetails.substituteItems.isNotEmpty() -> {
                    BannerData(
                        message = context.getString(R.string.order_details_after_picking_missing_message),
                        type = WARNING
                    )
                }
                else -> {
                    BannerData(
                        message = context.getString(R.string.order_details_after_picking_no_missing_message),
                        type = OK
                    )
                }
            }
        }

    /**
     * Shown only for an editable order with a slot date that is not cancelled, scratched or
     * delivered; the edit-order label string is put into the message.
     */
    open fun getEditOrderBanner(orderDetails: OrderDetails): BannerData? =
        with(orderDetails.placedOrder) {
            when {
                isEditable && slotDate != null &&
                        !arrayOf(CANCELLED, SCRATCHED, DELIVERED).contains(status) -> {
                    bannerDataFactory.create(
                        message = context.getString(
                            R.string.order_details_edit_order_header_message_2,
                            context.getString(R.string.orderlist_option_edit_order)
                        ),
                        type = WARNING
                    )
                }
                else -> null
            }
        }

    /**
     * Both the order's receipt flag and the ORDER_RECEIPT_PDF feature must be on.
     */
    open fun isReceiptPdfAvailable(orderDetails: OrderDetails): Boolean =
        orderDetails.placedOrder.hasReceipt && features.areFeaturesEnabled(ORDER_RECEIPT_PDF)

    /**
     * The add-all-to-trolley button is enabled while at least one item is in stock and available.
     */
    open fun isApproveButtonEnabled(orderDetails: OrderDetails): Boolean =
        orderDetails.items.any { it.productInfo.inCurrentCatalog && it.productInfo.available }

    /**
     * Null when the order has no delivery address; otherwise name and full address are joined by "
     * - ", so name A and address B give "A - B".
     */
    open fun getAddressLabel(orderDetails: OrderDetails): CharSequence? =
        orderDetails.placedOrder.deliveryAddress?.let {
            "${it.addressName} - ${it.fullAddress}"
        }

    /**
     * Built through the assisted factory for the external and edit-order banners and by direct
     * constructor calls in the other branches; equality looks only at message and type.
     */
    class BannerData @AssistedInject constructor(
        @Assisted val message: CharSequence,
        @Assisted val type: MessageType
    ) {
        /**
         * Objects.equals uses the CharSequences' own equals, so a String and a styled CharSequence
         * with the same text need not compare equal.
         */
        override fun equals(other: Any?): Boolean =
            other is BannerData && Objects.equals(message, other.message) && Objects.equals(type, other.type)

        /**
         * Hashes the same two fields equals compares, so equal banners share a hash code.
         */
        override fun hashCode(): Int = Objects.hash(message, type)

        @AssistedInject.Factory
        interface BannerDataFactory {
            fun create(message: CharSequence, type: MessageType): BannerData
        }
    }

    /**
     * Checks run in order: missing wins over a substitute status, and the delivered text needs
     * delivered, not missing and no substitute. For example delivered=true, missing=true gives the
     * missing label; delivered=false, missing=false, substitute null gives the ordered text.
     */
    open fun getQuantityAccessibilityText(
        quantity: Int,
        delivered: Boolean,
        missing: Boolean,
        substituteStatus: SubstituteStatus?
    ): String {
        return when {
            delivered && !missing && substituteStatus == null -> context.getString(
                    R.string.accesibility_order_item_quantity_delivered,
                    quantity
            )
            missing -> context.getString(
                    R.string.accesibility_order_item_quantity_message,
                    quantity,
                    context.getString(R.string.order_details_fop_missing_label_text)
            )
            // The substitute status's own string resource is put into the message.
            substituteStatus != null -> context.getString(
                    R.string.accesibility_order_item_quantity_message,
                    quantity,
                    context.getString(substituteStatus.resId)
            )
            else -> context.getString(R.string.accesibility_order_item_quantity_ordered, quantity)
        }
    }

    @DrawableRes
    open fun getArrowIconRes(expanded: Boolean): Int =
        if (expanded) {
            R.drawable.arrow_up
        } else {
            R.drawable.arrow_down
        }

    /**
     * A collapsed header gets no spacing; an expanded one gets the double content margin in
     * pixels.
     */
    open fun getHeaderSpacing(expanded: Boolean): Int =
        if (expanded) {
            context.resources.getDimensionPixelSize(R.dimen.default_double_content_margin)
        } else {
            0
        }

    /**
     * Empty string unless both slot start and slot end are set; the range is formatted with
     * FUTURE_SHORT, RELATIVE_IN_SAME_ZONE and DELIVERY time zone usage.
     */
    fun getDeliveryWindowText(orderDetails: OrderDetails): CharSequence =
        orderDetails.placedOrder.slotStart?.let { fromDateTime ->
            orderDetails.placedOrder.slotEnd?.let { toDateTime ->
                dateAndTimePresentationFormatter.formatRange(
                    fromDateTime,
                    toDateTime,
                    FUTURE_SHORT,
                    RELATIVE_IN_SAME_ZONE,
                    DELIVERY
                )
            }
        } ?: ""

    // Picks the message by the order status position; other statuses keep the default message
    fun getOrderStatusMessage(
        orderDetails: OrderDetails,
        orderDate: String,
        slotDate: DateTime?,
        defaultMessage: String,
        waitingMessage: String?
    ): String =
        when (orderDetails.placedOrder.status.ordinal) {
            // An empty string is returned unless both slotDate and waitingMessage are present.
            2 -> if (slotDate != null && waitingMessage != null) waitingMessage else ""
            3 -> {
                val deliveryType = orderDetails.placedOrder.deliverySlot?.address?.deliveryType
                // The first delivery type is the collected one
                if (deliveryType == null || deliveryType.ordinal != 0) {
                    // A missing delivery type is treated like any other non-zero type and gets the
                    // delivered message.
                    context.getString(R.string.order_details_delivered_message, orderDate)
                } else {
                    context.getString(R.string.order_details_collected_message, orderDate)
                }
            }
            // Positions 4 and 5 each get their own message with orderDate; reordering OrderStatus
            // would change which statuses land on each branch.
            4 -> context.getString(R.string.order_details_you_cancelled_this_order_message, orderDate)
            5 -> context.getString(R.string.order_details_we_scratched_this_order_message, orderDate)
            else -> defaultMessage
        }

    /**
     * Same rule as getOrderStatusMessage: a null delivery type or any ordinal other than 0 gives
     * the delivery date text, ordinal 0 the collection date text.
     */
    fun getWaitingOrderDateMessage(orderDetails: OrderDetails, waitingOrderDate: String): String {
        val deliveryType = orderDetails.placedOrder.deliverySlot?.address?.deliveryType
        return if (deliveryType == null || deliveryType.ordinal != 0) {
            context.getString(R.string.order_details_delivery_date_message, waitingOrderDate)
        } else {
            context.getString(R.string.order_details_collection_date_message, waitingOrderDate)
        }
    }
}
