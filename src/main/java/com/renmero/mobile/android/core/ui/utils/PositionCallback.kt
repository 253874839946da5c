package com.renmero.mobile.android.core.ui.utils

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInWindow

/**
 * Given to onGloballyPositioned: records in [state] whether the node is attached and has a visible
 * (non-empty) area inside the window.
 */
class PositionCallback(private val state: MutableState<Boolean?>) : (LayoutCoordinates) -> Unit {
    override fun invoke(coordinates: LayoutCoordinates) {
        val bounds = coordinates.boundsInWindow()
        state.value = coordinates.isAttached && bounds.width > 0f && bounds.height > 0f
    }
}
