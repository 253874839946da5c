/*
 * Opens the saved recipes activity for a URI matching the saved recipes path while the recipes
 * feature flag is on. The flag is checked first, and a disabled flag returns false for every URI.
 * On a match, no part of the URI or the extras is passed on; the activity is started from its own
 * intent factory.
 */
package com.renmero.mobile.android.common.navigation

import android.app.Activity
import android.content.UriMatcher
import android.net.Uri
import com.renmero.mobile.android.core.common.navigation.FromUriNavigationHandler
import com.renmero.mobile.android.core.featureflags.FeatureFlag
import com.renmero.mobile.android.core.featureflags.domain.usecase.isfeatureenabled.IsFeatureEnabledUseCase
import com.renmero.mobile.android.core.featureflags.domain.usecase.isfeatureenabled.IsFeatureEnabledUseCaseImpl
import com.renmero.mobile.android.feature.recipes.ui.savedrecipes.SavedRecipesActivity

class SavedRecipesUriNavigationHandler(
    private val uriMatcherFactory: UriMatcherFactory,
    featureEnabled: IsFeatureEnabledUseCaseImpl,
) : FromUriNavigationHandler {

    private val isFeatureEnabledUseCase: IsFeatureEnabledUseCase = featureEnabled

    override fun handleUri(activity: Activity, uri: Uri, extraParameters: Map<String, String>): Boolean {
        if (!isFeatureEnabledUseCase(FeatureFlag.RECIPES)) {
            return false
        }

        val matcher = uriMatcherFactory(UriMatcher.NO_MATCH)
        matcher.addURI("*", activity.getString(R.string.navigation_segment_saved_recipes), ROUTE_SAVED_RECIPES)

        return when (matcher.match(uri)) {
            ROUTE_SAVED_RECIPES -> {
                // The intent is built from the activity alone, so every matching URI opens the
                // same screen.
                val intent = SavedRecipesActivity.createIntent(activity)
                activity.startActivity(intent)
                true
            }
            else -> false
        }
    }

    companion object {
        private const val ROUTE_SAVED_RECIPES = 1
    }
}
