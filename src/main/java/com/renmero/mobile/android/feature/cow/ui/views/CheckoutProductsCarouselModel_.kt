/*
 * A generated Epoxy model that builds a CheckoutProductsCarousel in code and feeds it a list of
 * nested Epoxy models. A caller sets carouselModels and then adds the model to an EpoxyController.
 * Binding passes the list to the view's coordinator, and unbinding clears it so the view can be
 * reused. The pre-bind and post-bind hooks check that the model has not changed since it was
 * added. equals and hashCode both include the list.
 */
package com.renmero.mobile.android.feature.cow.ui.views

import android.view.View
import android.view.ViewGroup
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.GeneratedModel
import java.util.BitSet

open class CheckoutProductsCarouselModel_ : EpoxyModel<CheckoutProductsCarousel>(), GeneratedModel<CheckoutProductsCarousel>, CheckoutProductsCarouselModelBuilder {
    @JvmField
    val assignedFields: BitSet = BitSet(1)
    @JvmField
    var carouselModels: List<EpoxyModel<*>>? = null

    fun setCarouselModels(carouselModels_List: ArrayList<EpoxyModel<*>>?): CheckoutProductsCarouselModel_ {
        assignedFields.set(0)
        // Runs before the field changes, so Epoxy's validation can react to a model being changed
        // after it was added; the setter returns this for chaining.
        onMutation()
        this.carouselModels = carouselModels_List
        return this
    }

    fun setModelId(modelId_String: String?): CheckoutProductsCarouselModel_ {
        super.id(modelId_String)
        return this
    }

    override fun handlePostBind(view: CheckoutProductsCarousel, position: Int) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position)
    }

    override fun handlePreBind(holder: com.airbnb.epoxy.EpoxyViewHolder, view: CheckoutProductsCarousel, position: Int) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position)
    }

    /**
     * The required-field check runs after the model is added, so a missing list makes addTo throw
     * IllegalStateException. A list set to null passes this check, but the !! in the bind methods
     * then throws.
     */
    open override fun addTo(controller: EpoxyController) {
        super.addTo(controller)
        addWithDebugValidation(controller)
        if (!assignedFields.get(0)) {
            throw IllegalStateException("A value is required for carouselModels")
        }
    }

    override fun getDefaultLayout(): Int {
        // Always throws, because buildView creates the view directly instead of inflating a layout
        // resource.
        throw UnsupportedOperationException("Layout resources are unsupported for views created programmatically.")
    }

    override fun buildView(parent: ViewGroup): View {
        val view = CheckoutProductsCarousel(parent.context)
        // The carousel fills the parent's width and takes its height from its content.
        val lp = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        view.layoutParams = lp
        return view
    }
    open override fun bind(view: CheckoutProductsCarousel, previouslyBoundModel: EpoxyModel<*>): Unit {
        if (previouslyBoundModel !is CheckoutProductsCarouselModel_) {
            // Previous model was of another type, so need to bind all props
            view.coordinator.setModels(carouselModels!!)
        } else {
            val that: CheckoutProductsCarouselModel_ = previouslyBoundModel
            // Pushes the list only when it differs from the previous model's list by equals, with
            // two nulls counting as equal. An equal list leaves the inner carousel untouched.
            if (if (carouselModels != null) !carouselModels!!.equals(that.carouselModels) else that.carouselModels != null) {
                view.coordinator.setModels(carouselModels!!)
            }
        }
    }
    /**
     * Used when there is no previous model, so the list is always pushed.
     */
    open override fun bind(view: CheckoutProductsCarousel): Unit {
        view.coordinator.setModels(carouselModels!!)
    }

    open override fun onVisibilityChanged(widthPx: Float, heightPx: Float, left: Int, top: Int, carousel: CheckoutProductsCarousel): Unit {
        super.onVisibilityChanged(widthPx, heightPx, left, top, carousel)
    }

    open override fun onVisibilityStateChanged(visibilityState: Int, carousel: CheckoutProductsCarousel): Unit {
        super.onVisibilityStateChanged(visibilityState, carousel)
    }

    /**
     * Takes every span, so in a grid the carousel fills a whole row.
     */
    override fun getSpanSize(totalSpanCount: Int, position: Int, itemCount: Int): Int {
        return totalSpanCount
    }

    override fun getViewType(): Int {
        return 0
    }

    /**
     * Asks Epoxy to save and restore this view's state when it is recycled.
     */
    override fun shouldSaveViewState(): Boolean {
        return true
    }

    override fun unbind(carousel: CheckoutProductsCarousel): Unit {
        super.unbind(carousel)
        // Detach the inner carousel's controller and adapter so the view can be recycled
        val coordinator = carousel.coordinator
        coordinator.clear()
    }

    override fun toString(): String {
        return "CheckoutProductsCarouselModel_{" +
                "carouselModels_List=" + carouselModels +
                "}" + super.toString()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CheckoutProductsCarouselModel_) return false
        if (!super.equals(other)) return false

        val that = other as CheckoutProductsCarouselModel_
        val carouselModels_List = this.carouselModels
        // Two null lists count as equal; otherwise the lists are compared by equals, in addition
        // to the base model's checks.
        if (if (carouselModels_List != null) carouselModels_List != that.carouselModels else that.carouselModels != null) {
            return false
        }

        return true
    }

    override fun hashCode(): Int {
        // The base hash is scaled by a fixed multiplier and the list's hash is added (0 for null),
        // so models that are equal under equals also hash the same.
        var result = super.hashCode() * 28629151
        val carouselModels_List = this.carouselModels
        result += (if (carouselModels_List != null) carouselModels_List.hashCode() else 0)
        return result
    }
}
