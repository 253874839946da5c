/*
 * Handles each event from a fragment's session stream. It tracks the event as a menu view, then
 * stores the returned event ID both as the view model's last page view ID and as the fragment's
 * session ID.
 */
package app.main.tracking

import androidx.fragment.app.Fragment
import app.analytics.events.SessionSource
import app.analytics.events2.PageViewEvent
import io.reactivex.functions.Consumer

class PageViewConsumer(
    private val parent: FragmentVisibilityHandler,
    private val fragment: Fragment
) : Consumer<Any> {
    override fun accept(value: Any) {
        val pageViewId = parent.activity.viewModel.analytics.trackMenuView(value as PageViewEvent).eventId

        parent.activity.viewModel.lastPageViewId = pageViewId
        (fragment as SessionSource).setSessionId(pageViewId)
    }
}
