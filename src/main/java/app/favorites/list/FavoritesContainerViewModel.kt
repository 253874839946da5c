/*
 * Keeps the favourites container's analytics state across configuration changes: an event
 * reporter, the current page-view id and its origin.
 */
package app.favorites.list

import androidx.lifecycle.ViewModel
import app.analytics.events.EventReporter
import app.analytics.events2.PageViewEvent.PageViewSource
import java.util.UUID

class FavoritesContainerViewModel(
    val eventReporter: EventReporter
) : ViewModel() {

    var pageViewId: UUID? = null

    var analyticsOrigin: PageViewSource = PageViewSource.BOTTOM_BAR
}
