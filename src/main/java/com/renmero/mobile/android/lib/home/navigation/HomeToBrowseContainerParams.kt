/*
 * Params for opening a category's browse container from a fragment; the route getter always
 * returns HomeToBrowseContainerRoute.
 */
package com.renmero.mobile.android.lib.home.navigation

import androidx.fragment.app.Fragment
import com.renmero.mobile.android.core.common.domain.model.browse.Category
import com.renmero.mobile.android.core.common.navigation.Navigator
import java.util.UUID

/**
 * categoryTilesClicked defaults to true unless a caller passes false, and both sourceEventId and
 * title may be null.
 */
data class HomeToBrowseContainerParams(
    val fromFragment: Fragment,
    val category: Category,
    val categoryTilesClicked: Boolean = true,
    val sourceEventId: UUID?,
    val title: String?
) : Navigator.Params {
    override val route: Navigator.Route
        get() = HomeToBrowseContainerRoute
}
