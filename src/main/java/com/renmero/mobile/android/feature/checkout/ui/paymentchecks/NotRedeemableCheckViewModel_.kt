/*
 * An Epoxy model that builds, binds and diffs NotRedeemableCheckView rows showing a primary and a
 * secondary text. Callers chain setId, setPrimaryText and setSecondaryText, then add the model to
 * an EpoxyController. addTo fails unless both texts were set. The texts drive equals and hashCode,
 * which the base class uses to detect changes and to catch mutation after the model is added.
 * buildView creates the row in code and attaches its binding, which both bind overloads then write
 * into.
 */
package com.renmero.mobile.android.feature.checkout.ui.paymentchecks

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyViewHolder
import com.airbnb.epoxy.GeneratedModel
import com.airbnb.epoxy.StringAttributeData
import com.renmero.mobile.android.R
import com.renmero.mobile.android.databinding.PaymentChecksNotRedeemableItemBinding

import java.util.BitSet

open class NotRedeemableCheckViewModel_ : EpoxyModel<NotRedeemableCheckView>(), GeneratedModel<NotRedeemableCheckView>,
    NotRedeemableCheckViewModelBuilder {
    /**
     * Bit 0 records that primaryText was set and bit 1 that secondaryText was set; addTo reads
     * these to enforce both.
     */
    @JvmField
    val attributeFlags: BitSet = BitSet(2)
    @JvmField
    val primaryText: StringAttributeData = StringAttributeData()
    @JvmField
    val secondaryText: StringAttributeData = StringAttributeData()

    /**
     * Forwards to the base id and returns this subclass type so calls can keep chaining.
     */
    fun setId(id: CharSequence?): NotRedeemableCheckViewModel_ {
        super.id(id)
        return this
    }

    fun setPrimaryText(primaryText: String?): NotRedeemableCheckViewModel_ {
        // Runs before any state changes so the base model can react to the mutation first.
        onMutation()
        attributeFlags.set(0)
        if (primaryText == null) {
            throw IllegalArgumentException("primaryText cannot be null")
        }
        this.primaryText.setValue(primaryText)
        return this
    }

    fun setSecondaryText(secondaryText: String?): NotRedeemableCheckViewModel_ {
        onMutation()
        attributeFlags.set(1)
        if (secondaryText == null) {
            throw IllegalArgumentException("secondaryText cannot be null")
        }
        this.secondaryText.setValue(secondaryText)
        return this
    }

    override fun handlePostBind(view: NotRedeemableCheckView, position: Int) {
        // Compares the model's current hash with the one captured at addTo, throwing with this
        // message if they differ.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position)
    }

    override fun handlePreBind(holder: EpoxyViewHolder, view: NotRedeemableCheckView, position: Int) {
        validateStateHasNotChangedSinceAdded(
            "The model was changed between being added to the controller and being bound.",
            position
        )
    }

    /**
     * Two models are equal only if the base fields (such as id) and both texts match, so the diff
     * treats such a pair as unchanged.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        }
        if (other !is NotRedeemableCheckViewModel_) {
            return false
        }
        if (!super.equals(other)) {
            return false
        }
        if (primaryText != other.primaryText) {
            return false
        }
        if (secondaryText != other.secondaryText) {
            return false
        }
        return true
    }

    /**
     * Both required flags are checked here, so a model missing either text fails as soon as it is
     * added.
     */
    override fun addTo(controller: EpoxyController) {
        super.addTo(controller)
        addWithDebugValidation(controller)
        if (!attributeFlags.get(0)) {
            throw IllegalStateException("A value is required for primaryText")
        }
        if (!attributeFlags.get(1)) {
            throw IllegalStateException("A value is required for secondaryText")
        }
    }

    override fun hashCode(): Int {
        // Starts from the base hash and mixes in the texts in the same order equals compares them,
        // keeping equal models' hashes equal.
        var result = super.hashCode()
        // 28629151 is 31^5
        result = 28629151 * result + primaryText.hashCode()
        result = 31 * result + secondaryText.hashCode()
        return result
    }

    /**
     * buildView creates the row in code, so no layout id is offered.
     */
    override fun getDefaultLayout(): Int {
        throw UnsupportedOperationException("Layout resources are unsupported for views created programmatically.")
    }

    override fun bind(view: NotRedeemableCheckView) {
        super.bind(view)
        // StringAttributeData needs a Context to resolve its value into the final text.
        view.binding.tvPrimary.text = primaryText.toString(view.context)
        view.binding.tvSecondary.text = secondaryText.toString(view.context)
    }

    // Only rebinds the texts that differ from the previously bound model.
    override fun bind(view: NotRedeemableCheckView, previousModel: EpoxyModel<*>) {
        // A previous model of another type gives nothing to compare, so both texts are written.
        // Example: the previous row had primary "A" and secondary "B", and this one has "A" and
        // "C", so only tvSecondary is set.
        if (previousModel !is NotRedeemableCheckViewModel_) {
            view.binding.tvPrimary.text = primaryText.toString(view.context)
            view.binding.tvSecondary.text = secondaryText.toString(view.context)
            return
        }
        if (primaryText != previousModel.primaryText) {
            view.binding.tvPrimary.text = primaryText.toString(view.context)
        }
        if (secondaryText != previousModel.secondaryText) {
            view.binding.tvSecondary.text = secondaryText.toString(view.context)
        }
    }

    /**
     * Delegates only; the row holds no listeners or other state that needs clearing.
     */
    override fun unbind(view: NotRedeemableCheckView) {
        super.unbind(view)
    }

    override fun onVisibilityStateChanged(visibilityState: Int, view: NotRedeemableCheckView) {
        super.onVisibilityStateChanged(visibilityState, view)
    }

    override fun onVisibilityChanged(
        percentVisibleHeight: Float,
        percentVisibleWidth: Float,
        visibleHeight: Int,
        visibleWidth: Int,
        view: NotRedeemableCheckView
    ) {
        super.onVisibilityChanged(
            percentVisibleHeight,
            percentVisibleWidth,
            visibleHeight,
            visibleWidth,
            view
        )
    }

    override fun buildView(parent: ViewGroup): View {
        val view = NotRedeemableCheckView(parent.context)
        val layoutInflater = LayoutInflater.from(parent.context)
        // Inflated with attachToRoot false and then added explicitly, so the layout's root becomes
        // the single child of the FrameLayout.
        val rootView = layoutInflater.inflate(R.layout.payment_checks_not_redeemable_item, view, false)
        view.addView(rootView)

        // Throws if a required child view is missing from the layout.
        view.binding = PaymentChecksNotRedeemableItemBinding.bind(rootView)

        // Width fills the parent and height wraps the content, so each row spans the list and
        // grows with its text.
        view.layoutParams = ViewGroup.MarginLayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        return view
    }

    override fun toString(): String {
        return "NotRedeemableCheckViewModel_{primaryText_StringAttributeData=$primaryText, secondaryText_StringAttributeData=$secondaryText}${super.toString()}"
    }

    override fun getViewType(): Int = 0

    /**
     * Returning the full span count makes the row occupy a whole line in a grid, for example 2 of
     * 2 spans.
     */
    override fun getSpanSize(totalSpanCount: Int, position: Int, itemCount: Int): Int = totalSpanCount
}
