/*
 * Pairs the map layout's view state with its callbacks as one value.
 */
package com.renmero.mobile.android.feature.carriers.ui.layouts.map

data class MapSlotContentData(
    val state: MapSlotViewState,
    val callbacks: MapSlotCallbacks,
)
