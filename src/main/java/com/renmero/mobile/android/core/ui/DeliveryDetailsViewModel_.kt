/*
 * An Epoxy model that holds the data for one DeliveryDetailsView and applies it when the row is
 * bound. The builder methods call onMutation before storing a value, and addTo rejects a model
 * that never received delivery details. bind copies both values onto the view, while the diffing
 * overload compares against the previously bound model and calls only the setters whose value
 * changed. equals and hashCode cover the same two values, and the pre- and post-bind hooks check
 * that the model was not changed after being added or during bind.
 */
package com.renmero.mobile.android.core.ui

import android.view.ViewGroup
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.GeneratedModel
import com.airbnb.epoxy.StringAttributeData
import com.renmero.mobile.android.core.ui.deliverydetails.DeliveryDetailsUiModel
import java.util.BitSet

/**
 * Epoxy model for [DeliveryDetailsView].
 */
open class DeliveryDetailsViewModel_ : EpoxyModel<DeliveryDetailsView?>(), GeneratedModel<DeliveryDetailsView?>,
    DeliveryDetailsViewModelBuilder {
    /**
     * Bit 0 records that deliveryDetails was assigned; addTo reads it to require that value.
     */
    val assignedAttributes_: BitSet = BitSet(3)

    /**
     * The parameter is nullable, but null throws before the bit or field is touched.
     */
    fun deliveryDetails(delivery: DeliveryDetailsUiModel?): DeliveryDetailsViewModel_ {
        if (delivery == null) {
            throw IllegalArgumentException("deliveryDetails cannot be null")
        }
        assignedAttributes_.set(0)
        // onMutation runs before the write, so a change made after the model was added to a
        // controller is detected.
        onMutation()
        this.deliveryDetails = delivery
        return this
    }

    /**
     * Stays null until deliveryDetails() is called; bind dereferences it with !!, relying on the
     * addTo check.
     */
    var deliveryDetails: DeliveryDetailsUiModel? = null

    /**
     * Uses a fixed id, so every model given this id counts as the same row when diffing.
     */
    fun idDeliveryDetails(): DeliveryDetailsViewModel_ {
        id("delivery-details")
        return this
    }

    /**
     * Holds the alert text; it is resolved to a CharSequence against the view's context at bind
     * time.
     */
    val showAgeRestrictionAlert_StringAttributeData: StringAttributeData = StringAttributeData(0)
    fun showAgeRestrictionAlert(text: CharSequence?): DeliveryDetailsViewModel_ {
        onMutation()
        showAgeRestrictionAlert_StringAttributeData.setValue(text)
        return this
    }

    override fun addTo(controller: EpoxyController) {
        super.addTo(controller)
        // The required-value check runs after super.addTo, so the exception is thrown once the
        // model has been added.
        addWithDebugValidation(controller)
        if (!assignedAttributes_[0]) {
            throw IllegalStateException("A value is required for setDeliveryDetails")
        }
    }

    override fun bind(view: DeliveryDetailsView) {
        view!!.setDeliveryDetails(deliveryDetails!!)
        // The listener is reset to null on every full bind, since this model carries no listener
        // of its own.
        view.setOnChangeDeliveryClickListener(null)
        view.setAgeRestrictionAlert(showAgeRestrictionAlert_StringAttributeData.toString(view.getContext()))
    }

    override fun bind(view: DeliveryDetailsView, previouslyBoundModel: EpoxyModel<*>) {
        view!!
        // A previous model of another type forces a full bind; otherwise only changed values are
        // pushed, e.g. same details with new alert text calls only setAgeRestrictionAlert.
        if (previouslyBoundModel !is DeliveryDetailsViewModel_) {
            view.setDeliveryDetails(deliveryDetails!!)
            view.setOnChangeDeliveryClickListener(null)
            view.setAgeRestrictionAlert(showAgeRestrictionAlert_StringAttributeData.toString(view.getContext()))
            return
        }
        val that = previouslyBoundModel
        if (deliveryDetails != that.deliveryDetails) {
            view.setDeliveryDetails(deliveryDetails!!)
        }
        if ((showAgeRestrictionAlert_StringAttributeData != that.showAgeRestrictionAlert_StringAttributeData)) {
            view.setAgeRestrictionAlert(showAgeRestrictionAlert_StringAttributeData.toString(view.getContext()))
        }
    }

    override fun handlePreBind(holder: com.airbnb.epoxy.EpoxyViewHolder, view: DeliveryDetailsView?, position: Int) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position)
    }

    override fun handlePostBind(view: DeliveryDetailsView?, position: Int) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position)
    }

    /**
     * Clears the listener so a recycled view keeps no callback from this row.
     */
    override fun unbind(view: DeliveryDetailsView) {
        view!!.setOnChangeDeliveryClickListener(null)
    }

    override fun getDefaultLayout(): Int {
        // The view is built in code by buildView, so no layout resource is used.
        throw UnsupportedOperationException("Layout resources are unsupported for views created programmatically.")
    }

    override fun getSpanSize(fullSpanSize: Int, position: Int, itemCount: Int): Int {
        // The row always spans every column of a grid.
        return fullSpanSize
    }

    override fun equals(o: Any?): Boolean {
        if (o === this) {
            return true
        }
        if (o !is DeliveryDetailsViewModel_) {
            return false
        }
        if (!super.equals(o)) {
            return false
        }
        val that = o
        if (deliveryDetails != that.deliveryDetails) {
            return false
        }
        if ((showAgeRestrictionAlert_StringAttributeData !=
                    that.showAgeRestrictionAlert_StringAttributeData)
        ) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // Uses the same two values as equals, so equal models hash alike.
        var result = super.hashCode() * 28629151
        result = 31 * (result + (deliveryDetails?.hashCode() ?: 0))
        result = 31 * (result + showAgeRestrictionAlert_StringAttributeData.hashCode())
        return result
    }

    override fun toString(): String {
        return ("DeliveryDetailsViewModel_{" +
                "deliveryDetails_DeliveryDetailsUiModel=" + deliveryDetails +
                ", showAgeRestrictionAlert_StringAttributeData=" + showAgeRestrictionAlert_StringAttributeData +
                "}" + super.toString())
    }

    override fun buildView(parent: ViewGroup): DeliveryDetailsView {
        // Built with the parent's context, full width and content height.
        val view = DeliveryDetailsView(parent.getContext())
        view.layoutParams = ViewGroup.MarginLayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        return view
    }

    override fun onVisibilityChanged(
        percentVisibleHeight: Float,
        percentVisibleWidth: Float,
        visibleHeight: Int,
        visibleWidth: Int,
        view: DeliveryDetailsView
    ) {
    }

    override fun onVisibilityStateChanged(visibilityState: Int, view: DeliveryDetailsView) {
    }

    override fun getViewType(): Int {
        // All instances report the same view type, so they share recycled views.
        return 0
    }
}
