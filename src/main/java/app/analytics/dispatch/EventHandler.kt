/*
 * Declares the callbacks an analytics back end implements to receive typed events, each paired
 * with the CommonEventData that every method takes. Most events arrive through overloads of
 * handle, so the compile-time type of the event argument decides which method runs. A few events
 * use distinct names such as handleSlotBooked, handleEmpty or handleNullSearch, and callers must
 * pick them by name. No method returns a value, so any result is a side effect inside the
 * implementing class. finish and flush take only the common data and no event, and every member is
 * abstract except one update-payment-details overload with an empty default body.
 */
package app.analytics.dispatch

import app.analytics.events.CommonEventData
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
import app.analytics.events2.FailedPaymentsWarningModalUpdatePaymentDetailsButtonClickedEvent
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

/**
 * A concrete class must override every abstract member here, so adding a new abstract method
 * breaks each implementer that lacks it; giving the new method a default body, as the last handle
 * overload does, avoids that.
 */
interface EventHandler {
    /**
     * finish and flush have the same signature and receive no event, so whatever separates them
     * lives only in the implementing class.
     */
    fun finish(commonEventData: CommonEventData)
    fun flush(commonEventData: CommonEventData)
    /**
     * The handle overloads are chosen from the declared type of the argument at compile time, not
     * its runtime class, so an event held in a variable of a wider type such as Any matches none
     * of them and the call does not compile.
     */
    fun handle(event: PageViewEvent, commonEventData: CommonEventData)
    fun handle(event: SearchViewEvent, commonEventData: CommonEventData)
    fun handle(event: ProductImpressionEvent, commonEventData: CommonEventData)
    fun handle(event: ProductDetailViewEvent, commonEventData: CommonEventData)
    fun handle(event: AddEverythingToBasketEvent, commonEventData: CommonEventData)
    fun handle(event: RemoveEverythingFromBasketEvent, commonEventData: CommonEventData)
    fun handle(event: BeginCheckoutEvent, commonEventData: CommonEventData)
    fun handle(event: BasketViewSummaryToggleEvent, commonEventData: CommonEventData)
    fun handle(event: FailedPaymentsEvent, commonEventData: CommonEventData)
    fun handle(event: FailedPaymentsSelectPaymentMethodEvent, commonEventData: CommonEventData)
    fun handle(event: FailedPaymentsConfirmPaymentWithNoPaymentMethodSelectedEvent, commonEventData: CommonEventData)
    fun handle(event: AddNewPaymentMethodEvent, commonEventData: CommonEventData)
    fun handle(event: FailedPaymentsSuccessEvent, commonEventData: CommonEventData)
    fun handle(event: FailedPaymentsBackToOrdersEvent, commonEventData: CommonEventData)
    fun handle(event: FailedPaymentsBackToShopEvent, commonEventData: CommonEventData)
    fun handle(event: SearchSuggestionClickedEvent, commonEventData: CommonEventData)
    fun handle(event: AbandonedAddressSearchEvent, commonEventData: CommonEventData)
    fun handle(event: CatalogueAttributesEvent, commonEventData: CommonEventData)
    fun handle(event: AddressSelectedEvent, commonEventData: CommonEventData)
    fun handle(event: RedeemLoyaltyPageComponentEvent, commonEventData: CommonEventData)
    fun handle(event: DeliveryPassSignupRedirectEvent, commonEventData: CommonEventData)
    fun handle(event: PageAttributeEvent, commonEventData: CommonEventData)
    fun handle(event: PageComponentEvent, commonEventData: CommonEventData)
    fun handle(event: PageEvent, commonEventData: CommonEventData)
    fun handle(event: PageAttributesEvent, commonEventData: CommonEventData)
    fun handle(event: BannerClickedEvent, commonEventData: CommonEventData)
    fun handle(event: OrderCheckoutEvent, commonEventData: CommonEventData)
    fun handle(event: PlaceOrderEvent, commonEventData: CommonEventData)
    fun handle(event: OrderDetails, commonEventData: CommonEventData)
    fun handle(event: CurrentOrderEvent, commonEventData: CommonEventData)
    fun handle(event: LoyaltyUpdatedEvent, commonEventData: CommonEventData)
    /**
     * Because these take distinct names rather than overloading handle, existing callers are bound
     * to them by name; adding a handle overload for SlotBookedEvent later would not reroute those
     * calls.
     */
    fun handleSlotBooked(event: SlotBookedEvent, commonEventData: CommonEventData)
    fun handleUndeliverableAddress(event: UndeliverableAddressEvent, commonEventData: CommonEventData)
    fun handleEmpty(event: EmptyEvent, commonEventData: CommonEventData)
    fun handle(event: BannerDisplayedEvent, commonEventData: CommonEventData)
    /**
     * The three warning methods below are abstract, so each implementer must supply them even
     * though the related update-payment-details click has a default.
     */
    fun handleFailedPaymentsWarningDisplayed(
        event: FailedPaymentsWarningDisplayedEvent,
        commonEventData: CommonEventData
    )

    fun handleFailedPaymentsWarningAlertClicked(
        event: FailedPaymentsWarningAlertClickedEvent,
        commonEventData: CommonEventData
    )

    fun handleFailedPaymentsWarningModal(
        event: FailedPaymentsWarningModalEvent,
        commonEventData: CommonEventData
    )

    /**
     * This is the only member with a body: an implementer may leave it out, and then this click
     * event is accepted and dropped with no effect.
     */
    fun handle(event: FailedPaymentsWarningModalUpdatePaymentDetailsButtonClickedEvent, commonEventData: CommonEventData) {}
    fun handleNullSearch(event: NullSearchEvent, commonEventData: CommonEventData)
    fun handleCustomerRetailerId(event: CustomerRetailerIdEvent, commonEventData: CommonEventData)
    /**
     * Unlike the other page-view-tagged events here, SlotImpressionsEvent guarantees a non-null
     * pageViewId, so an implementer needs no null check for it.
     */
    fun handleSlotImpressions(event: SlotImpressionsEvent, commonEventData: CommonEventData)

}
