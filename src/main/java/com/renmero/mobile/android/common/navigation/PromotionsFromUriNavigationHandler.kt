/*
 * Sends a URI to the browse screen with the synthetic promotions category, either as the full
 * promotions list or narrowed to one promotion id taken from the path. Two path patterns share one
 * matcher built on each call. The first passes the category unchanged. The second needs at least
 * two path segments and replaces the category's id and name with the last segment. Both branches
 * pass an optional sourceEventId extra parsed as a UUID, and a URI matching neither pattern
 * returns false.
 */
package com.renmero.mobile.android.common.navigation

import android.app.Activity
import android.content.UriMatcher
import android.net.Uri
import com.renmero.mobile.android.core.common.domain.model.browse.Category
import com.renmero.mobile.android.core.common.domain.model.browse.SyntheticCategoriesProvider
import com.renmero.mobile.android.core.common.navigation.FromUriNavigationHandler
import com.renmero.mobile.android.core.common.reference.CatalogueTagReference
import com.renmero.mobile.android.feature.browse.ui.browsecontainer.BrowseContainerFragmentArgs
import com.renmero.mobile.android.feature.main.ui.MainActivity
import java.util.UUID

class PromotionsFromUriNavigationHandler(
    private val uriMatcherFactory: UriMatcherFactory,
) : FromUriNavigationHandler {
    override fun handleUri(activity: Activity, uri: Uri, extraParameters: Map<String, String>): Boolean {
        val matcher = uriMatcherFactory(UriMatcher.NO_MATCH)
        matcher.addURI("*", activity.getString(R.string.navigation_segment_promotions_all), ROUTE_PROMOTIONS_ALL)
        matcher.addURI("*", activity.getString(R.string.navigation_segment_promotion_reference_scheme), ROUTE_PROMOTION_BY_ID)

        return when (matcher.match(uri)) {
            ROUTE_PROMOTIONS_ALL -> {
                // The category comes from the synthetic categories provider over the activity's
                // resources; if its name is null, the title is an empty string.
                val promotionsCategory = activity.getPromotionsCategory()
                MainActivity.startNavigationWithArgs(
                    activity,
                    R.id.browse_nav_graph,
                    BrowseContainerFragmentArgs(
                        category = promotionsCategory,
                        title = promotionsCategory.name.orEmpty(),
                        sourceEventId = extraParameters["sourceEventId"]?.let(UUID::fromString),
                    )
                        .toBundle(),
                )
                true
            }
            ROUTE_PROMOTION_BY_ID -> {
                val segments = uri.pathSegments

                // For a path "/a/42" the segments are [a, 42], so the check passes and 42 becomes
                // the id. A path with a single segment returns false.
                if (segments.size >= 2) {
                    val promoId = uri.lastPathSegment ?: return false
                    // Keeps the rest of the synthetic category but swaps in the promotion id,
                    // which also becomes its name and the screen title.
                    val promotionsCategory = activity.getPromotionsCategory().copy(
                        id = CatalogueTagReference(promoId),
                        name = promoId,
                    )
                    MainActivity.startNavigationWithArgs(
                        activity,
                        R.id.browse_nav_graph,
                        BrowseContainerFragmentArgs(
                            category = promotionsCategory,
                            title = promotionsCategory.name.orEmpty(),
                            sourceEventId = extraParameters["sourceEventId"]?.let(UUID::fromString),
                        )
                            .toBundle(),
                    )
                    true
                } else {
                    false
                }
            }
            else -> false
        }
    }

    /**
     * Builds a new provider from the activity's resources each time it is called.
     */
    private fun Activity.getPromotionsCategory(): Category =
        SyntheticCategoriesProvider(this.resources).promotionCategory()

    companion object {
        private const val ROUTE_PROMOTIONS_ALL = 1
        private const val ROUTE_PROMOTION_BY_ID = 2
    }
}
