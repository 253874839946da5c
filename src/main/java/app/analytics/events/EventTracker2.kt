/*
 * Fans analytics events out to every registered EventHandler, stamping each dispatch with freshly
 * created common event data and returning that data's event id to the caller. Nearly every
 * override wraps a single handler call in the private report helper, while the app open and close
 * paths call finish and flush on each reporter instead. Page views are the exception: they also
 * emit feature, font-size and parent-page attribute events keyed to the page view's id. They then
 * remember that id in parentPageId so the next page view can name it as its parent. For logged-in
 * users a page view also starts basket-load observation.
 */
package app.analytics.events

import android.provider.Settings
import app.analytics.dispatch.EventHandler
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
import app.analytics.events2.PageAttribute
import app.analytics.events2.PageAttributeEvent
import app.analytics.events2.PageAttributeType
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
import app.basket.presenter.BasketLoadingObserver
import app.email.resolver.factory.ContentResolverProvider
import app.feature.manager.FeatureChecker
import app.preference.store.SessionStore
import java.util.UUID

/**
 * Reporters and the common-data factory are public; the other dependencies are only read during
 * page views. An empty reporter set drops every event, but each call still creates common data and
 * returns an id.
 */
internal class EventTracker2(
    val reporters: @JvmSuppressWildcards Set<EventHandler>,
    val commonEventDataProvider: CommonEventDataFactory,
    private val features: FeatureChecker,
    private val preferenceStore: SessionStore,
    private val basketLoadingObserver: BasketLoadingObserver,
    private val getDeviceFontSize: ContentResolverProvider
) : EventReporter {

    /**
     * Event id of the most recent page view reported by trackMenuView, null until the first one,
     * so the first page view gets no parent-page attribute. It is a plain mutable field read and
     * written on each page view.
     */
    private var parentPageId: UUID? = null

    /**
     * Every forwarder below follows this shape: one new CommonEventData per call, shared by all
     * reporters, so each handler sees the same event id that is returned. Methods are matched to
     * events by parameter type, not by method name; for example, trackCheckoutStep carries a
     * PageComponentEvent.
     */
    override fun trackCheckoutStep(event: PageComponentEvent): EventReportResult = report { commonEventData ->
        reporters.forEach { it.handle(event, commonEventData) }
    }

    override fun trackProductView(event: PageAttributesEvent): EventReportResult = report { commonEventData ->
        reporters.forEach { it.handle(event, commonEventData) }
    }

    override fun trackChannelChange(event: CatalogueAttributesEvent): EventReportResult = report { commonEventData ->
        reporters.forEach { it.handle(event, commonEventData) }
    }

    override fun trackOrderPlaced(event: RedeemLoyaltyPageComponentEvent): EventReportResult = report { commonEventData ->
        reporters.forEach { it.handle(event, commonEventData) }
    }

    override fun trackException(event: BannerClickedEvent): EventReportResult = report { commonEventData ->
        reporters.forEach { it.handle(event, commonEventData) }
    }

    override fun trackProfileUpdate(event: FailedPaymentsBackToShopEvent): EventReportResult = report { commonEventData ->
        reporters.forEach { it.handle(event, commonEventData) }
    }

    override fun trackSubscription(event: FailedPaymentsConfirmPaymentWithNoPaymentMethodSelectedEvent): EventReportResult = report { commonEventData ->
        reporters.forEach { it.handle(event, commonEventData) }
    }

    override fun trackPaymentCompleted(event: RemoveEverythingFromBasketEvent): EventReportResult = report { commonEventData ->
        reporters.forEach { it.handle(event, commonEventData) }
    }

    override fun trackPaymentSelected(event: LoyaltyUpdatedEvent): EventReportResult = report { commonEventData ->
        reporters.forEach { it.handle(event, commonEventData) }
    }

    override fun trackSlotSelected(event: SearchSuggestionClickedEvent): EventReportResult = report { commonEventData ->
        reporters.forEach { it.handle(event, commonEventData) }
    }

    override fun trackAddressSaved(event: AbandonedAddressSearchEvent): EventReportResult = report { commonEventData ->
        reporters.forEach { it.handle(event, commonEventData) }
    }

    override fun trackSessionStarted(event: FailedPaymentsSuccessEvent): EventReportResult = report { commonEventData ->
        reporters.forEach { it.handle(event, commonEventData) }
    }

    override fun trackFormSubmitted(event: BannerDisplayedEvent): EventReportResult = report { commonEventData ->
        reporters.forEach { it.handle(event, commonEventData) }
    }

    /**
     * Slot-booked events go through the dedicated handleSlotBooked rather than the overloaded
     * handle, as do the other events below that use a named handler method.
     */
    override fun trackSearch(event: SlotBookedEvent): EventReportResult = report { commonEventData ->
        reporters.forEach { it.handleSlotBooked(event, commonEventData) }
    }

    /**
     * Slot impressions likewise use their own handleSlotImpressions entry point.
     */
    override fun trackPromotion(event: SlotImpressionsEvent): EventReportResult = report { commonEventData ->
        reporters.forEach { it.handleSlotImpressions(event, commonEventData) }
    }

    override fun trackApiCall(event: AddressSelectedEvent): EventReportResult = report { commonEventData ->
        reporters.forEach { it.handle(event, commonEventData) }
    }

    /**
     * Builds common data directly instead of going through report and tells each reporter to
     * finish; no event object is passed, and the returned id is only that of this common data.
     */
    override fun trackAppOpen(): EventReportResult {
        val commonEventData = commonEventDataProvider.createCommonEventData()
        reporters.forEach { it.finish(commonEventData) }
        return EventReportResult(eventId = commonEventData.eventId)
    }

    /**
     * EmptyEvent has its own handleEmpty entry point on the handler.
     */
    override fun trackChannelSelected(event: EmptyEvent): EventReportResult = report { commonEventData ->
        reporters.forEach { it.handleEmpty(event, commonEventData) }
    }

    override fun trackLogin(event: PlaceOrderEvent): EventReportResult = report { commonEventData ->
        reporters.forEach { it.handle(event, commonEventData) }
    }

    /**
     * Customer retailer id events go to handleCustomerRetailerId.
     */
    override fun trackDeliverySlot(event: CustomerRetailerIdEvent): EventReportResult = report { commonEventData ->
        reporters.forEach { it.handleCustomerRetailerId(event, commonEventData) }
    }

    override fun trackDeliveryOption(event: FailedPaymentsSelectPaymentMethodEvent): EventReportResult = report { commonEventData ->
        reporters.forEach { it.handle(event, commonEventData) }
    }

    override fun trackNotification(event: ProductImpressionEvent): EventReportResult = report { commonEventData ->
        reporters.forEach { it.handle(event, commonEventData) }
    }

    // Besides the page view itself, reports the enabled features, the device font size and the parent page as page attributes.
    override fun trackMenuView(event: PageViewEvent): EventReportResult = report { commonEventData ->
        reporters.forEach { it.handle(event, commonEventData) }

        // All follow-up attribute events reference the outer page view's event id, but each still
        // gets its own new event id from report. One page view therefore produces several ids, and
        // only the outer one is returned.
        val pageViewId = commonEventData.eventId

        // Only overrides whose value is true are kept, and the result is the set of their keys;
        // for example, a map of a=true and b=false yields just a. An empty set is still reported.
        val enabledFeatures = features
            .featuresRepository
            .featureOverrides
            .filterValues { it }
            .keys

        val pageAttributeEvent = PageAttributeEvent(pageViewId = pageViewId, enabledFeatures = enabledFeatures)
        // This nested report call sends the feature attributes with separate common data, after
        // the page view itself has reached every reporter.
        report { featuresEventData ->
            reporters.forEach { it.handle(pageAttributeEvent, featuresEventData) }
        }

        // Font scale is read from system settings with 1.0 as the fallback when the setting is
        // absent, and sent in its string form, so 1.15f becomes "1.15". It goes through
        // trackProductView, so it is one more full report with its own event id.
        trackProductView(PageAttributesEvent(
            pageViewId = pageViewId,
            pageAttributes = listOf(
                PageAttribute(
                    pageAttributeType = PageAttributeType.DEVICE_FONT_SIZE,
                    pageAttributeValues = listOf(
                        Settings.System.getFloat(getDeviceFontSize.contentResolver, Settings.System.FONT_SCALE, 1.0f).toString()
                    )
                )
            ))
        )

        // Runs before parentPageId is overwritten below, so the attribute carries the previous
        // page view's id; moving the assignment above this block would make a page its own parent.
        parentPageId?.let {
            trackProductView(PageAttributesEvent(
                pageViewId = pageViewId,
                pageAttributes = listOf(
                    PageAttribute(
                        pageAttributeType = PageAttributeType.PARENT_PAGE_ID,
                        pageAttributeValues = listOf(it.toString())
                    )
                ))
            )
        }

        // Updated even when there are no reporters, so the parent chain follows every page view
        // tracked through this instance.
        parentPageId = pageViewId
        // Basket-load observation starts only for logged-in users, with a BasketEventMapper
        // holding this tracker and the page view id. It is requested on every logged-in page view,
        // not only the first.
        if (preferenceStore.isUserLoggedIn()) basketLoadingObserver.observeBasketLoad(BasketEventMapper(this, pageViewId))
    }

    override fun trackItemAdded(event: BeginCheckoutEvent): EventReportResult = report { commonEventData ->
        reporters.forEach { it.handle(event, commonEventData) }
    }

    override fun trackItemUpdated(event: FailedPaymentsEvent): EventReportResult = report { commonEventData ->
        reporters.forEach { it.handle(event, commonEventData) }
    }

    override fun trackProfileView(event: FailedPaymentsBackToOrdersEvent): EventReportResult = report { commonEventData ->
        reporters.forEach { it.handle(event, commonEventData) }
    }

    /**
     * Undeliverable-address events use handleUndeliverableAddress.
     */
    override fun trackUserEvent(event: UndeliverableAddressEvent): EventReportResult = report { commonEventData ->
        reporters.forEach { it.handleUndeliverableAddress(event, commonEventData) }
    }

    override fun trackItemRemoved(event: BasketViewSummaryToggleEvent): EventReportResult = report { commonEventData ->
        reporters.forEach { it.handle(event, commonEventData) }
    }

    override fun trackError(event: OrderDetails): EventReportResult = report { commonEventData ->
        reporters.forEach { it.handle(event, commonEventData) }
    }

    override fun trackBannerClick(event: AddEverythingToBasketEvent): EventReportResult = report { commonEventData ->
        reporters.forEach { it.handle(event, commonEventData) }
    }

    override fun trackCartUpdate(event: AddNewPaymentMethodEvent): EventReportResult = report { commonEventData ->
        reporters.forEach { it.handle(event, commonEventData) }
    }

    /**
     * The failed-payments warning events here and in trackUserAction and trackTracking each have
     * their own handler method.
     */
    override fun trackSettingsChange(event: FailedPaymentsWarningAlertClickedEvent): EventReportResult =
        report { commonEventData ->
            reporters.forEach { it.handleFailedPaymentsWarningAlertClicked(event, commonEventData) }
        }

    /**
     * Mirrors trackAppOpen but calls flush on each reporter; the returned id identifies only the
     * common data created for this call.
     */
    override fun trackAppClose(): EventReportResult {
        val commonEventData = commonEventDataProvider.createCommonEventData()
        reporters.forEach { it.flush(commonEventData) }
        return EventReportResult(eventId = commonEventData.eventId)
    }

    override fun trackLanguageChange(event: SearchViewEvent): EventReportResult = report { commonEventData ->
        reporters.forEach { it.handle(event, commonEventData) }
    }

    override fun trackMessage(event: DeliveryPassSignupRedirectEvent): EventReportResult = report { commonEventData ->
        reporters.forEach { it.handle(event, commonEventData) }
    }

    override fun trackSessionSettings(event: PageEvent): EventReportResult = report { commonEventData ->
        reporters.forEach { it.handle(event, commonEventData) }
    }

    override fun trackAddressSelected(event: OrderCheckoutEvent): EventReportResult = report { commonEventData ->
        reporters.forEach { it.handle(event, commonEventData) }
    }

    /**
     * Null searches use handleNullSearch.
     */
    override fun trackOrderSummary(event: NullSearchEvent): EventReportResult = report { commonEventData ->
        reporters.forEach { it.handleNullSearch(event, commonEventData) }
    }

    override fun trackUserAction(event: FailedPaymentsWarningDisplayedEvent): EventReportResult = report { commonEventData ->
        reporters.forEach { it.handleFailedPaymentsWarningDisplayed(event, commonEventData) }
    }

    override fun trackTracking(event: FailedPaymentsWarningModalEvent): EventReportResult = report { commonEventData ->
        reporters.forEach { it.handleFailedPaymentsWarningModal(event, commonEventData) }
    }

    override fun trackScreenView(event: ProductDetailViewEvent): EventReportResult = report { commonEventData ->
        reporters.forEach { it.handle(event, commonEventData) }
    }

    // Creates fresh common event data, hands it to the reporters and returns its event id.
    private inline fun report(eventHandle: (CommonEventData) -> Unit): EventReportResult {
        // Created anew on every call and never cached, so nested reports such as those in
        // trackMenuView each get their own data.
        val commonEventData = commonEventDataProvider.createCommonEventData()
        // The inline lambda runs synchronously before the id is read, so the result is returned
        // only after every reporter has been called.
        eventHandle(commonEventData)
        return EventReportResult(eventId = commonEventData.eventId)
    }
}
