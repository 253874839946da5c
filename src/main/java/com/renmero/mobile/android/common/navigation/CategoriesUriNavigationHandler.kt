/*
 * Handles links whose path contains a "categories" segment. A link ending at that segment opens
 * the browse graph, and a link with segments after it opens the browse-items fragment for a tag.
 */
package com.renmero.mobile.android.common.navigation

import android.app.Activity
import android.net.Uri
import com.renmero.mobile.android.core.common.navigation.FromUriNavigationHandler
import com.renmero.mobile.android.core.common.reference.CatalogueTagReference
import com.renmero.mobile.android.feature.browse.ui.items.BrowseItemsFragmentArgs
import com.renmero.mobile.android.feature.main.ui.MainActivity
import com.renmero.mobile.android.feature.main.R as mainR

class CategoriesUriNavigationHandler : FromUriNavigationHandler {
    override fun handleUri(activity: Activity, uri: Uri, extraParameters: Map<String, String>): Boolean {
        // The search ignores case and takes the first such segment, so both /Categories and
        // /categories qualify.
        val categoriesIndex = uri.pathSegments.indexOfFirst { it.equals("categories", ignoreCase = true) }
        if (categoriesIndex < 0)
            return false
        // For /shop/categories/fruit the index is 1 of 3 segments, so the else branch runs with
        // tag "fruit". Only the last segment is used, so /categories/a/b yields "b".
        if (categoriesIndex == uri.pathSegments.size - 1)
            MainActivity.startNavigation(activity, mainR.id.browse_nav_graph)
        else
            MainActivity.startNavigationWithArgs(
                context = activity,
                navResId = mainR.id.browse_items_fragment,
                navArgs = BrowseItemsFragmentArgs(
                    tagReference = CatalogueTagReference(uri.pathSegments.last())
                ).toBundle()
            )
        return true
    }
}
