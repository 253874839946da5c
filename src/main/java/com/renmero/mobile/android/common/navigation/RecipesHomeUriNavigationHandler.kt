/*
 * Opens the browse container on its recipes page, through the main activity, for a URI matching
 * the recipes home path, as long as the recipes feature flag is on. Nothing from the URI is used
 * beyond the route match, and extraParameters are ignored. Any URI matching the path therefore
 * leads to the same screen.
 */
package com.renmero.mobile.android.common.navigation

import android.app.Activity
import android.content.UriMatcher
import android.net.Uri
import com.renmero.mobile.android.core.common.navigation.FromUriNavigationHandler
import com.renmero.mobile.android.core.featureflags.FeatureFlag
import com.renmero.mobile.android.core.featureflags.domain.usecase.isfeatureenabled.IsFeatureEnabledUseCase
import com.renmero.mobile.android.core.featureflags.domain.usecase.isfeatureenabled.IsFeatureEnabledUseCaseImpl
import com.renmero.mobile.android.feature.browse.ui.browsecontainer.BrowseContainerFragmentArgs
import com.renmero.mobile.android.feature.main.ui.MainActivity

class RecipesHomeUriNavigationHandler(
    private val uriMatcherFactory: UriMatcherFactory,
    featureEnabled: IsFeatureEnabledUseCaseImpl,
) : FromUriNavigationHandler {

    private val isFeatureEnabledUseCase: IsFeatureEnabledUseCase = featureEnabled

    override fun handleUri(activity: Activity, uri: Uri, extraParameters: Map<String, String>): Boolean {
        if (!isFeatureEnabledUseCase(FeatureFlag.RECIPES)) {
            return false
        }

        // The flag check comes first, so a disabled flag returns false before a matcher is
        // requested.
        val matcher = uriMatcherFactory(UriMatcher.NO_MATCH)
        matcher.addURI("*", activity.getString(R.string.navigation_segment_recipes_home), ROUTE_RECIPES_HOME)

        return when (matcher.match(uri)) {
            ROUTE_RECIPES_HOME -> {
                // Unlike the other handlers here, this one calls MainActivity.start with a
                // navigation action rather than startNavigationWithArgs.
                MainActivity.start(
                    activity,
                    R.id.action_main_host_fragment_to_browse_container,
                    // The leading argument selects the recipes page of the browse container
                    BrowseContainerFragmentArgs(1)
                        .toBundle(),
                )
                true
            }
            else -> false
        }
    }

    companion object {
        private const val ROUTE_RECIPES_HOME = 1
    }
}
