/*
 * Epoxy model for the spacer row. It holds no attributes, so bind and unbind do nothing, and
 * equality and hashing depend only on base-model state such as the id. buildView creates the
 * spacer view, inflates a fixed layout resource into it and gives it full width with wrapped
 * height. The pre-bind and post-bind hooks still check that the model was not changed after being
 * added to a controller.
 */
package com.renmero.mobile.android.lib.settings.view

import android.view.View
import android.view.ViewGroup
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.GeneratedModel

/**
 * Epoxy model for [SettingsSpacerView].
 */
open class SettingsSpacerViewModel_ : EpoxyModel<SettingsSpacerView>(), GeneratedModel<SettingsSpacerView>,
    SettingsSpacerViewModelBuilder {

    fun id(key: String): SettingsSpacerViewModel_ {
        super.id(key)
        return this
    }

    final override fun handlePostBind(view: SettingsSpacerView, position: Int) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position)
    }

    final override fun handlePreBind(holder: com.airbnb.epoxy.EpoxyViewHolder, view: SettingsSpacerView, position: Int) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position)
    }

    /**
     * With no fields of its own, two spacer models differ only when their base-model state
     * differs.
     */
    final override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is SettingsSpacerViewModel_) {
            return false
        }
        if (!super.equals(other)) {
            return false
        }
        return true
    }

    /**
     * The spacer has no required attributes, so nothing is checked after the model is added.
     */
    final override fun addTo(controller: EpoxyController) {
        super.addTo(controller)
        addWithDebugValidation(controller)
    }

    /**
     * Scales only the base hash, which keeps hashCode consistent with equals, since equals also
     * looks only at base state.
     */
    final override fun hashCode(): Int {
        return super.hashCode() * 923521
    }

    /**
     * Empty because the spacer carries no data, so a diff against the previous model has nothing
     * to apply.
     */
    final override fun bind(view: SettingsSpacerView, previouslyBoundModel: EpoxyModel<*>) {
    }

    final override fun bind(view: SettingsSpacerView) {
    }

    final override fun buildView(parent: ViewGroup): View {
        val context = parent.context
        val view = SettingsSpacerView(context, null, 0)
        // Inflates the spacer layout into the view
        View.inflate(context, 2131493255, view)
        view.layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return view
    }

    /**
     * Throws because buildView creates the view in code, so this model never uses a default layout
     * resource.
     */
    final override fun getDefaultLayout(): Int {
        throw UnsupportedOperationException("Layout resources are unsupported for views created programmatically.")
    }

    // Occupies the full span
    final override fun getSpanSize(totalSpanCount: Int, position: Int, itemCount: Int): Int {
        return totalSpanCount
    }

    final override fun getViewType(): Int {
        return 0
    }

    final override fun toString(): String {
        return "SettingsSpacerViewModel_{" +
            "}" + super.toString()
    }

    final override fun onVisibilityChanged(
        percentVisibleHeight: Float,
        percentVisibleWidth: Float,
        visibleHeight: Int,
        visibleWidth: Int,
        view: SettingsSpacerView
    ) {
    }

    final override fun onVisibilityStateChanged(visibilityState: Int, view: SettingsSpacerView) {
    }

    /**
     * Nothing to release: the spacer sets no listeners or data while bound.
     */
    final override fun unbind(view: SettingsSpacerView) {
    }
}
