/*
 * Renders FilteringBottomSheet with fixed sample rows and empty callbacks, so the sheet can be
 * viewed without a view model or fragment behind it.
 */
package com.renmero.mobile.android.feature.filters.ui.filters

import androidx.compose.runtime.Composable

@Composable
fun FiltersBottomSheetPreview() {
    // Two group headers each followed by their filters (two under the first, eight under the
    // second), alternating unchecked and checked so both states show; since onChecked is empty,
    // tapping a row leaves its state as it is.
    FilteringBottomSheet(
        items = listOf(
            FilteringItem.Group(label = "Group 1"),
            FilteringItem.Filter(label = "Filter 1", filterAttributeId = "1", isChecked = false),
            FilteringItem.Filter(label = "Filter 2", filterAttributeId = "2", isChecked = true),
            FilteringItem.Group(label = "Group 2"),
            FilteringItem.Filter(label = "Filter 3", filterAttributeId = "3", isChecked = false),
            FilteringItem.Filter(label = "Filter 4", filterAttributeId = "4", isChecked = true),
            FilteringItem.Filter(label = "Filter 5", filterAttributeId = "5", isChecked = false),
            FilteringItem.Filter(label = "Filter 6", filterAttributeId = "6", isChecked = true),
            FilteringItem.Filter(label = "Filter 7", filterAttributeId = "7", isChecked = false),
            FilteringItem.Filter(label = "Filter 8", filterAttributeId = "8", isChecked = true),
            FilteringItem.Filter(label = "Filter 9", filterAttributeId = "9", isChecked = false),
            FilteringItem.Filter(label = "Filter 10", filterAttributeId = "10", isChecked = true),
        ),
        onChecked = {},
        onApplyClick = {},
        onXClick = {},
    )
}
