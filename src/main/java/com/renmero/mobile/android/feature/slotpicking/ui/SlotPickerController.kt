/*
 * Turns a SlotPickerData snapshot into the ordered Epoxy models of a slot-picking grid. On a
 * successful slots resource it adds optional subscription, booked-slot and timezone banners, and
 * then either a no-slots empty state or the address card, optional mode switcher, day flipper,
 * slot grid and optional footer. On an error it adds only an error state with retry, and in any
 * other state it adds nothing. Full-width rows span 13 columns, and each grid row is a 4-column
 * label followed by 3-column cells. Taps and slot visibility changes go to callback, which must be
 * set before the first build.
 */
package com.renmero.mobile.android.feature.slotpicking.ui

import android.content.res.Resources
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.TypedEpoxyController
import com.airbnb.epoxy.VisibilityState
import com.renmero.mobile.android.core.common.datamodel.MoneyPresentationFormatter
import com.renmero.mobile.android.core.common.domain.model.DeliveryAddress
import com.renmero.mobile.android.core.common.ui.subscription.Subscription
import com.renmero.mobile.android.core.ui.salt.legacy.AlertBannerModel_
import com.renmero.mobile.android.core.ui.salt.legacy.emptystate.EmptyOrErrorStateViewModel_
import com.renmero.mobile.android.core.util.DateAndTimePresentationFormatter
import com.renmero.mobile.android.core.util.archcomponents.Resource
import com.renmero.mobile.android.core.util.time.TimeProvider
import com.renmero.mobile.android.feature.slotpicking.domain.model.GridContentSwitcherUI
import com.renmero.mobile.android.feature.slotpicking.domain.model.SlotPickerData
import com.renmero.mobile.android.feature.slotpicking.ui.epoxymodel.bookedSlotAlertBannerView
import com.renmero.mobile.android.feature.slotpicking.ui.epoxymodel.gridContentSwitcher
import com.renmero.mobile.android.feature.slotpicking.ui.epoxymodel.slotBookingFooterView
import com.renmero.mobile.android.feature.slotpicking.ui.epoxymodel.threeDaySectionHeaderDay
import com.renmero.mobile.android.feature.slotpicking.ui.epoxymodel.threeDaysAddressCard
import com.renmero.mobile.android.feature.slotpicking.ui.epoxymodel.threeDaysAvailableSlot
import com.renmero.mobile.android.feature.slotpicking.ui.epoxymodel.threeDaysSlotsFlipper
import com.renmero.mobile.android.feature.slotpicking.ui.epoxymodel.threeDaysTimeSpan
import com.renmero.mobile.android.feature.slotpicking.ui.epoxymodel.threeDaysUnavailableSlot
import com.renmero.mobile.android.feature.slotpicking.ui.epoxymodel.timezonesDifferentAlertBanner
import com.renmero.mobile.android.lib.slot.domain.model.PricedSlot
import com.renmero.mobile.android.lib.slot.ui.model.SlotDayGrid
import com.renmero.mobile.android.lib.slot.ui.model.SlotHeaderRow
import com.renmero.mobile.android.lib.slot.ui.model.SlotTimeRow
import com.renmero.mobile.android.lib.subscription.util.getStatus
import com.renmero.mobile.android.lib.subscription.util.toAlertBannerState
import javax.inject.Inject
import timber.log.Timber

/**
 * The formatters are handed to the slot and time-span models for rendering. Resources is only used
 * by the subscription banner, for its text and top margin.
 */
internal class SlotPickerController @Inject constructor(
    private val moneyPresentationFormatter: MoneyPresentationFormatter,
    private val timeProvider: TimeProvider,
    private val dateAndTimePresentationFormatter: DateAndTimePresentationFormatter,
    private val resources: Resources,
) : TypedEpoxyController<SlotPickerData>() {

    /**
     * Read inside listeners and also during building, because the subscription banner calls
     * describeSubscription while its model is built. If setData runs before this is assigned, it
     * throws UninitializedPropertyAccessException.
     */
    lateinit var callback: SlotPickerControllerCallbacks

    /**
     * onAvailableSlotClicked fires on a tap. onSlotSelected fires whenever a slot cell, available
     * or not, is reported VISIBLE. describeSubscription returns the action that the banner runs
     * later, on click.
     */
    interface SlotPickerControllerCallbacks {
        fun onFlipperAddressClicked(deliveryAddress: DeliveryAddress, shippingGroup: String?)
        fun onFlipperPreviousClicked()
        fun onFlipperNextClicked()
        fun onGridPreviousClicked()
        fun onGridNextClicked()
        fun onAddressEditClicked()
        fun onAvailableSlotClicked(pricedSlot: PricedSlot.Standard)
        fun onSlotSelected(pricedSlot: PricedSlot.Standard)
        fun onErrorRetry()
        fun describeSubscription(subscription: Subscription): () -> Unit
    }

    /**
     * Epoxy shows models in the order they are added, so these calls fix the on-screen order from
     * top to bottom.
     */
    override fun buildModels(data: SlotPickerData) {
        when (data.slotsResource) {
            is Resource.Success -> {
                buildSubscriptionModel(data.subscriptionResource)
                buildBookedSlotAlertBannerModel(data.bookedSlotInfoText)
                buildTimezonesDifferentAlertBanner(data)
                // The banners above are added before this check, so they still appear above the
                // no-slots state.
                if (data.slotsResource.data.sections.isEmpty()) {
                    buildNoSlotsModel(data.deliveryAddress)
                } else {
                    buildAddressModel(data.deliveryAddress)
                    buildGridContentSwitcher(data.gridContentSwitcherUI)
                    buildThreeDayFlipper(data.prevEnabled, data.nextEnabled, data.deliveryAddress, data.shippingGroup)
                    buildSlotsModel(data.slotsResource.data.sections)
                    buildTaxFooterModel(data.slotsResource.data.footerMessage)
                }
            }
            is Resource.Error -> {
                buildErrorModel(data.slotsResource.error)
            }
            else -> Unit
        }
    }

    /**
     * Walks sections, then time rows, then standard slots lazily and stops at the first start time
     * that carries a zone. For example, if the first zoned slot starts in a zone other than the
     * device default, the banner is shown. If no slot has a zone, nothing is added.
     */
    private fun buildTimezonesDifferentAlertBanner(data: SlotPickerData) {
        val timeZone = (data.slotsResource as? Resource.Success)
            ?.data
            ?.sections
            ?.asSequence()
            ?.flatMap { it.timeRows }
            ?.flatMap { it.standardSlots }
            ?.firstNotNullOfOrNull { it.timeWindow.startTime.zone }
        if (timeZone != null && timeZone != timeProvider.defaultZone()) {
            timezonesDifferentAlertBanner {
                id("bcbd084a-31b9-4ad0-9d02-5d23e915864c")
                spanSizeOverride(spanOf(13))
            }
        }
    }

    private fun buildAddressModel(address: DeliveryAddress) = threeDaysAddressCard {
        id("address-card")
        setFullAddressText(address.fullAddress)
        setAddressNameText(address.addressName)
        setAdditionalInformationText(address.additionalInformation)
        setChangeAddressClickListener {
            this@SlotPickerController.callback.onAddressEditClicked()
        }
        spanSizeOverride(spanOf(13))
    }

    /**
     * Both null and "" skip the banner.
     */
    private fun buildBookedSlotAlertBannerModel(bookedSlotInfoText: CharSequence?) {
        if (bookedSlotInfoText.isNullOrEmpty()) {
            return
        }

        bookedSlotAlertBannerView {
            id("6c8835eb-265d-423a-b1de-47cf84e570dc")
            setBookedSlotInfoText(bookedSlotInfoText)
        }
    }

    /**
     * The id comes from the slot's string form, so Epoxy treats a slot with the same string as the
     * same cell across rebuilds.
     */
    private fun buildAvailableSlotModel(slot: PricedSlot.Standard) = threeDaysAvailableSlot {
        id(slot.toString())
        dateAndTimePresentationFormatter(this@SlotPickerController.dateAndTimePresentationFormatter)
        moneyPresentationFormatter(this@SlotPickerController.moneyPresentationFormatter)
        onSlotSelectedListener { _ ->
            this@SlotPickerController.callback.onAvailableSlotClicked(slot)
        }
        // This runs each time Epoxy reports the cell VISIBLE, so scrolling a slot out and back in
        // calls onSlotSelected again.
        setVisibilityStateChangedListener { _, _, visibilityState ->
            if (visibilityState == VisibilityState.VISIBLE) this@SlotPickerController.callback.onSlotSelected(slot)
        }
        slot(slot)
        spanSizeOverride(spanOf(3))
    }

    /**
     * Built with apply plus addTo because there is no generated DSL builder for this model. The
     * error string becomes the title, and the button retries through the callback.
     */
    private fun buildErrorModel(error: String) = EmptyOrErrorStateViewModel_().apply {
        id("slot-picker-error")
        setTitle(error)
        setButtonText(R.string.retry)
        setButtonClickListener {
            this@SlotPickerController.callback.onErrorRetry()
        }
        setSideMargin(R.dimen.spacing_32)
    }.addTo(this)

    /**
     * Without switcher data no switcher row is added. The standard tab maps to
     * onGridPreviousClicked and the saver tab to onGridNextClicked. The selection reflects whether
     * saver slots are displayed.
     */
    private fun buildGridContentSwitcher(gridContentSwitcherUI: GridContentSwitcherUI?) {
        gridContentSwitcherUI ?: return
        gridContentSwitcher {
            id("parent-grid-including-mode-switcher")
            setSelected(gridContentSwitcherUI.isSaverSlotDisplayed)
            standardSlotsClickListener { _ ->
                this@SlotPickerController.callback.onGridPreviousClicked()
            }
            saverSlotsClickListener { _ ->
                this@SlotPickerController.callback.onGridNextClicked()
            }
            spanSizeOverride(spanOf(13))
        }
    }

    /**
     * Shown when the load succeeded but returned no sections. Its button reuses the address-edit
     * callback.
     */
    private fun buildNoSlotsModel(deliveryAddress: DeliveryAddress) = EmptyOrErrorStateViewModel_().apply {
        id("slot-picker-no-slots")
        setIcon(R.drawable.ic_info_outlined)
        setTitleRes(R.string.you_re_currently_outside_delivery_area)
        setButtonText(R.string.change_address)
        setButtonClickListener {
            this@SlotPickerController.callback.onAddressEditClicked()
        }
        setSideMargin(R.dimen.spacing_32)
    }.addTo(this)

    /**
     * The grid index is part of the id so the same header text in two sections stays unique. For
     * example, the text "Mon" in section 0 gives "header-Mon-0".
     */
    private fun buildSectionHeaderModel(gridId: Int, headerText: String, columnSpan: Int) = threeDaySectionHeaderDay {
        id("header-$headerText-$gridId")
        headerText(headerText)
        spanSizeOverride(spanOf(columnSpan))
    }

    /**
     * A row is the 4-column day-section label plus 3 columns per date. With three dates that is 4
     * + 3·3 = 13 columns, the full width.
     */
    private fun buildSectionHeaderRowModels(gridId: Int, headerRow: SlotHeaderRow) {
        buildSectionHeaderModel(gridId, headerRow.daySection, 4)
        for (section in headerRow.dates) {
            buildSectionHeaderModel(gridId, section.asWritten, 3)
        }
    }

    /**
     * Models are emitted row by row. For each section the header row comes first. Then each time
     * row adds its 4-column time label followed by one 3-column cell per standard slot, chosen by
     * isNotReferenceMissing.
     */
    private fun buildSlotsModel(gridSections: List<SlotDayGrid.Section>) {
        for ((gridId, section) in gridSections.withIndex()) {
            buildSectionHeaderRowModels(gridId, section.headerRow)
            for (timeRow in section.timeRows) {
                buildTimeSpanModel(timeRow)
                for (standardSlot in timeRow.standardSlots) {
                    if (standardSlot.isNotReferenceMissing) {
                        buildAvailableSlotModel(standardSlot)
                    } else {
                        buildUnavailableSlotModel(standardSlot)
                    }
                }
            }
        }
    }

    /**
     * Only a successful resource with a non-null subscription yields a banner; loading, error and
     * null add nothing. The inner call resolves to the Subscription overload below.
     */
    private fun buildSubscriptionModel(subscriptionResource: Resource<String, out Subscription?>) {
        if (subscriptionResource is Resource.Success) {
            subscriptionResource.data?.let { subscription ->
                buildSubscriptionModel(subscription)
            }
        }
    }

    /**
     * Both null and empty messages leave out the footer.
     */
    private fun buildTaxFooterModel(taxesNotIncludedMessage: String?) {
        if (!taxesNotIncludedMessage.isNullOrEmpty()) {
            slotBookingFooterView {
                id("slot-footer-info-model")
                setFooterText(taxesNotIncludedMessage)
            }
        }
    }

    /**
     * The calendar button passes along the current address and shipping group. The log shows which
     * arrows are enabled, for example "[<] [ ]" when only previous is enabled.
     */
    private fun buildThreeDayFlipper(prevEnabled: Boolean, nextEnabled: Boolean, deliveryAddress: DeliveryAddress, shippingGroup: String?) {
        threeDaysSlotsFlipper {
            id("slots-flipper")
            calendarButtonClickListener { _ ->
                this@SlotPickerController.callback.onFlipperAddressClicked(deliveryAddress, shippingGroup)
            }
            prevButtonClickListener { _ ->
                this@SlotPickerController.callback.onFlipperPreviousClicked()
            }
            spanSizeOverride(spanOf(13))
            nextButtonClickListener { _ ->
                this@SlotPickerController.callback.onFlipperNextClicked()
            }
            prevButtonEnabled(prevEnabled)
            nextButtonEnabled(nextEnabled)
        }
        Timber.d("Slot Flipper Buttons: [%c] [%c]", if (prevEnabled) '<' else ' ', if (nextEnabled) '>' else ' ')
    }

    /**
     * The id is the row's string form, so rows that print identically share an id.
     */
    private fun buildTimeSpanModel(timeRow: SlotTimeRow) = threeDaysTimeSpan {
        id("$timeRow")
        timeSpanRow(timeRow)
        dateAndTimePresentationFormatter(this@SlotPickerController.dateAndTimePresentationFormatter)
        spanSizeOverride(spanOf(4))
    }

    /**
     * Unavailable cells have no click handling but still report visibility through onSlotSelected,
     * like available ones.
     */
    private fun buildUnavailableSlotModel(slot: PricedSlot.Standard) = threeDaysUnavailableSlot {
        id(slot.toString())
        visibilityStateListener { _, _, visibilityState ->
            if (visibilityState == VisibilityState.VISIBLE) this@SlotPickerController.callback.onSlotSelected(slot)
        }
        slot(slot)
        spanSizeOverride(spanOf(3))
    }

    /**
     * describeSubscription is called here, at build time and on every rebuild that shows a
     * subscription. Only the lambda it returns runs on click. The action is set only when the
     * banner state provides one.
     */
    private fun buildSubscriptionModel(subscription: Subscription) = AlertBannerModel_().apply {
        val bannerState = toAlertBannerState(subscription, this@SlotPickerController.resources)
        id("deliveryPassBanner")
        setMessage(bannerState.message)
        bannerState.action?.let(::setAction)
        setStatus(getStatus(subscription))
        topMargin(this@SlotPickerController.resources.getDimensionPixelSize(R.dimen.spacing_12))
        val clickAction = this@SlotPickerController.callback.describeSubscription(subscription)
        onClick { clickAction() }
        spanSizeOverride(spanOf(13))
    }.addTo(this)
}

// Span size callback that always occupies the given number of grid columns.
private fun spanOf(columns: Int) = EpoxyModel.SpanSizeOverrideCallback { _, _, _ -> columns }
