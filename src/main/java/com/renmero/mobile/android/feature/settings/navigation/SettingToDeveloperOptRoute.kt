/*
 * Singleton route marker with no members for the move from settings to developer options.
 */
package com.renmero.mobile.android.feature.settings.navigation

import androidx.compose.runtime.internal.StabilityInferred
import com.renmero.mobile.android.core.common.navigation.Navigator

@StabilityInferred(parameters = 1)
object SettingToDeveloperOptRoute : Navigator.Route
