/*
 * An Epoxy model that builds a TitleView in code and pushes its title text onto it. titleText
 * stores the value in a StringAttributeData after calling onMutation. bind resolves that value
 * against the view's context and sets it, either unconditionally or only when it differs from the
 * previously bound model's text. Pre- and post-bind hooks check that the model was not changed
 * after being added. Equality and hashing include the text data, so a changed title makes two
 * models unequal.
 */
package com.renmero.mobile.android.core.common.ui.epoxy

import android.view.View
import android.view.ViewGroup

import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.GeneratedModel
import com.airbnb.epoxy.StringAttributeData

open class TitleViewModel_ : EpoxyModel<TitleView>(), GeneratedModel<TitleView>, TitleViewModelBuilder {
    /**
     * Holds the title text until bind resolves it to a string with the view's context.
     */
    val titleTextData: StringAttributeData = StringAttributeData(0)

    /**
     * Add this model to a [com.airbnb.epoxy.EpoxyController]
     */
    override fun addTo(controller: EpoxyController) {
        super.addTo(controller)
        addWithDebugValidation(controller)
    }

    override fun buildView(parent: ViewGroup): View {
        // The view is created in code with null attrs. It gets MATCH_PARENT width and WRAP_CONTENT
        // height, matching the autoLayout size declared on TitleView.
        val viewGroup = TitleView(parent.context, null)
        viewGroup.setLayoutParams(
            ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        )
        return viewGroup
    }

    /**
     * There is no layout resource because buildView creates the view, so any caller of this method
     * gets an exception.
     */
    public override fun getDefaultLayout(): Int {
        throw UnsupportedOperationException("Layout resources are unsupported for views created programmatically.")
    }

    override fun bind(view: TitleView) {
        titleTextData.toString(view.context).let(view::titleText)
    }

    override fun bind(view: TitleView, previouslyBoundModel: EpoxyModel<*>) {
        if (previouslyBoundModel is TitleViewModel_) {
            val that: TitleViewModel_ = previouslyBoundModel
            // When the previous model was also a TitleViewModel_ with equal text, the view is left
            // as it is.
            if (titleTextData != that.titleTextData) {
                view.titleText(titleTextData.toString(view.context))
            }
        } else {
            // A model of another type gives no comparable text, so the title is always set.
            val context = view.context
            view.titleText(titleTextData.toString(context))
        }
    }

    public override fun handlePostBind(view: TitleView, position: Int) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position)
    }

    override fun getSpanSize(totalSpanCount: Int, position: Int, itemCount: Int): Int {
        // Returning the full span count makes the title take a whole row in a grid.
        return totalSpanCount
    }

    override fun id(key: CharSequence?): TitleViewModel_ {
        super.id(key)
        return this
    }

    fun titleText(titleText: CharSequence): TitleViewModel_ {
        // onMutation must run before the value changes so that edits to an already-added model can
        // be caught.
        onMutation()
        titleTextData.setValue(titleText)
        return this
    }

    public override fun handlePreBind(holder: com.airbnb.epoxy.EpoxyViewHolder, view: TitleView, position: Int) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position)
    }

    override fun getViewType(): Int {
        // Every instance reports view type 0.
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        }
        if (other !is TitleViewModel_) {
            return false
        }
        // The base model's equality must also hold, not just the title text.
        if (!super.equals(other)) {
            return false
        }
        val that = other
        if (titleTextData != that.titleTextData) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        // 28629151 == 31^5
        result = 28629151 * result + titleTextData.hashCode()
        return result
    }

    override fun toString(): String {
        return "TitleViewModel_{" +
                "titleText_StringAttributeData=" + titleTextData +
                "}" + super.toString()
    }

    /**
     * Visibility callbacks take no action.
     */
    override fun onVisibilityChanged(
        percentVisibleHeight: Float,
        percentVisibleWidth: Float,
        visibleHeight: Int,
        visibleWidth: Int,
        view: TitleView
    ) {
    }

    override fun onVisibilityStateChanged(visibilityState: Int, view: TitleView) {
    }

    /**
     * Unbinding leaves the view's current text in place.
     */
    override fun unbind(view: TitleView) {
    }
}
