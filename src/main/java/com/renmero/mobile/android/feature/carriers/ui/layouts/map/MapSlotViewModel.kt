/*
 * Hilt-injected ViewModel that holds the map slot state and serves as its own MapSlotCallbacks.
 */
package com.renmero.mobile.android.feature.carriers.ui.layouts.map

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

@HiltViewModel
class MapSlotViewModel @Inject constructor() : ViewModel(), MapSlotCallbacks {
    /**
     * Starts with slot null, the MapSlotViewState default.
     */
    private val mutableState = MutableStateFlow(MapSlotViewState())
    /**
     * Read-only view, so only this ViewModel can change the state.
     */
    val state: StateFlow<MapSlotViewState> = mutableState
}
