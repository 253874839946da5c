package com.renmero.mobile.android.core.util.epoxy

import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import com.airbnb.epoxy.DiffResult
import com.airbnb.epoxy.EpoxyRecyclerView
import com.airbnb.epoxy.OnModelBuildFinishedListener
import com.renmero.mobile.android.core.common.ui.widget.ICounter

/**
 * Resets any counters attached to the Epoxy screen once a model build has finished, as long as
 * [shouldClean] returns true.
 */
class EpoxyFopCleaner(
    private val recyclerView: EpoxyRecyclerView?,
    private val shouldClean: () -> Boolean = { true }
) : OnModelBuildFinishedListener {

    /**
     * Called when the build data process in epoxy is complete.
     */
    override fun onModelBuildFinished(result: DiffResult) {
        // The check runs on every finished build, so [shouldClean] can turn cleaning off per
        // build. A null recyclerView makes the call a no-op.
        if (shouldClean()) {
            clearCounters(recyclerView)
        }
    }

    companion object {

        /**
         * Walks the view tree depth first. It does not descend into an ICounter, so counters
         * nested inside another counter are not reset by this walk.
         */
        private fun clearCounters(v: ViewGroup?) {
            val allChildren: Sequence<View> = v?.children ?: emptySequence()
            allChildren.forEach {
                if (it is ICounter) {
                    it.reset()
                } else if (it is ViewGroup) {
                    clearCounters(it)
                }
            }
        }
    }
}
