/*
 * Declares no navigation actions from the activity; its companion object is empty.
 */
package com.renmero.mobile.android.feature.booking.ui

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
class SlotHostActivityDirections {

    companion object {

    }
}
