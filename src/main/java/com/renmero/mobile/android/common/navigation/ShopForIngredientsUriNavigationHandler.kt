/*
 * Opens the shop-for-ingredients screen from a deep link, but only while the RECIPES feature flag
 * is on. Each call builds a fresh UriMatcher from the injected factory, registers the resource
 * path under any authority, and goes on only when the URI matches that code. The recipe id is then
 * read from the path and passed to ShopForIngredientsActivity. The result is true only after that
 * activity is started, and false otherwise.
 */
package com.renmero.mobile.android.common.navigation

import android.app.Activity
import android.content.UriMatcher
import android.net.Uri

import com.renmero.mobile.android.core.common.navigation.FromUriNavigationHandler
import com.renmero.mobile.android.core.featureflags.FeatureFlag
import com.renmero.mobile.android.core.featureflags.domain.usecase.isfeatureenabled.IsFeatureEnabledUseCase
import com.renmero.mobile.android.core.featureflags.domain.usecase.isfeatureenabled.IsFeatureEnabledUseCaseImpl
import com.renmero.mobile.android.feature.recipes.ui.shopforingredients.ShopForIngredientsActivity
import com.renmero.mobile.android.lib.recipes.domain.model.RecipeIdReference

class ShopForIngredientsUriNavigationHandler(
    private val uriMatcherFactory: (code: Int) -> UriMatcher,
    featureEnabled: IsFeatureEnabledUseCaseImpl
) : FromUriNavigationHandler {

    /**
     * Kept as the interface type and called as a function at the start of handleUri.
     */
    private val featureEnabled: IsFeatureEnabledUseCase = featureEnabled

    override fun handleUri(activity: Activity, uri: Uri, extraParameters: Map<String, String>): Boolean {
        // With the flag off, the handler declines before any matching is done.
        if (!featureEnabled(FeatureFlag.RECIPES)) return false

        // The factory gets NO_MATCH as its root code, so an unregistered URI yields NO_MATCH,
        // takeIf turns that into null, and the trailing elvis returns false.
        return uriMatcherFactory(UriMatcher.NO_MATCH)
            .apply { addURI("*", activity.getString(R.string.uri_path_shop_for_ingredients), SHOP_FOR_INGREDIENTS) }
            .match(uri).takeIf { it == SHOP_FOR_INGREDIENTS }
            ?.run {
                // The recipe id is the second-to-last path segment
                uri.pathSegments[uri.pathSegments.size - 2]?.let { recipeId ->
                    val preselectedRecipeId = RecipeIdReference(recipeId)
                    activity.startActivity(ShopForIngredientsActivity.createIntent(activity, preselectedRecipeId))
                    true
                }
            } ?: false
    }

    companion object {

        /**
         * Only needs to differ from UriMatcher.NO_MATCH, which is -1.
         */
        private const val SHOP_FOR_INGREDIENTS = 1
    }
}
