/*
 * Builds the delivery selector state in method mode from a loosely typed channel list. Elements
 * that are not DeliveryChannelOverview are dropped. Each one kept becomes a method option whose id
 * is its delivery method's name, and the same list fills both displayed and all options.
 */
package com.renmero.mobile.android.feature.carriers.ui.mapper

import com.renmero.mobile.android.feature.carriers.ui.DeliverySelectorViewState
import com.renmero.mobile.android.feature.carriers.ui.SelectorDisplayMode
import com.renmero.mobile.android.feature.carriers.ui.components.model.DeliveryOptionViewState
import com.renmero.mobile.core.basket.domain.model.DeliveryChannelOverview

/**
 * Declares no constructor parameters or state.
 */
class MethodSelectorPresentationMapper {

    /**
     * One option per delivery channel, keyed by its delivery method; the first is selected when
     * nothing is.
     */
    fun map(channels: List<*>, selectedId: String?): DeliverySelectorViewState {
        // filterIsInstance skips nulls and any other element types, so a list holding none of the
        // expected type yields no options.
        val options = channels.filterIsInstance<DeliveryChannelOverview>().map {
            // The id comes from the delivery method's name, so two channels with the same method
            // produce options with the same id.
            DeliveryOptionViewState.Method(
                id = it.deliveryMethod.name,
                title = it.title,
                subtitle = it.subtext,
                deliveryMethod = it.deliveryMethod,
            )
        }
        // If selectedId is null and no options survive, first() throws NoSuchElementException. The
        // column count equals the option count, so three channels give three columns.
        return DeliverySelectorViewState(
            displayedOptions = options,
            allOptions = options,
            showAllDeliveryProvidersButton = false,
            selectedId = selectedId ?: options.first().id,
            displayMode = SelectorDisplayMode.Methods,
            carriersColumnsCount = options.size,
            carriersSheetState = emptyList(),
        )
    }
}
