/*
 * Cannot be instantiated; its private constructor leaves only the empty companion reachable.
 */
package com.renmero.mobile.android.feature.settings.ui.switchenvironment

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
class SwitchEnvironmentFragmentDirections private constructor() {
    companion object
}
