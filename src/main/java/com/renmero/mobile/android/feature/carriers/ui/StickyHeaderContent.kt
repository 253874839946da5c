/*
 * Draws the sticky header of the slot list on the theme background and picks its body from the
 * selector's display mode. The size listener publishes the header's height through the
 * MutableIntState passed in as selectedIndex, so any code holding that state reads the current
 * pixel height after each layout.
 */
package com.renmero.mobile.android.feature.carriers.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.unit.IntSize

import com.renmero.mobile.android.core.ui.SaltTheme
import com.renmero.mobile.android.core.ui.Spacing
import com.renmero.mobile.android.feature.carriers.ui.components.CarriersSelectionBlock

internal class StickyHeaderContent(
    private val selectedIndex: MutableIntState,
    private val selectorState: DeliverySelectorViewState,
    private val viewState: CarrierBookSlotViewState,
    private val callbacks: CarrierBookSlotCallbacks
) {
    /**
     * Sticky list header. Its measured height is set into selectedIndex. The listener is
     * remembered per selectedIndex, so recomposition does not create a new one.
     */
    @Composable
    operator fun invoke(scope: LazyItemScope) = Box(
        Modifier
            .background(
                color = SaltTheme.colors.background
            )
            .onSizeChanged(
                onSizeChanged = remember(selectedIndex) { { size: IntSize -> selectedIndex.intValue = size.height } }
            )
    ) {
        // Both branches report picks through onDeliveryOptionSelected, so a selection is handled
        // the same way whichever control is shown.
        when (selectorState.displayMode) {
            // Methods mode shows the carrier block. Its show-more button is visible only when
            // showAllDeliveryProvidersButton is set, and it calls onShowMoreCarriersClick.
            SelectorDisplayMode.Methods -> CarriersSelectionBlock(
                modifier = Modifier
                    .padding(Spacing.spacing6()),
                carriersList = selectorState.displayedOptions,
                selectedId = selectorState.selectedId,
                onCarrierSelected = callbacks::onDeliveryOptionSelected,
                onShowMoreClick = callbacks::onShowMoreCarriersClick,
                showMoreVisible = selectorState.showAllDeliveryProvidersButton
            )
            else -> if (selectorState.displayedOptions.size > 1) {
                // Tabs appear only with two or more options. With one option or none, nothing is
                // drawn inside the Box, and the recorded height reflects an empty header.
                DeliveryMethodTabs(
                    methods = selectorState.displayedOptions,
                    selectedId = selectorState.selectedId,
                    onOptionSelected = callbacks::onDeliveryOptionSelected,
                    modifier = Modifier
                        .padding(
                            start = Spacing.spacing1(),
                            end = Spacing.spacing1(),
                            top = Spacing.spacing1(),
                            bottom = Spacing.spacing5(),
                        )
                )
            }
        }
    }
}
