/*
 * Declares the reporting contract for analytics backends as 41 methods: 39 take one distinct event
 * class each, and two take no argument. Every method returns an EventReportResult carrying an
 * event id. No method has a default body, so an implementation must provide all of them, and any
 * method added here must also be added to every implementation. Choose the method by the event
 * class a caller holds, not by the method name, because each event class is accepted by exactly
 * one method.
 */
package app.analytics.events

import app.analytics.events2.AbandonedAddressSearchEvent
import app.analytics.events2.AddEverythingToBasketEvent
import app.analytics.events2.AddNewPaymentMethodEvent
import app.analytics.events2.AddressSelectedEvent
import app.analytics.events2.BannerClickedEvent
import app.analytics.events2.BannerDisplayedEvent
import app.analytics.events2.BasketViewSummaryToggleEvent
import app.analytics.events2.BeginCheckoutEvent
import app.analytics.events2.CatalogueAttributesEvent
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

interface EventReporter {

    /**
     * An implementation must return a result even for an event its backend ignores, and that
     * result still needs a non-null UUID as its event id.
     */
    fun trackCheckoutStep(event: PageComponentEvent): EventReportResult
    fun trackProductView(event: PageAttributesEvent): EventReportResult
    fun trackChannelChange(event: CatalogueAttributesEvent): EventReportResult
    /**
     * This is separate from the plain PageComponentEvent method above, so a loyalty redemption
     * component event has to go through this method.
     */
    fun trackOrderPlaced(event: RedeemLoyaltyPageComponentEvent): EventReportResult
    fun trackException(event: BannerClickedEvent): EventReportResult
    /**
     * This is one of nine methods taking a FailedPayments event class. Each of those classes has
     * its own method and result, so a new failed-payments event needs a new method here and in
     * every implementation.
     */
    fun trackProfileUpdate(event: FailedPaymentsBackToShopEvent): EventReportResult
    fun trackSubscription(event: FailedPaymentsConfirmPaymentWithNoPaymentMethodSelectedEvent): EventReportResult
    fun trackPaymentCompleted(event: RemoveEverythingFromBasketEvent): EventReportResult
    fun trackPaymentSelected(event: LoyaltyUpdatedEvent): EventReportResult
    /**
     * Search-related events are split over three methods, this one, the SearchViewEvent one and
     * the NullSearchEvent one, so a caller must match the exact class.
     */
    fun trackSlotSelected(event: SearchSuggestionClickedEvent): EventReportResult
    fun trackAddressSaved(event: AbandonedAddressSearchEvent): EventReportResult
    fun trackSessionStarted(event: FailedPaymentsSuccessEvent): EventReportResult
    fun trackFormSubmitted(event: BannerDisplayedEvent): EventReportResult
    fun trackSearch(event: SlotBookedEvent): EventReportResult
    fun trackPromotion(event: SlotImpressionsEvent): EventReportResult
    fun trackApiCall(event: AddressSelectedEvent): EventReportResult
    /**
     * No event is passed here, so an implementation must build any payload itself, and the same
     * holds for the other no-argument method further down.
     */
    fun trackAppOpen(): EventReportResult
    /**
     * Unlike the two no-argument methods, this one still requires callers to construct and pass an
     * EmptyEvent.
     */
    fun trackChannelSelected(event: EmptyEvent): EventReportResult
    fun trackLogin(event: PlaceOrderEvent): EventReportResult
    fun trackDeliverySlot(event: CustomerRetailerIdEvent): EventReportResult
    fun trackDeliveryOption(event: FailedPaymentsSelectPaymentMethodEvent): EventReportResult
    /**
     * Product impressions and product detail views are reported through different methods,
     * matching their distinct event classes.
     */
    fun trackNotification(event: ProductImpressionEvent): EventReportResult
    fun trackMenuView(event: PageViewEvent): EventReportResult
    fun trackItemAdded(event: BeginCheckoutEvent): EventReportResult
    fun trackItemUpdated(event: FailedPaymentsEvent): EventReportResult
    fun trackProfileView(event: FailedPaymentsBackToOrdersEvent): EventReportResult
    fun trackUserEvent(event: UndeliverableAddressEvent): EventReportResult
    fun trackItemRemoved(event: BasketViewSummaryToggleEvent): EventReportResult
    /**
     * OrderDetails is the one parameter type without an Event suffix, but it is reported through
     * the same contract and returns the same result type.
     */
    fun trackError(event: OrderDetails): EventReportResult
    fun trackBannerClick(event: AddEverythingToBasketEvent): EventReportResult
    fun trackCartUpdate(event: AddNewPaymentMethodEvent): EventReportResult
    fun trackSettingsChange(event: FailedPaymentsWarningAlertClickedEvent): EventReportResult
    fun trackAppClose(): EventReportResult
    fun trackLanguageChange(event: SearchViewEvent): EventReportResult
    fun trackMessage(event: DeliveryPassSignupRedirectEvent): EventReportResult
    /**
     * This method takes the general PageEvent. PageViewEvent, PageComponentEvent and
     * PageAttributesEvent each have their own method, so callers should pick the method by the
     * concrete class they hold.
     */
    fun trackSessionSettings(event: PageEvent): EventReportResult
    fun trackAddressSelected(event: OrderCheckoutEvent): EventReportResult
    fun trackOrderSummary(event: NullSearchEvent): EventReportResult
    fun trackUserAction(event: FailedPaymentsWarningDisplayedEvent): EventReportResult
    fun trackTracking(event: FailedPaymentsWarningModalEvent): EventReportResult
    fun trackScreenView(event: ProductDetailViewEvent): EventReportResult
}
