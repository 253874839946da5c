/*
 * Turns SlotPickerData into an ordered list of Epoxy models for a grid-based slot picker and
 * forwards user actions to a SlotPickerCallback. buildModels adds, in this order, a delivery pass
 * banner, a booked-slot banner, the address card, a timezone banner, and then the slots area,
 * which is a loading, error, empty or grid state. The grid layout comes from span sizes: a day
 * section header or time label takes 4 columns, and each date header or slot takes 3. With three
 * dates per row that adds up to 4 + 3 × 3 = 13, the same width that full-width models use. The
 * callback field must be set before any data is passed in, because building reads it.
 */
package com.renmero.mobile.android.feature.booking.slots.ui

import android.content.res.Resources
import android.view.View
import app.fop.viewmodel.AlertBannerModel
import app.booking.slots.ui.ThreeDaySectionHeaderDayModel
import com.airbnb.epoxy.EpoxyModel
import app.booking.slots.ui.ThreeDaysAvailableSlotModel
import app.booking.slots.ui.ThreeDaysTimeSpanModel
import app.booking.slots.ui.ThreeDaysUnavailableSlotModel
import app.booking.threedays.BookedSlotAlertBannerModel
import app.booking.threedays.DeliveryPassBannerModel
import app.booking.threedays.DeliveryPassModel
import app.booking.threedays.ErrorDisplayModel
import app.booking.threedays.SlotBookingFooterViewModel
import app.booking.threedays.ThreeDaysAddressCardModel
import app.booking.threedays.ThreeDaysSlotsFlipperModel
import app.booking.threedays.TimezonesDifferentAlertBannerModel
import app.browse.passes.PassState
import app.common.viewmodel.State
import app.delivery.util.DeliveryUtils
import app.di.service.Clock
import app.prefs.MoneyFormatter
import app.slots.model.Slot
import app.slots.model.SlotDayGrid
import app.slots.model.SlotHeaderRow
import app.slots.model.SlotPickerData
import app.slots.model.SlotTimeRow
import app.ui.RelativeDateFormatter
import com.airbnb.epoxy.TypedEpoxyController
import com.morrisons.atm.mobile.android.R
import com.renmero.mobile.android.common.domain.model.DeliveryAddress
import com.renmero.mobile.android.common.ui.widget.AlertBanner
import org.joda.time.DateTime

class SlotPickerController(
    private val moneyPresentationFormatter: MoneyFormatter,
    private val timeProvider: Clock,
    private val dateAndTimePresentationFormatter: RelativeDateFormatter,
    private val resources: Resources
) : TypedEpoxyController<SlotPickerData>() {

    // Span size callback that always takes the given number of columns
    private fun spanOf(columns: Int): (Int, Int, Int) -> Int = { _, _, _ -> columns }

    /**
     * Must be assigned before setData triggers buildModels, since buildSubscriptionModel calls it
     * while building and the click lambdas call it later, and an unset lateinit throws.
     */
    lateinit var callback: SlotPickerCallback

    interface SlotPickerCallback {

        fun onSlotImpressed(slot: Slot)

        fun onPreviousSlotsRequested()

        fun onNextSlotsRequested()

        fun onAddressClicked()

        fun onErrorRetryClicked()

        fun onAddressChangeRequested(address: DeliveryAddress)

        fun onSlotClicked(slot: Slot)

        fun createSubscriptionClickListener(subscription: PassState): View.OnClickListener?
    }

    /**
     * Epoxy shows models in the order they are added, so reordering these calls reorders the
     * screen.
     */
    override fun buildModels(data: SlotPickerData) {
        buildSubscriptionModel(data.subscriptionResource)
        buildBookedSlotAlertBannerModel(data.bookedSlotInfoText)
        buildAddressModel(data.deliveryAddress)
        buildTimezonesDifferentAlertBanner(data)
        buildSlotsModels(data)
    }

    private fun buildBookedSlotAlertBannerModel(bookedSlotInfoText: String?) {
        // A null or empty text adds nothing.
        if (bookedSlotInfoText?.isNotEmpty() == true) {
            add(
                BookedSlotAlertBannerModel()
                    .setTitleText("booked_slot_alert_banner")
                    .setBookedSlotInfoText(bookedSlotInfoText) as EpoxyModel<*>
            )
        }
    }

    /**
     * Only a successful result shows slot content. An error shows the retry model, and any other
     * state, such as loading, adds nothing to the slots area.
     */
    private fun buildSlotsModels(data: SlotPickerData) {
        when (val slotsResource = data.slotsResource) {
            is State.Success -> {
                // An empty section list shows only the no-slots banner, so the flipper and footer
                // are also left out.
                if (slotsResource.data.sections.isEmpty()) {
                    buildNoSlotsModel()
                } else {
                    buildThreeDayFlipper(data.prevEnabled, data.nextEnabled, data.deliveryAddress)
                    buildSlotsModel(slotsResource.data.sections)
                    buildTaxFooterModel(slotsResource.data.footerMessage)
                }
            }
            is State.Error -> buildErrorModel(slotsResource.error)
            else -> Unit
        }
    }

    /**
     * The footer is shown only when the message is non-null and non-empty.
     */
    private fun buildTaxFooterModel(taxesNotIncludedMessage: String?) {
        if (taxesNotIncludedMessage?.isNotEmpty() == true) {
            add(
                SlotBookingFooterViewModel()
                    .setTitleText("slot_booking_footer_text_view")
                    .setFooterText(taxesNotIncludedMessage) as EpoxyModel<*>
            )
        }
    }

    private fun buildTimezonesDifferentAlertBanner(data: SlotPickerData) {
        val slotsResource = data.slotsResource
        // Flattens sections, then time rows, then slots, in order, so the check uses the first
        // slot's start time, and it finds none when every row is empty.
        val firstSlotTime: DateTime? = if (slotsResource is State.Success) {
            slotsResource.data.sections
                .flatMap { it.timeRows }
                .flatMap { it.slots }
                .map { it.startTime }
                .firstOrNull()
        } else {
            null
        }
        // The banner appears only when that slot's DateTime zone differs from the clock's default
        // zone. If there are no slots or the state is not a success, there is no banner.
        if (firstSlotTime != null && firstSlotTime.zone != timeProvider.defaultZone()) {
            add(
                TimezonesDifferentAlertBannerModel()
                    .id("timezonesDifferentAlertBanner")
                    .spanSizeOverride(spanOf(13))
            )
        }
    }

    private fun buildSubscriptionModel(subscriptionResource: State<String, PassState>) {
        // A success state whose data is null still adds no banner.
        if (subscriptionResource is State.Success) {
            subscriptionResource.data?.let { buildSubscriptionModel(it) }
        }
    }

    /**
     * The message and action text both depend on the pass state, and the click listener is created
     * right away through the callback.
     */
    private fun buildSubscriptionModel(subscription: PassState) {
        add(
            DeliveryPassBannerModel()
                .setTitleText("deliveryPassBanner")
                .setMessageText(DeliveryUtils.getSubscriptionMessage(subscription, resources))
                .setActionText(DeliveryUtils.getSubscriptionActionText(subscription, resources))
                .setStatus(
                    when (subscription) {
                        is PassState.NoPass -> DeliveryPassModel.PassType.NO_PASS
                        is PassState.AutoRenewablePass -> DeliveryPassModel.PassType.AUTO_RENEWABLE_PASS
                        is PassState.ExpiringPass -> DeliveryPassModel.PassType.EXPIRING_PASS
                    }
                )
                .setClickListener(callback.createSubscriptionClickListener(subscription))
                .setOnVisibilityChanged(spanOf(13)) as EpoxyModel<*>
        )
    }

    private fun buildNoSlotsModel() {
        add(
            AlertBannerModel()
                .key("alertBanner")
                .title(resources.getString(R.string.no_slots_available))
                .status(AlertBanner.Status.ERROR)
                .margin(resources.getDimensionPixelOffset(R.dimen.spacing)) as EpoxyModel<*>
        )
    }

    private fun buildErrorModel(error: String) {
        add(
            ErrorDisplayModel()
                .setTitleText("errorDisplay")
                .setErrorMessage(error)
                .setClickListener {
                    callback.onErrorRetryClicked()
                }
                .setOnVisibilityChanged(spanOf(13)) as EpoxyModel<*>
        )
    }

    private fun buildAddressModel(address: DeliveryAddress) {
        add(
            ThreeDaysAddressCardModel()
                .setTitleText("addressCard")
                .setSecondaryText(address.fullAddress)
                .setPrimaryText(address.addressName)
                .setMessageText(address.additionalInformation)
                .setClickListener { callback.onAddressClicked() }
                .setOnVisibilityChanged(spanOf(13)) as EpoxyModel<*>
        )
    }

    private fun buildSlotsModel(gridSections: List<SlotDayGrid.Section>) {
        // The section index is passed down as gridId so that header ids stay distinct when two
        // sections share the same header text.
        gridSections.forEachIndexed { index, section ->
            buildSectionHeaderRowModels(index, section.headerRow)

            // For each row, the time label model is added before its slots, which keeps the label
            // in the row's first 4 columns.
            section.timeRows.forEach { timeRow ->
                buildTimeSpanModel(timeRow)
                timeRow.slots.forEach { slot ->
                    if (slot.isReserved) {
                        buildAvailableSlotModel(slot)
                    } else {
                        buildUnavailableSlotModel(slot)
                    }
                }
            }
        }
    }

    /**
     * The day section label spans 4 columns and each date header spans 3, matching the width of
     * the time label and slot cells below them.
     */
    private fun buildSectionHeaderRowModels(gridId: Int, headerRow: SlotHeaderRow) {
        buildSectionHeaderModel(gridId, headerRow.daySection, 4)
        headerRow.dates.forEach { header ->
            buildSectionHeaderModel(gridId, header, 3)
        }
    }

    private fun buildAvailableSlotModel(slot: Slot) {
        add(
            ThreeDaysAvailableSlotModel()
                .setText(slot.toString())
                .setDateAndTimeFormatter(dateAndTimePresentationFormatter)
                .setMoneyFormatter(moneyPresentationFormatter)
                .setSlotClickListener {
                    callback.onSlotClicked(slot)
                }
                .setBoundListener { _, _, position ->
                    if (position == 0) {
                        callback.onSlotImpressed(slot)
                    }
                }
                .slot(slot)
                .setListener(spanOf(3)) as EpoxyModel<*>
        )
    }

    private fun buildUnavailableSlotModel(slot: Slot) {
        add(
            ThreeDaysUnavailableSlotModel()
                .setText(slot.toString())
                .setBoundListener { _, _, position ->
                    if (position == 0) {
                        callback.onSlotImpressed(slot)
                    }
                }
                .slot(slot)
                .setListener(spanOf(3)) as EpoxyModel<*>
        )
    }

    private fun buildTimeSpanModel(timeRow: SlotTimeRow) {
        add(
            ThreeDaysTimeSpanModel()
                .setText("$timeRow")
                .setTimeRow(timeRow)
                .setDateAndTimeFormatter(dateAndTimePresentationFormatter)
                .setListener(spanOf(4)) as EpoxyModel<*>
        )
    }

    /**
     * The model text combines the header and the grid index, for example "header-Mon-1" for header
     * "Mon" in the second section.
     */
    private fun buildSectionHeaderModel(gridId: Int, headerText: String, columnSpan: Int) {
        add(
            ThreeDaySectionHeaderDayModel()
                .setText("header-$headerText-$gridId")
                .headerText(headerText)
                .setListener(spanOf(columnSpan)) as EpoxyModel<*>
        )
    }

    /**
     * Each arrow's enabled state follows the flags from the data, and the calendar button sends
     * the current address to onAddressChangeRequested.
     */
    private fun buildThreeDayFlipper(
        prevEnabled: Boolean,
        nextEnabled: Boolean,
        address: DeliveryAddress
    ) {
        add(
            ThreeDaysSlotsFlipperModel().apply {
                id("slotsFlipper")
                calendarClickListener = View.OnClickListener { callback.onAddressChangeRequested(address) }
                leftClickListener = View.OnClickListener { callback.onPreviousSlotsRequested() }
                rightClickListener = View.OnClickListener { callback.onNextSlotsRequested() }
                leftEnabled = prevEnabled
                rightEnabled = nextEnabled
                spanSizeOverride(spanOf(13))
            }
        )

        // Logs the arrow state as '<' or '>' for each enabled button and a blank for each disabled
        // one, for example "[<] [ ]" when only the previous arrow is enabled.
        timber.log.Timber.d(
            "Slot Flipper Buttons: [%c] [%c]",
            if (prevEnabled) '<' else ' ',
            if (nextEnabled) '>' else ' '
        )
    }
}
