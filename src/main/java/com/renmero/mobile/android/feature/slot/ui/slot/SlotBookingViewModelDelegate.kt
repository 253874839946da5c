/*
 * Drives a delivery slot picker. It loads the slots available for a delivery address and pages the
 * standard slot grid by date. It books a chosen slot and, when other checkout groups change, lets
 * the user confirm or cancel the draft booking. Screen state lives in one StateFlow of
 * SlotViewState, while one-off outcomes such as errors, confirmations and basket redirects go out
 * as single-use events on LiveData. loadAvailableSlots must run first: it sets the selected
 * address, delivery method, display variant and slot cache that paging, reloads and impression
 * tracking read later. Impressions gather in three sets until offloadSlotImpressions hands them
 * on.
 */
package com.renmero.mobile.android.feature.slot.ui.slot

import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.renmero.mobile.android.core.common.RegionChangeHandler
import com.renmero.mobile.android.core.common.domain.model.DeliveryAddress
import com.renmero.mobile.android.core.util.BookedSlot
import com.renmero.mobile.android.core.common.domain.model.DeliveryMethod
import com.renmero.mobile.android.core.common.domain.model.OfflineException
import com.renmero.mobile.android.core.common.reference.DeliveryReference
import com.renmero.mobile.android.core.common.reference.SlotReference
import com.renmero.mobile.android.core.featureflags.FeatureFlag
import com.renmero.mobile.android.core.featureflags.domain.usecase.isfeatureenabled.IsFeatureEnabledUseCaseImpl
import com.renmero.mobile.android.core.service.analytics.PageId
import com.renmero.mobile.android.core.util.archcomponents.Event
import com.renmero.mobile.android.core.util.coroutines.AppCoroutinesDispatchers
import com.renmero.mobile.android.core.webservices.rest.errorhandler.exception.HttpResponseException
import com.renmero.mobile.android.core.webservices.rest.errorhandler.exception.RocketNotRespondingException
import com.renmero.mobile.android.feature.MultiDaySlotsUI
import com.renmero.mobile.android.feature.OnDemandSlotsUI
import com.renmero.mobile.android.feature.SlotViewState
import com.renmero.mobile.android.feature.StandardSlotsUI
import com.renmero.mobile.android.feature.slot.analytics.SlotsPageEventMapperImpl
import com.renmero.mobile.android.feature.slot.domain.BookSlotUseCaseImpl
import com.renmero.mobile.android.feature.slot.domain.CancelSlotUseCaseImpl
import com.renmero.mobile.android.feature.slot.domain.GetAvailabilitySlotsUseCaseImpl
import com.renmero.mobile.android.feature.slot.domain.GetSlotsDisplayVariantUseCaseImpl
import com.renmero.mobile.android.feature.slot.domain.SetRegionChangeFromUserUseCase
import com.renmero.mobile.android.feature.slot.ui.mapper.MultiDaySlotsPresentationMapper
import com.renmero.mobile.android.feature.slot.ui.mapper.OnDemandSlotsPresentationMapper
import com.renmero.mobile.android.feature.slot.ui.mapper.StandardSlotsPresentationMapper
import com.renmero.mobile.android.feature.updateGridContentSwitcher
import com.renmero.mobile.android.feature.updateStandardSlots
import com.renmero.mobile.android.lib.address.domain.analytics.DeliverySelectorPageViewReporter
import com.renmero.mobile.android.lib.config.model.Config
import com.renmero.mobile.android.lib.slot.domain.ConfirmSlotUseCase
import com.renmero.mobile.android.lib.slot.domain.DisplayVariant
import com.renmero.mobile.android.lib.slot.domain.model.AvailabilitySlots
import com.renmero.mobile.android.lib.slot.domain.model.BookSlotResponse
import com.renmero.mobile.android.lib.slot.domain.model.PricedSlot
import com.renmero.mobile.android.lib.slot.reporter.SlotReporter
import com.renmero.mobile.android.service.analytics.PageViewEventReporterHelper
import com.renmero.mobile.android.service.analytics.events.PageComponentEvent
import com.renmero.mobile.core.basket.domain.model.ShippingGroupData
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import java.util.UUID
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.joda.time.LocalDate
import timber.log.Timber

/**
 * Dagger supplies every constructor parameter except the three assisted ones, which come from
 * Factory.create. isOutOfStockChange is forwarded to booked-slot reports, and bookSlot receives it
 * as its isNewCustomer parameter.
 */
@SuppressWarnings("TooGenericExceptionCaught", "LongMethod", "TooManyFunctions", "LongParameterList")
internal class SlotBookingViewModelDelegate @AssistedInject constructor(
    @Assisted private val pageId: PageId,
    @Assisted private val shippingGroupData: ShippingGroupData?,
    @Assisted private val isOutOfStockChange: Boolean,
    private val coroutineDispatchers: AppCoroutinesDispatchers,
    private val getAvailabilitySlots: GetAvailabilitySlotsUseCaseImpl,
    private val bookSlotUseCase: BookSlotUseCaseImpl,
    private val regionChangeHandler: RegionChangeHandler,
    private val pageViewEventReporter: PageViewEventReporterHelper,
    private val setRegionChangeFromUserUseCase: SetRegionChangeFromUserUseCase,
    private val slotReporter: SlotReporter,
    private val resources: Resources,
    private val confirmSlotUseCase: ConfirmSlotUseCase,
    private val cancelSlotUseCase: CancelSlotUseCaseImpl,
    private val slotsPageEventMapper: SlotsPageEventMapperImpl,
    private val deliverySelectorPageViewReporter: DeliverySelectorPageViewReporter,
    private val onDemandSlotsPresentationMapper: OnDemandSlotsPresentationMapper,
    private val standardSlotsPresentationMapper: StandardSlotsPresentationMapper,
    private val multiDaySlotsPresentationMapper: MultiDaySlotsPresentationMapper,
    private val getSlotsDisplayVariantUseCase: GetSlotsDisplayVariantUseCaseImpl,
    private val isFeatureEnabledUseCase: IsFeatureEnabledUseCaseImpl,
    config: Config
) : GridSlotContentCallbacks, SlotBookingCallbacks, SlotBookingViewModel {

    // Width of one grid page in days. Paging moves startDate by this many days, and a page covers
    // startDate through startDate plus daysAhead minus one.
    private val daysAhead = config.slotDaysAhead
    // Set only by bookSlot when a booking changed other checkout groups. confirmSlot reads it, so
    // a booking of that kind must come first.
    private lateinit var bookSlotResponse: BookSlotResponse
    // Every coroutine in this class is launched with scope?.launch, so while this is null, loads,
    // bookings, confirmations and cancellations do not start.
    var scope: CoroutineScope? = null
    // Slot cache for paging and impression lookup. It is written only when a load returns standard
    // slots, and reset to null only when editing a customer collection address.
    private var availabilitySlots: AvailabilitySlots? = null
    var addressChangeListener: SlotBookingViewModel.OnSlotChangeAddressClickedListener? = null
    // Delivery method of the latest loadAvailableSlots call, reused by onRequestUserLocation.
    // Reading it before any load throws, because it is lateinit.
    private lateinit var lastLoadedDeliveryMethod: DeliveryMethod

    // Assigned in loadAvailableSlots before the cache is written, so whenever availabilitySlots is
    // non-null, loadSlots can read this.
    private lateinit var displayVariant: DisplayVariant

    // startDate is the first day of the shown page. minDate and maxDate bound it and are the start
    // days of the first and last cached standard slots in list order. All three stay at today
    // until a load sets them.
    private var startDate: LocalDate = LocalDate()
    private var minDate: LocalDate = LocalDate()
    private var maxDate: LocalDate = LocalDate()
    // The standard and multi-day sets hold slots; the on-demand set holds page components. As hash
    // sets, they store equal elements seen again before offloading only once.
    private var standardSlotImpressions = hashSetOf<PricedSlot.Standard>()
    private val onDemandSlotImpressions = hashSetOf<PageComponentEvent.PageComponent>()
    private var multiDaySlotImpressions = hashSetOf<PricedSlot.Standard>()

    // Most writes use update, which applies each copy atomically against the current value. This
    // keeps writers on the IO and main dispatchers from overwriting each other's fields.
    private val viewStateFlow = MutableStateFlow(SlotViewState())
    val viewState: StateFlow<SlotViewState> = viewStateFlow.asStateFlow()

    // Each Event carries one outcome for the screen. Code running on IO uses postValue, while code
    // on the main dispatcher sets value directly.
    private val events = MutableLiveData<Event<SlotBookingEvent>>()
    val eventsView: LiveData<Event<SlotBookingEvent>> = events

    @AssistedFactory
    interface Factory {
        fun create(
            pageId: PageId,
            shippingGroupData: ShippingGroupData?,
            isOutOfStockChange: Boolean
        ): SlotBookingViewModelDelegate
    }

    // Records a standard slot impression rather than a selection; loadSlots calls it for each
    // bookable slot on the shown page. The log tag is 'v' when the slot's reference is missing and
    // 'x' otherwise.
    override fun onStandardSlotSelected(slot: PricedSlot.Standard) {
        standardSlotImpressions.add(slot)
        val tag = if (!slot.isNotReferenceMissing) 'v' else 'x'
        Timber.d("Slot impression: [$tag] ${slot.timeWindow.startTime} / ${slot.timeWindow.endTime}")
    }

    // Impressions are ignored until slots are cached or when no multi-day slot matches
    // slotReference.
    override fun onMultiDaySlotDisplayed(position: Int, slotReference: SlotReference) {
        val availabilitySlots = availabilitySlots ?: return
        val slots = availabilitySlots.multiDaySlots ?: return
        val multiDaySlot = slots.filterIsInstance<PricedSlot.Standard>().find { it.slotReference == slotReference } ?: return
        multiDaySlotImpressions.add(multiDaySlot)
        val tag = if (!multiDaySlot.isNotReferenceMissing) 'v' else 'x'
        Timber.d("MultiDaySlot impression: [$tag] ${multiDaySlot.timeWindow.startTime} / ${multiDaySlot.timeWindow.endTime}")
    }

    // Ignored until the cache exists or when no on-demand slot matches. The stored entry is a page
    // component the mapper builds from the slot and its list position.
    override fun onOnDemandSlotDisplayed(position: Int, slotReference: SlotReference) {
        val availabilitySlots = availabilitySlots ?: return
        val slots = availabilitySlots.onDemandSlots ?: return
        val onDemandSlot = slots.filterIsInstance<PricedSlot.OnDemand>().find { it.slotReference == slotReference } ?: return
        onDemandSlotImpressions.add(slotsPageEventMapper.createOnDemandComponent(onDemandSlot, position))
    }

    // Reloads the current address with the last delivery method, passing false for both the
    // basket-changed and new-address flags. Does nothing when no address is selected.
    override fun onRequestUserLocation() {
        val address = viewState.value.selectedAddress ?: return
        loadAvailableSlots(address, false, lastLoadedDeliveryMethod, false)
    }

    // Pages the grid back and reports the page with a false flag. Example: with daysAhead 7 and
    // startDate day 10, the new start is day 3; if minDate is day 5, it is clamped to day 5.
    override fun onAddressClicked() {
        pageViewEventReporter.setReporter { pageViewId -> slotsPageEventMapper.createSlotsPageEvent(pageViewId as UUID, false) }
        var newStartDate = startDate.minusDays(daysAhead)
        if (newStartDate.isBefore(minDate)) {
            newStartDate = minDate
        }

        updateStartDate(newStartDate)
    }

    // Always reports the click with the current delivery method and then notifies the address
    // listener. Only for customer collection does it first reset the screen state, dates, slot
    // cache and the standard and multi-day impression sets; on-demand impressions are kept.
    override fun onEditSlotsClicked() {
        val currentState = viewState.value
        val deliveryMethod = currentState.selectedAddress?.deliveryMethod
        deliverySelectorPageViewReporter.reportCustomerUpdateAddressButtonClicked(deliveryMethod)
        if (viewState.value.selectedAddress?.deliveryMethod == DeliveryMethod.CUSTOMER_COLLECTION) {
            viewStateFlow.value = SlotViewState()

            startDate = LocalDate()
            minDate = LocalDate()
            maxDate = LocalDate()
            availabilitySlots = null
            standardSlotImpressions = hashSetOf()
            multiDaySlotImpressions = hashSetOf()
        }
        addressChangeListener?.onSlotChangeAddressClicked()
    }

    // Clears the changed-groups flag, then cancels the draft booking on IO. It returns quietly
    // when no address is selected, but throws at once if the state has no draft basket id. A
    // missing group type is sent as an empty string.
    fun cancelSlot() {
        viewStateFlow.update { it.copy(otherCheckoutGroupsChanged = false) }
        val deliveryReference = viewState.value.selectedAddress?.deliveryId ?: return
        val draftBasketId = viewState.value.draftBasketId ?: throw Exception("null draftBasketId value")
        scope?.launch(coroutineDispatchers.ioDispatcher) {
            val pageViewId = pageViewEventReporter.getPageViewId()
            val postSlotAnalytics = shippingGroupData?.groupType
            cancelSlotUseCase.cancelSlot(pageViewId, draftBasketId, postSlotAnalytics.orEmpty(), deliveryReference)
        }
    }

    // Passes true to the grid content switcher and reports the saver slots click, then rebuilds
    // the grid from the cache. loadSlots reads the switcher's isSaverSlotDisplayed when mapping.
    override fun onTimezoneAlertDismissed() {
        viewStateFlow.updateGridContentSwitcher(true)
        deliverySelectorPageViewReporter.reportSaverSlotsButtonClickedEvent()
        loadSlots()
    }

    // Confirms the draft booking that bookSlot kept when other checkout groups changed, with the
    // same address and draft basket preconditions as cancelSlot. On success it reports the stored
    // booked slot with its promo subtotal, applies any region change and posts an order-change
    // event for the address. Failures other than cancellation become a booking error event, set on
    // the main dispatcher.
    fun confirmSlot() {
        viewStateFlow.update { it.copy(otherCheckoutGroupsChanged = false) }
        val deliveryReference = viewState.value.selectedAddress?.deliveryId ?: return
        val draftBasketId = viewState.value.draftBasketId ?: throw Exception("null draftBasketId value")
        scope?.launch(coroutineDispatchers.ioDispatcher) {
            try {
                val pageViewId = pageViewEventReporter.getPageViewId()
                val postSlotAnalytics = shippingGroupData?.groupType
                confirmSlotUseCase.confirmSlot(pageViewId, draftBasketId, postSlotAnalytics.orEmpty(), deliveryReference)
                val subtotal = bookSlotResponse.itemPriceAfterPromos?.money
                slotReporter.reportBookedSlot(
                    bookSlotResponse.bookedSlot,
                    isOutOfStockChange,
                    pageId,
                    subtotal,
                    shippingGroupData?.orderId
                )

                // Marks the region change as user-driven before passing it to the handler,
                // matching bookSlot.
                bookSlotResponse.bookedSlot.region?.let {
                    setRegionChangeFromUserUseCase.setRegionChangeFromUser(true)
                    regionChangeHandler.handleRegionChange(it, true)
                }
                viewState.value.selectedAddress?.let { address ->
                    events.postValue(
                        Event(SlotBookingEvent.OrderChangeForOOSA(address, bookSlotResponse))
                    )
                }
            } catch (cancellationException: CancellationException) {
                // Cancellation is rethrown so the coroutine stops instead of being turned into a
                // booking error by the Throwable catch.
                throw cancellationException
            } catch (t: Throwable) {
                withContext(coroutineDispatchers.mainDispatcher) {
                    events.value = Event(SlotBookingEvent.SlotBookingError(bookingErrorMessage(t)))
                }
            }
        }
    }

    // Only asks the screen to open the slot calendar for the address; no slots are loaded here.
    override fun onAddressSelected(address: DeliveryAddress, source: String?) {
        events.value = Event(SlotBookingEvent.ShowSlotCalendar(address, source))
    }

    // If the basket changed and the server reports changed checkout groups, it posts a basket
    // event (new address or unknown error) and stops before the grid is touched. An empty result
    // clears all three slot sections. Otherwise, standard slots are cached and the grid opens on
    // the first available day, and multi-day slots are mapped. On-demand slots are mapped only for
    // customer collection.
    fun loadAvailableSlots(
        selectedAddress: DeliveryAddress,
        isBasketChanged: Boolean,
        deliveryMethod: DeliveryMethod,
        isNewAddress: Boolean
    ) {
        lastLoadedDeliveryMethod = deliveryMethod
        viewStateFlow.update { it.copy(isFetchingSlotsPerAddress = true, selectedAddress = selectedAddress) }

        scope?.launch(coroutineDispatchers.ioDispatcher) {
            try {
                val deliveryReference = selectedAddress.deliveryId
                val postSlotAnalytics = shippingGroupData?.groupType
                // Multi-day slots are requested only for customer collection with the
                // MULTI_DAY_SLOTS flag on.
                val isCustomerCollection = isFeatureEnabledUseCase.isEnabled(FeatureFlag.MULTI_DAY_SLOTS) && deliveryMethod == DeliveryMethod.CUSTOMER_COLLECTION
                val slots = getAvailabilitySlots.getAvailabilitySlots(deliveryReference, deliveryMethod, postSlotAnalytics, isCustomerCollection, false)
                val standardSlots = slots.slots.filterIsInstance<PricedSlot.Standard>()
                displayVariant = getSlotsDisplayVariantUseCase.getSlotsDisplayVariant(deliveryMethod, standardSlots)
                val onDemandSlots = slots.onDemandSlots.filterIsInstance<PricedSlot.OnDemand>()
                val multiDaySlots = slots.multiDaySlots.filterIsInstance<PricedSlot.Standard>()
                val checkoutGroupsChanged = slots.checkoutGroupsChanged

                // checkoutGroupsChanged is nullable, and only true leads to a basket redirect.
                if (isBasketChanged && checkoutGroupsChanged == true) {
                    events.postValue(
                        if (isNewAddress) {
                            Event(SlotBookingEvent.ShowBasketWithNewAddress)
                        } else {
                            Event(SlotBookingEvent.ShowBasketWithUnknownError)
                        }
                    )

                    return@launch
                }

                viewStateFlow.update { it.copy(isFetchingSlotsPerAddress = false) }

                if (!slots.hasSlots()) {
                    updateFirstDayState(checkoutGroupsChanged)
                    return@launch
                }

                // With no standard slots, the cache keeps its earlier value, so paging and
                // multi-day impression lookup keep using the earlier result.
                if (standardSlots.isNotEmpty()) {
                    availabilitySlots = slots
                    findFirstDayWithAvailableSlots(standardSlots)
                }
                if (multiDaySlots.isNotEmpty()) {
                    val mappedMultiDaySlots = multiDaySlotsPresentationMapper.toMultiDaySlots(multiDaySlots)
                    viewStateFlow.update { it.copy(multiDaySlots = mappedMultiDaySlots) }
                }
                if (onDemandSlots.isNotEmpty() && deliveryMethod == DeliveryMethod.CUSTOMER_COLLECTION) {
                    val mappedOnDemandSlots = onDemandSlotsPresentationMapper.toOnDemandSlots(onDemandSlots)
                    viewStateFlow.update { it.copy(onDemandSlots = mappedOnDemandSlots) }
                }
            } catch (cancellationException: CancellationException) {
                throw cancellationException
            } catch (t: Throwable) {
                // Any failure, including one from mapping or grid setup, clears the fetching flag
                // and shows a retrieval message, leaving existing slot sections as they were.
                viewStateFlow.update {
                    it.copy(isFetchingSlotsPerAddress = false, fetchingSlotError = retrievalErrorMessage(t))
                }
            }
        }
    }

    // Sets the page start and the paging arrows, then rebuilds the grid. Example: with slots from
    // day 0 to day 20 and daysAhead 7, start day 0 turns prev off, and its last day 6 turns next
    // on. Start day 14 has last day 20, which is not before maxDate, so next is off. Both arrows
    // stay off while nothing is cached.
    private fun updateStartDate(newStartDate: LocalDate) {
        viewStateFlow.update { it.copy(isCollectingStandardSlotsPerDays = true) }
        startDate = newStartDate

        val showPrev = availabilitySlots != null && startDate.isAfter(minDate)
        val lastDate = startDate.plusDays(daysAhead - 1)
        val showNext = availabilitySlots != null && lastDate.isBefore(maxDate)

        viewStateFlow.update {
            it.copy(standardSlots = it.standardSlots.copy(prevEnabled = showPrev, nextEnabled = showNext))
        }
        loadSlots()
    }

    // Rebuilds the standard grid for the current page from the cache. The mapper gets the page
    // start, maxDate, display variant, saver switch state and ECO_SLOTS flag. A missing cache
    // throws inside the try, so it ends as the general retrieval error with an empty grid.
    private fun loadSlots() {
        scope?.launch(coroutineDispatchers.ioDispatcher) {
            try {
                val slots = availabilitySlots ?: throw NoSuchElementException("Cached slots didn't exist")
                // A missing switcher counts as saver slots not displayed.
                val isSaverSlotDisplayed = viewStateFlow.value.standardSlots.gridContentSwitcherUI?.isSaverSlotDisplayed ?: false
                val standardSlots = standardSlotsPresentationMapper
                    .toStandardSlots(
                        slots.slots.filterIsInstance<PricedSlot.Standard>(),
                        slots.footerMessage,
                        startDate,
                        maxDate,
                        displayVariant,
                        isSaverSlotDisplayed,
                        isFeatureEnabledUseCase.isEnabled(FeatureFlag.ECO_SLOTS)
                    )

                viewStateFlow.updateStandardSlots(availabilitySlots?.checkoutGroupsChanged, standardSlots)
                // The bookable slots of this load are reported once, not at each recomposition of the grid.
                withContext(coroutineDispatchers.mainDispatcher) {
                    // Only slots that have a rendered cell and a present reference count as
                    // impressions.
                    standardSlots.slotsGrid.sections.forEach { section ->
                        section.timeRows.forEach { timeRow ->
                            timeRow.slotsUI.forEach { (slotUI, slot) ->
                                if (slotUI != null && slot.isNotReferenceMissing) onStandardSlotSelected(slot)
                            }
                        }
                    }
                }
                // The lambda reads maxSlots from the state each time the reporter runs, not the
                // value at this point.
                pageViewEventReporter.setReporter { viewStateFlow.value.standardSlots.maxSlots }
            } catch (cancellationException: CancellationException) {
                throw cancellationException
            } catch (t: Throwable) {
                // Unlike a failed address load, a failed grid rebuild also empties the standard
                // section.
                viewStateFlow.update {
                    it.copy(
                        isCollectingStandardSlotsPerDays = false,
                        fetchingSlotError = retrievalErrorMessage(t),
                        standardSlots = StandardSlotsUI()
                    )
                }
            }
        }
    }

    // Passes false to the grid content switcher, reports the standard slots click and rebuilds the
    // grid from the cache.
    override fun onNoSlotsActionClicked() {
        viewStateFlow.updateGridContentSwitcher(false)
        deliverySelectorPageViewReporter.reportStandardSlotsButtonClickedEvent()
        loadSlots()
    }

    // Hands standard and multi-day impressions to the page-view reporter and reports on-demand
    // impressions directly when there are any, then clears all three sets.
    fun offloadSlotImpressions() {
        pageViewEventReporter.setReporter { standardSlotImpressions.toList() }
        standardSlotImpressions.clear()
        if (onDemandSlotImpressions.isNotEmpty()) {
            slotReporter.reportSlotImpressions(onDemandSlotImpressions.toList())
            onDemandSlotImpressions.clear()
        }
        pageViewEventReporter.setReporter { multiDaySlotImpressions.toList() }
        multiDaySlotImpressions.clear()
        Timber.d("Slot impressions offloaded.")
    }

    // Shows the whole-screen loader and books on IO. Returns with no change when no address is
    // selected.
    override fun onSlotBookingRequested(slotReference: SlotReference) {
        val deliveryReference = viewState.value.selectedAddress
            ?.deliveryId
            ?: return

        viewStateFlow.update {
            it.copy(
                isWholeScreenLoading = true,
            )
        }

        scope?.launch(coroutineDispatchers.ioDispatcher) {
            bookSlot(deliveryReference, slotReference, isOutOfStockChange, pageId)
        }
    }

    /**
     * A slot booked in the calendar is handled as one booked here.
     */
    fun notifySuccessfulCalendarSlotBooking(bookedSlot: BookedSlot) {
        events.value = Event(SlotBookingEvent.SlotBookingConfirmedForOOSA(bookedSlot))
    }

    fun reportPageView() {
        pageViewEventReporter.setReporter { pageViewId -> slotsPageEventMapper.createSlotsPageEvent(pageViewId as UUID, false) }
    }

    // Pages the grid forward and reports the page with a true flag. Example: with daysAhead 7,
    // start day 14 gives day 21; past a maxDate of day 20, it is clamped to day 20.
    override fun onSlotsFlipperChanged() {
        pageViewEventReporter.setReporter { pageViewId -> slotsPageEventMapper.createSlotsPageEvent(pageViewId as UUID, true) }
        var newStartDate = startDate.plusDays(daysAhead)
        if (newStartDate.isAfter(maxDate)) {
            newStartDate = maxDate
        }

        updateStartDate(newStartDate)
    }

    // The booking call blocks the IO thread through blockingGet, and its result is handled on the
    // main dispatcher. If other checkout groups changed, the response and draft basket id are
    // stored for confirmSlot or cancelSlot, with no report and no region change. Otherwise, any
    // region change is applied. Notices then lead to an order-change event; with no notices, the
    // slot is reported and a confirmed event is sent. Failures hide the loader and send a booking
    // error.
    private suspend fun bookSlot(
        deliveryReference: DeliveryReference,
        slotReference: SlotReference,
        isNewCustomer: Boolean,
        pageId: PageId
    ) {
        try {
            val response = bookSlotUseCase
                .bookSlot(deliveryReference, slotReference, null, shippingGroupData?.groupType)
                .blockingGet()
            // Computed on IO before switching to the main dispatcher.
            val hasNotices = response.hasBookingNotices()

            withContext(coroutineDispatchers.mainDispatcher) {
                viewStateFlow.update {
                    it.copy(
                        isWholeScreenLoading = false,
                    )
                }

                if (response.otherCheckoutGroupsChanged == true) {
                    viewStateFlow.update {
                        it.copy(
                            otherCheckoutGroupsChanged = true,
                            draftBasketId = response.draftBasketId,
                        )
                    }
                    bookSlotResponse = response
                } else {
                    response.bookedSlot.region?.let {
                        setRegionChangeFromUserUseCase.setRegionChangeFromUser(true)
                        regionChangeHandler.handleRegionChange(it, true)
                    }
                    if (hasNotices) {
                        viewState.value.selectedAddress?.let { address ->
                            events.value = Event(SlotBookingEvent.OrderChangeForOOSA(address, response))
                        }
                    } else {
                        slotReporter.reportBookedSlot(
                            response.bookedSlot,
                            isNewCustomer,
                            pageId,
                            response.itemPriceAfterPromos?.money,
                            shippingGroupData?.orderId
                        )
                        events.value = Event(SlotBookingEvent.SlotBookingConfirmedForOOSA(response.bookedSlot))
                    }
                }
            }
        } catch (cancellationException: CancellationException) {
            throw cancellationException
        } catch (t: Throwable) {
            withContext(coroutineDispatchers.mainDispatcher) {
                viewStateFlow.update {
                    it.copy(
                        isWholeScreenLoading = false,
                    )
                }
                events.value = Event(SlotBookingEvent.SlotBookingError(bookingErrorMessage(t)))
            }
        }
    }

    // Any single one of these conditions is enough to route the booking through the order-change
    // event instead of direct confirmation.
    private fun BookSlotResponse.hasBookingNotices(): Boolean {
        return unavailableItems.any() ||
            invalidVouchers.any() ||
            hasTotalChanged ||
            hasRegionChanged
    }

    // Connection failures are logged at debug level; all other failures are logged at error level
    // with the throwable. Only an HTTP error code of BASKET_UNDER_THRESHOLD gets the minimum
    // basket value message. Any other code, or none, gets the general message, as do all other
    // exception types.
    private fun bookingErrorMessage(e: Throwable): String =
        when (e) {
            is RocketNotRespondingException -> {
                Timber.d("Failed to book slot due to no connection to Rocket.")
                resources.getString(R.string.gp_delivery_method_business_slot_booking_error)
            }
            is OfflineException -> {
                Timber.d("Failed to book slot due to being offline.")
                resources.getString(R.string.gp_delivery_method_business_slot_booking_error_offline)
            }
            is HttpResponseException -> {
                Timber.e(e, "Failed to book slot.")
                if (e.errorCode != null && "BASKET_UNDER_THRESHOLD" == e.errorCode) {
                    resources.getString(R.string.gp_change_shipping_option_minimum_basket_value_error)
                } else {
                    resources.getString(R.string.gp_delivery_method_business_slot_booking_error_general)
                }
            }
            else -> {
                Timber.e(e, "Failed to book slot.")
                resources.getString(R.string.gp_delivery_method_business_slot_booking_error_general)
            }
        }

    // Used when a load finds no slots: it empties all three sections and stores the changed-groups
    // flag, leaving the cache and dates untouched.
    private fun updateFirstDayState(checkoutGroupsChanged: Boolean?) {
        viewStateFlow.update {
            it.copy(
                standardSlots = StandardSlotsUI(),
                onDemandSlots = OnDemandSlotsUI(),
                multiDaySlots = MultiDaySlotsUI(),
                checkoutGroupsChanged = checkoutGroupsChanged,
            )
        }
        pageViewEventReporter.setReporter { viewStateFlow.value.standardSlots.maxSlots }
    }

    // Mirrors bookingErrorMessage with retrieval messages and no HTTP case, so HTTP failures get
    // the general message.
    private fun retrievalErrorMessage(t: Throwable): String =
        when (t) {
            is RocketNotRespondingException -> {
                Timber.d("Failed to retrieve slots due to no connection to Rocket.")
                resources.getString(R.string.gp_delivery_method_business_slots_retrieval_error)
            }
            is OfflineException -> {
                Timber.d("Failed to retrieve slots due to being offline.")
                resources.getString(R.string.gp_delivery_method_business_slots_retrieval_error_offline)
            }
            else -> {
                Timber.e(t, "Failed to retrieve slots.")
                resources.getString(R.string.gp_delivery_method_business_slots_retrieval_error_general)
            }
        }

    // slots must be non-empty, since first() throws otherwise; the only caller checks this.
    // startDate comes from sorting by start time, while minDate and maxDate come from list order.
    // Example: a list of day 2 with a missing reference, then day 3 and day 5, gives start day 3,
    // min day 2 and max day 5.
    private fun findFirstDayWithAvailableSlots(slots: List<PricedSlot.Standard>) {
        viewStateFlow.updateGridContentSwitcher(false)

        // The start page goes to the earliest slot by start time whose reference is present. If
        // there is none, it goes to the first slot in list order.
        val firstAvailableSlot = slots.sortedBy { slot -> slot.timeWindow.startTime }.find { it.isNotReferenceMissing }
        startDate = firstAvailableSlot?.timeWindow?.startTime?.toLocalDate()
            ?: slots.first().timeWindow.startTime.toLocalDate()

        minDate = slots.first().timeWindow.startTime.toLocalDate()
        maxDate = slots.last().timeWindow.startTime.toLocalDate()

        updateStartDate(startDate)
    }

    companion object
}
