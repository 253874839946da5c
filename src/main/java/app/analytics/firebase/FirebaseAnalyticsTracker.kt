/*
 * Turns analytics events from the dispatcher into Firebase Analytics calls by implementing
 * EventHandler with one handler per event type. Each reporting handler builds a Bundle of
 * parameters and hands it to track, which adds a connection_type taken from the shared
 * CommonEventData and logs it through the bridge. Some handlers set user properties instead, and
 * many send nothing at all. Checkout progress goes out as numbered steps from several handlers:
 * slot booked (2), finish (3), flush (5) and order confirmation (6). When the bridge holds no
 * FirebaseAnalytics instance, every Firebase call becomes a no-op through the safe calls.
 */
package app.analytics.firebase

import android.os.Bundle
import androidx.core.os.bundleOf
import app.analytics.dispatch.EventHandler
import app.analytics.events.CommonEventData
import app.analytics.events.ProductKey
import app.analytics.events2.AbandonedAddressSearchEvent
import app.analytics.events2.AddEverythingToBasketEvent
import app.analytics.events2.AddNewPaymentMethodEvent
import app.analytics.events2.AddressSelectedEvent
import app.analytics.events2.BannerClickedEvent
import app.analytics.events2.BannerDisplayedEvent
import app.analytics.events2.BasketViewSummaryToggleEvent
import app.analytics.events2.BeginCheckoutEvent
import app.analytics.events2.CatalogueAttributesEvent
import app.analytics.events2.CurrentOrderEvent
import app.analytics.events2.CustomerRetailerIdEvent
import app.analytics.events2.DeliveryPassSignupRedirectEvent
import app.analytics.events2.EmptyEvent
import app.analytics.events2.FailedPaymentsBackToOrdersEvent
import app.analytics.events2.FailedPaymentsBackToShopEvent
import app.analytics.events2.FailedPaymentsConfirmPaymentWithNoPaymentMethodSelectedEvent
import app.analytics.events2.FailedPaymentsEvent
import app.analytics.events2.FailedPaymentsSelectPaymentMethodEvent
import app.analytics.events2.FailedPaymentsSuccessEvent
import app.analytics.events2.FailedPaymentsWarningAlertClickedEvent
import app.analytics.events2.FailedPaymentsWarningDisplayedEvent
import app.analytics.events2.FailedPaymentsWarningModalEvent
import app.analytics.events2.LoyaltyUpdatedEvent
import app.analytics.events2.NullSearchEvent
import app.analytics.events2.OrderCheckoutEvent
import app.analytics.events2.OrderDetails
import app.analytics.events2.PageAttributeEvent
import app.analytics.events2.PageAttributesEvent
import app.analytics.events2.PageComponentEvent
import app.analytics.events2.PageEvent
import app.analytics.events2.PageViewEvent
import app.analytics.events2.PlaceOrderEvent
import app.analytics.events2.ProductDetailViewEvent
import app.analytics.events2.ProductImpressionEvent
import app.analytics.events2.RedeemLoyaltyPageComponentEvent
import app.analytics.events2.RemoveEverythingFromBasketEvent
import app.analytics.events2.SearchSuggestionClickedEvent
import app.analytics.events2.SearchViewEvent
import app.analytics.events2.SlotBookedEvent
import app.analytics.events2.SlotImpressionsEvent
import app.analytics.events2.UndeliverableAddressEvent
import app.delivery.util.DeliveryUtils
import app.server.environment.ServerSettings
import app.ui.DateFormats
import java.math.RoundingMode

/**
 * The serverSettings argument is read only once, in init, so later environment changes do not
 * reach the retailer banner user properties.
 */
class FirebaseAnalyticsTracker(val bridge: FirebaseAnalyticsBridge, serverSettings: ServerSettings) : EventHandler {

    /**
     * The retailer banner properties are set once at construction, before any event is tracked, so
     * every event logged by this instance follows them.
     */
    init {
        bridge.firebaseAnalytics?.setUserProperty("retailer_banner_id", serverSettings.currentEnvironment.retailerBannerId)
        bridge.firebaseAnalytics?.setUserProperty("retailer_banner_name", serverSettings.currentEnvironment.retailerBannerName)
    }

    /**
     * The caller's Bundle is changed in place: connection_type is added even when
     * firebaseAnalytics is null and nothing gets logged.
     */
    fun track(eventName: String, data: Bundle, commonEventData: CommonEventData) {
        // Mapped by the position of the connection type constant
        data.putString("connection_type", when (commonEventData.connectionType.ordinal) {
            // The mapping depends on enum declaration order, so reordering the connection type
            // constants silently changes the labels. For example, ordinal 3 gives "3G", and any
            // ordinal above 4 falls through to "other".
            0 -> "none"
            1 -> "wifi"
            2 -> "2G"
            3 -> "3G"
            4 -> "4G"
            else -> "other"
        })
        bridge.firebaseAnalytics?.logEvent(eventName, data)
    }

    override fun handle(event: BeginCheckoutEvent, commonEventData: CommonEventData) {
        // The when is used as an expression over the enum, so it must be exhaustive, and adding a
        // Location constant fails to compile until a branch is added here.
        val source = when (event.fromLocation) {
            BeginCheckoutEvent.Location.BASKET -> "Basket"
            BeginCheckoutEvent.Location.HOME -> "Home"
        }
        track("begin_checkout", bundleOf("checkout_option" to source), commonEventData)
    }

    override fun handle(event: AbandonedAddressSearchEvent, commonEventData: CommonEventData) {
        track("universal_analytics_event", bundleOf(
                "eventCategory" to "AddressLookup",
                "eventAction" to "Abandoned",
                "eventLabel" to event.searchText), commonEventData)
    }

    override fun handle(event: AddEverythingToBasketEvent, commonEventData: CommonEventData) {
        // One add_to_cart event is logged per item, each with a single-item bundle. An empty items
        // list logs nothing.
        event.items.map { item ->
            bundleOf(
                    "items" to DeliveryUtils.itemToBundle(item),
                    "action" to "AddEverythingFromOrderDetail")
        }.forEach { track("add_to_cart", it, commonEventData) }
    }

    override fun handle(event: AddNewPaymentMethodEvent, commonEventData: CommonEventData) {
        track("universal_analytics_event", bundleOf("eventCategory" to "FailedPayment", "eventAction" to "addFundingInstrumentEvent"), commonEventData)
    }

    override fun handle(event: AddressSelectedEvent, commonEventData: CommonEventData) {
        track("universal_analytics_event", bundleOf(
                "eventCategory" to "AddressLookup",
                "eventAction" to "AddressSelected",
                "eventLabel" to event.searchText), commonEventData)
    }

    override fun handle(event: BannerClickedEvent, commonEventData: CommonEventData) {
        // The promotion is sent as a one-element parcelable list under "promotions", and
        // creative_slot takes the name of bannerPosition.
        track("select_content", Bundle().apply {
            putParcelableArrayList("promotions", arrayListOf(Bundle().apply {
                putString("item_id", event.id)
                putString("item_name", event.name)
                putString("creative_slot", event.bannerPosition.name)
            }))
        }, commonEventData)
    }

    override fun handle(event: BannerDisplayedEvent, commonEventData: CommonEventData) {
        // This builds the same promotion payload as the banner click handler, but under view_item
        // instead of select_content.
        track("view_item", Bundle().apply {
            putParcelableArrayList("promotions", arrayListOf(Bundle().apply {
                putString("item_id", event.id)
                putString("item_name", event.name)
                putString("creative_slot", event.bannerPosition.name)
            }))
        }, commonEventData)
    }

    override fun finish(commonEventData: CommonEventData) {
        // This is checkout step 3 of the numbered sequence; the step bundle itself comes from
        // DeliveryUtils.checkoutStepBundle.
        track("checkout_progress", DeliveryUtils.checkoutStepBundle(3, "checkout_walk"), commonEventData)
    }

    override fun flush(commonEventData: CommonEventData) {
        // This is checkout step 5, labelled payment_selected. No event data is used, only the
        // common connection type.
        track("checkout_progress", DeliveryUtils.checkoutStepBundle(5, "payment_selected"), commonEventData)
    }

    override fun handleEmpty(event: EmptyEvent, commonEventData: CommonEventData) {
        // Setting a Firebase user property to null clears it, so events after this are no longer
        // tied to the previous retailer user id.
        bridge.firebaseAnalytics?.setUserProperty("retailer_user_id", null)
    }

    override fun handleCustomerRetailerId(event: CustomerRetailerIdEvent, commonEventData: CommonEventData) {
        // The user property is set before the login event is logged, and the same id also goes
        // into eventLabel.
        bridge.firebaseAnalytics?.setUserProperty("retailer_user_id", event.customerRetailerId)
        track("universal_analytics_event", bundleOf(
                "eventCategory" to "Login",
                "eventAction" to "LoginSuccessEvent",
                "eventLabel" to event.customerRetailerId), commonEventData)
    }

    /**
     * No Firebase event is sent for this event type.
     */
    override fun handle(event: FailedPaymentsConfirmPaymentWithNoPaymentMethodSelectedEvent, commonEventData: CommonEventData) {
    }

    override fun handle(event: FailedPaymentsSelectPaymentMethodEvent, commonEventData: CommonEventData) {
        track("universal_analytics_event", bundleOf("eventCategory" to "FailedPayment", "eventAction" to "changeFundingInstrumentEvent"), commonEventData)
    }


    override fun handleNullSearch(event: NullSearchEvent, commonEventData: CommonEventData) {
        // The search term goes into eventLabel unchanged, so an empty term is logged as an empty
        // label.
        track("universal_analytics_event", bundleOf("eventCategory" to "Catalogue", "eventAction" to "NoResults", "eventLabel" to event.searchTerm), commonEventData)
    }

    override fun handle(event: OrderCheckoutEvent, commonEventData: CommonEventData) {
        // Optional fields are left out rather than nulled, except for two defaults: delivery_pass
        // falls back to an empty string and carrier_bag_charge to 0.0. Only the first voucher
        // reference becomes coupon.
        track("ecommerce_purchase", Bundle().apply {
            putString("transaction_id", event.orderId.value)
            putString("checkout_type", event.checkoutType.value)
            putString("delivery_type", DeliveryUtils.mapDeliveryType(event.deliveryType))
            putString("delivery_pass", event.deliveryPass ?: "")
            event.paymentMethodType?.let { putString("payment_method_type", it.value) }
            if (event.voucherReferences.isNotEmpty()) {
                putString("coupon", event.voucherReferences[0])
            }
            putDouble("carrier_bag_charge", event.carrierBagCharge?.let { it.amount.toDouble() } ?: 0.0)
            event.value?.let {
                putDouble("value", it.amount.toDouble())
                putString("currency", it.currencyUnit.code)
            }
            if (event.items.isNotEmpty()) {
                putParcelableArrayList("items", DeliveryUtils.itemsToBundles(event.items))
            }
            event.redeemLoyaltyDelta?.let {
                // toPlainString keeps the amount free of exponent notation, for example 1E+1 is
                // written as "10".
                putString("loyalty_discount", it.amount.toPlainString())
            }
            // This runs after the value block, so when both value and taxDelta are present, the
            // currency key ends up holding taxDelta's currency code.
            event.taxDelta?.let {
                putDouble("tax", it.amount.toDouble())
                putString("currency", it.currencyUnit.code)
            }
        }, commonEventData)
        // A second event, checkout step 6, follows the purchase and carries the checkout type as
        // checkout_option.
        track("checkout_progress", DeliveryUtils.checkoutStepBundle(6, "checkout_confirmation")
                .also { it.putString("checkout_option", event.checkoutType.value) }, commonEventData)
    }

    override fun handle(event: OrderDetails, commonEventData: CommonEventData) {
        // This logs an ecommerce_purchase tagged cancelled-order with the amounts negated. The
        // value, each item's third ProductKey argument, the carrier bag charge and the loyalty
        // discount all change sign.
        track("ecommerce_purchase", Bundle().apply {
            putString("transaction_id", event.reference.value)
            putString("currency", event.deliveryDate.currencyUnit.code)
            putDouble("value", -event.deliveryDate.amount.toDouble())
            putString("checkout_type", "cancelled-order")
            putString("delivery_pass", "")
            putParcelableArrayList("items", DeliveryUtils.itemsToBundles(event.items.map {
                ProductKey(it.reference, it.productName, -it.sequence, it.addedAt, it.brand, it.size)
            }))
            // A null pickupDate, or a null amount on it, yields 0.0 rather than a negative zero.
            putDouble("carrier_bag_charge", event.pickupDate?.amount?.negate()?.toDouble() ?: 0.0)
            event.cancelDate?.let {
                putString("loyalty_discount", it.amount.negate().toPlainString())
            }
        }, commonEventData)
    }

    /**
     * No Firebase event is sent for this event type.
     */
    override fun handle(event: PlaceOrderEvent, commonEventData: CommonEventData) {
    }

    override fun handle(event: PageViewEvent, commonEventData: CommonEventData) {
        val data = Bundle()
        // The crumb trail, when present, is appended after a single space. For example, page id
        // "search" with crumb trail "fruit" gives "search fruit", and with a null crumb trail
        // gives "search".
        data.putString("screen_name", if (event.crumbTrail == null) event.pageId.id else event.pageId.id + " " + event.crumbTrail)
        track("page_view", data, commonEventData)
    }

    /**
     * None of the page, page component or page attribute events are reported to Firebase.
     */
    override fun handle(event: PageEvent, commonEventData: CommonEventData) {
    }

    override fun handle(event: PageComponentEvent, commonEventData: CommonEventData) {
    }

    override fun handle(event: PageAttributeEvent, commonEventData: CommonEventData) {
    }

    /**
     * No Firebase event is sent for this event type.
     */
    override fun handle(event: FailedPaymentsSuccessEvent, commonEventData: CommonEventData) {
    }

    override fun handle(event: FailedPaymentsBackToShopEvent, commonEventData: CommonEventData) {
    }

    override fun handle(event: PageAttributesEvent, commonEventData: CommonEventData) {
    }

    override fun handleSlotBooked(event: SlotBookedEvent, commonEventData: CommonEventData) {
        // This is checkout step 2. The checkout_option and slot details are added on top of the
        // bundle from checkoutStepBundle.
        val data = DeliveryUtils.checkoutStepBundle(2, "slot_booked")
        data.putString("checkout_option", DeliveryUtils.mapDeliveryType(event.deliveryType))
        // eventLabel holds both slot bounds, each printed with the ISO offset formatter, joined by
        // a hyphen.
        data.putString("eventLabel", String.format("%s-%s", DateFormats.isoOffsetFormatter.print(event.startDateTime), DateFormats.isoOffsetFormatter.print(event.endDateTime)))
        // Price in minor currency units
        val fractionalDigits = event.finalSlotPrice.currencyUnit.decimalPlaces
        // The amount is truncated, never rounded, to the currency's decimal places, then shifted
        // to a whole number. For example, 4.999 in a two-decimal currency becomes 4.99, then 499,
        // so eventValue is "499". intValueExact throws ArithmeticException when the result is
        // outside the Int range.
        data.putString("eventValue", event.finalSlotPrice.amount.setScale(fractionalDigits, RoundingMode.DOWN).movePointRight(fractionalDigits).intValueExact().toString())
        data.putDouble("value", event.finalSlotPrice.amount.toDouble())
        data.putString("currency", event.finalSlotPrice.currencyUnit.code)
        track("checkout_progress", data, commonEventData)
    }

    /**
     * No Firebase event is sent for slot impressions.
     */
    override fun handleSlotImpressions(event: SlotImpressionsEvent, commonEventData: CommonEventData) {
    }

    override fun handle(event: SearchViewEvent, commonEventData: CommonEventData) {
    }

    override fun handle(event: CurrentOrderEvent, commonEventData: CommonEventData) {
    }

    override fun handle(event: CatalogueAttributesEvent, commonEventData: CommonEventData) {
        // Only the category and action are sent; no attribute values from the event reach
        // Firebase.
        track("universal_analytics_event", bundleOf("eventCategory" to "Catalogue", "eventAction" to "catalogueAttributesEvent"), commonEventData)
    }

    override fun handle(event: ProductImpressionEvent, commonEventData: CommonEventData) {
    }

    override fun handle(event: ProductDetailViewEvent, commonEventData: CommonEventData) {
        // A single product detail view produces one view_item event holding that item's bundle.
        track("view_item", bundleOf("items" to DeliveryUtils.itemToBundle(event.item)), commonEventData)
    }

    override fun handle(event: RemoveEverythingFromBasketEvent, commonEventData: CommonEventData) {
        // This mirrors the add-everything handler, with one remove_from_cart event per item and
        // nothing logged for an empty list.
        event.items.map { item ->
            bundleOf(
                    "items" to DeliveryUtils.itemToBundle(item),
                    "action" to "RemoveEverythingFromBasket")
        }.forEach { track("remove_from_cart", it, commonEventData) }
    }

    /**
     * No Firebase event is sent for this event type.
     */
    override fun handle(event: RedeemLoyaltyPageComponentEvent, commonEventData: CommonEventData) {
    }

    override fun handle(event: LoyaltyUpdatedEvent, commonEventData: CommonEventData) {
    }

    override fun handle(event: SearchSuggestionClickedEvent, commonEventData: CommonEventData) {
        // The clicked suggestion text becomes the eventLabel under the Search category.
        track("universal_analytics_event", bundleOf(
                "eventCategory" to "Search",
                "eventAction" to "SuggestionClicked",
                "eventLabel" to event.searchSuggestion), commonEventData)
    }

    /**
     * No Firebase event is sent for this event type.
     */
    override fun handle(event: DeliveryPassSignupRedirectEvent, commonEventData: CommonEventData) {
    }

    override fun handleFailedPaymentsWarningDisplayed(event: FailedPaymentsWarningDisplayedEvent, commonEventData: CommonEventData) {
        // Only the display of the warning is reported; the click and modal handlers that follow
        // send nothing.
        track("universal_analytics_event", bundleOf("eventCategory" to "FailedPayment", "eventAction" to "failedPaymentWarningAlertEvent"), commonEventData)
    }

    override fun handleFailedPaymentsWarningAlertClicked(event: FailedPaymentsWarningAlertClickedEvent, commonEventData: CommonEventData) {
    }

    override fun handleFailedPaymentsWarningModal(event: FailedPaymentsWarningModalEvent, commonEventData: CommonEventData) {
    }

    /**
     * No Firebase event is sent for this event type.
     */
    override fun handle(event: FailedPaymentsEvent, commonEventData: CommonEventData) {
    }

    override fun handle(event: FailedPaymentsBackToOrdersEvent, commonEventData: CommonEventData) {
    }

    override fun handleUndeliverableAddress(event: UndeliverableAddressEvent, commonEventData: CommonEventData) {
        // The address is logged as the eventLabel of an AddressLookup Undeliverable event.
        track("universal_analytics_event", bundleOf("eventCategory" to "AddressLookup", "eventAction" to "Undeliverable", "eventLabel" to event.address), commonEventData)
    }

    /**
     * No Firebase event is sent when the basket summary is toggled.
     */
    override fun handle(event: BasketViewSummaryToggleEvent, commonEventData: CommonEventData) {
    }
}
