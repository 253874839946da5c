/*
 * Fills an Epoxy ModelCollector with the header of the order details screen for one order. Models
 * are added in a fixed order. First come a title with status icon and a spacer. Then come the
 * status banner and the edit-order banner, each with a spacer, when the mapper returns one. Last
 * comes a home delivery or click-and-collect card with its spacer. Texts, banners and card
 * parameters all come from OrderDetailsMapper. The click-and-collect card's QR click listener is
 * handed this function and the collector along with the card parameters.
 */
package app.orderdetails.ui

import android.content.res.Resources
import android.util.TypedValue
import app.ui.RelativeDateFormatter.DisplayStyle.RELATIVE
import app.ui.RelativeDateFormatter.Direction.FUTURE_SHORT
import app.ui.RelativeDateFormatter.TimezoneUsage.DEVICE
import app.order.model.OrderDetails
import app.order.model.OrderStatus
import order.details.cards.ClickAndCollectCardViewModel
import order.details.cards.HomeDeliveryCardViewModel
import p.a.a.a.a0.i.checkout.DeliveryType
import app.fop.viewmodel.PersistentBannerModel
import com.airbnb.epoxy.ModelCollector
import com.morrisons.atm.mobile.android.R
import com.renmero.mobile.android.core.ui.SpaceModel_
import com.renmero.mobile.android.feature.order.ui.orderdetails.OrderDetailsEpoxyController
import java.util.UUID
import kotlin.jvm.functions.Function3

/**
 * Implementing Function3 lets it be called as header(collector, pageViewId, orderDetails), which
 * is how the injector wraps it.
 */
class OrderDetailsModelsFunction(
    private val resources: Resources,
    private val headerMapper: OrderDetailsMapper,
    val callbacks: OrderDetailsEpoxyController.OrderDetailsCallbacks
) : Function3<ModelCollector, UUID?, OrderDetails, Unit> {

    override fun invoke(modelCollector: ModelCollector, pageViewId: UUID?, orderDetails: OrderDetails) {
        modelCollector.add(
            OrderDetailsTitleViewModel().apply {
                // Fixed ids keep each header model's identity stable across rebuilds so Epoxy can
                // diff them.
                id("title")
                val status = OrderStatusMapper.statusOf(orderDetails.placedOrder)
                // Only the first status puts the formatted slot date into its text
                title(
                    if (status.ordinal != 0) {
                        headerMapper.context.getString(status.textResId)
                    } else {
                        headerMapper.context.getString(
                            status.textResId,
                            headerMapper.dateAndTimePresentationFormatter.formatDateTime(
                                orderDetails.placedOrder.slotDate!!,
                                FUTURE_SHORT,
                                RELATIVE,
                                DEVICE
                            )
                        )
                    }
                )
                // statusOf is called a second time here instead of reusing status.
                icon(OrderStatusMapper.statusOf(orderDetails.placedOrder).iconResId)
            }
        )

        modelCollector.add(
            SpaceModel_()
                .id("spaceUnderHeader")
                .height(0 to resources.getDimension(R.dimen.default_double_content_margin))
        )

        // A null banner adds neither the banner nor its spacer; the same holds for the edit-order
        // banner below.
        headerMapper.getStatusBanner(orderDetails)?.let { banner ->
            modelCollector.add(
                PersistentBannerModel().apply {
                    id("admonition")
                    messageType(banner.type)
                    messageText(banner.message)
                    focusable(true)
                    // The status banner hides both action and icon, while the edit-order banner
                    // below shows its icon and leaves showAction unset.
                    showAction(false)
                    showIcon(false)
                    textSize(TypedValue.COMPLEX_UNIT_SP to 14f)
                }
            )

            modelCollector.add(
                SpaceModel_()
                    .id("spaceUnderAdmonition")
                    .height(0 to resources.getDimension(R.dimen.default_content_margin))
            )
        }

        headerMapper.getEditOrderBanner(orderDetails)?.let { banner ->
            modelCollector.add(
                PersistentBannerModel().apply {
                    id("editOrderInstructions")
                    messageType(banner.type)
                    messageText(banner.message)
                    focusable(true)
                    showIcon(true)
                    textSize(TypedValue.COMPLEX_UNIT_SP to 14f)
                }
            )

            modelCollector.add(
                SpaceModel_()
                    .id("spaceUnderEditOrderInstructions")
                    .height(0 to resources.getDimension(R.dimen.default_content_margin))
            )
        }

        // Any other delivery type, or none, adds no card and no spacer.
        val deliveryType = orderDetails.placedOrder.deliverySlot?.address?.deliveryType
        if (deliveryType == DeliveryType.HOME_DELIVERY) {
            // Heading, window text and address label go through the factory and are then copied
            // into the card's view model.
            headerMapper.homeDeliveryCardFactory.create(
                heading = headerMapper.context.getText(R.string.order_detail_delivery_card),
                body = headerMapper.getDeliveryWindowText(orderDetails),
                footer = headerMapper.getAddressLabel(orderDetails)
            ).let { cardParams ->
                modelCollector.add(
                    HomeDeliveryCardViewModel().apply {
                        id("delivery")
                        setTitle(cardParams.heading)
                        dateTitle(cardParams.body)
                        addressText(cardParams.footer)
                        setPageViewId(pageViewId)
                    }
                )

                modelCollector.add(
                    SpaceModel_()
                        .id("spaceUnderDelivery")
                        .height(0 to resources.getDimension(R.dimen.default_content_margin))
                )
            }
        } else if (deliveryType == DeliveryType.CLICK_AND_COLLECT) {
            // The map address is null for external orders, for cancelled, scratched or delivered
            // ones, and when the full address or the coordinates are missing; the type check
            // repeats this branch's own condition. The QR code is shown only for non-external
            // orders with status PICKING.
            headerMapper.clickAndCollectCardFactory.create(
                label = headerMapper.context.getText(R.string.order_detail_collection_card),
                mapAddress = orderDetails.placedOrder
                    .takeIf { order ->
                        !order.isExternal &&
                                order.deliverySlot?.address?.deliveryType == DeliveryType.CLICK_AND_COLLECT &&
                                !arrayOf(OrderStatus.CANCELLED, OrderStatus.SCRATCHED, OrderStatus.DELIVERED)
                                    .contains(order.status)
                    }
                    ?.let { order ->
                        order.deliveryAddress?.fullAddress?.let { fullName ->
                            order.deliverySlot?.address?.latLng?.let { latLng ->
                                headerMapper.clickAndCollectMapAddressFactory.create(fullName, latLng)
                            }
                        }
                    },
                expanded = !orderDetails.placedOrder.isExternal &&
                        orderDetails.placedOrder.status == OrderStatus.PICKING,
                subtitle = headerMapper.getDeliveryWindowText(orderDetails),
                footer = headerMapper.getAddressLabel(orderDetails)
            ).let { cardParams ->
                modelCollector.add(
                    ClickAndCollectCardViewModel().apply {
                        id("clickAndCollect")
                        setTitle(cardParams.label)
                        setMapAddress(cardParams.mapAddress)
                        dateTitle(cardParams.subtitle)
                        addressText(cardParams.footer)
                        setShowCodeQR(cardParams.expanded)
                        // The listener keeps the collector, this function, the order details and
                        // the page view id beyond this call.
                        setOnQrClickListener(
                            RetryOnClickListener(cardParams, modelCollector, this@OrderDetailsModelsFunction, orderDetails, pageViewId)
                        )
                        setPageViewId(pageViewId)
                    }
                )

                modelCollector.add(
                    SpaceModel_()
                        .id("spaceUnderClickAndCollect")
                        .height(0 to resources.getDimension(R.dimen.default_content_margin))
                )
            }
        }
    }
}
