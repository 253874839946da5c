/*
 * Supplies one full-width list item whose view is a ShowAllFavoritesButtonEpoxyView and which
 * carries two optional callbacks, one for clicks and one for impressions. bind copies both
 * callbacks onto the view, j rebinds against a previously bound model, and unbind clears both.
 * equals and hashCode look only at whether each callback is set, not at which function it holds,
 * so two models that both hold non-null lambdas compare equal. buildView creates the view in code,
 * and getDefaultLayout rejects layout resources.
 */
package com.renmero.mobile.android.feature.search.results.ui

import android.view.View
import android.view.ViewGroup
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.GeneratedModel

open class ShowAllFavoritesButtonEpoxyViewModel_ :
    EpoxyModel<ShowAllFavoritesButtonEpoxyView>(),
    GeneratedModel<ShowAllFavoritesButtonEpoxyView>,
    ShowAllFavoritesButtonEpoxyViewModelBuilder {
    /**
     * Passed to the view's callback property in bind; null leaves the view without a click
     * callback.
     */
    @JvmField
    var callback_Function0: Function0<Unit>? = null

    @JvmField
    var impression_Function0: Function0<Unit>? = null

    /**
     * Uses a fixed string id, so every model that calls this gets the same id.
     */
    fun setDefaultId() {
        super.id("Show all favorites Button")
    }

    override fun handlePostBind(view: ShowAllFavoritesButtonEpoxyView, position: Int) {
        // Same check as in handlePreBind, run after bind with a different message, so a mutation
        // made inside bind is reported separately.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position)
    }

    override fun handlePreBind(holder: com.airbnb.epoxy.EpoxyViewHolder, view: ShowAllFavoritesButtonEpoxyView, position: Int) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position)
    }

    override fun bind(view: ShowAllFavoritesButtonEpoxyView) {
        view.callback = callback_Function0
        view.impression = impression_Function0
    }

    override fun j(
        previouslyBoundModel: EpoxyModel<*>,
        view: ShowAllFavoritesButtonEpoxyView
    ) {
        // A previous model of another type offers nothing to compare with, so the model falls back
        // to a full bind.
        if (previouslyBoundModel !is ShowAllFavoritesButtonEpoxyViewModel_) {
            bind(view)
            return
        }
        val that = previouslyBoundModel
        // The view is updated only when a callback goes from unset to set or back. For example,
        // old null and new non-null assigns the new one, while two non-null callbacks leave the
        // view's current function in place.
        if ((
                this.callback_Function0 ==
                    null
            ) != (that.callback_Function0 == null)
        ) {
            view.callback = this.callback_Function0
        }
        if ((
                this.impression_Function0 ==
                    null
            ) != (that.impression_Function0 == null)
        ) {
            view.impression = this.impression_Function0
        }
    }

    override fun onVisibilityStateChanged(
        visibilityState: Int,
        view: ShowAllFavoritesButtonEpoxyView
    ) {
    }

    override fun onVisibilityChanged(
        percentVisibleHeight: Float,
        percentVisibleWidth: Float,
        visibleHeight: Int,
        visibleWidth: Int,
        view: ShowAllFavoritesButtonEpoxyView
    ) {
    }

    override fun unbind(view: ShowAllFavoritesButtonEpoxyView) {
        // Clearing both properties drops the view's references to this model's functions after the
        // item leaves the list.
        view.callback = null
        view.impression = null
    }

    override fun getViewType(): Int {
        // Every instance reports the same view type, 0.
        return 0
    }

    override fun buildView(parent: ViewGroup): View {
        val view =
            ShowAllFavoritesButtonEpoxyView(
                parent.context,
                null as android.util.AttributeSet?,
                0
            )
        // Until bind assigns the model's callbacks, the new view holds ConstantCallback instances
        // built from fixed codes.
        view.callback =
            com.renmero.mobile.android.feature.recipes.ui.recipeassistant.ConstantCallback(
                0x14
            )
        view.impression =
            com.renmero.mobile.android.feature.recipes.ui.recipeassistant.ConstantCallback(
                0x15
            )
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the view fills the parent's width and
        // sizes its height to its content.
        view.layoutParams = ViewGroup.MarginLayoutParams(-1, -2)
        return view
    }

    override fun getDefaultLayout(): Int {
        throw UnsupportedOperationException(
            "Layout resources are unsupported for views created programmatically."
        )
    }

    override fun getSpanSize(totalSpanCount: Int, position: Int, itemCount: Int): Int {
        // Returning the full span count makes the item take a whole row in a grid layout.
        return totalSpanCount
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ShowAllFavoritesButtonEpoxyViewModel_) {
            return false
        }
        if (!super.equals(other)) {
            return false
        }
        val that = other
        // Only nullness is compared, which matches the checks in j and hashCode.
        if ((this.callback_Function0 == null) != (that.callback_Function0 == null)) {
            return false
        }
        return (this.impression_Function0 == null) ==
            (that.impression_Function0 == null)
    }

    override fun addTo(controller: EpoxyController) {
        super.addTo(controller)
        addWithDebugValidation(controller)
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        // 28629151 is 31^5
        result = 28629151 * result + (if (this.callback_Function0 != null) 1 else 0)
        // Each callback adds 1 when set and 0 when unset. For example, with both set the result is
        // (28629151 * base + 1) * 31 + 1.
        result = 31 * result + if (this.impression_Function0 != null) 1 else 0
        return result
    }

    override fun toString(): String {
        return (
            "ShowAllFavoritesButtonEpoxyViewModel_{}" +
                super.toString()
        )
    }
}
