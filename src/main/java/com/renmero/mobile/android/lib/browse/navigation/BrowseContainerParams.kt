/*
 * Navigation params for the browse container route, carrying the originating fragment; flags is
 * fixed at 0 and uuid at null for every instance.
 */
package com.renmero.mobile.android.lib.browse.navigation

import androidx.fragment.app.Fragment
import com.renmero.mobile.android.core.common.navigation.Navigator
import java.util.UUID

class BrowseContainerParams(
    fromFragment: Fragment
) : Navigator.Params {

    override val route: BrowseContainerRoute = BrowseContainerRoute

    val fragment: Fragment = fromFragment

    val flags: Int = 0

    val uuid: UUID? = null
}
