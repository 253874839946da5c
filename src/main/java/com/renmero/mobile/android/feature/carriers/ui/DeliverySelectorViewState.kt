/*
 * Holds what the delivery selector renders: shown and full option lists, chosen id, display mode,
 * column count, button visibility and sheet options.
 */
package com.renmero.mobile.android.feature.carriers.ui

import com.renmero.mobile.android.feature.carriers.ui.components.model.DeliveryOptionViewState

data class DeliverySelectorViewState(
    val displayedOptions: List<DeliveryOptionViewState>,
    val allOptions: List<DeliveryOptionViewState>,
    val showAllDeliveryProvidersButton: Boolean,
    val selectedId: String,
    val displayMode: SelectorDisplayMode,
    val carriersColumnsCount: Int,
    val carriersSheetState: List<DeliveryOptionViewState>
)
