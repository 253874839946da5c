/*
 * Turns each analytics event the app raises into a JSON-ready DTO and stores it in the local event
 * table. Every recording handler follows the same path. It reads the shared fields (event id,
 * session id, time, language tag) from CommonEventData and the event's own fields, then builds the
 * matching DTO. It then calls saveDto, which serialises the DTO with Gson and inserts it through
 * EventDao on the IO scheduler. Events this tracker does not record have empty bodies, and flush
 * and finish do nothing, so each event is written on its own with no buffering and no call order
 * between handlers.
 */
package app.analytics.tracking

import app.analytics.dispatch.EventHandler
import app.analytics.event.dto.AbandonedAddressSearchEventDto
import app.analytics.event.dto.AddressSelectedEventDto
import app.analytics.event.dto.BannerClickedDto
import app.analytics.event.dto.BannerDisplayedDto
import app.analytics.event.dto.BasketViewSummaryToggleEventDto
import app.analytics.event.dto.CatalogueAttributesEventDto
import app.analytics.event.dto.CurrentOrderEventDto
import app.analytics.event.dto.DeliveryPassSignupRedirectDto
import com.renmero.mobile.android.feature.payments.analytics.dto.FailedPaymentsConfirmPaymentWithNoPaymentMethodSelectedEventDto
import app.analytics.event.dto.FailedPaymentsAddNewPaymentMethodEventDto
import com.renmero.mobile.android.feature.payments.analytics.dto.FailedPaymentsBackToShopEventDto
import com.renmero.mobile.android.feature.payments.analytics.dto.FailedPaymentsEventDto
import com.renmero.mobile.android.feature.payments.analytics.dto.FailedPaymentsSelectPaymentMethodEventDto
import com.renmero.mobile.android.feature.payments.analytics.dto.FailedPaymentsSuccessEventDto
import com.renmero.mobile.android.lib.basket.analytics.event.FailedPaymentsWarningAlertClickedEventDto
import com.renmero.mobile.android.lib.basket.analytics.event.FailedPaymentsWarningDisplayedEventDto
import com.renmero.mobile.android.feature.payments.analytics.dto.FailedPaymentsWarningModalEventDto
import app.analytics.event.dto.PageAttributeEventDto
import app.analytics.event.dto.PageAttributesEventDto
import app.analytics.event.dto.PageComponentEventDto
import app.analytics.event.dto.PageEventDto
import app.analytics.event.dto.PageViewDto
import app.analytics.event.dto.PlaceOrderEventDto
import app.analytics.event.dto.ProductImpressionEventDto
import com.renmero.mobile.android.analytics.reporters.webanalytics.dto.pagecomponents.RedeemLoyaltyPageComponentDto
import app.analytics.event.dto.SearchSuggestionClickedEventDto
import app.analytics.event.dto.SearchViewEventDto
import app.analytics.event.dto.SlotBookedEventDto
import app.analytics.event.dto.SlotDataDto
import app.analytics.event.dto.StatisticDto
import app.analytics.events.CommonEventData
import app.analytics.events2.AbandonedAddressSearchEvent
import app.analytics.events2.AddNewPaymentMethodEvent
import app.analytics.events2.AddressSelectedEvent
import app.analytics.events2.AddEverythingToBasketEvent
import app.analytics.events2.BannerClickedEvent
import app.analytics.events2.BannerDisplayedEvent
import app.analytics.events2.BasketViewSummaryToggleEvent
import app.analytics.events2.BeginCheckoutEvent
import app.analytics.events2.CatalogueAttributesEvent
import app.analytics.events2.CurrentOrderEvent
import app.analytics.events2.CustomerRetailerIdEvent
import app.analytics.events2.DeliveryPassSignupRedirectEvent
import app.basket.models.ItemViewType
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
import app.events.dao.EventDao
import app.core.data.common.analytics.tracking.events.db.entity.Event as EventEntity
import app.di.rx.SchedulerProvider
import app.preference.store.SessionStore
import app.server.environment.ServerSettings
import app.ui.RelativeDateFormatter
import com.google.gson.Gson
import com.renmero.mobile.android.feature.search.SearchSource
import java.util.Locale.US

/**
 * EventHandler implementation that persists events into the database rather than sending them
 * anywhere itself. serverSettings and preferenceStore are read only by the page view handler, and
 * dateFormatter only by the slot impressions handler; eventDao, appSchedulers and gson serve every
 * recorded event through saveDto.
 */
class AnalyticsEventTracker(
    private val eventDao: EventDao,
    private val appSchedulers: SchedulerProvider,
    private val gson: Gson,
    private val preferenceStore: SessionStore,
    private val serverSettings: ServerSettings,
    private val dateFormatter: RelativeDateFormatter
) : EventHandler {

    /**
     * The only handler that enriches its DTO with app state: the banner id from the current server
     * environment and the region id from the session store. Both may end up null in the stored
     * JSON.
     */
    override fun handle(event: PageViewEvent, commonEventData: CommonEventData) {
        // ifBlank maps an empty or whitespace-only banner id to null, so the DTO carries null
        // rather than a blank string; the let only scopes that conversion.
        val bannerId = serverSettings.currentEnvironment.bannerId.let {
            it.ifBlank { null }
        }

        val regionId = preferenceStore.getRegionId()

        // A missing banner or region id is logged as an error but does not stop the event; the
        // page view is still saved with the null fields.
        if (bannerId == null) timber.log.Timber.e("BannerId is missing!")
        if (regionId == null) timber.log.Timber.e("RegionId is missing")

        // The event id is lowercased with the US locale so the stored text does not change with
        // the device's default locale; the same rule is used for ids in every handler below.
        PageViewDto(
            PageViewDto.Data(
                id = commonEventData.eventId.toString().lowercase(US),
                sessionId = commonEventData.analyticsSessionId?.value,
                timestamp = commonEventData.time,
                location = null,
                pageType = event.pageId.id,
                statistics = event.stats?.let {
                    // Statistics are included only when the event has stats; otherwise the field
                    // stays null. The display type is written as a lowercase literal, e.g. GRID
                    // becomes "grid".
                    StatisticDto(
                        displayType = when (it.displayType) {
                            // The when has no else branch, so a new ItemViewType value will not
                            // compile here until it is given a literal.
                            ItemViewType.GRID -> "grid"
                            ItemViewType.LIST -> "list"
                        }
                    )
                },
                bannerId = bannerId,
                sourceEventId = event.sourceEventId,
                source = event.source?.value,
                regionId = regionId
            )
        ).saveDto()
    }

    /**
     * Records a booked delivery slot. The final slot price is split into a currency code and an
     * amount string, and the page view id is lowercased like the event id.
     */
    override fun handleSlotBooked(event: SlotBookedEvent, commonEventData: CommonEventData) {

        // withZone keeps the same instant and only changes the zone it is expressed in, so start
        // and end are stored in the device's default zone, while the expiry time keeps the zone it
        // arrived with.
        SlotBookedEventDto(
            SlotBookedEventDto.Data(
                id = commonEventData.eventId.toString().lowercase(US),
                deliveryPriceCurrency = event.finalSlotPrice.currencyUnit.currencyCode,
                deliveryPriceAmount = event.finalSlotPrice.amount.toString(),
                pageViewId = event.pageViewId.toString().lowercase(US),
                timestamp = commonEventData.time,
                deliveryType = event.deliveryType,
                slotData = SlotDataDto(
                    startTime = event.startDateTime.withZone(org.joda.time.DateTimeZone.getDefault()),
                    endTime = event.endDateTime.withZone(org.joda.time.DateTimeZone.getDefault()),
                    expiryTime = event.expiryDateTime
                )
            )
        ).saveDto()
    }

    /**
     * Records an order placement with the wallet item used; walletItemId is passed through
     * unchanged, and the session id is null when no analytics session is present.
     */
    override fun handle(event: PlaceOrderEvent, commonEventData: CommonEventData) {
        PlaceOrderEventDto(
            PlaceOrderEventDto.Data(
                id = commonEventData.eventId.toString().lowercase(US),
                sessionId = commonEventData.analyticsSessionId?.value,
                timestamp = commonEventData.time,
                pageViewId = event.pageViewId.toString().lowercase(US),
                walletItemId = event.walletItemId
            )
        ).saveDto()
    }

    /**
     * The mapping from event to DTO happens inside the DTO's own constructor, which receives the
     * raw event and the common data.
     */
    override fun handle(event: PageAttributesEvent, commonEventData: CommonEventData) {
        PageAttributesEventDto(event, commonEventData).saveDto()
    }

    /**
     * Order reference and basket value are optional. When basketValue is null, both amount and
     * currency become null together, so the stored pair is either complete or empty.
     */
    override fun handle(event: CurrentOrderEvent, commonEventData: CommonEventData) {
        CurrentOrderEventDto(
            CurrentOrderEventDto.Data(
                id = commonEventData.eventId.toString().lowercase(US),
                pageViewId = event.pageViewId.toString().lowercase(US),
                timestamp = commonEventData.time,
                orderId = event.orderReference?.value,
                basketValueAmount = event.basketValue?.amount?.toString(),
                basketValueCurrency = event.basketValue?.currencyUnit?.currencyCode,
                totalBasketQuantity = event.totalBasketQuantity
            )
        ).saveDto()
    }

    /**
     * The locale comes from the common language tag, not from the search itself. Both the original
     * and the corrected search terms are stored as given.
     */
    override fun handle(event: SearchViewEvent, commonEventData: CommonEventData) {
        SearchViewEventDto(
            SearchViewEventDto.Data(
                id = commonEventData.eventId.toString().lowercase(US),
                timestamp = commonEventData.time,
                pageViewId = event.pageViewId.toString().lowercase(US),
                searchTerm = event.searchTerm,
                correctedSearchTerm = event.correctedSearchTerm,
                locale = commonEventData.languageTag.value,
                source = when (val source = event.source) {
                    is SearchSource.Standard -> when(source.type) {
                        // Each known standard search type maps to a literal equal to its name. The
                        // else branch sends the constant's own name, so a type added later is
                        // still recorded, e.g. a NEW_TYPE constant would be stored as "NEW_TYPE".
                        // Custom sources store their own value string.
                        SearchSource.Standard.Type.TEXT_SEARCH -> "TEXT_SEARCH"
                        SearchSource.Standard.Type.VOICE_SEARCH -> "VOICE_SEARCH"
                        SearchSource.Standard.Type.DEEP_LINK -> "DEEP_LINK"
                        SearchSource.Standard.Type.SUGGESTION_SEARCH -> "SUGGESTION_SEARCH"
                        SearchSource.Standard.Type.HISTORIC_SEARCH -> "HISTORIC_SEARCH"
                        else -> source.type.name
                    }
                    is SearchSource.Custom -> source.value
                }
            )
        ).saveDto()
    }

    /**
     * As with page attributes, the DTO constructor does the field mapping from the impression
     * event.
     */
    override fun handle(event: ProductImpressionEvent, commonEventData: CommonEventData) {
        ProductImpressionEventDto(event, commonEventData).saveDto()
    }

    /**
     * Stores the enabled features under the fixed attribute type "ENABLED_FEATURES". The feature
     * collection is turned into a List so the DTO serialises it as a JSON array.
     */
    override fun handle(event: PageAttributeEvent, commonEventData: CommonEventData) {
        PageAttributeEventDto(
            PageAttributeEventDto.Data(
                id = commonEventData.eventId.toString().lowercase(US),
                sessionId = commonEventData.analyticsSessionId?.value,
                timestamp = commonEventData.time,
                pageViewId = event.pageViewId.toString().lowercase(US),
                pageAttributeType = "ENABLED_FEATURES",
                pageAttributeValues = event.enabledFeatures.toList()
            )
        ).saveDto()
    }

    /**
     * Unlike most handlers, the page view id here is optional: the safe calls keep a null id as
     * null instead of failing. The suggestion's position is stored as a string, e.g. 3 becomes
     * "3".
     */
    override fun handle(event: SearchSuggestionClickedEvent, commonEventData: CommonEventData) {
        SearchSuggestionClickedEventDto(
            SearchSuggestionClickedEventDto.Data(
                id = commonEventData.eventId.toString().lowercase(US),
                timestamp = commonEventData.time,
                pageViewId = event.pageViewId?.toString()?.lowercase(US),
                locale = commonEventData.languageTag.value,
                sessionId = commonEventData.analyticsSessionId?.value,
                searchSuggestion = event.searchSuggestion,
                userInput = event.userInput,
                positionInSuggestionList = event.positionInSuggestionList.toString()
            )
        ).saveDto()
    }

    /**
     * Catalogue state (breadcrumbs, category, filters, product count, sort) is copied field for
     * field with no conversion.
     */
    override fun handle(event: CatalogueAttributesEvent, commonEventData: CommonEventData) {
        CatalogueAttributesEventDto(
            CatalogueAttributesEventDto.Data(
                id = commonEventData.eventId.toString().lowercase(US),
                timestamp = commonEventData.time,
                pageViewId = event.pageViewId.toString().lowercase(US),
                breadcrumbs = event.breadCrumbs,
                category = event.category,
                filters = event.filters,
                totalProducts = event.totalProducts,
                sort = event.sort
            )
        ).saveDto()
    }

    /**
     * Both action and payment type are mapped to upper-case literals for the stored JSON. Neither
     * when has an else branch, so adding an action or type requires a new branch here.
     */
    override fun handle(event: AddNewPaymentMethodEvent, commonEventData: CommonEventData) {
        FailedPaymentsAddNewPaymentMethodEventDto(
            FailedPaymentsAddNewPaymentMethodEventDto.Data(
                id = commonEventData.eventId.toString().lowercase(US),
                sessionId = commonEventData.analyticsSessionId?.value,
                timestamp = commonEventData.time,
                pageViewId = event.pageViewId.toString().lowercase(US),
                action = when (event.action) {
                    // For example, a Complete action with a PayPal type is stored as action
                    // "COMPLETE" and type "PAYPAL".
                    AddNewPaymentMethodEvent.AddPaymentMethodAction.Start -> "START"
                    AddNewPaymentMethodEvent.AddPaymentMethodAction.Complete -> "COMPLETE"
                    AddNewPaymentMethodEvent.AddPaymentMethodAction.Error -> "ERROR"
                },
                type = when (event.type) {
                    AddNewPaymentMethodEvent.AddPaymentMethodType.Card -> "CARD"
                    AddNewPaymentMethodEvent.AddPaymentMethodType.PayPal -> "PAYPAL"
                }
            )
        ).saveDto()
    }

    /**
     * Stores only id, time and lowercased page view id; no session id is set on this DTO.
     */
    override fun handle(event: FailedPaymentsSelectPaymentMethodEvent, commonEventData: CommonEventData) {
        FailedPaymentsSelectPaymentMethodEventDto(
            FailedPaymentsSelectPaymentMethodEventDto.Data(
                id = commonEventData.eventId.toString().lowercase(US),
                timestamp = commonEventData.time,
                pageViewId = event.pageViewId.toString().lowercase(US)
            )
        ).saveDto()
    }

    /**
     * Same shape as the other failed-payment events: id, session, time and page view.
     */
    override fun handle(event: FailedPaymentsConfirmPaymentWithNoPaymentMethodSelectedEvent, commonEventData: CommonEventData) {
        FailedPaymentsConfirmPaymentWithNoPaymentMethodSelectedEventDto(
            FailedPaymentsConfirmPaymentWithNoPaymentMethodSelectedEventDto.Data(
                id = commonEventData.eventId.toString().lowercase(US),
                sessionId = commonEventData.analyticsSessionId?.value,
                timestamp = commonEventData.time,
                pageViewId = event.pageViewId.toString().lowercase(US)
            )
        ).saveDto()
    }

    /**
     * Records that the failed-payments warning was shown; the fields match the alert-clicked and
     * modal events so they can be compared per page view.
     */
    override fun handleFailedPaymentsWarningDisplayed(event: FailedPaymentsWarningDisplayedEvent, commonEventData: CommonEventData) {
        FailedPaymentsWarningDisplayedEventDto(
            FailedPaymentsWarningDisplayedEventDto.Data(
                id = commonEventData.eventId.toString().lowercase(US),
                sessionId = commonEventData.analyticsSessionId?.value,
                timestamp = commonEventData.time,
                pageViewId = event.pageViewId.toString().lowercase(US)
            )
        ).saveDto()
    }

    /**
     * Records a tap on the failed-payments warning alert, with the same id, session, time and page
     * view fields.
     */
    override fun handleFailedPaymentsWarningAlertClicked(event: FailedPaymentsWarningAlertClickedEvent, commonEventData: CommonEventData) {
        FailedPaymentsWarningAlertClickedEventDto(
            FailedPaymentsWarningAlertClickedEventDto.Data(
                id = commonEventData.eventId.toString().lowercase(US),
                sessionId = commonEventData.analyticsSessionId?.value,
                timestamp = commonEventData.time,
                pageViewId = event.pageViewId.toString().lowercase(US)
            )
        ).saveDto()
    }

    /**
     * Carries the order id of the payment that failed alongside the usual identifiers.
     */
    override fun handle(event: FailedPaymentsEvent, commonEventData: CommonEventData) {
        FailedPaymentsEventDto(
            FailedPaymentsEventDto.Data(
                id = commonEventData.eventId.toString().lowercase(US),
                sessionId = commonEventData.analyticsSessionId?.value,
                timestamp = commonEventData.time,
                pageViewId = event.pageViewId.toString().lowercase(US),
                orderId = event.orderId
            )
        ).saveDto()
    }
    /**
     * Mirrors the failed-payment event with the same order id field, so start and success can be
     * matched by order.
     */
    override fun handle(event: FailedPaymentsSuccessEvent, commonEventData: CommonEventData) {
        FailedPaymentsSuccessEventDto(
            FailedPaymentsSuccessEventDto.Data(
                id = commonEventData.eventId.toString().lowercase(US),
                sessionId = commonEventData.analyticsSessionId?.value,
                timestamp = commonEventData.time,
                pageViewId = event.pageViewId.toString().lowercase(US),
                orderId = event.orderId
            )
        ).saveDto()
    }

    /**
     * Records the failed-payments warning modal with the standard id, session, time and page view
     * fields.
     */
    override fun handleFailedPaymentsWarningModal(event: FailedPaymentsWarningModalEvent, commonEventData: CommonEventData) {
        FailedPaymentsWarningModalEventDto(
            FailedPaymentsWarningModalEventDto.Data(
                id = commonEventData.eventId.toString().lowercase(US),
                sessionId = commonEventData.analyticsSessionId?.value,
                timestamp = commonEventData.time,
                pageViewId = event.pageViewId.toString().lowercase(US)
            )
        ).saveDto()
    }

    /**
     * Records leaving the failed-payments flow back to the shop.
     */
    override fun handle(event: FailedPaymentsBackToShopEvent, commonEventData: CommonEventData) {
        FailedPaymentsBackToShopEventDto(
            FailedPaymentsBackToShopEventDto.Data(
                id = commonEventData.eventId.toString().lowercase(US),
                sessionId = commonEventData.analyticsSessionId?.value,
                timestamp = commonEventData.time,
                pageViewId = event.pageViewId.toString().lowercase(US)
            )
        ).saveDto()
    }

    /**
     * The DTO is referenced by its full package name because no import is declared for it.
     */
    override fun handle(event: FailedPaymentsBackToOrdersEvent, commonEventData: CommonEventData) {
        app.analytics.event.dto.FailedPaymentsBackToOrdersEventDto(
            app.analytics.event.dto.FailedPaymentsBackToOrdersEventDto.Data(
                id = commonEventData.eventId.toString().lowercase(US),
                sessionId = commonEventData.analyticsSessionId?.value,
                timestamp = commonEventData.time,
                pageViewId = event.pageViewId.toString().lowercase(US)
            )
        ).saveDto()
    }

    /**
     * Records the redirect to delivery pass signup with id, time and page view only.
     */
    override fun handle(event: DeliveryPassSignupRedirectEvent, commonEventData: CommonEventData) {
        DeliveryPassSignupRedirectDto(
            DeliveryPassSignupRedirectDto.Data(
                id = commonEventData.eventId.toString().lowercase(US),
                timestamp = commonEventData.time,
                pageViewId = event.pageViewId.toString().lowercase(US)
            )
        ).saveDto()
    }

    /**
     * Records an address search the user gave up on, with the last search text and the count of
     * failed searches before leaving.
     */
    override fun handle(event: AbandonedAddressSearchEvent, commonEventData: CommonEventData) {
        AbandonedAddressSearchEventDto(
            AbandonedAddressSearchEventDto.Data(
                id = commonEventData.eventId.toString().lowercase(US),
                sessionId = commonEventData.analyticsSessionId?.value,
                timestamp = commonEventData.time,
                pageViewId = event.pageViewId.toString().lowercase(US),
                searchText = event.searchText,
                failedSearches = event.failedSearches
            )
        ).saveDto()
    }

    /**
     * Uses the same search text and failed search count fields as the abandoned search, so
     * selected and abandoned searches share one layout.
     */
    override fun handle(event: AddressSelectedEvent, commonEventData: CommonEventData) {
        AddressSelectedEventDto(
            AddressSelectedEventDto.Data(
                id = commonEventData.eventId.toString().lowercase(US),
                sessionId = commonEventData.analyticsSessionId?.value,
                timestamp = commonEventData.time,
                pageViewId = event.pageViewId.toString().lowercase(US),
                searchText = event.searchText,
                failedSearches = event.failedSearches
            )
        ).saveDto()
    }

    /**
     * The page type is stored twice, as the enum-like name and as its description. Each attribute
     * becomes an id and value pair, in the order the event lists them.
     */
    override fun handle(event: PageEvent, commonEventData: CommonEventData) {
        PageEventDto(
            PageEventDto.Data(
                id = commonEventData.eventId.toString().lowercase(US),
                pageViewId = event.pageViewId.toString(),
                sessionId = commonEventData.analyticsSessionId?.value,
                timestamp = commonEventData.time,
                pageType = event.type.name,
                pageDescription = event.type.description,
                pageEventAttributes = event.attributes.map { PageEventDto.AttributeDto(it.type.id, it.value) }
            )
        ).saveDto()
    }

    /**
     * Each page component becomes a DTO with its type as text and its own timestamp as createdAt.
     * Its fields are mapped to name id and value pairs, keeping their order; an empty component
     * list is stored as an empty array.
     */
    override fun handle(event: PageComponentEvent, commonEventData: CommonEventData) {
        PageComponentEventDto(
            PageComponentEventDto.Data(
                id = commonEventData.eventId.toString().lowercase(US),
                pageViewId = event.pageViewId.toString(),
                sessionId = commonEventData.analyticsSessionId?.value,
                timestamp = commonEventData.time,
                pageComponents = event.pageComponents.map {
                    PageComponentEventDto.PageComponentDto(
                        type = it.type.toString(),
                        createdAt = it.timestamp,
                        fields = it.fields.map { field ->
                            PageComponentEventDto.FieldDto(field.name.id, field.value)
                        }
                    )
                }
            )
        ).saveDto()
    }

    override fun handle(event: LoyaltyUpdatedEvent, commonEventData: CommonEventData) {
        trackPaymentEvent(event, commonEventData)
    }

    /**
     * Nothing is buffered in this class, since every event is inserted as soon as its handler
     * runs, so flushing has no work to do.
     */
    override fun flush(commonEventData: CommonEventData) {
        // no-op
    }

    /**
     * Null searches and the following basket, product detail and empty events are accepted and
     * dropped without writing anything.
     */
    override fun handleNullSearch(event: NullSearchEvent, commonEventData: CommonEventData) {
        // no-op
    }

    override fun handle(event: AddEverythingToBasketEvent, commonEventData: CommonEventData) {
        // no-op
    }

    override fun handle(event: RemoveEverythingFromBasketEvent, commonEventData: CommonEventData) {
        // no-op
    }

    override fun handle(event: ProductDetailViewEvent, commonEventData: CommonEventData) {
        // no-op
    }

    override fun handleEmpty(event: EmptyEvent, commonEventData: CommonEventData) {
        // no-op
    }

    /**
     * Slot impressions are the only DTO that needs the relative date formatter, which is handed to
     * its constructor along with the event.
     */
    override fun handleSlotImpressions(event: SlotImpressionsEvent, commonEventData: CommonEventData) {
        app.analytics.event.dto.SlotImpressionsEventDto(event, commonEventData, dateFormatter).saveDto()
    }

    override fun handle(event: OrderDetails, commonEventData: CommonEventData) {
        // no-op
    }

    /**
     * Records an address the app could not deliver to; the address is passed into the DTO
     * unchanged.
     */
    override fun handleUndeliverableAddress(event: UndeliverableAddressEvent, commonEventData: CommonEventData) {
        app.analytics.event.dto.UndeliverableAddressEventDto(
            app.analytics.event.dto.UndeliverableAddressEventDto.Data(
                id = commonEventData.eventId.toString().lowercase(US),
                sessionId = commonEventData.analyticsSessionId?.value,
                timestamp = commonEventData.time,
                pageViewId = event.pageViewId.toString().lowercase(US),
                address = event.address
            )
        ).saveDto()
    }

    /**
     * Like flush, finish has no pending state to release.
     */
    override fun finish(commonEventData: CommonEventData) {
        // no-op
    }

    override fun handle(event: OrderCheckoutEvent, commonEventData: CommonEventData) {
        // no-op
    }

    /**
     * Page view id and banner name fall back to an empty string when null, so the stored JSON
     * always has both fields as strings.
     */
    override fun handle(event: BannerClickedEvent, commonEventData: CommonEventData) {
        BannerClickedDto(
            BannerClickedDto.Data(
                advertisingBannerId = event.id,
                pageViewId = event.pageViewId?.toString()?.lowercase(US) ?: "",
                id = commonEventData.eventId.toString().lowercase(US),
                name = event.name ?: "",
                timestamp = commonEventData.time
            )
        ).saveDto()
    }

    /**
     * The event's order reference value is rewrapped in the OrderReference type from the core
     * common package that this DTO expects. toPlainString writes the loyalty amount without
     * exponent notation, and the currency code is stored beside it.
     */
    override fun handle(event: RedeemLoyaltyPageComponentEvent, commonEventData: CommonEventData) {
        RedeemLoyaltyPageComponentDto(
            RedeemLoyaltyPageComponentDto.Data(
                orderId = com.renmero.mobile.android.core.common.reference.OrderReference(event.orderReference.value),
                loyaltyInMoney = event.loyaltyInMoney.amount.toPlainString(),
                loyaltyCurrency = event.loyaltyInMoney.currencyUnit.currencyCode,
                loyaltyUnits = event.loyaltyInUnits,
                canRedeemLoyalty = event.canRedeemLoyalty,
                id = commonEventData.eventId.toString().lowercase(US),
                pageViewId = event.pageViewId.toString().lowercase(US),
                timeStamp = commonEventData.time
            )
        ).saveDto()
    }

    /**
     * The page view id gets the same empty-string fallback as a banner click, but the banner name
     * is passed as it is.
     */
    override fun handle(event: BannerDisplayedEvent, commonEventData: CommonEventData) {
        BannerDisplayedDto(
            BannerDisplayedDto.Data(
                advertisingBannerId = event.id,
                pageViewId = event.pageViewId?.toString()?.lowercase(US) ?: "",
                id = commonEventData.eventId.toString().lowercase(US),
                name = event.name,
                timestamp = commonEventData.time
            )
        ).saveDto()
    }

    /**
     * Stores whether the basket summary was expanded or collapsed after the toggle.
     */
    override fun handle(event: BasketViewSummaryToggleEvent, commonEventData: CommonEventData) {
        BasketViewSummaryToggleEventDto(
            BasketViewSummaryToggleEventDto.Data(
                id = commonEventData.eventId.toString().lowercase(US),
                timestamp = commonEventData.time,
                pageViewId = event.pageViewId.toString().lowercase(US),
                summaryIsExpanded = event.summaryIsExpanded
            )
        ).saveDto()
    }

    /**
     * Begin checkout and customer retailer id events are not recorded here.
     */
    override fun handle(event: BeginCheckoutEvent, commonEventData: CommonEventData) {
        // no-op
    }

    override fun handleCustomerRetailerId(event: CustomerRetailerIdEvent, commonEventData: CommonEventData) {
        // no-op
    }

    private fun trackPaymentEvent(event: LoyaltyUpdatedEvent, commonEventData: CommonEventData) {
        FailedPaymentsWarningDisplayedEventDto(
            FailedPaymentsWarningDisplayedEventDto.Data(
                id = commonEventData.eventId.toString().lowercase(US),
                sessionId = commonEventData.analyticsSessionId?.value,
                timestamp = commonEventData.time,
                pageViewId = event.pageViewId.toString().lowercase(US)
            )
        ).saveDto()
    }

    // Serializes the DTO to JSON and stores it through the DAO on the scheduler
    private fun Any.saveDto() {
        // Declared on Any so any DTO can call it. Gson serialises the object's runtime class, so
        // each DTO's own fields end up in the JSON.
        val json = gson.toJson(this)
        // The entity carries the JSON text as its payload, and the same entity type is used for
        // every event.
        val entity = EventEntity(0L, json)
        // The insert is wrapped in a Completable and subscribed on the IO scheduler, so the
        // database write runs off the caller's thread. The handler returns before the row is
        // written, and the subscription result is not kept.
        io.reactivex.internal.operators.completable.CompletableFromAction(io.reactivex.functions.Action { eventDao.insertEvent(entity) }).subscribeOn(appSchedulers.io).subscribe()
    }
}
