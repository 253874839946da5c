/*
 * Epoxy model that builds a ShowAllFavoritesCardEpoxyView in code and copies a search term, a
 * favorites count and two optional callbacks onto it. addTo registers the model with a controller
 * and rejects it unless the search-term flag in assignedFields is set. Binding sets every
 * property, or only the changed ones when the previous model is of the same type. Callbacks count
 * in equality, hashing and diff binding only by being null or not, and unbind removes them from
 * the view.
 */
package com.renmero.mobile.android.feature.search.results.ui

import android.view.View
import android.view.ViewGroup
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyViewHolder
import com.airbnb.epoxy.GeneratedModel
import java.util.BitSet

public class ShowAllFavoritesCardEpoxyViewModel_(
) : EpoxyModel<ShowAllFavoritesCardEpoxyView>(), GeneratedModel<ShowAllFavoritesCardEpoxyView>, ShowAllFavoritesCardEpoxyViewModelBuilder {
    /**
     * Flags for which properties were assigned; the only bit read here is bit 1, the search term.
     */
    public val assignedFields = BitSet(4)
    public var limitedFavoritesCount: Int = 0
    public var searchTerm: String? = null
    public var callback: (() -> Unit)? = null
    public var impression: (() -> Unit)? = null

    // Gives this card a fixed model id.
    public fun assignStableId() {
        // Every instance gets the same id string, so across rebuilds the card is matched as one
        // item.
        super.id("Show all favorites Card")
    }

    /**
     * The view comes from buildView, so any request for a layout resource throws.
     */
    override fun getDefaultLayout(): Int = throw UnsupportedOperationException(
        "Layout resources are unsupported for views created programmatically.")

    override fun buildView(parent: ViewGroup): View {
        val context = parent.context
        return ShowAllFavoritesCardEpoxyView(context).apply {
            // Full parent width; height follows the content.
            layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    override fun handlePreBind(holder: EpoxyViewHolder, view: ShowAllFavoritesCardEpoxyView, position: Int) {
        // Fails if the model was changed after being added to the controller.
        validateStateHasNotChangedSinceAdded(
            "The model was changed between being added to the controller and being bound.", position)
    }

    override fun handlePostBind(view: ShowAllFavoritesCardEpoxyView, position: Int) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position)
    }

    override fun addTo(controller: EpoxyController) {
        super.addTo(controller)
        addWithDebugValidation(controller)
        // Runs after registration, so a model without the search-term flag throws from addTo.
        if (!assignedFields.get(1)) {
            throw IllegalStateException("A value is required for setSearchTerm")
        }
    }

    override fun bind(view: ShowAllFavoritesCardEpoxyView) {
        view.callback = callback
        // The !! makes binding with a null search term throw.
        view.searchTerm = searchTerm!!
        view.limitedFavoritesCount = limitedFavoritesCount
        view.impression = impression
    }

    override fun bind(view: ShowAllFavoritesCardEpoxyView, previousModel: EpoxyModel<*>) {
        // A different model type or none gives no basis for a diff, so every property is set.
        if (previousModel !is ShowAllFavoritesCardEpoxyViewModel_) {
            view.callback = callback
            view.searchTerm = searchTerm!!
            view.limitedFavoritesCount = limitedFavoritesCount
            view.impression = impression
            return
        }
        // Only a change between null and non-null rebinds, so swapping one non-null lambda for
        // another keeps the view's current callback.
        if ((callback == null) != (previousModel.callback == null)) {
            view.callback = callback
        }
        // Compared by value, so an equal term in a new string leaves the view untouched.
        if (searchTerm != previousModel.searchTerm) {
            view.searchTerm = searchTerm!!
        }
        if (limitedFavoritesCount != previousModel.limitedFavoritesCount) {
            view.limitedFavoritesCount = limitedFavoritesCount
        }
        if ((impression == null) != (previousModel.impression == null)) {
            view.impression = impression
        }
    }

    override fun unbind(view: ShowAllFavoritesCardEpoxyView) {
        // Only the callbacks are cleared; the term and count stay on the view until the next bind.
        view.callback = null
        view.impression = null
    }

    override fun onVisibilityStateChanged(
        visibilityState: Int,
        view: ShowAllFavoritesCardEpoxyView?,
    ) {
    }

    override fun onVisibilityChanged(
        percentVisibleHeight: Float,
        percentVisibleWidth: Float,
        visibleHeight: Int,
        visibleWidth: Int,
        view: ShowAllFavoritesCardEpoxyView?,
    ) {
    }

    override fun getViewType(): Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ShowAllFavoritesCardEpoxyViewModel_) return false
        if (!super.equals(other)) return false
        if (limitedFavoritesCount != other.limitedFavoritesCount) return false
        if ((searchTerm != other.searchTerm)) return false
        // Lambdas are not compared, only whether each one is present, and hashCode follows the
        // same rule.
        if ((callback == null) != (other.callback == null)) return false
        if ((impression == null) != (other.impression == null)) return false
        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 28629151 * result + (limitedFavoritesCount)
        result = 31 * result + (searchTerm?.hashCode() ?: 0)
        result = 31 * result + (if (callback != null) 1 else 0)
        result = 31 * result + (if (impression != null) 1 else 0)
        return result
    }

    /**
     * Callbacks are left out of the text.
     */
    override fun toString(): String = "ShowAllFavoritesCardEpoxyViewModel_{limitedFavoritesCount_Int=$limitedFavoritesCount" +
            ", searchTerm_String=$searchTerm" +
            "}" +
            super.toString()
}
