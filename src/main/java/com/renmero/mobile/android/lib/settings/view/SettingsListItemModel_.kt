/*
 * Epoxy model that carries the data for one SettingsListItem row: an optional icon, an arrow flag,
 * a required title and an optional click listener. Each setter calls onMutation and returns the
 * model, so calls can be chained. addTo registers the model and then rejects it if no title was
 * set. Equality and hashing let Epoxy diff rows, and the bind overload that takes a previous model
 * re-applies only the attributes that changed. unbind detaches the click listener when the view is
 * released.
 */
package com.renmero.mobile.android.lib.settings.view

import android.view.View
import android.view.ViewGroup
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.GeneratedModel
import com.airbnb.epoxy.StringAttributeData
import java.util.BitSet

/**
 * Epoxy model for [SettingsListItem].
 */
open class SettingsListItemModel_ : EpoxyModel<SettingsListItem>(), GeneratedModel<SettingsListItem>,
    SettingsListItemModelBuilder {

    // Bit 2 marks that the required settingsTitle has been set
    val attributesSet: BitSet = BitSet(4)

    /**
     * Null means no icon. The value is passed straight to SettingsListItem.settingsIcon, which
     * also treats 0 as no icon.
     */
    var settingsIcon_Integer: Int? = null

    /**
     * Defaults to false, so the arrow is hidden unless setArrowVisibility(true) is called.
     */
    var arrowVisibility_Boolean: Boolean = false

    val settingsTitle_StringAttributeData: StringAttributeData = StringAttributeData()

    var settingsClickListener_OnClickListener: View.OnClickListener? = null

    fun setArrowVisibility(arrowVisibility: Boolean): SettingsListItemModel_ {
        // onMutation runs before every field write so Epoxy can detect edits made after the model
        // was added to a controller.
        onMutation()
        this.arrowVisibility_Boolean = arrowVisibility

        return this
    }

    fun id(key: String): SettingsListItemModel_ {
        super.id(key)
        return this
    }

    fun setSettingsClickListener(settingsClickListener: View.OnClickListener?): SettingsListItemModel_ {
        onMutation()
        this.settingsClickListener_OnClickListener = settingsClickListener

        return this
    }

    /**
     * A null title is rejected with IllegalArgumentException. The stored attribute is turned into
     * text against the view's context only at bind time.
     */
    fun setSettingsTitle(settingsTitle: CharSequence?): SettingsListItemModel_ {
        onMutation()
        attributesSet.set(2)
        if (settingsTitle == null) {
            throw IllegalArgumentException("settingsTitle cannot be null")
        }
        settingsTitle_StringAttributeData.setValue(settingsTitle)
        return this
    }

    /**
     * Checks that the model still matches its state when it was added, and reports a change made
     * during binding with this message and the adapter position.
     */
    final override fun handlePostBind(view: SettingsListItem, position: Int) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position)
    }

    /**
     * Runs the same check before binding, to catch edits made between adding the model to the
     * controller and binding it.
     */
    final override fun handlePreBind(holder: com.airbnb.epoxy.EpoxyViewHolder, view: SettingsListItem, position: Int) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position)
    }

    final override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is SettingsListItemModel_) {
            return false
        }
        // The base-class comparison, which includes the id, runs before any of this model's own
        // fields are checked.
        if (!super.equals(other)) {
            return false
        }

        if (settingsIcon_Integer != other.settingsIcon_Integer) {
            return false
        }
        if (arrowVisibility_Boolean != other.arrowVisibility_Boolean) {
            return false
        }
        if (settingsTitle_StringAttributeData
                != other.settingsTitle_StringAttributeData) {
            return false
        }
        // The listener is compared only by whether one is set, so replacing one non-null listener
        // with another still counts as equal.
        if ((settingsClickListener_OnClickListener == null)
            != (other.settingsClickListener_OnClickListener == null)) {
            return false
        }
        return true
    }

    // Adds this model to the controller; settingsTitle is required
    final override fun addTo(controller: EpoxyController) {
        super.addTo(controller)
        addWithDebugValidation(controller)
        // This check runs after super.addTo, so a model built with only setArrowVisibility(true)
        // fails here, while the controller builds its models, rather than later at bind.
        if (!attributesSet.get(2)) {
            throw IllegalStateException(
                "A value is required for" +
                    " settingsTitle"
            )
        }
    }

    /**
     * Follows equals field by field: each boolean adds 1 or 0, and the listener adds 1 or 0
     * depending on whether it is present, so equal models always produce equal hashes.
     */
    final override fun hashCode(): Int {
        var result = super.hashCode() * 28629151 + (settingsIcon_Integer?.hashCode() ?: 0)
        result = 31 * result + (if (arrowVisibility_Boolean) 1 else 0)
        result = 31 * result + settingsTitle_StringAttributeData.hashCode()
        result = 31 * result + (if (settingsClickListener_OnClickListener != null) 1 else 0)
        return result
    }

    // Binds only the attributes that differ from the previously bound model
    final override fun bind(view: SettingsListItem, previouslyBoundModel: EpoxyModel<*>) {
        // A previous model of another type gives nothing to compare against, so every attribute is
        // applied, exactly as in the full bind.
        if (previouslyBoundModel !is SettingsListItemModel_) {
            // The view has no setter for the arrow, so its visibility is set directly through the
            // binding.
            view.binding.arrow.visibility = if (arrowVisibility_Boolean) View.VISIBLE else View.GONE
            view.settingsIcon(settingsIcon_Integer)
            view.settingsTitle(settingsTitle_StringAttributeData.toString(view.context))
            view.settingsClickListener(settingsClickListener_OnClickListener)
            return
        }

        if (this.arrowVisibility_Boolean != previouslyBoundModel.arrowVisibility_Boolean) {
            view.binding.arrow.visibility = if (arrowVisibility_Boolean) View.VISIBLE else View.GONE
        }

        if (settingsIcon_Integer != previouslyBoundModel.settingsIcon_Integer) {
            view.settingsIcon(settingsIcon_Integer)
        }

        if (settingsTitle_StringAttributeData
                != previouslyBoundModel.settingsTitle_StringAttributeData) {
            view.settingsTitle(settingsTitle_StringAttributeData.toString(view.context))
        }

        // In line with equals, the listener is re-applied only when it changes from unset to set
        // or from set to unset.
        if ((settingsClickListener_OnClickListener == null)
                != (previouslyBoundModel.settingsClickListener_OnClickListener == null)) {
            view.settingsClickListener(settingsClickListener_OnClickListener)
        }
    }

    /**
     * Applies all four attributes unconditionally. This overload is used when there is no earlier
     * model to diff against.
     */
    final override fun bind(view: SettingsListItem) {
        view.binding.arrow.visibility = if (arrowVisibility_Boolean) View.VISIBLE else View.GONE
        view.settingsIcon(settingsIcon_Integer)
        view.settingsTitle(settingsTitle_StringAttributeData.toString(view.context))
        view.settingsClickListener(settingsClickListener_OnClickListener)
    }

    /**
     * Creates the row in code rather than from a layout resource, which is why getDefaultLayout
     * throws. The layout params match the MATCH_WIDTH_WRAP_HEIGHT size declared on
     * SettingsListItem.
     */
    final override fun buildView(parent: ViewGroup): View {
        val view = SettingsListItem(parent.context)
        view.layoutParams = ViewGroup.MarginLayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
        return view
    }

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
        return "SettingsListItemModel_{" +
            "settingsIcon_Integer=" + settingsIcon_Integer +
            ", arrowVisibility_Boolean=" + arrowVisibility_Boolean +
            ", settingsTitle_StringAttributeData=" + settingsTitle_StringAttributeData +
            ", settingsClickListener_OnClickListener=" + settingsClickListener_OnClickListener +
            "}" + super.toString()
    }

    /**
     * Left empty: the row does nothing when its on-screen visibility changes.
     */
    final override fun onVisibilityChanged(
        percentVisibleHeight: Float,
        percentVisibleWidth: Float,
        visibleHeight: Int,
        visibleWidth: Int,
        view: SettingsListItem
    ) {
    }

    final override fun onVisibilityStateChanged(visibilityState: Int, view: SettingsListItem) {
    }

    // Clears the click listener when the view is unbound
    final override fun unbind(view: SettingsListItem) {
        // Removing the listener stops a recycled view from sending clicks to a model that no
        // longer owns it.
        view.settingsClickListener(null)
    }
}
