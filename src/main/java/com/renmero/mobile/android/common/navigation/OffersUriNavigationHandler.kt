/*
 * Routes a URI that matches either of two reference-scheme path patterns, under any authority, to
 * the promotion screen in the main activity, opened as an offer. A matcher is requested and filled
 * on every call. On a match, the last path segment becomes the promotion reference. A URI with no
 * match or no last segment returns false, meaning it was not handled.
 */
package com.renmero.mobile.android.common.navigation

import android.app.Activity
import android.content.UriMatcher
import android.net.Uri
import com.renmero.mobile.android.core.common.domain.model.PromotionType
import com.renmero.mobile.android.core.common.navigation.FromUriNavigationHandler
import com.renmero.mobile.android.core.common.reference.PromotionReference
import com.renmero.mobile.android.feature.main.ui.MainActivity
import com.renmero.mobile.android.feature.promotion.ui.PromotionFragmentArgs

class OffersUriNavigationHandler(
    private val uriMatcherFactory: UriMatcherFactory,
) : FromUriNavigationHandler {

    override fun handleUri(activity: Activity, uri: Uri, extraParameters: Map<String, String>): Boolean {
        val matcher = uriMatcherFactory(UriMatcher.NO_MATCH)
        matcher.addURI("*", activity.getString(R.string.navigation_segment_reference_scheme), ROUTE_OFFERS)
        // Both patterns register the same code, so either form of the link reaches the same
        // branch.
        matcher.addURI("*", activity.getString(R.string.navigation_segment_reference_scheme_alt), ROUTE_OFFERS)

        return when (matcher.match(uri)) {
            ROUTE_OFFERS -> {
                val reference = uri.lastPathSegment?.let { PromotionReference(it) } ?: return false
                MainActivity.startNavigationWithArgs(
                    activity,
                    R.id.action_main_host_fragment_to_promotion,
                    PromotionFragmentArgs(reference, PromotionType.OFFER).toBundle(),
                )
                true
            }
            else -> false
        }
    }

    companion object {
        private const val ROUTE_OFFERS = 1
    }
}
