/*
 * Opens a recipe collection's details for a URI matching the collection reference pattern, gated
 * on the recipes feature flag. With the flag off, no matching happens and false is returned. On a
 * match, the last path segment is wrapped as the collection id and passed to the details activity.
 * No source event id is passed, even when the extras contain one.
 */
package com.renmero.mobile.android.common.navigation

import android.app.Activity
import android.content.UriMatcher
import android.net.Uri
import com.renmero.mobile.android.core.common.navigation.FromUriNavigationHandler
import com.renmero.mobile.android.core.featureflags.FeatureFlag
import com.renmero.mobile.android.core.featureflags.domain.usecase.isfeatureenabled.IsFeatureEnabledUseCase
import com.renmero.mobile.android.core.featureflags.domain.usecase.isfeatureenabled.IsFeatureEnabledUseCaseImpl
import com.renmero.mobile.android.feature.recipes.ui.collections.RecipesCollectionDetailsActivity
import com.renmero.mobile.android.lib.recipes.domain.model.RecipeCollectionIdReference

class RecipesCollectionUriNavigationHandler(
    private val uriMatcherFactory: UriMatcherFactory,
    featureEnabled: IsFeatureEnabledUseCaseImpl,
) : FromUriNavigationHandler {

    /**
     * Held as the interface type; the handler only invokes it with a flag.
     */
    private val isFeatureEnabledUseCase: IsFeatureEnabledUseCase = featureEnabled

    override fun handleUri(activity: Activity, uri: Uri, extraParameters: Map<String, String>): Boolean {
        if (!isFeatureEnabledUseCase(FeatureFlag.RECIPES)) {
            return false
        }

        val matcher = uriMatcherFactory(UriMatcher.NO_MATCH)
        matcher.addURI(
            "*",
            activity.getString(R.string.navigation_segment_recipe_collection_reference_scheme),
            ROUTE_RECIPES_COLLECTION,
        )

        return when (matcher.match(uri)) {
            ROUTE_RECIPES_COLLECTION -> {
                // A matching URI with no path segments has no last segment, so the method returns
                // false before starting anything.
                val collectionId = uri.lastPathSegment ?: return false
                val intent = RecipesCollectionDetailsActivity.createIntent(
                    context = activity,
                    collectionId = RecipeCollectionIdReference(collectionId),
                    sourceEventId = null,
                )
                activity.startActivity(intent)
                true
            }
            else -> false
        }
    }

    companion object {
        private const val ROUTE_RECIPES_COLLECTION = 1
    }
}
