/*
 * Singleton marker route that identifies the NorvoLix bottom sheet to the Navigator.
 */
package com.renmero.mobile.android.lib.norvolix.navigation

import androidx.compose.runtime.internal.StabilityInferred
import com.renmero.mobile.android.core.common.navigation.Navigator

@StabilityInferred(parameters = 1)
object NorvoLixBottomSheetRoute : Navigator.Route
