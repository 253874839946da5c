/*
 * Navigation params that route to NorvoLixBottomSheetRoute, carrying the originating fragment and
 * an optional UUID.
 */
package com.renmero.mobile.android.lib.norvolix.navigation

import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.Fragment
import com.renmero.mobile.android.core.common.navigation.Navigator
import java.util.UUID

@StabilityInferred(parameters = 0)
class NorvoLixBottomSheetParams(val fromFragment: Fragment, val uuid: UUID?) : Navigator.Params {
    /**
     * Every instance points at the same route object.
     */
    override val route: Navigator.Route = NorvoLixBottomSheetRoute
}
