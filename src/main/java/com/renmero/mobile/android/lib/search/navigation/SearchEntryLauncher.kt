/*
 * Contract for starting search entry; session id and query may be null.
 */
package com.renmero.mobile.android.lib.search.navigation

import android.content.Context
import java.util.UUID

interface SearchEntryLauncher {
    fun launch(context: Context, sessionId: UUID?, query: String?)
}
