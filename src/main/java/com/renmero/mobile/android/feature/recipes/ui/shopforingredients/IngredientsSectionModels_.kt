/*
 * Supplies Epoxy with two full-span section rows: an empty row that carries no data, and a title
 * row bound to a CharSequence. Neither view is inflated, so asking either model for a layout
 * resource throws. Builder calls return the concrete model so they can be chained, and the title
 * model counts its title in equality, so Epoxy's diffing rebinds a row whose title changed.
 */
package com.renmero.mobile.android.feature.recipes.ui.shopforingredients

import android.view.View
import android.view.ViewGroup
import com.airbnb.epoxy.EpoxyModel

/**
 * The models of the two section views of the shop for ingredients list, in the form Epoxy builds for a @ModelView
 * class: each view is made in code, full width and wrapping its height.
 */
interface IngredientsSectionEmptyModelModelBuilder {
    fun id(id: CharSequence?): IngredientsSectionEmptyModelModelBuilder
}

interface IngredientsSectionTitleModelModelBuilder {
    fun id(id: CharSequence?): IngredientsSectionTitleModelModelBuilder

    fun title(title: CharSequence): IngredientsSectionTitleModelModelBuilder
}

open class IngredientsSectionEmptyModelModel_ : EpoxyModel<IngredientsSectionEmptyModel>(), IngredientsSectionEmptyModelModelBuilder {

    /**
     * super.id sets the id Epoxy uses to match this row from one build to the next, and apply
     * hands back this model for chaining.
     */
    override fun id(id: CharSequence?): IngredientsSectionEmptyModelModel_ = apply { super.id(id) }

    override fun buildView(parent: ViewGroup): View = IngredientsSectionEmptyModel(parent.context, null, 0).apply {
        layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun getDefaultLayout(): Int = throw UnsupportedOperationException("Layout resources are unsupported for views created programmatically.")

    /**
     * Overriding the view type stops Epoxy from deriving one from the layout, which would reach
     * the throwing getDefaultLayout.
     */
    override fun getViewType(): Int = 0

    /**
     * Returning the full count makes the row fill its grid line: with 3 spans it takes all 3 at
     * any position.
     */
    override fun getSpanSize(totalSpanCount: Int, position: Int, itemCount: Int): Int = totalSpanCount
}

open class IngredientsSectionTitleModelModel_ : EpoxyModel<IngredientsSectionTitleModel>(), IngredientsSectionTitleModelModelBuilder {

    private var title: CharSequence = ""

    override fun id(id: CharSequence?): IngredientsSectionTitleModelModel_ = apply { super.id(id) }

    override fun title(title: CharSequence): IngredientsSectionTitleModelModel_ = apply {
        // Epoxy checks here that the model has not already been added to a built list. The check
        // runs before the write, so a rejected change leaves the title as it was.
        onMutation()
        this.title = title
    }

    override fun bind(view: IngredientsSectionTitleModel) {
        view.setTitle(title)
    }

    override fun buildView(parent: ViewGroup): View = IngredientsSectionTitleModel(parent.context).apply {
        layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun getDefaultLayout(): Int = throw UnsupportedOperationException("Layout resources are unsupported for views created programmatically.")

    override fun getViewType(): Int = 0

    override fun getSpanSize(totalSpanCount: Int, position: Int, itemCount: Int): Int = totalSpanCount

    override fun equals(other: Any?): Boolean = other is IngredientsSectionTitleModelModel_ && super.equals(other) && title == other.title

    override fun hashCode(): Int = 31 * super.hashCode() + title.hashCode()
}
