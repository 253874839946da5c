/*
 * Sends regulars and favorites deep links to the favorites container in MainActivity and opens the
 * matching tab. The resolved path is compared with two path strings, and any other path, or no
 * path, returns false before navigation.
 */
package com.renmero.mobile.android.common.navigation

import android.app.Activity
import android.net.Uri
import com.renmero.mobile.android.core.common.navigation.DeepLinkHelper
import com.renmero.mobile.android.core.common.navigation.FromUriNavigationHandler
import com.renmero.mobile.android.feature.favorites.ui.FavoritesContainerFragmentArgs
import com.renmero.mobile.android.feature.main.ui.MainActivity
import com.renmero.mobile.android.lib.favorites.ui.model.FavoritesContainerTab
import com.renmero.mobile.android.feature.main.R as mainR

class FavoritesTabsFromUriNavigationHandler : FromUriNavigationHandler {

    override fun handleUri(activity: Activity, uri: Uri, extraParameters: Map<String, String>): Boolean {
        // A null path becomes empty and falls to the else branch. Unlike the browse handler, these
        // comparisons use no leading slash.
        val part = DeepLinkHelper.resolvePath(activity, uri) ?: ""
        val resources = activity.resources

        val tabName = when {
            part == resources.getString(R.string.regulars_uri_part) -> FavoritesContainerTab.REGULARS
            part == resources.getString(R.string.favorites_uri_part) -> FavoritesContainerTab.FAVORITES
            else -> return false
        }

        // This uses navigateTo rather than startNavigationWithArgs, with the chosen tab as the
        // only argument.
        MainActivity.navigateTo(
            activity = activity,
            destination = mainR.id.favoritesContainerFragment,
            args = FavoritesContainerFragmentArgs(tab = tabName).toBundle()
        )

        return true
    }
}
