/*
 * Epoxy model for ListSectionHeaderView that holds a margin and header text. Builder-style setters
 * call onMutation and return this. Setting the text marks bit 1 in assignedAttributes, and addTo
 * throws if that bit is missing. A full bind pushes both values, while the diff bind pushes only
 * those that differ from the previous model. equals and hashCode cover margin and text.
 */
package com.renmero.mobile.android.core.common.ui.view

import android.view.View
import android.view.ViewGroup
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.GeneratedModel
import com.airbnb.epoxy.StringAttributeData
import java.util.BitSet

/**
 * A [com.airbnb.epoxy.EpoxyModel] representing a [ListSectionHeaderView].
 */
open class ListSectionHeaderViewModel_ : EpoxyModel<ListSectionHeaderView>(), GeneratedModel<ListSectionHeaderView>, ListSectionHeaderViewModelBuilder {
    /**
     * Only bit 1 is used, and it means the header text has been set.
     */
    val assignedAttributes: BitSet = BitSet(2)
    var margin: Int = 0
    val listHeaderTextData: StringAttributeData = StringAttributeData()

    fun listHeaderText(text: String): ListSectionHeaderViewModel_ {
        // The text becomes the model id, so two headers with equal text share an id, while title()
        // leaves the id unchanged.
        super.id(text)
        onMutation()
        assignedAttributes.set(1)
        listHeaderTextData.setValue(text)
        return this
    }

    final override fun handlePostBind(view: ListSectionHeaderView, position: Int) {
        // Epoxy throws if the model changed during binding.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position)
    }

    final override fun handlePreBind(holder: com.airbnb.epoxy.EpoxyViewHolder, view: ListSectionHeaderView, position: Int) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position)
    }

    final override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        }
        if (other !is ListSectionHeaderViewModel_) {
            return false
        }
        if (!super.equals(other)) {
            return false
        }
        if (margin != other.margin) {
            return false
        }
        // StringAttributeData equality compares the stored string or resource value, not resolved
        // text.
        if (listHeaderTextData != other.listHeaderTextData) {
            return false
        }
        return true
    }

    final override fun addTo(controller: EpoxyController) {
        super.addTo(controller)
        addWithDebugValidation(controller)
        // The check runs after the model is added, and it is met by either listHeaderText or
        // title.
        if (!assignedAttributes.get(1)) {
            throw IllegalStateException("A value is required for listHeaderText")
        }
    }

    final override fun hashCode(): Int {
        // Mixes the super hash, margin and text so that models equal by equals also hash equally.
        val result = (super.hashCode() * 28629151 + margin) * 31
        return result + listHeaderTextData.hashCode()
    }

    final override fun bind(view: ListSectionHeaderView) {
        val context = view.context
        view.binding.titleView.text = listHeaderTextData.toString(context)
        view.setMargin(margin)
    }

    /**
     * A previous model of another type gets a full bind. Otherwise only a changed margin or text
     * is written.
     */
    final override fun bind(view: ListSectionHeaderView, previouslyBoundModel: EpoxyModel<*>) {
        if (previouslyBoundModel !is ListSectionHeaderViewModel_) {
            bind(view)
            return
        }
        val that: ListSectionHeaderViewModel_ = previouslyBoundModel
        if (margin != that.margin) {
            view.setMargin(margin)
        }
        if (listHeaderTextData != that.listHeaderTextData) {
            view.binding.titleView.text = listHeaderTextData.toString(view.context)
        }
    }

    final override fun getDefaultLayout(): Int {
        // Epoxy uses buildView instead, because this view is created in code.
        throw UnsupportedOperationException("Layout resources are unsupported for views created programmatically.")
    }

    final override fun buildView(parent: ViewGroup): View {
        val view = ListSectionHeaderView(parent.context)
        // The model applies MATCH_PARENT width and WRAP_CONTENT height from
        // MATCH_WIDTH_WRAP_HEIGHT.
        view.setLayoutParams(
            ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        )
        return view
    }

    final override fun onVisibilityChanged(
        percentVisibleHeight: Float,
        percentVisibleWidth: Float,
        visibleHeight: Int,
        visibleWidth: Int,
        view: ListSectionHeaderView
    ) {
    }

    final override fun onVisibilityStateChanged(
        visibilityState: Int,
        view: ListSectionHeaderView
    ) {
    }

    final override fun getSpanSize(totalSpanCount: Int, position: Int, itemCount: Int): Int {
        // Returning the full span count makes the header fill the whole width of a grid.
        return totalSpanCount
    }

    final override fun getViewType(): Int {
        // 0 is returned as the view type for this model.
        return 0
    }

    final override fun unbind(view: ListSectionHeaderView) {
    }

    final override fun toString(): String {
        return ("ListSectionHeaderViewModel_{"
                + "margin_Int=" + margin
                + ", listHeaderText_StringAttributeData=" + listHeaderTextData
                + "}"
                + super.toString())
    }

    fun title(title: Int): ListSectionHeaderViewModel_ {
        // Stores a string resource id, which bind resolves through toString(context).
        onMutation()
        assignedAttributes.set(1)
        listHeaderTextData.setValue(title)
        return this
    }

    /**
     * Margin is optional and defaults to 0.
     */
    fun margin(margin: Int): ListSectionHeaderViewModel_ {
        onMutation()
        this.margin = margin
        return this
    }
}
