/*
 * Acts as the Epoxy model for the taxes footer, and it carries no properties of its own. It builds
 * the footer view in code, sizes it to full width and wrapped height, and spans a whole grid row.
 * Binding, unbinding and the visibility callbacks do nothing. Because there is no model state,
 * equality and the hash depend only on the base model. Callers give it its ID through
 * withTaxesFooterId before adding it to a controller.
 */
package com.renmero.mobile.android.feature.shoppinglists.ui.list

import android.view.View
import android.view.ViewGroup
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyViewHolder
import com.airbnb.epoxy.GeneratedModel

open class ShoppingListTaxesFooterViewModel_ : EpoxyModel<ShoppingListTaxesFooterView>(),
    GeneratedModel<ShoppingListTaxesFooterView>, ShoppingListTaxesFooterViewModelBuilder {
    override fun addTo(controller: EpoxyController) {
        super.addTo(controller)
        // After the normal add, this step runs the debug checks that later let handlePreBind and
        // handlePostBind detect changes made after adding.
        addWithDebugValidation(controller)
    }

    override fun getSpanSize(totalSpanCount: Int, position: Int, itemCount: Int): Int {
        // Returning the full count makes the footer fill the row, for example 3 of 3 spans in a
        // three-column grid.
        return totalSpanCount
    }

    override fun onVisibilityStateChanged(
        visibilityState: Int,
        view: ShoppingListTaxesFooterView,
    ) {
    }

    override fun onVisibilityChanged(
        percentVisibleHeight: Float,
        percentVisibleWidth: Float,
        visibleHeight: Int,
        visibleWidth: Int,
        view: ShoppingListTaxesFooterView,
    ) {
    }

    override fun unbind(view: ShoppingListTaxesFooterView) {
    }

    override fun toString(): String {
        return "ShoppingListTaxesFooterViewModel_{" +
                "}" + super.toString()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ShoppingListTaxesFooterViewModel_) return false
        if (!super.equals(other)) return false
        val that = other as ShoppingListTaxesFooterViewModel_ 
        return true
    }

    override fun hashCode(): Int {
        return (super.hashCode() * 923521)
    }

    override fun bind(`object`: ShoppingListTaxesFooterView) {
        super.bind(`object`)
    }

    override fun bind(
        `object`: ShoppingListTaxesFooterView, previousModel: EpoxyModel<*>,
    ) {
        // If the previous model is of another type, there is nothing to diff, so a full bind runs.
        // If it is of the same type, there are no fields to compare and nothing is rebound.
        if (previousModel !is ShoppingListTaxesFooterViewModel_) {
            bind(`object`)
            return
        }
        val that = previousModel 
    }

    // The view is built in code, so there is no layout resource to use.
    override fun getDefaultLayout(): Int {
        throw UnsupportedOperationException("Layout resources are unsupported for views created programmatically.")
    }

    override fun getViewType(): Int {
        return 0
    }

    override fun buildView(parent: ViewGroup): View {
        val view = ShoppingListTaxesFooterView(parent.context)
        // The view is created directly rather than inflated into a parent, so it needs its own
        // params: full width and content height.
        view.layoutParams = ViewGroup.MarginLayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
        )
        return view
    }

    override fun handlePreBind(
        holder: EpoxyViewHolder,
        view: ShoppingListTaxesFooterView,
        position: Int,
    ) {
        // This fails if the model was edited after it was added to the controller, which keeps
        // what is bound equal to what was diffed.
        validateStateHasNotChangedSinceAdded(
            "The model was changed between being added to the controller and being bound.",
            position,
        )
    }

    override fun handlePostBind(view: ShoppingListTaxesFooterView, position: Int) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position)
    }

    fun withTaxesFooterId(): ShoppingListTaxesFooterViewModel_ {
        // Every footer built this way shares the ID "taxes_footer", so the controller treats it as
        // the same item across rebuilds.
        super.id("taxes_footer")
        return this
    }
}
