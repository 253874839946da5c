/*
 * Keeps the activity back button in line with what the nav controller shows, rechecking on every
 * visibleEntries emission and posting one event per emission to the shared MainViewModel.
 */
package com.renmero.mobile.android.feature.browse.ui.browsecontainer

import androidx.lifecycle.Lifecycle
import androidx.navigation.NavHostController
import com.renmero.mobile.android.core.util.archcomponents.Event
import com.renmero.mobile.android.feature.main.ui.MainScreenEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Hides the back button while the browse container is the started or only visible destination.
internal fun NavHostController.collectVisibleEntries(coroutineScope: CoroutineScope, fragment: BrowseContainerFragment) {
    coroutineScope.launch {
        visibleEntries.collect { entries ->
            val containerSubRoute = entries.firstOrNull {
                it.destination.route == "BrowseContainer" &&
                    it.lifecycle.currentState == Lifecycle.State.STARTED
            }
            (entries.size == 1 && entries.firstOrNull()?.destination?.route == "BrowseContainer")
                .or(containerSubRoute != null)
                .apply {
                    if (this) {
                        // postValue delivers on the main thread; if values arrive faster, only the
                        // last one posted is delivered.
                        fragment.mainViewModel.screenEvent.postValue(Event(MainScreenEvent.HideBackButton))
                    } else {
                        fragment.mainViewModel.screenEvent.postValue(Event(MainScreenEvent.ShowBackButton))
                    }
                }
        }
    }
}
