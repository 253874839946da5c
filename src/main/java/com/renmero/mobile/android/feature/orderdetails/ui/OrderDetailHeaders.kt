/*
 * Builds the top section of an order-details Epoxy list: a status title, an alert banner chosen
 * from the order's state, an optional refund card, and at most one delivery card (home delivery or
 * click-and-collect, depending on the slot's delivery method). OrderDetailHeaders is a Function4
 * that the caller invokes with a ModelCollector, a page-view id, the order details and whether the
 * order is active. Models go into that collector in a fixed order, and each block is followed by a
 * spacer. Text, dates and card models come from OrderDetailsPresentationMapper and its
 * sub-mappers. Taps and the placed order are passed out through
 * OrderDetailsEpoxyControllerCallbacks.
 */
package com.renmero.mobile.android.feature.orderdetails.ui

import android.content.res.Resources
import android.view.View
import com.airbnb.epoxy.ModelCollector
import com.renmero.mobile.android.core.common.data.dto.SlotTimesDisplayType
import com.renmero.mobile.android.core.common.domain.model.DeliveryMethod
import com.renmero.mobile.android.core.common.domain.model.SlotType
import com.renmero.mobile.android.core.common.domain.model.order.OrderTracking
import com.renmero.mobile.android.core.common.domain.model.slot.isNotGridSlot
import com.renmero.mobile.android.core.common.ui.model.Image
import com.renmero.mobile.android.core.featureflags.FeatureFlag
import com.renmero.mobile.android.core.ui.salt.legacy.AlertBanner
import com.renmero.mobile.android.core.ui.salt.legacy.alertBanner
import com.renmero.mobile.android.core.ui.space
import com.renmero.mobile.android.core.util.DateAndTimePresentationFormatter.DateFormat
import com.renmero.mobile.android.core.util.DateAndTimePresentationFormatter.HumanDisplay
import com.renmero.mobile.android.core.util.DateAndTimePresentationFormatter.UseTimezone
import com.renmero.mobile.android.feature.orderdetails.R
import com.renmero.mobile.android.feature.orderdetails.ui.mapper.OrderDetailsPresentationMapper
import com.renmero.mobile.android.feature.orderdetails.ui.mapper.OrderDetailsPresentationMapper.OrderDetailsAlertBannerType
import com.renmero.mobile.android.feature.orderdetails.ui.model.OrderStatusTitle
import com.renmero.mobile.android.feature.orderdetails.ui.view.OrderDetailsClickAndCollectCardView
import com.renmero.mobile.android.feature.orderdetails.ui.view.OrderDetailsClickAndCollectCardViewModel_
import com.renmero.mobile.android.feature.orderdetails.ui.view.OrderDetailsHomeDeliveryCardView
import com.renmero.mobile.android.feature.orderdetails.ui.view.orderDetailsClickAndCollectCardView
import com.renmero.mobile.android.feature.orderdetails.ui.view.orderDetailsHomeDeliveryCardView
import com.renmero.mobile.android.feature.orderdetails.ui.view.orderDetailsTitleView
import com.renmero.mobile.android.feature.orderdetails.ui.view.refundCardView
import com.renmero.mobile.android.lib.order.domain.model.OrderDetails
import com.renmero.mobile.android.lib.order.domain.model.RefundAvailability
import com.renmero.mobile.android.lib.order.domain.model.RefundAvailability.AvailabilityStatus
import com.renmero.mobile.android.lib.order.domain.model.Status
import java.util.UUID

/**
 * Stateless apart from its injected collaborators. Each invoke rebuilds the header models from
 * scratch, so it can be called on every model build.
 */
internal class OrderDetailHeaders(
    private val resources: Resources,
    private val headerMapper: OrderDetailsPresentationMapper,
    private val callbacks: OrderDetailsEpoxyControllerCallbacks
) :
    Function4<ModelCollector, UUID?, OrderDetails, Boolean, Unit> {
    /**
     * Adds models in this order: title, banner, refund card, home-delivery card, click-and-collect
     * card. The last two are mutually exclusive, because each requires a different value of the
     * slot's deliveryMethod.
     */
    override fun invoke(
        modelCollector: ModelCollector,
        pageViewId: UUID?,
        orderDetails: OrderDetails,
        isActiveOrderDetails: Boolean,
    ) {
        val placedOrder = orderDetails.placedOrder
        // The slot may be null. In that case the title gets no cutoff date, and neither delivery
        // card is built, since both checks read deliverySlot?.address.
        val deliverySlot = placedOrder.deliverySlot

        modelCollector.orderDetailsTitleView {
            // EpoxyModel's id() only reads the id: the title sets its own, as each model here does.
            id("orderStatusTitle")
            // The title is the only part that uses the slot's cutoff date. includeOrderStatus
            // follows isActiveOrderDetails, so inactive orders get a title without status.
            title(
                OrderStatusTitle.of(placedOrder, includeOrderStatus = isActiveOrderDetails).getTitle(
                    context = headerMapper.context,
                    deliverySlotDate = deliverySlot?.cutoffDate,
                    dateFormatter = headerMapper.dateFormatter
                )
            )
            // Built by a second OrderStatusTitle.of call with the same arguments as the title
            // above, so the title and subtitle come from the same inputs.
            subtitle(OrderStatusTitle.of(placedOrder, includeOrderStatus = isActiveOrderDetails).subtitle)
        }

        modelCollector.space {
            id("spaceUnderHeader")
            // The spacer height is a pair whose second value is a dimension resolved in pixels
            // from the feature's resources. The other spacers in this method follow the same
            // pattern.
            height(
                0 to resources.getDimension(R.dimen.margin_medium)
            )
        }

        // Picks the alert banner matching the order's editability, status and missing items
        val hasAlertBanner = placedOrder.run {
            // Local copies shadow the receiver's properties, so each is read once for the branches
            // below.
            val isEditable = isEditable
            val isExternal = isExternal
            val status = status
            val missingItems = orderDetails.missingItems
            val substituteItems = orderDetails.substituteItems
            // The first matching branch wins. Every branch before EXTERNAL_ORDER requires
            // !isExternal, so any external order gets EXTERNAL_ORDER. An editable order that is
            // under edit skips EDITABLE and every branch that needs !isEditable, so it falls
            // through to CANCELED if SCRATCHED and to NO_BANNER otherwise.
            when {
                isEditable && !isUnderEdit && !isExternal -> OrderDetailsAlertBannerType.EDITABLE
                !isEditable && status == Status.FUTURE && !isExternal -> OrderDetailsAlertBannerType.CANNOT_EDIT
                // Example: a non-editable, non-external DELIVERED order with no missing items and
                // no substitutes lands here. The same order with one substitute lands on
                // MISSING_ITEM in the next branch.
                !isEditable && (status == Status.PICKING || status == Status.DELIVERED) &&
                    missingItems.isEmpty() && substituteItems.isEmpty() && !isExternal -> OrderDetailsAlertBannerType.NO_MISSING_ITEM

                !isEditable && (status == Status.PICKING || status == Status.DELIVERED) &&
                    (missingItems.isNotEmpty() || substituteItems.isNotEmpty()) && !isExternal -> OrderDetailsAlertBannerType.MISSING_ITEM

                status == Status.SCRATCHED && !isExternal -> OrderDetailsAlertBannerType.CANCELED
                isExternal -> OrderDetailsAlertBannerType.EXTERNAL_ORDER
                else -> OrderDetailsAlertBannerType.NO_BANNER
            }
        }

        // Each banner has its own id and spacer id, so Epoxy sees distinct models when the banner
        // type changes between builds.
        when (hasAlertBanner) {
            OrderDetailsAlertBannerType.EDITABLE -> {
                // EDITABLE uses the ALERT style with an edit icon. The message is a template
                // filled with the common "here" string.
                modelCollector.alertBanner {
                    id("tapToEditOrder")
                    setStatus(AlertBanner.Status.ALERT)
                    setMessage(
                        resources.getString(
                            R.string.order_editable_tap_to_edit,
                            resources.getString(R.string.common_here)
                        )
                    )
                    useDefaultTextAppearance()
                    icon(R.drawable.ui_kit_cup_job_edit)
                }
                modelCollector.space {
                    id("spaceUnderTapToEditOrder")
                    height(
                        0 to resources.getDimension(R.dimen.margin_medium)
                    )
                }
            }

            OrderDetailsAlertBannerType.CANNOT_EDIT -> {
                modelCollector.alertBanner {
                    id("youCannotEditThisOrderAnymore")
                    setStatus(AlertBanner.Status.INFO)
                    setMessage(resources.getString(R.string.order_not_editable_cannot_edit_order_anymore))
                    useDefaultTextAppearance()
                }
                modelCollector.space {
                    id("spaceUnderYouCannotEditThisOrderAnymore")
                    height(
                        0 to resources.getDimension(R.dimen.margin_medium)
                    )
                }
            }

            OrderDetailsAlertBannerType.NO_MISSING_ITEM -> {
                modelCollector.alertBanner {
                    id("orderNotMissingItems")
                    setStatus(AlertBanner.Status.SUCCESS)
                    setMessage(resources.getString(R.string.order_details_lovely_you_didnt_miss_anything))
                    useDefaultTextAppearance()
                }
                modelCollector.space {
                    id("spaceUnderOrderNotMissingItems")
                    height(
                        0 to resources.getDimension(R.dimen.margin_medium)
                    )
                }
            }

            OrderDetailsAlertBannerType.MISSING_ITEM -> {
                modelCollector.alertBanner {
                    id("orderMissingItems")
                    setStatus(AlertBanner.Status.ALERT)
                    setMessage(resources.getString(R.string.order_details_you_missed_few_items))
                    useDefaultTextAppearance()
                }
                modelCollector.space {
                    id("spaceUnderOrderMissingItems")
                    height(
                        0 to resources.getDimension(R.dimen.margin_medium)
                    )
                }
            }

            // The cancelled banner uses the ACTION status and a cancel icon, unlike the other
            // banners.
            OrderDetailsAlertBannerType.CANCELED -> {
                modelCollector.alertBanner {
                    id("sorryWeCancelledYourOrder")
                    setStatus(AlertBanner.Status.ACTION)
                    icon(R.drawable.ui_kit_information_cancel)
                    setMessage(resources.getString(R.string.order_details_sorry_we_cancelled_your_order))
                    useDefaultTextAppearance()
                }
                modelCollector.space {
                    id("spaceUnderSorryWeCancelledYourOrder")
                    height(
                        0 to resources.getDimension(R.dimen.margin_medium)
                    )
                }
            }

            OrderDetailsAlertBannerType.EXTERNAL_ORDER -> {
                modelCollector.alertBanner {
                    id("externalOrderMayLackInfo")
                    setStatus(AlertBanner.Status.ALERT)
                    setMessage(resources.getString(R.string.order_this_is_external_order))
                    useDefaultTextAppearance()
                }
                modelCollector.space {
                    id("spaceUnderExternalOrderMayLackInfo")
                    height(
                        0 to resources.getDimension(R.dimen.margin_medium)
                    )
                }
            }

            // No banner and no spacer are added, so the next block sits directly under the header
            // spacer.
            OrderDetailsAlertBannerType.NO_BANNER -> {
            }
        }

        // The refund card exists only when the SELF_SERVICE_REFUNDS flag is on, the order has
        // refund availability, and its status is not NOT_APPLICABLE. In every other case
        // refundModel is null and nothing is emitted.
        val refundModel = if (headerMapper.isFeatureEnabledUseCase(FeatureFlag.SELF_SERVICE_REFUNDS)) {
            orderDetails.refundInfo?.refundAvailability
                ?.takeIf {
                    it.availabilityStatus != RefundAvailability.AvailabilityStatus.NOT_APPLICABLE
                }
                ?.run {
                    // Maps each availability status to the string resource shown on the card.
                    val displayStringRes = when (availabilityStatus) {
                        AvailabilityStatus.AVAILABLE -> R.string.order_details_next_refund
                        AvailabilityStatus.NOT_AVAILABLE_YET -> R.string.order_details_refund_not_available_yet
                        AvailabilityStatus.NOT_AVAILABLE_TOO_LATE -> R.string.order_details_refund_not_available
                        AvailabilityStatus.NOT_AVAILABLE -> R.string.order_details_refund_not_completed
                        AvailabilityStatus.NOT_APPLICABLE -> null
                        AvailabilityStatus.TEMPORARILY_UNAVAILABLE -> R.string.order_details_refund_temporarily_unavailable
                    }
                    val description =
                        displayStringRes
                            ?.let {
                                // Only AVAILABLE inserts a formatted date into its template. It
                                // needs a non-null date, because the !! throws otherwise. The
                                // other statuses use their string as is.
                                if (availabilityStatus == AvailabilityStatus.AVAILABLE) {
                                    val dateString = headerMapper.dateFormatter.formatDate(
                                        date!!,
                                        DateFormat.FUTURE_SHORT,
                                        HumanDisplay.ABSOLUTE,
                                        UseTimezone.NO
                                    )
                                    headerMapper.context.getString(it, dateString)
                                } else {
                                    headerMapper.context.getString(it)
                                }
                            }
                            .orEmpty()
                    // refundAvailable is true only for AVAILABLE. It later controls both the
                    // card's button and its text variant.
                    headerMapper.refundMapper.create(
                        description = description,
                        refundAvailable = availabilityStatus == AvailabilityStatus.AVAILABLE
                    )
                }
        } else {
            null
        }

        // The refund card is added with a small spacer below it, and only when a refund model was
        // built.
        refundModel?.also { refundCardModel ->
            modelCollector.refundCardView {
                setRefundCardId()
                setShowButton(refundCardModel.refundAvailable)
                setShowProperText(refundCardModel.refundAvailable)
                setDescription(refundCardModel.description.toString())
                // The listener reads the link again from orderDetails at tap time. If the link is
                // null, the tap does nothing.
                setOnClickListener {
                    // This build's callback takes the refund page's link alone (no order number or total).
                    orderDetails.refundInfo?.refundAvailability?.refundRequestLink?.let(callbacks::onTrackingEvent)
                }
            }
            modelCollector.space {
                id("spaceUnderRefundCard")
                height(
                    0 to resources.getDimension(R.dimen.margin_small)
                )
            }
        }

        // Home-delivery branch: it runs only when the slot's address uses HOME_DELIVERY.
        val orderDetailsHomeDeliveryCardModel = if (deliverySlot?.address?.deliveryMethod == DeliveryMethod.HOME_DELIVERY) {
            val carrierMetadata = deliverySlot?.carrierInfo
            val title: String
            val image: Image?
            val subtitle: String?
            if (carrierMetadata != null) {
                // The subtitle is null when the slot has no time window, even if a carrier is
                // present.
                subtitle = deliverySlot?.timeWindow?.let { timeWindow ->
                    val deliverySlotTime = if (carrierMetadata.isNotGridSlot()) {
                        headerMapper.slotTimesFormatter.formatTimeWindow(SlotTimesDisplayType.FIXED, timeWindow)
                    } else {
                        headerMapper.deliveryTimeText(orderDetails)
                    }
                    headerMapper.context.getString(R.string.order_details_delivery_subtitle, deliverySlotTime)
                }
                image = Image(carrierMetadata.iconUrl, carrierMetadata.iconDescription)
                title = carrierMetadata.name
            } else {
                title = headerMapper.context.getString(
                    R.string.order_details_delivery_title,
                    headerMapper.deliveryTimeText(orderDetails)
                )
                subtitle = null
                image = null
            }
            // The card's body text is the order reference text, not a formatted address.
            val addressText = headerMapper.orderReferenceText(orderDetails)
            val orderDriverTracking = placedOrder.orderTracking

            // The footer banner is expanded only on active order details. YOU_ARE_NEXT always
            // expands it, WE_ARE_ON_THE_WAY expands it only when a time is known, and every other
            // state, including no tracking, keeps it collapsed.
            val hasExtendedInfo = if (!isActiveOrderDetails) {
                false
            } else {
                when (orderDriverTracking?.state) {
                    null, OrderTracking.State.NOT_APPLICABLE -> false
                    OrderTracking.State.YOU_ARE_NEXT -> true
                    OrderTracking.State.WE_ARE_ON_THE_WAY -> orderDriverTracking?.time != null
                    OrderTracking.State.WE_ARE_HERE -> false
                }
            }

            // The footer text is computed whether or not the banner is expanded. The card receives
            // both values separately.
            val extendedInfoText = if (orderDriverTracking != null) {
                when (orderDriverTracking.state) {
                    OrderTracking.State.NOT_APPLICABLE -> null
                    OrderTracking.State.YOU_ARE_NEXT -> {
                        // For YOU_ARE_NEXT, the tracking status picks the wording around the
                        // formatted time. UNKNOWN, or a missing time, falls back to the
                        // to-be-decided string.
                        orderDriverTracking.time?.let { localTime ->
                            val localTimeString = headerMapper.dateFormatter.formatTime(localTime)
                            when (orderDriverTracking.status) {
                                OrderTracking.Status.DELAYED -> headerMapper.context.getString(R.string.order_details_driver_you_are_next_after, localTimeString)
                                OrderTracking.Status.ON_TIME -> headerMapper.context.getString(R.string.order_details_driver_you_are_next_in, localTimeString)
                                OrderTracking.Status.EARLIER -> headerMapper.context.getString(R.string.order_details_driver_you_are_next_after_before, localTimeString)
                                OrderTracking.Status.UNKNOWN -> headerMapper.context.getString(R.string.order_details_driver_to_be_decided)
                            }
                        } ?: headerMapper.context.getString(R.string.order_details_driver_to_be_decided)
                    }
                    OrderTracking.State.WE_ARE_ON_THE_WAY -> {
                        // WE_ARE_ON_THE_WAY without a time yields null text, which matches
                        // hasExtendedInfo being false in that case.
                        orderDriverTracking.time?.let { localTime ->
                            headerMapper.context.getString(
                                R.string.order_details_driver_next_after_next,
                                headerMapper.dateFormatter.formatTime(localTime)
                            )
                        }
                    }
                    OrderTracking.State.WE_ARE_HERE -> null
                }
            } else {
                null
            }

            // Banner colour follows the tracking status. DELAYED and EARLIER use ALERT, while ON_TIME
            // and UNKNOWN use SUCCESS. WE_ARE_HERE, NOT_APPLICABLE and a missing tracking state give no
            // status.
            val alertBannerStatus = if (orderDriverTracking != null) {
                when (orderDriverTracking.state) {
                    OrderTracking.State.YOU_ARE_NEXT -> {
                        when (orderDriverTracking.status) {
                            OrderTracking.Status.DELAYED -> AlertBanner.Status.ALERT
                            OrderTracking.Status.ON_TIME -> AlertBanner.Status.SUCCESS
                            OrderTracking.Status.EARLIER -> AlertBanner.Status.ALERT
                            OrderTracking.Status.UNKNOWN -> AlertBanner.Status.SUCCESS
                        }
                    }

                    // WE_ARE_ON_THE_WAY uses INFO only when a time exists, the same condition that
                    // expands the footer.
                    OrderTracking.State.WE_ARE_ON_THE_WAY -> {
                        if (orderDriverTracking.time != null) {
                            AlertBanner.Status.INFO
                        } else {
                            null
                        }
                    }

                    OrderTracking.State.WE_ARE_HERE,
                    OrderTracking.State.NOT_APPLICABLE -> null
                }
            } else {
                null
            }

            // All computed pieces go through the home-delivery mapper, and the view below reads
            // them back from the resulting Model.
            headerMapper.homeDeliveryMapper.create(
                title = title,
                subtitle = subtitle,
                image = image,
                text = addressText,
                expanded = hasExtendedInfo,
                footer = extendedInfoText,
                alertStatus = alertBannerStatus
            )
        } else {
            null
        }

        orderDetailsHomeDeliveryCardModel?.also { orderDetailsHomeDeliveryCardModel: OrderDetailsHomeDeliveryCardView.Model ->
            modelCollector.orderDetailsHomeDeliveryCardView {
                // The card is bound from the mapper's Model fields. CharSequence values are
                // converted to String, and null stays null.
                setDeliveryId()
                setTitle(orderDetailsHomeDeliveryCardModel.title)
                setSubTitle(orderDetailsHomeDeliveryCardModel.subtitle)
                setLeftIcon(orderDetailsHomeDeliveryCardModel.image)
                setAddressText(orderDetailsHomeDeliveryCardModel.text?.toString())
                setShowAlertBanner(orderDetailsHomeDeliveryCardModel.expanded)
                setAlertBannerText(orderDetailsHomeDeliveryCardModel.footer?.toString())
                setAlertBannerStatus(orderDetailsHomeDeliveryCardModel.alertStatus)
                setPageViewId(pageViewId)
            }
            // Called every time this card's model is built, so the callback fires on each rebuild
            // for a home-delivery order, not once per screen.
            callbacks.onOrderPlaced(placedOrder)
            modelCollector.space {
                id("spaceUnderDelivery")
                height(
                    0 to resources.getDimension(R.dimen.margin_small)
                )
            }
        }

        // Click-and-collect branch: it runs only when the slot's address uses CUSTOMER_COLLECTION.
        val clickAndCollectModel = if (deliverySlot?.address?.deliveryMethod == DeliveryMethod.CUSTOMER_COLLECTION) {
            val hasTimeWindow = deliverySlot?.timeWindow?.isNotEmpty() == true
            var subtitle: CharSequence? = headerMapper.deliveryTimeText(orderDetails)
            // On-demand slots, or slots with a non-empty time window, get the generic collection
            // title and keep the time as the subtitle. Otherwise the time text is placed inside
            // the title and the subtitle is cleared.
            val title = if (deliverySlot?.slotType == SlotType.ON_DEMAND || hasTimeWindow) {
                headerMapper.context.getString(R.string.order_status_collection)
            } else {
                val collectionTitle = headerMapper.context.getString(R.string.order_details_collection_title, subtitle)
                subtitle = null
                collectionTitle
            }

            // The map is omitted for external orders and for CANCELLED, SCRATCHED or DELIVERED
            // orders. It is also omitted unless both the full address and the coordinates are
            // present.
            val mapAddress = if (placedOrder.isExternal) {
                null
            } else {
                when {
                    deliverySlot?.address?.deliveryMethod != DeliveryMethod.CUSTOMER_COLLECTION ||
                        placedOrder.status in arrayOf(Status.CANCELLED, Status.SCRATCHED, Status.DELIVERED)
                    -> null

                    else -> {
                        val fullAddress = placedOrder.deliveryAddress?.fullAddress
                        val latLng = deliverySlot?.address?.latLng
                        if (fullAddress != null && latLng != null) {
                            headerMapper.mapAddressMapper.create(fullAddress, latLng)
                        } else {
                            null
                        }
                    }
                }
            }

            // The QR button shows only for a non-external PICKING order with a non-empty
            // collection code, and only while HIDE_QR_CODE_BUTTON is off.
            val isEnabled = !placedOrder.isExternal && placedOrder.status == Status.PICKING &&
                !placedOrder.collectionCode.isNullOrEmpty() &&
                !headerMapper.isFeatureEnabledUseCase(FeatureFlag.HIDE_QR_CODE_BUTTON)

            val addressText = headerMapper.orderReferenceText(orderDetails)

            // The mapped collection instructions are passed as the model's postcode and later
            // shown as the card's alert text.
            val collectionInstructions = headerMapper.collectionInstructionsMapper.mapInstructions(
                placedOrder.collectionInstructions
            )

            headerMapper.clickAndCollectMapper.create(
                title = title,
                subtitle = subtitle,
                addressLine = addressText,
                postcode = collectionInstructions,
                isHighlighted = isEnabled,
                mapAddress = mapAddress
            )
        } else {
            null
        }

        // The model's fields go straight to the card's setters, followed by a small spacer.
        clickAndCollectModel?.also {
            modelCollector.orderDetailsClickAndCollectCardView {
                idClickAndCollect()
                title(clickAndCollectModel.title)
                mapAddress(clickAndCollectModel.mapAddress)
                subTitle(clickAndCollectModel.subtitle)
                addressText(clickAndCollectModel.addressLine?.toString())
                alertText(clickAndCollectModel.postcode?.toString())
                showCodeQr(clickAndCollectModel.isHighlighted)
                // The code is read from placedOrder when tapped, and a null code becomes the empty
                // string.
                onQrClickListener {
                    // This build's callback for the code's tap takes the order's collection code.
                    callbacks.onLinkClick(placedOrder.collectionCode.orEmpty())
                }
                pageViewId(pageViewId)
            }
            modelCollector.space {
                id("spaceUnderClickAndCollect")
                height(
                    0 to resources.getDimension(R.dimen.margin_small)
                )
            }
        }
    }
}
