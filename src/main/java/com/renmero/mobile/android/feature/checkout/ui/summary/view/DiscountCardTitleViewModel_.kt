/*
 * Builds, binds and compares an Epoxy model for the discount card title. The view is created in
 * code at full width, so asking for a layout resource throws. The title resource alone decides
 * equality, the hash and whether a rebind sets the text again. Changes must come before the model
 * is added to a controller, because the bind hooks check that its state is unchanged since then.
 */
package com.renmero.mobile.android.feature.checkout.ui.summary.view

import android.view.View
import android.view.ViewGroup
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.GeneratedModel

/**
 * Epoxy model of DiscountCardTitleView: the card title is a string resource set on the title text.
 */
open class DiscountCardTitleViewModel_ : EpoxyModel<DiscountCardTitleView>(), GeneratedModel<DiscountCardTitleView> {
    /**
     * String resource set on the title. It takes part in equals and hashCode, so changing it makes
     * the model count as different.
     */
    var titleRes: Int = 0

    override fun addTo(controller: EpoxyController) {
        super.addTo(controller)
        addWithDebugValidation(controller)
    }

    /**
     * Epoxy's onMutation check runs before the write, so setting the title after the model was
     * added to a controller fails rather than changing a model already in use.
     */
    fun titleRes(titleRes: Int): DiscountCardTitleViewModel_ {
        onMutation()
        this.titleRes = titleRes
        return this
    }

    /**
     * The view fills the parent's width and wraps its height.
     */
    override fun buildView(parent: ViewGroup): View {
        val view = DiscountCardTitleView(parent.context)
        view.layoutParams = ViewGroup.MarginLayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
        )
        return view
    }

    /**
     * Rebinds only when the previous model was of another type or had another title. For example,
     * title 2 followed by 2 skips setText, while 2 followed by 5 sets the text again.
     */
    override fun bind(view: DiscountCardTitleView, previouslyBoundModel: EpoxyModel<*>) {
        if (previouslyBoundModel !is DiscountCardTitleViewModel_ || titleRes != previouslyBoundModel.titleRes) {
            bind(view)
        }
    }

    override fun bind(view: DiscountCardTitleView) {
        view.binding.titleView.setText(titleRes)
    }

    override fun getViewType(): Int {
        return 0
    }

    /**
     * After binding, fails with this message if the bind call itself changed the model.
     */
    override fun handlePostBind(view: DiscountCardTitleView, position: Int) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position)
    }

    /**
     * Before binding, fails if the model changed after it was added to the controller.
     */
    override fun handlePreBind(holder: com.airbnb.epoxy.EpoxyViewHolder, view: DiscountCardTitleView, position: Int) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position)
    }

    override fun getDefaultLayout(): Int {
        throw UnsupportedOperationException("Layout resources are unsupported for views created programmatically.")
    }

    /**
     * Returning the whole span count makes the card take a full row in a grid.
     */
    override fun getSpanSize(widthSpec: Int, position: Int, itemCount: Int): Int {
        return widthSpec
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is DiscountCardTitleViewModel_ || !super.equals(other)) {
            return false
        }
        return titleRes == other.titleRes
    }

    /**
     * For example, a super hash of 7 and titleRes 3 give 31 × 7 + 3 = 220.
     */
    override fun hashCode(): Int = 31 * super.hashCode() + titleRes

    override fun toString(): String = "DiscountCardTitleViewModel_{titleRes_Int=$titleRes}" + super.toString()
}
