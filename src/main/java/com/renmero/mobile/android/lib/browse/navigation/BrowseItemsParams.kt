/*
 * Navigation params for the browse items route. Only the originating fragment and categoryId must
 * be passed, and categoryId may itself be null; items, category, tag reference, uuid and analytics
 * source default to null, and highlighted defaults to false.
 */
package com.renmero.mobile.android.lib.browse.navigation

import androidx.fragment.app.Fragment
import com.renmero.mobile.android.core.common.domain.model.browse.Category
import com.renmero.mobile.android.core.common.navigation.Navigator
import com.renmero.mobile.android.core.common.reference.CatalogueTagReference
import com.renmero.mobile.android.service.analytics.events.PageViewEvent
import java.util.UUID

class BrowseItemsParams(
    fromFragment: Fragment,
    val categoryId: String?,
    val items: List<*>? = null,
    val category: Category? = null,
    val tagReference: CatalogueTagReference? = null,
    val uuid: UUID? = null,
    val source: PageViewEvent.Source? = null,
    val highlighted: Boolean = false
) : Navigator.Params {

    override val route: BrowseItemsRoute = BrowseItemsRoute

    val fragment: Fragment = fromFragment
}
