/*
 * Opens the recipe collections screen from a deep link, but only while the RECIPES feature flag is
 * on. handleUri checks the flag first, then matches the URI against a single path pattern and
 * starts RecipeCollectionsActivity on a match. It returns false when the flag is off or the path
 * does not match, and true after starting the activity.
 */
package com.renmero.mobile.android.common.navigation

import android.app.Activity
import android.content.Intent
import android.content.UriMatcher
import android.net.Uri
import com.renmero.mobile.android.core.common.navigation.FromUriNavigationHandler
import com.renmero.mobile.android.core.featureflags.FeatureFlag
import com.renmero.mobile.android.core.featureflags.domain.usecase.isfeatureenabled.IsFeatureEnabledUseCaseImpl
import com.renmero.mobile.android.feature.recipes.ui.allcollections.RecipeCollectionsActivity

class AllRecipeCollectionUriNavigationHandler(
    private val uriMatcherFactory: (Int) -> UriMatcher,
    private val featureEnabled: IsFeatureEnabledUseCaseImpl,
) : FromUriNavigationHandler {

    override fun handleUri(activity: Activity, uri: Uri, extraParameters: Map<String, String>): Boolean {
        val isFeatureEnabled = featureEnabled.invoke(FeatureFlag.RECIPES)

        if (!isFeatureEnabled) {
            return false
        }
        // A new matcher is built on every call with NO_MATCH (-1) as its default code, so any
        // unregistered URI fails the check below.
        val matcher = uriMatcherFactory.invoke(UriMatcher.NO_MATCH)
        // The "*" authority accepts any host, and code 1 is the only code registered.
        matcher.addURI("*", activity.getString(R.string.recipe_collections_uri_part), 1)

        if (matcher.match(uri) != 1) {
            return false
        }

        activity.startActivity(Intent(activity, RecipeCollectionsActivity::class.java))
        return true
    }
}
