/*
 * Starts the search entry activity from the given context and passes it the session id and the
 * query as string extras.
 */
package com.renmero.mobile.android.feature.search.navigation

import android.content.Context
import android.content.Intent
import com.renmero.mobile.android.feature.search.entry.view.SearchEntryActivity
import com.renmero.mobile.android.lib.search.navigation.SearchEntryLauncher
import java.util.UUID

class SearchEntryLauncherImpl: SearchEntryLauncher {

    override fun launch(from: Context, sessionId: UUID?, query: String?) {
        from.startActivity(
            Intent(from, SearchEntryActivity::class.java)
                .putExtra(PAGE_VIEW_ID_EXTRA, sessionId?.toString())
                .putExtra(SEARCH_TERM_EXTRA, query)
        )
    }

    companion object {
        private const val PAGE_VIEW_ID_EXTRA = "PAGE_VIEW_ID"
        private const val SEARCH_TERM_EXTRA = "SEARCH_TERM"
    }
}
