/*
 * Epoxy model for PaymentChecksDescriptionView with two texts: primaryText as a plain string and
 * secondaryText as a string resource, both resolved against the view's context when bound. Each
 * setter marks a bit in assignedAttributes_, and addTo rejects the model unless both were set, so
 * callers must set both before adding. equals and hashCode compare the two texts, which lets Epoxy
 * skip rebinding unchanged rows. The two-argument bind rewrites only the text that differs from
 * the previous model.
 */
package com.renmero.mobile.android.feature.checkout.ui.paymentchecks

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.GeneratedModel
import com.airbnb.epoxy.StringAttributeData
import com.renmero.mobile.android.databinding.PaymentChecksDescriptionBinding
import java.util.BitSet

open class PaymentChecksDescriptionViewModel_ : EpoxyModel<PaymentChecksDescriptionView>(), GeneratedModel<PaymentChecksDescriptionView>, PaymentChecksDescriptionViewModelBuilder {

    /**
     * Bit 0 records that primaryText was set and bit 1 that secondaryText was; nothing here clears
     * them.
     */
    @JvmField
    val assignedAttributes_: BitSet = BitSet(2)

    /**
     * Keeps the text as given; it becomes a string only in bind, through the view's context.
     */
    @JvmField
    val primaryText_StringAttributeData: StringAttributeData = StringAttributeData()

    /**
     * Keeps a resource id, which is looked up in bind against the view's context.
     */
    @JvmField
    val secondaryText_StringAttributeData: StringAttributeData = StringAttributeData()

    /**
     * Runs the base add before the checks, so a missing text throws IllegalStateException after
     * the controller's add has already run.
     */
    final override fun addTo(epoxyController: EpoxyController) {
        super.addTo(epoxyController)
        super.addWithDebugValidation(epoxyController)
        if (!assignedAttributes_.get(0)) {
            throw IllegalStateException("A value is required for primaryText")
        }
        if (!assignedAttributes_.get(1)) {
            throw IllegalStateException("A value is required for secondaryText")
        }
    }

    /**
     * Builds the view in code: the binding is inflated and attached into the new view, then
     * full-width, wrap-height params are set to match the annotation.
     */
    final override fun buildView(parent: ViewGroup): View {
        val context = parent.context
        val view = PaymentChecksDescriptionView(context, null, 0)
        view.binding = PaymentChecksDescriptionBinding.inflate(LayoutInflater.from(context), view, true)
        view.layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return view
    }

    final override fun bind(view: PaymentChecksDescriptionView) {
        super.bind(view)

        view.binding.primaryText.text = primaryText_StringAttributeData.toString(view.context)
        view.binding.secondaryText.text = secondaryText_StringAttributeData.toString(view.context)
    }

    /**
     * If the previous model is another type, this falls back to a full bind; otherwise each text
     * is set only if its holder differs from the old one.
     */
    final override fun bind(view: PaymentChecksDescriptionView, previouslyBoundModel: EpoxyModel<*>) {
        if (previouslyBoundModel !is PaymentChecksDescriptionViewModel_) {
            bind(view)
            return
        }

        if (primaryText_StringAttributeData != previouslyBoundModel.primaryText_StringAttributeData) {
            view.binding.primaryText.text = primaryText_StringAttributeData.toString(view.context)
        }

        if (secondaryText_StringAttributeData != previouslyBoundModel.secondaryText_StringAttributeData) {
            view.binding.secondaryText.text = secondaryText_StringAttributeData.toString(view.context)
        }
    }

    final override fun unbind(view: PaymentChecksDescriptionView) {
        super.unbind(view)
    }

    /**
     * The view is built in buildView, so there is no layout resource to return.
     */
    final override fun getDefaultLayout(): Int {
        throw UnsupportedOperationException("Layout resources are unsupported for views created programmatically.")
    }

    /**
     * Spans every column of a grid, so the description always takes a full row.
     */
    final override fun getSpanSize(spanCount: Int, position: Int, itemCount: Int): Int {
        return spanCount
    }

    final override fun getViewType(): Int {
        return 0
    }

    /**
     * Sets the fixed id "description"; a second model added with it in the same build would share
     * that id.
     */
    fun description(): PaymentChecksDescriptionViewModel_ {
        super.id("description")
        return this
    }

    /**
     * onMutation comes first so that a change after adding is caught; a null argument throws
     * IllegalArgumentException.
     */
    fun primaryText(primaryText: String?): PaymentChecksDescriptionViewModel_ {
        onMutation()
        assignedAttributes_.set(0)
        if (primaryText == null) {
            throw IllegalArgumentException("primaryText cannot be null")
        }
        this.primaryText_StringAttributeData.setValue(primaryText)
        return this
    }

    /**
     * Takes a resource id rather than text; the string is looked up only at bind time.
     */
    fun secondaryText(@StringRes secondaryTextStringRes: Int): PaymentChecksDescriptionViewModel_ {
        onMutation()
        assignedAttributes_.set(1)
        this.secondaryText_StringAttributeData.setValue(secondaryTextStringRes)
        return this
    }

    final override fun handlePostBind(view: PaymentChecksDescriptionView, position: Int) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position)
    }

    /**
     * This hook and handlePostBind throw if the model was changed after being added, checked
     * before and after binding at the given position.
     */
    final override fun handlePreBind(holder: com.airbnb.epoxy.EpoxyViewHolder, view: PaymentChecksDescriptionView, position: Int) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position)
    }

    /**
     * Equality covers the base model through super.equals plus both texts; Epoxy uses it to tell
     * whether a row needs rebinding.
     */
    final override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is PaymentChecksDescriptionViewModel_) {
            return false
        }

        if (!super.equals(other)) {
            return false
        }

        if (primaryText_StringAttributeData != other.primaryText_StringAttributeData) {
            return false
        }

        if (secondaryText_StringAttributeData != other.secondaryText_StringAttributeData) {
            return false
        }

        return true
    }

    /**
     * Scales the base hash, then folds in primaryText and secondaryText so that both affect the
     * result, consistent with equals.
     */
    final override fun hashCode(): Int {
        // 28629151 == 31^5
        var result = super.hashCode() * 28629151
        result = 31 * (result + primaryText_StringAttributeData.hashCode())
        result += secondaryText_StringAttributeData.hashCode()
        return result
    }

    final override fun toString(): String {
        return "PaymentChecksDescriptionViewModel_{" +
            "primaryText_StringAttributeData=" + primaryText_StringAttributeData +
            ", secondaryText_StringAttributeData=" + secondaryText_StringAttributeData +
            "}" +
            super.toString()
    }

    /**
     * These visibility overrides pass events to the base model unchanged.
     */
    final override fun onVisibilityStateChanged(visibilityState: Int, view: PaymentChecksDescriptionView) {
        super.onVisibilityStateChanged(visibilityState, view)
    }

    final override fun onVisibilityChanged(percentVisibleHeight: Float, percentVisibleWidth: Float, visibleHeight: Int, visibleWidth: Int, view: PaymentChecksDescriptionView) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view)
    }
}
