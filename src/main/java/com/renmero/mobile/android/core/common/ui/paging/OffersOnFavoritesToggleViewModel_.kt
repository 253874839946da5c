/*
 * Epoxy model for the favorites offers toggle row. It stores a checked flag and a change listener,
 * builds the view in code, and copies both values onto the view on bind. Setters go through
 * onMutation so values are fixed once the model is added to a controller, and the pre- and
 * post-bind checks detect any change made after that. When re-binding over an earlier model of
 * this type, only values that differ are pushed to the view. Equality and hash use the checked
 * flag and only whether a listener is set.
 */
package com.renmero.mobile.android.core.common.ui.paging

import android.view.View
import android.view.ViewGroup
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyViewHolder
import com.airbnb.epoxy.GeneratedModel

open class OffersOnFavoritesToggleViewModel_ :
    EpoxyModel<OffersOnFavoritesToggleView>(),
    GeneratedModel<OffersOnFavoritesToggleView>,
    OffersOnFavoritesToggleViewModelBuilder {
    private var isChecked_Boolean: Boolean = false

    private var listener_Function1: Function1<Boolean, Unit>? = null

    override fun handlePreBind(
        holder: EpoxyViewHolder,
        target: OffersOnFavoritesToggleView,
        position: Int,
    ) {
        validateStateHasNotChangedSinceAdded(
            "The model was changed between being added to the controller and being bound.",
            position,
        )
    }

    override fun handlePostBind(target: OffersOnFavoritesToggleView, position: Int) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position)
    }

    override fun addTo(controller: EpoxyController) {
        super.addTo(controller)
        // Records the model state so the pre- and post-bind checks can tell if it later changed.
        addWithDebugValidation(controller)
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        }
        if (other !is OffersOnFavoritesToggleViewModel_) {
            return false
        }
        if (!super.equals(other)) {
            return false
        }
        if (isChecked_Boolean != other.isChecked_Boolean) {
            return false
        }
        // Listeners are compared only by presence, so two models with different non-null listeners
        // count as equal and a new lambda alone does not force a rebind.
        if ((listener_Function1 == null) != (other.listener_Function1 == null)) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        // 28629151 == 31^5
        result = 28629151 * result + (if (isChecked_Boolean) 1 else 0)
        // Example: a checked model with a listener gives (31^5 * h + 1) * 31 + 1, where h is the
        // base hash.
        result = 31 * result + (if (listener_Function1 != null) 1 else 0)
        return result
    }

    override fun buildView(parent: ViewGroup): View {
        val view =
            OffersOnFavoritesToggleView(parent.context)
        view.layoutParams = ViewGroup.MarginLayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        return view
    }

    /**
     * Views come from buildView, so there is no layout resource to return.
     */
    override fun getDefaultLayout(): Int =
        throw UnsupportedOperationException("Layout resources are unsupported for views created programmatically.")

    override fun getViewType(): Int = 0

    override fun bind(target: OffersOnFavoritesToggleView) {
        super.bind(target)
        // Cleared again in unbind, so a recycled view does not keep this model's callback.
        target.onCheckedChange = listener_Function1 as ((Boolean) -> Unit)?
        target.bind(isChecked_Boolean)
    }

    override fun bind(target: OffersOnFavoritesToggleView, previousModel: EpoxyModel<*>) {
        if (previousModel !is OffersOnFavoritesToggleViewModel_) {
            super.bind(target)
            target.onCheckedChange = listener_Function1 as ((Boolean) -> Unit)?
            target.bind(isChecked_Boolean)

            return
        }
        // The view's listener is replaced only when it switches between null and non-null,
        // matching how equals treats listeners.
        if ((listener_Function1 == null) != (previousModel.listener_Function1 == null)) {
            target.onCheckedChange = listener_Function1 as ((Boolean) -> Unit)?
        }

        if (isChecked_Boolean != previousModel.isChecked_Boolean) {
            target.bind(isChecked_Boolean)
        }
    }

    override fun unbind(target: OffersOnFavoritesToggleView) {
        super.unbind(target)
        target.onCheckedChange = null
    }

    override fun onVisibilityStateChanged(visibilityState: Int, view: OffersOnFavoritesToggleView) {
        super.onVisibilityStateChanged(visibilityState, view)
    }

    override fun onVisibilityChanged(
        percentVisibleHeight: Float,
        percentVisibleWidth: Float,
        visibleTop: Int,
        visibleBottom: Int,
        view: OffersOnFavoritesToggleView
    ) {
        super.onVisibilityChanged(
            percentVisibleHeight,
            percentVisibleWidth,
            visibleTop,
            visibleBottom,
            view
        )
    }

    override fun toString(): String =
        "OffersOnFavoritesToggleViewModel_{" +
            "isChecked_Boolean=" + isChecked_Boolean +
            "}" + super.toString()

    // Assigns the fixed model id of this toggle
    fun toggleId(): OffersOnFavoritesToggleViewModel_ {
        super.id("offer_on_favorites_toggle")
        return this
    }

    fun isChecked(
        isChecked: Boolean,
    ): OffersOnFavoritesToggleViewModel_ {
        // onMutation comes before the write so the base model can reject changes to a model
        // already added.
        onMutation()
        isChecked_Boolean = isChecked
        return this
    }

    fun listener(
        listener: Function1<Boolean, Unit>?,
    ): OffersOnFavoritesToggleViewModel_ {
        onMutation()
        listener_Function1 = listener
        return this
    }
}
