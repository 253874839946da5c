/*
 * Drives the grid slot-booking screen: it turns the layout data passed to setLayoutData into
 * standard, multi-day and on-demand slot sections of SlotViewState, plus a horizontal banner row.
 * Paging through standard slots works by moving the start date stored in
 * SlotsGridViewModelDelegate, clamped to the first and last availability dates, and then asking
 * the delegate to rebuild the standard-slot UI. Slot and banner callbacks from the UI feed
 * SlotImpressionsViewModelDelegate collections and banner analytics, or emit GridSlotEvent
 * navigation events. setLayoutData must run first, because it initialises the lateinit callback
 * and display variant that later paths read.
 */
package com.renmero.mobile.android.feature.carriers.ui.layouts.grid

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.lifecycle.viewModelScope
import com.renmero.mobile.android.core.common.domain.model.DeliveryAddress
import com.renmero.mobile.android.core.common.domain.model.DeliveryMethod
import com.renmero.mobile.android.core.common.reference.SlotReference
import com.renmero.mobile.android.core.common.ui.BaseViewModel
import com.renmero.mobile.android.core.service.analytics.PageId
import com.renmero.mobile.android.core.util.DeepLinkArgs
import com.renmero.mobile.android.core.util.UriParser
import com.renmero.mobile.android.core.util.archcomponents.result.Result
import com.renmero.mobile.android.core.util.coroutines.AppCoroutinesDispatchers
import com.renmero.mobile.android.feature.MultiDaySlotsUI
import com.renmero.mobile.android.feature.OnDemandSlotsUI
import com.renmero.mobile.android.feature.SlotViewState
import com.renmero.mobile.android.feature.StandardSlotsUI
import com.renmero.mobile.android.feature.withGridContentSwitcher
import com.renmero.mobile.android.feature.withStandardSlots
import com.renmero.mobile.android.feature.carriers.ui.SlotBookingLayoutData
import com.renmero.mobile.android.feature.slot.ui.mapper.MultiDaySlotsPresentationMapper
import com.renmero.mobile.android.feature.slot.ui.mapper.OnDemandSlotsPresentationMapper
import com.renmero.mobile.android.feature.slot.ui.slot.GridSlotContentCallbacks
import com.renmero.mobile.android.lib.address.domain.analytics.DeliverySelectorPageViewReporter
import com.renmero.mobile.android.lib.address.domain.model.DeliveryLocation
import com.renmero.mobile.android.lib.address.mapper.AddressMapper
import com.renmero.mobile.android.lib.advertisement.HorizontalBannerCallbacks
import com.renmero.mobile.android.lib.advertisement.analytics.BannerAnalyticsReporter
import com.renmero.mobile.android.lib.advertisement.domain.model.Banner
import com.renmero.mobile.android.lib.advertisement.domain.model.BannerLocation
import com.renmero.mobile.android.lib.advertisement.domain.model.BannerType
import com.renmero.mobile.android.lib.advertisement.domain.usecase.GetAdvertisingBannersUseCase
import com.renmero.mobile.android.lib.advertisement.ui.banner.horizontal.HorizontalBannerState
import com.renmero.mobile.android.lib.advertisement.ui.mapper.HorizontalBannerStateMapper
import com.renmero.mobile.android.lib.advertisement.util.getBelowGridHorizontalProductsAdBanners
import com.renmero.mobile.android.lib.slot.analytics.SlotsPageEventMapper
import com.renmero.mobile.android.lib.slot.domain.DisplayVariant
import com.renmero.mobile.android.lib.slot.domain.GetSlotsDisplayVariantUseCase
import com.renmero.mobile.android.lib.slot.domain.model.PricedSlot
import com.renmero.mobile.android.service.analytics.PageViewEventReporterHelper
import com.renmero.mobile.android.service.analytics.getPageViewIdStreamByPageId
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.joda.time.LocalDate
import timber.log.Timber

@HiltViewModel
internal class GridSlotViewModel @Inject constructor(
    private val slotsGridDelegate: SlotsGridViewModelDelegate,
    private val slotImpressionsDelegate: SlotImpressionsViewModelDelegate,
    private val getSlotsDisplayVariant: GetSlotsDisplayVariantUseCase,
    private val getSlotBookingBanners: GetAdvertisingBannersUseCase,
    private val onDemandSlotsPresentationMapper: OnDemandSlotsPresentationMapper,
    private val multiDaySlotsPresentationMapper: MultiDaySlotsPresentationMapper,
    private val pageViewEventReporterHelper: PageViewEventReporterHelper,
    private val slotsPageEventMapper: SlotsPageEventMapper,
    private val dispatchers: AppCoroutinesDispatchers,
    private val deliverySelectorPageViewReporter: DeliverySelectorPageViewReporter,
    private val bannerAnalyticsReporter: BannerAnalyticsReporter,
    private val uriParser: UriParser,
    private val horizontalBannerStateMapper: HorizontalBannerStateMapper,
    private val addressMapper: AddressMapper,
) : BaseViewModel<SlotViewState, GridSlotEvent>(SlotViewState()), GridSlotContentCallbacks, HorizontalBannerCallbacks {

    /**
     * Assigned only in setLayoutData and invoked from onEditSlotsClicked with the current delivery
     * location.
     */
    private lateinit var onChangeAddress: (DeliveryLocation) -> Unit
    /**
     * Read by populateStandardSlots, so any path that reaches it, such as paging, the calendar
     * result or the switcher actions, needs setLayoutData to have run first or the lateinit access
     * throws.
     */
    private lateinit var displayVariant: DisplayVariant
    /**
     * Holds the last address applied by setLayoutData; repeated calls with an equal address are
     * ignored.
     */
    private var deliveryLocation: DeliveryLocation? = null
    private var deliveryMethod: DeliveryMethod? = null

    /**
     * Page-view id stream for the delivery type selection page; its current value may be null, and
     * the banner callbacks skip id-dependent work in that case.
     */
    private val pageViewId = pageViewEventReporterHelper.getPageViewIdStreamByPageId(viewModelScope, PageId.DELIVERY_TYPE_SELECTION)

    /**
     * Records the selected standard slot in the impression set, which setLayoutData clears
     * whenever a new address is applied.
     */
    override fun onStandardSlotSelected(slot: PricedSlot.Standard) {
        slotImpressionsDelegate.seenSlotIds.add(slot)
    }

    override fun onBannerStateChanged(horizontalBannerState: HorizontalBannerState) {
        dispatchAction { it.copy(horizontalBannerState = horizontalBannerState) }
    }

    /**
     * Derives the prev/next arrow flags from the stored dates. Example: start day 1, slotDaysAhead
     * 7, first day 1, last day 10 gives prev disabled (start is not after first) and next enabled
     * (day 7 is before day 10).
     */
    private fun updateAvailabilityState(
        delegate: SlotsGridViewModelDelegate,
    ) {
        val backwardPossible = delegate.storedStartDate.isAfter(delegate.storedFirstAvailabilityDate)
        // The visible window ends slotDaysAhead - 1 days after the start, so next stays enabled
        // only while that last visible day is still before the last availability date.
        val shiftingPossible = delegate.storedStartDate
            .plusDays(delegate.config.slotDaysAhead - 1)
            .isBefore(delegate.storedLastAvailabilityDate)
        dispatchAction { state ->
            state.copy(
                standardSlots = state.standardSlots.copy(prevEnabled = backwardPossible, nextEnabled = shiftingPossible),
            )
        }
    }

    /**
     * Moves the window by one full page of slotDaysAhead days and then refreshes the arrow flags
     * and slot content from the new start date.
     */
    private fun shiftDates(forward: Boolean) {
        pageViewEventReporterHelper.setReporter { pageViewId -> slotsPageEventMapper.createSlotsPageEvent(pageViewId as UUID, forward) }
        updateSlotCount()
        val delegate = slotsGridDelegate
        // The new start date is clamped to the available date range.
        if (forward) {
            // Example: start day 1 with slotDaysAhead 7 requests day 8; if the last availability
            // date is day 6, the start becomes day 6.
            var requestedStartDate = delegate.storedStartDate.plusDays(delegate.config.slotDaysAhead)
            if (requestedStartDate.isAfter(delegate.storedLastAvailabilityDate)) {
                requestedStartDate = delegate.storedLastAvailabilityDate
            }
            delegate.storedStartDate = requestedStartDate
        } else {
            // Example: start day 5 with slotDaysAhead 7 requests day -2, which is before first day
            // 1, so the start becomes day 1.
            var requestedStartDate = delegate.storedStartDate.minusDays(delegate.config.slotDaysAhead)
            if (requestedStartDate.isBefore(delegate.storedFirstAvailabilityDate)) {
                requestedStartDate = delegate.storedFirstAvailabilityDate
            }
            delegate.storedStartDate = requestedStartDate
        }
        updateAvailabilityState(delegate = delegate)
        populateStandardSlots(delegate)
    }

    /**
     * Marks the standard slots as loading, then builds the UI in a coroutine. The saver-slot flag
     * is read from the current grid content switcher state, and it is null when no switcher is
     * present.
     */
    private fun populateStandardSlots(delegate: SlotsGridViewModelDelegate) {
        dispatchAction { it.copy(isCollectingStandardSlotsPerDays = true) }
        viewModelScope.launch {
            val ui = delegate.getStandardSlotsState(
                isEcoSlotsRequested = state.value.standardSlots.gridContentSwitcherUI?.isSaverSlotDisplayed,
                displayVariant = displayVariant,
            )

            dispatchAction { it.withStandardSlots(it.checkoutGroupsChanged, ui) }
        }
    }

    /**
     * Captures maxSlots at call time, so the reporter returns that snapshot rather than a later
     * value.
     */
    private fun updateSlotCount() {
        val maxSlots = state.value.standardSlots.maxSlots
        pageViewEventReporterHelper.setReporter { maxSlots }
    }

    fun setLayoutData(data: SlotBookingLayoutData.Grid) {
        // Equal addresses leave the whole state untouched, including impressions and banners.
        if (deliveryLocation == data.selectedAddress) return
        val standardSlots = data.standardSlots
        val multiDaySlots = data.multiDaySlots
        val onDemandSlots = data.onDemandSlots
        val selectedAddress = data.selectedAddress
        deliveryLocation = selectedAddress
        deliveryMethod = selectedAddress?.deliveryMethod
        this.onChangeAddress = data.onChangeAddress
        // requireNotNull throws IllegalArgumentException when the address carries no delivery
        // method, before any state is dispatched.
        displayVariant = getSlotsDisplayVariant.getSlotsDisplayVariant(requireNotNull(deliveryMethod), standardSlots)
        slotImpressionsDelegate.displayedSlots = onDemandSlots
        slotImpressionsDelegate.previousSlots = multiDaySlots
        // Impression tracking restarts for each new address, so slots seen under a previous
        // address are not reported again.
        slotImpressionsDelegate.seenSlotIds.clear()
        slotImpressionsDelegate.seenDates.clear()
        slotImpressionsDelegate.seenSlotEvents.clear()
        // True when at least one of the three slot lists is non-empty; with all three empty, every
        // section is reset to its empty UI.
        val hasSlots = !(standardSlots.isEmpty() && onDemandSlots.isEmpty() && multiDaySlots.isEmpty())
        val selectedDeliveryAddress = addressMapper.mapToDeliveryAddress(selectedAddress.deliveryLocationAddress, requireNotNull(deliveryMethod))
        dispatchAction { it.copy(selectedAddress = selectedDeliveryAddress, subscription = data.subscription) }
        if (hasSlots.not()) {
            // Resetting all three sections clears content left over from the previous address.
            dispatchAction { it.copy(standardSlots = StandardSlotsUI(), onDemandSlots = OnDemandSlotsUI(), multiDaySlots = MultiDaySlotsUI()) }
            updateSlotCount()
        } else {
            if (multiDaySlots.isNotEmpty()) {
                val multiDaySlotsUi = multiDaySlotsPresentationMapper.toMultiDaySlots(multiDaySlots.filterIsInstance<PricedSlot.Standard>())
                dispatchAction {
                    it.copy(multiDaySlots = multiDaySlotsUi)
                }
            }
            // On-demand slots are only shown for customer collection; for other delivery methods
            // the existing on-demand state is not overwritten here.
            if (onDemandSlots.isNotEmpty() && deliveryMethod == DeliveryMethod.CUSTOMER_COLLECTION) {
                val onDemandSlotsUi = onDemandSlotsPresentationMapper.toOnDemandSlots(onDemandSlots.filterIsInstance<PricedSlot.OnDemand>())
                dispatchAction {
                    it.copy(onDemandSlots = onDemandSlotsUi)
                }
            }
            if (standardSlots.isNotEmpty()) {
                updateSlotCount()
                val delegate = slotsGridDelegate
                // Sorting by start time makes first and last the earliest and latest slots, so
                // their dates bound the range that paging can reach.
                val groupedSlots = standardSlots.filterIsInstance<PricedSlot.Standard>().asSequence().sortedBy { it.timeWindow.startTime }
                val firstAvailabilityDate: LocalDate = groupedSlots.first().timeWindow.startTime.toLocalDate()
                val lastAvailabilityDate: LocalDate = groupedSlots.last().timeWindow.startTime.toLocalDate()
                // The initial page starts at the earliest slot whose isNotReferenceMissing is
                // true; if none matches, it falls back to the first availability date.
                val selectedDate: LocalDate? = groupedSlots
                    .firstOrNull { it.isNotReferenceMissing }
                    ?.timeWindow
                    ?.startTime
                    ?.toLocalDate()
                delegate.storedFirstAvailabilityDate = firstAvailabilityDate
                delegate.storedLastAvailabilityDate = lastAvailabilityDate
                delegate.storedStartDate = selectedDate ?: firstAvailabilityDate
                delegate.storedAllSlots = standardSlots
                // The footer message is stored as the shipping group alongside the slots, so the
                // delegate has both when it rebuilds the grid.
                delegate.storedShippingGroup = data.footerMessage
                // The delegate's dates are set before the flags and content are computed, because
                // both read the stored start, first and last dates.
                updateAvailabilityState(delegate = delegate)
                populateStandardSlots(delegate = delegate)
            }

            // Banners are fetched on the IO dispatcher only when there are slots. A failure just
            // logs a warning and keeps the current banner state.
            viewModelScope.launch(dispatchers.ioDispatcher) {
                when (val result = getSlotBookingBanners.fetchBanners(BannerType.SlotBookingPage)) {
                    is Result.Failure -> Timber.w(result.error.message)
                    is Result.Success -> {
                        val bannersToPresent = result.data
                        // The mapper merges the fetched banners into the existing banner state and
                        // keeps only those meant to appear below the grid.
                        val horizontalBannerState = horizontalBannerStateMapper.updateState(
                            state = state.value.horizontalBannerState,
                            banners = bannersToPresent.banners.getBelowGridHorizontalProductsAdBanners(),
                            shouldRandomStartPoint = bannersToPresent.randomizeInitialHorizontalAdvert,
                            bannerLocation = BannerLocation.SLOT_BOOKING,
                        )
                        dispatchAction { it.copy(horizontalBannerState = horizontalBannerState) }
                    }
                }
            }
        }
    }

    /**
     * Looks up the displayed multi-day slot by reference among the slots stored in setLayoutData;
     * an unknown reference records nothing.
     */
    override fun onMultiDaySlotDisplayed(
        index: Int,
        slotReference: SlotReference,
    ) {
        slotImpressionsDelegate.previousSlots.find { slot: PricedSlot ->
            slot.slotReference == slotReference
        }?.also { previousSlot -> slotImpressionsDelegate.seenSlotEvents.add(previousSlot) }
    }

    /**
     * Builds an analytics component for the matching on-demand slot, using the display index as
     * its sequence id, and stores it in the impression collection.
     */
    override fun onOnDemandSlotDisplayed(
        index: Int,
        slotReference: SlotReference,
    ) {
        slotImpressionsDelegate.displayedSlots.filterIsInstance<PricedSlot.OnDemand>().find { slot ->
            slot.slotReference == slotReference
        }?.also { slot ->
            slotImpressionsDelegate.slotsPageEventMapper.createOnDemandComponent(
                pricedSlot = slot,
                sequenceId = index,
            ).also { component ->
                slotImpressionsDelegate.seenDates.add(component)
            }
        }
    }

    /**
     * Location requests are not handled on this screen.
     */
    override fun onRequestUserLocation() = Unit

    override fun onBannerShown(
        banner: Banner,
        cta: String?,
        position: Int?,
    ) {
        // When no page-view id is available yet, the elvis return exits before tracking.
        bannerAnalyticsReporter.trackBanner(
            pageViewId = pageViewId.value ?: return,
            banner = banner,
            analyticsLink = cta.orEmpty(),
            location = BannerLocation.SLOT_BOOKING,
            sequence = position,
        )
    }

    /**
     * Pages the standard slots back by one window.
     */
    override fun onAddressClicked() = shiftDates(false)

    /**
     * A slot booked in the calendar shows the grid's standard slots again.
     */
    fun onSlotCalendarResult(result: ActivityResult) {
        // Other result codes, such as cancellation, leave the grid as it is.
        if (result.resultCode == Activity.RESULT_OK) {
            populateStandardSlots(slotsGridDelegate)
        }
    }

    override fun onEditSlotsClicked() {
        // deliveryLocation is set in the same call as onChangeAddress, so a non-null location
        // means the lateinit callback is initialised.
        deliveryLocation?.let { onChangeAddress(it) }
    }

    override fun onBannerClicked(
        banner: Banner,
        cta: String?,
        position: Int?,
    ) {
        // Click tracking needs a page-view id, but the deep link below is sent whether or not
        // tracking happened.
        pageViewId.value?.let {
            bannerAnalyticsReporter.trackBannerWithId(
                pageViewId = it,
                banner = banner,
                analyticsLink = cta.orEmpty(),
                location = BannerLocation.SLOT_BOOKING,
                sequence = position,
            )
        }
        // Banners without a target URI are tracked but trigger no navigation.
        banner.targetUri?.let { targetUri ->
            sendEvent(
                GridSlotEvent.LaunchDeepLink(
                    DeepLinkArgs(
                        uri = uriParser.parseUri(targetUri),
                        params = HashMap<String, Any>().apply {
                            // The source event id is added only when a page-view id exists, so the
                            // params map may be empty.
                            pageViewId.value?.let { put("sourceEventId", it) }
                        },
                    ),
                ),
            )
        }
    }

    /**
     * Turns the grid content switcher on before repopulating, since populateStandardSlots takes
     * its saver-slot flag from that switcher.
     */
    override fun onTimezoneAlertDismissed() {
        dispatchAction { it.withGridContentSwitcher(true) }
        deliverySelectorPageViewReporter.reportStandardSlotsButtonClickedEvent()
        val delegate = slotsGridDelegate
        updateAvailabilityState(delegate = delegate)
        populateStandardSlots(delegate)
    }

    /**
     * Opens the slot calendar for the chosen address; its result comes back through
     * onSlotCalendarResult.
     */
    override fun onAddressSelected(
        address: DeliveryAddress,
        shippingGroup: String?,
    ) = sendEvent(GridSlotEvent.ShowSlotCalendar(address, shippingGroup))

    /**
     * Mirrors onTimezoneAlertDismissed but turns the switcher off, then recomputes the arrows and
     * reloads standard slots for the stored dates.
     */
    override fun onNoSlotsActionClicked() {
        dispatchAction { it.withGridContentSwitcher(false) }
        deliverySelectorPageViewReporter.reportStandardSlotsButtonClickedEvent()
        val delegate = slotsGridDelegate
        updateAvailabilityState(delegate = delegate)
        populateStandardSlots(delegate)
    }

    /**
     * Pages the standard slots forward by one window.
     */
    override fun onSlotsFlipperChanged() = shiftDates(true)
}
