/*
 * Adjusts the paddings of alternative carousel items in a RecyclerView. attachModelBuildListener
 * registers a listener that runs after every Epoxy model build. The listener scans the attached
 * child views, finds a run of consecutive alternative item views through IModelTypeResolver, and
 * clears one padding on each end of that run. addPaddingDecoration adds a decoration for those
 * items. It takes the side padding the RecyclerView has when it is called, plus two dimension
 * resources for top and bottom.
 */
package com.renmero.mobile.android.lib.product.ui

import android.view.View
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.TypedEpoxyController
import com.renmero.mobile.android.common.ui.epoxy.ModelTypeResolver
import com.renmero.mobile.android.lib.product.R
import com.renmero.mobile.android.lib.product.ui.epoxy.AlternativesCarouselPaddingsDecoration
import com.renmero.mobile.android.lib.product.ui.epoxy.IModelTypeResolver

class AlternativesFragmentDelegate(modelTypeResolver: ModelTypeResolver) {

    private val modelTypeResolver: IModelTypeResolver = modelTypeResolver

    /**
     * Set to true after a model build and never reset in this class.
     */
    var decorated = false

    fun addPaddingDecoration(recyclerView: RecyclerView) = recyclerView.run {
        addItemDecoration(
            AlternativesCarouselPaddingsDecoration(
                startPadding = paddingLeft,
                endPadding = paddingRight,
                topPadding = resources.getDimensionPixelSize(R.dimen.space_12),
                bottomPadding = resources.getDimensionPixelSize(R.dimen.space_18),
                modelTypeResolver = modelTypeResolver,
            ),
        )
    }

    fun attachModelBuildListener(recyclerView: RecyclerView, controller: TypedEpoxyController<*>) {
        // The listener runs on every build, so paddings are recalculated each time the models
        // change.
        controller.addModelBuildListener {
            with(recyclerView) {
                updatePaddings()
                decorated = true
            }
        }
    }

    /**
     * Scans the attached children in order; views scrolled out of the list are not visited. Take
     * [alt A, alt B, alt C, other]: first is A and last ends as C, and when the other view is
     * reached, C's start padding and A's end padding become 0. B is left as it is. A single
     * alternative changes only its own end padding.
     */
    private fun RecyclerView.updatePaddings() = apply {
        var firstItemFound = false
        var lastItemFound = false
        var first: View? = null
        var last: View? = null
        for (index in 0 until this.childCount) {
            val viewHolder = this.getChildViewHolder(this.getChildAt(index))
            val itemView = viewHolder?.itemView
            // A later alternative overwrites last, so it always holds the most recent view in the
            // run.
            if (modelTypeResolver.isAlternativeItem(viewHolder) && itemView != null) {
                if (!firstItemFound) {
                    first = itemView
                    firstItemFound = true
                } else {
                    last = itemView
                }
            } else if (firstItemFound && !lastItemFound) {
                // This branch fires once per run, on the first non-alternative view after the run.
                // A run that reaches the last attached child is never adjusted.
                lastItemFound = true
                last?.let {
                    ViewCompat.setPaddingRelative(
                        it,
                        0,
                        it.paddingTop,
                        it.paddingEnd,
                        it.paddingBottom,
                    )
                    last = null
                }
                first?.let {
                    ViewCompat.setPaddingRelative(
                        it,
                        it.paddingStart,
                        it.paddingTop,
                        0,
                        it.paddingBottom,
                    )
                    first = null
                }
            } else {
                // A non-alternative view outside a run, or one that follows a finished run, resets
                // the tracking so a new run can start.
                firstItemFound = false
                lastItemFound = false
                first = null
                last = null
            }
        }
    }
}
