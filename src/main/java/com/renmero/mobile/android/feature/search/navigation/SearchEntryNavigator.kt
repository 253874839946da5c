/*
 * Routes generic navigation requests to the search entry launcher, passing on the context, session
 * id and query.
 */
package com.renmero.mobile.android.feature.search.navigation

import com.renmero.mobile.android.core.common.navigation.Navigator
import com.renmero.mobile.android.lib.search.navigation.SearchEntryParams

class SearchEntryNavigator(private val launcher: SearchEntryLauncherImpl): Navigator {
    override fun navigate(params: Navigator.Params) {
        // Any other params type throws IllegalArgumentException here.
        require(params is SearchEntryParams) { "SearchEntryNavigator requires SearchEntryParams" }
        launcher.launch(params.from, params.sessionId, params.query)
    }
}
