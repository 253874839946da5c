/*
 * Epoxy model for the SettingsListVersion row. Callers set a required title, then add the model to
 * an EpoxyController, which builds the view in code and binds the title into it. A bit set records
 * whether the title was assigned, and addTo rejects the model if it was not, so versionsTitle must
 * be called before adding. equals and hashCode cover the title plus the base model state, which
 * lets Epoxy diff models. The two-argument bind compares against the previous model to skip
 * rewriting an unchanged title. Checks before and after binding report any change made to the
 * model after it was added.
 */
package com.renmero.mobile.android.feature.settings.ui.view

import android.view.View
import android.view.ViewGroup
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.GeneratedModel
import com.airbnb.epoxy.StringAttributeData
import java.util.BitSet

public open class SettingsListVersionModel_ : EpoxyModel<SettingsListVersion>(),
        GeneratedModel<SettingsListVersion>, SettingsListVersionModelBuilder {
    /**
     * Bit 0 records whether versionsTitle was assigned, and addTo reads it.
     */
    @JvmField
    val assignedAttributes_ = BitSet(1)

    @JvmField
    val versionsTitle = StringAttributeData()

    /**
     * Uses the fixed id "version", so two of these models in one build would share that id.
     */
    fun versionId(): SettingsListVersionModel_ {
        super.id("version")
        return this
    }

    /**
     * Set a value for versionsTitle
     */
    fun versionsTitle(versionsTitle: String?): SettingsListVersionModel_ {
        // Reports the change to the base model before any field is modified.
        super.onMutation()
        assignedAttributes_.set(0)
        if (versionsTitle == null) {
            throw IllegalArgumentException("versionsTitle cannot be null")
        }
        this.versionsTitle.setValue(versionsTitle)
        return this
    }

    final override fun handlePostBind(view: SettingsListVersion, position: Int) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position)
    }

    final override fun handlePreBind(holder: com.airbnb.epoxy.EpoxyViewHolder, view: SettingsListVersion, position: Int) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position)
    }

    final override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        }
        if (other !is SettingsListVersionModel_) {
            return false
        }
        if (!super.equals(other)) {
            return false
        }
        val that: SettingsListVersionModel_ = other
        return versionsTitle == that.versionsTitle
    }

    final override fun addTo(controller: EpoxyController) {
        super.addTo(controller)
        addWithDebugValidation(controller)
        // A model without a title fails here, after the base add and the debug validation have
        // already run.
        if (!assignedAttributes_[0]) {
            throw IllegalStateException("A value is required for versionsTitle")
        }
    }

    final override fun hashCode(): Int {
        // 28629151 == 31^5
        val result = super.hashCode() * 28629151
        return result + versionsTitle.hashCode()
    }

    final override fun bind(view: SettingsListVersion, previouslyBoundModel: EpoxyModel<*>) {
        // If the previous model is of another type there is nothing to compare, so this falls back
        // to a full bind.
        if (previouslyBoundModel !is SettingsListVersionModel_) {
            bind(view)
            return
        }
        val that: SettingsListVersionModel_ = previouslyBoundModel
        // For example, an old title "1.0" and a new title "1.0" skip the setter, while a new title
        // "1.1" calls it.
        if (versionsTitle != that.versionsTitle) {
            view.setVersionsTitle(versionsTitle.toString(view.context))
        }
    }

    final override fun bind(view: SettingsListVersion) {
        view.setVersionsTitle(versionsTitle.toString(view.context))
    }

    /**
     * Creates the view in code as MATCH_PARENT by WRAP_CONTENT, matching the view's autoLayout
     * size. This is why getDefaultLayout has no layout resource to return.
     */
    final override fun buildView(parent: ViewGroup): View {
        val view: View = SettingsListVersion(parent.context)
        view.layoutParams = ViewGroup.MarginLayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
        )
        return view
    }

    final override fun getDefaultLayout(): Int {
        throw UnsupportedOperationException("Layout resources are unsupported for views created programmatically.")
    }

    /**
     * Takes the full row in a grid, for example 3 of 3 columns.
     */
    final override fun getSpanSize(totalSpanCount: Int, position: Int, itemCount: Int): Int {
        return totalSpanCount
    }

    final override fun getViewType(): Int {
        return 0
    }

    final override fun toString(): String {
        return "SettingsListVersionModel_{versionsTitle_StringAttributeData=" + versionsTitle +
                "}" + super.toString()
    }

    final override fun onVisibilityChanged(
        percentVisibleHeight: Float,
        percentVisibleWidth: Float,
        visibleHeight: Int,
        visibleWidth: Int,
        view: SettingsListVersion,
    ) {
    }

    final override fun onVisibilityStateChanged(visibilityState: Int, view: SettingsListVersion) {
    }

    final override fun unbind(view: SettingsListVersion) {
    }
}
