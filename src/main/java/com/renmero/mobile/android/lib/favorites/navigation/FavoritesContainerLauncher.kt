/*
 * Opens the favorites container from a fragment, with an optional source event id.
 */
package com.renmero.mobile.android.lib.favorites.navigation

import androidx.fragment.app.Fragment
import java.util.UUID

interface FavoritesContainerLauncher {
    fun launch(fromFragment: Fragment, sourceEventId: UUID?)
}
