package com.renmero.mobile.android.feature.settings.ui.view

import android.view.View
import android.view.ViewGroup
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.GeneratedModel
import com.airbnb.epoxy.StringAttributeData
import java.util.BitSet

/**
 * Epoxy model for SettingsListVersion. Equality and hash cover only versionsTitle beyond the base
 * model, so a changed title makes the item differ.
 */
public open class SettingsListVersionModel_ : EpoxyModel<SettingsListVersion>(),
        GeneratedModel<SettingsListVersion>, SettingsListVersionModelBuilder {
    @JvmField
    val assignedAttributes_ = BitSet(1)

    @JvmField
    val versionsTitle = StringAttributeData()

    fun id(): SettingsListVersionModel_ {
        super.r("version")
        return this
    }

    /**
     * Set a value for versionsTitle
     */
    fun setVersionsTitle(versionsTitle: String?): SettingsListVersionModel_ {
        super.t()
        // The bit is set before the null check, so a rejected null call still marks the title as
        // assigned.
        assignedAttributes_.set(0)
        if (versionsTitle == null) {
            throw IllegalArgumentException("versionsTitle cannot be null")
        }
        this.versionsTitle.b(versionsTitle)
        return this
    }

    final override fun c(position: Int, view: SettingsListVersion) {
        A(position, "The model was changed during the bind call.")
    }

    final override fun d(position: Int, view: SettingsListVersion) {
        A(position, "The model was changed between being added to the controller and being bound.")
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

    final override fun f(controller: EpoxyController) {
        controller.addInternal(this)
        g(controller)
        // This check runs after the model is added to the controller, so a missing title throws
        // only once it has been added.
        if (!assignedAttributes_[0]) {
            throw IllegalStateException("A value is required for versionsTitle")
        }
    }

    final override fun hashCode(): Int {
        // 28629151 == 31^5
        val result = super.hashCode() * 28629151
        return result + versionsTitle.hashCode()
    }

    /**
     * A previous model of another type gets a full bind; otherwise the text is reset only when the
     * title differs.
     */
    final override fun j(previouslyBoundModel: EpoxyModel<*>, view: SettingsListVersion) {
        if (previouslyBoundModel !is SettingsListVersionModel_) {
            k(view)
            return
        }
        val that: SettingsListVersionModel_ = previouslyBoundModel
        if (versionsTitle != that.versionsTitle) {
            view.setVersionsTitle(versionsTitle.c(view.context))
        }
    }

    final override fun k(view: SettingsListVersion) {
        view.setVersionsTitle(versionsTitle.c(view.context))
    }

    final override fun m(parent: ViewGroup): View {
        val view: View = SettingsListVersion(parent.context)
        // These match the MATCH_WIDTH_WRAP_HEIGHT autoLayout declared on SettingsListVersion.
        view.layoutParams = ViewGroup.MarginLayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
        )
        return view
    }

    /**
     * The view is built in code by m, so there is no layout resource to return.
     */
    final override fun n(): Int {
        throw UnsupportedOperationException("Layout resources are unsupported for views created programmatically.")
    }

    /**
     * The item spans every column. With 3 total spans, this returns 3.
     */
    final override fun o(totalSpanCount: Int): Int {
        return totalSpanCount
    }

    final override fun p(): Int {
        return 0
    }

    final override fun toString(): String {
        return "SettingsListVersionModel_{versionsTitle_StringAttributeData=" + versionsTitle +
                "}" + super.toString()
    }

    /**
     * The visibility callbacks below do nothing for this view.
     */
    final override fun w(
        percentVisibleHeight: Float,
        percentVisibleWidth: Float,
        visibleHeight: Int,
        visibleWidth: Int,
        view: SettingsListVersion,
    ) {
    }

    final override fun x(visibilityState: Int, view: SettingsListVersion) {
    }

    final override fun z(view: SettingsListVersion) {
    }
}
