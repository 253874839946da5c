/*
 * Tracks which registered views are on screen inside a NestedScrollView and reports their keys to
 * a listener. Each scroll checks every tracked view again and notifies only when the set of
 * visible keys changes. Callers add view-key pairs to trackedViews and can force a report.
 */
package app.checkout.payment.factory

import android.graphics.Rect
import android.view.View
import androidx.core.widget.NestedScrollView

class ScrollVisibilityTracker<T>(
    private val listener: VisibleItemsListener<T>,
    nestedScrollView: NestedScrollView
) {
    private val visibleRect = Rect()
    val trackedViews = mutableSetOf<Pair<View, T>>()
    private var lastReportedViews: Set<T> = setOf()

    init {
        nestedScrollView.getHitRect(visibleRect)
        nestedScrollView.setOnScrollChangeListener { _, _, _, _, _ -> reportVisibleItems(false) }
    }

    // Notifies the listener when the set of visible items changed, or always when forced
    fun reportVisibleItems(force: Boolean) {
        val visibleTrackedViews = trackedViews.filter { (view, _) -> view.getGlobalVisibleRect(visibleRect) }
        // Keys are deduplicated, so two visible views sharing a key report it once.
        val visibleIDViews = visibleTrackedViews.map { (_, id) -> id }.toSet()
        if (lastReportedViews != visibleIDViews || force) {
            lastReportedViews = visibleIDViews
            listener.onVisibleItemsChanged(visibleIDViews)
        }
    }

    interface VisibleItemsListener<T> {
        fun onVisibleItemsChanged(items: Set<T>)
    }
}
