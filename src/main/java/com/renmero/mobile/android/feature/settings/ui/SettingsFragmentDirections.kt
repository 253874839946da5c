/*
 * Declares an empty class with an empty public companion object.
 */
package com.renmero.mobile.android.feature.settings.ui

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
class SettingsFragmentDirections {
    public companion object
}
