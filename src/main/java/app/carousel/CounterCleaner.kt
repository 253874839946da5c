/*
 * Once each Epoxy model build finishes, walks the recycler view's view tree depth-first and calls
 * restorePendingQuantity on every Counter it finds, unless shouldClean returns false.
 */
package app.carousel

import android.view.ViewGroup
import androidx.core.view.children
import com.airbnb.epoxy.EpoxyRecyclerView
import com.renmero.mobile.android.common.ui.widget.Counter
import com.airbnb.epoxy.DiffResult
import com.airbnb.epoxy.OnModelBuildFinishedListener

class CounterCleaner(
    private val epoxyRecyclerView: EpoxyRecyclerView,
    private val shouldClean: () -> Boolean = { true }
) : OnModelBuildFinishedListener {

    override fun onModelBuildFinished(result: DiffResult) {
        if (shouldClean()) {
            cleanCounters(epoxyRecyclerView)
        }
    }

    fun cleanCounters(group: ViewGroup) {
        group.children.forEach {
            // Counter is matched before ViewGroup, so if a Counter is also a ViewGroup, its
            // children are not searched.
            when (it) {
                is Counter -> it.restorePendingQuantity()
                is ViewGroup -> cleanCounters(it)
                else -> return@forEach // do nothing
            }
        }
    }
}
