/*
 * Navigator parameters carrying the source context and a nullable session id and query, with the
 * route fixed to SearchEntryRoute.
 */
package com.renmero.mobile.android.lib.search.navigation

import android.content.Context
import com.renmero.mobile.android.core.common.navigation.Navigator
import java.util.UUID

class SearchEntryParams(val from: Context, val sessionId: UUID?, val query: String?) : Navigator.Params {
    override val route = SearchEntryRoute
}
