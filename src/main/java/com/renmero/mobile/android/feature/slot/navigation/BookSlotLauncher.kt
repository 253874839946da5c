/*
 * Declares a member-less launcher class that has only an empty companion object.
 */
package com.renmero.mobile.android.feature.slot.navigation

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
class BookSlotLauncher {
    companion object
}
