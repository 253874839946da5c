/*
 * An Epoxy model for the slot booking footer with one required attribute, footerText, which it
 * writes into a TextView looked up by id. The view is created in code by buildView rather than
 * from a layout id. A BitSet flag records whether footerText was set, and addTo fails without it;
 * the pre-bind and post-bind hooks check that the model was not changed after being added. equals
 * and hashCode include footerText, so Epoxy's diffing rebinds the item when the text changes.
 */
package com.renmero.mobile.android.feature.slotpicking.ui.epoxymodel

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.GeneratedModel
import com.airbnb.epoxy.StringAttributeData
import com.renmero.mobile.android.core.util.inflateView
import com.renmero.mobile.android.feature.slotpicking.R
import java.util.BitSet

open class SlotBookingFooterViewModel_ : EpoxyModel<SlotBookingFooterView>(), GeneratedModel<SlotBookingFooterView>, SlotBookingFooterViewModelBuilder {
    /**
     * Bit 0 records whether setFooterText has been called.
     */
    private val footerTextSet: BitSet = BitSet(1)
    private val footerText: StringAttributeData = StringAttributeData()

    override fun addTo(controller: EpoxyController) {
        super.addTo(controller)
        addWithDebugValidation(controller)
        // The check runs after the model has been passed to the controller, so a model with no
        // footerText fails the build with IllegalStateException.
        if (!footerTextSet.get(0)) {
            throw IllegalStateException("A value is required for footerText")
        }
    }

    override fun handlePostBind(view: SlotBookingFooterView, position: Int) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position)
    }

    override fun handlePreBind(holder: com.airbnb.epoxy.EpoxyViewHolder, view: SlotBookingFooterView, position: Int) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position)
    }

    override fun getViewType(): Int = 0

    /**
     * Always spans every column, so in a grid the footer takes a full row.
     */
    override fun getSpanSize(totalSpanCount: Int, position: Int, itemCount: Int): Int = totalSpanCount

    override fun onVisibilityChanged(percentVisibleHeight: Float, percentVisibleWidth: Float, visibleHeight: Int, visibleWidth: Int, view: SlotBookingFooterView) {
    }

    override fun onVisibilityStateChanged(visibilityState: Int, view: SlotBookingFooterView) {
    }

    override fun unbind(view: SlotBookingFooterView) {
    }

    /**
     * When the view was last bound to another footer model, the text is rewritten only if it
     * differs; any other previous model forces a full write.
     */
    override fun bind(view: SlotBookingFooterView, previouslyBoundModel: EpoxyModel<*>) {
        if (previouslyBoundModel !is SlotBookingFooterViewModel_) {
            view.findViewById<TextView>(R.id.slot_booking_footer_text_view).text = footerText.toString(view.context)
        } else {
            val that = previouslyBoundModel
            if (footerText != that.footerText) {
                view.findViewById<TextView>(R.id.slot_booking_footer_text_view).text = footerText.toString(view.context)
            }
        }
    }

    override fun bind(view: SlotBookingFooterView) {
        view.findViewById<TextView>(R.id.slot_booking_footer_text_view).text = footerText.toString(view.context)
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        }
        if (other !is SlotBookingFooterViewModel_) {
            return false
        }
        if (!super.equals(other)) {
            return false
        }
        if (footerText != other.footerText) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        // Mixes the base hash with footerText's hash so hashCode agrees with equals.
        result = 28629151 * result + footerText.hashCode()
        return result
    }

    override fun toString(): String {
        return "SlotBookingFooterViewModel_{" +
            "footerText_StringAttributeData=" + footerText +
            "}" + super.toString()
    }

    /**
     * The view is built in code, not from a layout id, which is why getDefaultLayout() throws.
     */
    override fun buildView(parent: ViewGroup): View {
        val view = SlotBookingFooterView(parent.context)
        // Fills the new view from the footer layout, then gives it full width and content height.
        view.inflateView(R.layout.slot_booking_footer_item, true)
        view.layoutParams = ViewGroup.MarginLayoutParams(
            ViewGroup.MarginLayoutParams.MATCH_PARENT,
            ViewGroup.MarginLayoutParams.WRAP_CONTENT
        )
        return view
    }

    override fun getDefaultLayout(): Int {
        throw UnsupportedOperationException("Layout resources are unsupported for views created programmatically.")
    }

    /**
     * onMutation runs before any change so Epoxy can catch edits made after the model was added; a
     * null text throws IllegalArgumentException.
     */
    fun setFooterText(footerText: CharSequence?): SlotBookingFooterViewModel_ {
        this.onMutation()
        footerTextSet.set(0)
        if (footerText == null) {
            throw IllegalArgumentException("footerText cannot be null")
        }
        this.footerText.setValue(footerText)
        return this
    }

    fun setFooterTextViewId(): SlotBookingFooterViewModel_ {
        // Uses a fixed string as the model id, so every footer set up this way gets the same id.
        super.id("slot_booking_footer_text_view")
        return this
    }
}
