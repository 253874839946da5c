/*
 * Adds the slot picker's rows to a lazy list from a SlotViewState, picking one of three outcomes:
 * no rows, a single error row, or the full address, on-demand, multi-day and standard-grid
 * sections. The when branches are checked in order, so an ongoing fetch wins over a missing
 * address, which wins over an error. Slot taps from every section reach onSlotSelected as a
 * SlotReference, and other taps and display events go to GridSlotContentCallbacks.
 */
package com.renmero.mobile.android.feature.slot.ui.slot

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import com.renmero.mobile.android.core.common.reference.SlotReference
import com.renmero.mobile.android.core.ui.Spacing
import com.renmero.mobile.android.feature.SlotViewState
import com.renmero.mobile.android.feature.StandardSlotsUI
import com.renmero.mobile.android.feature.slot.ui.components.DeliveryAddressSection
import com.renmero.mobile.android.feature.slot.ui.components.ErrorWithRetry
import com.renmero.mobile.android.feature.slot.ui.components.GreenVanFooter
import com.renmero.mobile.android.feature.slot.ui.components.GridContentSwitcher
import com.renmero.mobile.android.feature.slot.ui.components.InfoBanner
import com.renmero.mobile.android.feature.slot.ui.components.NoSlotsMessage
import com.renmero.mobile.android.feature.slot.ui.components.ThreeDaysSlotsFlipper
import com.renmero.mobile.android.feature.slot.ui.components.buildOnDemandSlots
import com.renmero.mobile.android.feature.slot.ui.components.buildRangeSlots
import com.renmero.mobile.android.feature.slot.ui.components.buildStandardSlots
import com.renmero.mobile.android.feature.slot.ui.components.message
import com.renmero.mobile.android.lib.slot.ui.model.RangeSlotUI

/**
 * Renders the grid slot picker sections.
 *
 * - while fetching, or without a selected address, nothing is shown
 * - a fetch error shows only the error item
 * - when no slots are available, a no-slots message is appended
 */
internal fun LazyListScope.gridSlotContent(
    state: SlotViewState,
    callbacks: GridSlotContentCallbacks,
    onSlotSelected: (SlotReference) -> Unit,
) {
    val onDemandSlots = state.onDemandSlots
    when {
        // While a fetch runs, no items are emitted at all, not even the address card.
        state.isFetchingSlotsPerAddress -> Unit
        state.selectedAddress == null -> Unit
        // A null or empty error falls through to the content branch, so an error of "" shows slots
        // rather than the retry row.
        state.fetchingSlotError?.isNotEmpty() == true -> {
            // Retry goes back through the user-location request rather than refetching slots
            // directly.
            item(key = "slot-picker-error") {
                ErrorWithRetry(
                    error = state.fetchingSlotError,
                    onRetryClick = callbacks::onRequestUserLocation,
                )
            }
        }

        else -> {
            val standardSlots: StandardSlotsUI = state.standardSlots
            if (standardSlots.showTimeZoneAlert) {
                // Each item key must be unique within the list, because Compose lazy lists throw
                // on duplicate keys. The banner is emitted before the address card, so it sits at
                // the top.
                item(key = "timezonesDifferentAlertBanner") {
                    InfoBanner()
                }
            }
            item(key = "addressCard") {
                DeliveryAddressSection(
                    address = state.selectedAddress,
                    onChangeClick = callbacks::onAddressClicked,
                )
            }
            // The check is on the unfiltered list, so if no element is a RangeSlotUI the section
            // is still built, with an empty list.
            if (onDemandSlots.slots.isNotEmpty()) {
                buildOnDemandSlots(
                    onDemandSlots = onDemandSlots.slots.filterIsInstance<RangeSlotUI>(),
                    onDemandSlotSelected = { onSlotSelected(it.slotReference) },
                    onDemandSlotDisplayed = callbacks::onOnDemandSlotDisplayed,
                )
            }
            // Display events come back with a raw reference, which is wrapped in SlotReference
            // before reaching the callbacks.
            if (state.multiDaySlots.slots.isNotEmpty()) {
                buildRangeSlots(
                    rangeSlots = state.multiDaySlots.slots.filterIsInstance<RangeSlotUI>(),
                    onRangeSlotSelected = { onSlotSelected(it.slotReference) },
                    onRangeSlotDisplayed = { index, reference -> callbacks.onMultiDaySlotDisplayed(index, SlotReference(reference)) },
                )
            }
            // The switcher, flipper, grid and both footers are all skipped when the grid has no
            // sections.
            if (standardSlots.slotsGrid.sections.isNotEmpty()) {
                // The switcher appears only when its UI model is non-null, and
                // isSaverSlotDisplayed sets which option is selected.
                standardSlots.gridContentSwitcherUI?.let { gridContentSwitcher ->
                    item(key = "grid_content_switcher") {
                        GridContentSwitcher(
                            modifier = Modifier.padding(
                                start = dimensionResource(R.dimen.common_grid_margin),
                                end = dimensionResource(R.dimen.common_grid_margin),
                                bottom = Spacing.spacing5,
                            ),
                            onFirstClick = callbacks::onEditSlotsClicked,
                            onSecondClick = callbacks::onTimezoneAlertDismissed,
                            selected = gridContentSwitcher.isSaverSlotDisplayed,
                        )
                    }
                }
                // The disabled flags are the inverse of the enabled flags: for example,
                // prevEnabled = false disables the first button.
                item(key = "slotsFlipper") {
                    ThreeDaysSlotsFlipper(
                        modifier = Modifier.padding(
                            start = dimensionResource(R.dimen.common_grid_margin),
                            end = dimensionResource(R.dimen.common_grid_margin),
                            bottom = Spacing.spacing5,
                        ),
                        isFirstDisabled = !standardSlots.prevEnabled,
                        isLastDisabled = !standardSlots.nextEnabled,
                        onMiddleClick = {
                            callbacks.onAddressSelected(
                                state.selectedAddress,
                                state.draftBasketId,
                            )
                        },
                        onLastClick = callbacks::onSlotsFlipperChanged,
                        onFirstClick = callbacks::onTimezoneAlertDismissed,
                    )
                }
                // Standard slots already supply a SlotReference, so onSlotSelected is passed
                // through unwrapped.
                buildStandardSlots(
                    sectionsState = standardSlots.slotsGrid.sections,
                    onSlotSelected = onSlotSelected,
                )
                // A null or empty footer text adds no item.
                standardSlots.slotsGrid.footerMessage
                    ?.takeIf(String::isNotEmpty)
                    ?.let { footer ->
                        item(key = "slot_booking_footer_text_view") {
                            message(footer)
                        }
                    }
                if (standardSlots.showGreenVanFooter) {
                    item(key = "slot_booking_green_van_footer") {
                        GreenVanFooter()
                    }
                }
            }
            // This check does not depend on the sections above, and the message is appended after
            // whatever they emitted. It stays hidden while per-day standard slots are still being
            // collected.
            if (!state.isCollectingStandardSlotsPerDays && !state.hasAnySlots()) {
                item(key = "slot-picker-no-slots") {
                    NoSlotsMessage(
                        address = state.selectedAddress,
                        onChangeClick = callbacks::onNoSlotsActionClicked,
                    )
                }
            }
        }
    }
}
