/*
 * Opens recipe details for a URI matching the recipe reference pattern, but only while the recipes
 * feature flag is on. The flag is checked before any matcher is built, so with the flag off every
 * URI returns false. Otherwise the last path segment becomes the recipe id reference, and the
 * details activity is started from the given activity.
 */
package com.renmero.mobile.android.common.navigation

import android.app.Activity
import android.content.UriMatcher
import android.net.Uri
import com.renmero.mobile.android.core.common.navigation.FromUriNavigationHandler
import com.renmero.mobile.android.core.featureflags.FeatureFlag
import com.renmero.mobile.android.core.featureflags.domain.usecase.isfeatureenabled.IsFeatureEnabledUseCase
import com.renmero.mobile.android.core.featureflags.domain.usecase.isfeatureenabled.IsFeatureEnabledUseCaseImpl
import com.renmero.mobile.android.feature.recipes.ui.details.RecipeDetailsActivity
import com.renmero.mobile.android.lib.recipes.domain.model.RecipeIdReference

class RecipeUriNavigationHandler(
    private val uriMatcherFactory: UriMatcherFactory,
    featureEnabled: IsFeatureEnabledUseCaseImpl,
) : FromUriNavigationHandler {

    /**
     * The constructor takes the concrete implementation, but the handler calls it only through the
     * interface.
     */
    private val isFeatureEnabledUseCase: IsFeatureEnabledUseCase = featureEnabled

    override fun handleUri(activity: Activity, uri: Uri, extraParameters: Map<String, String>): Boolean {
        if (!isFeatureEnabledUseCase(FeatureFlag.RECIPES)) {
            return false
        }

        val matcher = uriMatcherFactory(UriMatcher.NO_MATCH)
        matcher.addURI(
            "*",
            activity.getString(R.string.navigation_segment_recipe_reference_scheme),
            ROUTE_RECIPE,
        )

        return when (matcher.match(uri)) {
            ROUTE_RECIPE -> {
                val reference = uri.lastPathSegment?.let { RecipeIdReference(it) } ?: return false
                // Only the activity and the reference are supplied; both remaining arguments are
                // null, and extraParameters are not read.
                val intent = RecipeDetailsActivity.createIntent(activity, reference, null, null)
                activity.startActivity(intent)
                true
            }
            else -> false
        }
    }

    companion object {
        private const val ROUTE_RECIPE = 1
    }
}
