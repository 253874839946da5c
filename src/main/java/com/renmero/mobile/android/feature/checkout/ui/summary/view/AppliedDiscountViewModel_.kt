/*
 * An Epoxy model for one applied-discount row that holds a discount name, a removing flag and a
 * remove callback, builds AppliedDiscountView in code and copies those values onto it. The
 * controller calls addTo, which requires setDiscountName to have run first. Epoxy then calls
 * handlePreBind, bind and handlePostBind, and unbind when the view is recycled. Given a previous
 * model, bind updates only what differs. equals and hashCode compare the same fields, judging the
 * callback only by whether it is null.
 */
package com.renmero.mobile.android.feature.checkout.ui.summary.view

import android.view.View
import android.view.ViewGroup
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.GeneratedModel
import com.airbnb.epoxy.StringAttributeData
import java.util.BitSet

open class AppliedDiscountViewModel_ : EpoxyModel<AppliedDiscountView>(), GeneratedModel<AppliedDiscountView>,
    AppliedDiscountViewModelBuilder {
    /**
     * Bit 1 records that discountName was assigned. addTo() throws if it is still clear.
     */
    val assignedAttributes = BitSet(3)
    /**
     * Defaults to false, which shows the remove button; bind passes it to setRemovingState.
     */
    var removingFromBasket = false
    val discountName = StringAttributeData()
    /**
     * While this is null, a click on the remove button does nothing, because every listener calls
     * it through a safe call.
     */
    var removeDiscountCallback: AppliedDiscountView.RemoveAppliedDiscountListener? = null
    /**
     * The name check runs on every add, so a model added without setDiscountName throws
     * IllegalStateException while the controller builds its models.
     */
    override fun addTo(controller: EpoxyController) {
        super.addTo(controller)
        addWithDebugValidation(controller)
        if (!assignedAttributes.get(1)) {
            throw IllegalStateException("A value is required for discountName")
        }
    }

    fun setDiscountName(discountName: CharSequence?): AppliedDiscountViewModel_ {
        // onMutation lets Epoxy reject changes to a model that was already added; the assigned bit
        // is set before the null check.
        onMutation()
        assignedAttributes.set(1)
        if (discountName == null) {
            throw IllegalArgumentException("discountName cannot be null")
        }
        this.discountName.setValue(discountName)
        return this
    }

    fun setModelId(id: String): AppliedDiscountViewModel_ {
        super.id(id)
        return this
    }

    /**
     * Builds the row in code, full width and as tall as its content, so no layout resource is
     * used.
     */
    override fun buildView(parent: ViewGroup): View {
        val view = AppliedDiscountView(parent.context)
        view.layoutParams = ViewGroup.MarginLayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
        )
        return view
    }

    /**
     * With a previous model of the same class, only the fields that differ are pushed to the view;
     * any other previous model gets a full bind.
     */
    override fun bind(view: AppliedDiscountView, previouslyBoundModel: EpoxyModel<*>) {
        if (previouslyBoundModel !is AppliedDiscountViewModel_) {
            view.setRemovingState(removingFromBasket)
            view.binding.discountName.text = discountName.toString(view.context)
            // Copying the field into a local makes the listener call the callback held at bind
            // time, not a later value.
            val callback = removeDiscountCallback
            view.binding.removeDiscountButton.setOnClickListener { callback?.onRemoveClicked() }
            return
        }
        val that = previouslyBoundModel
        if (removingFromBasket != that.removingFromBasket) {
            view.setRemovingState(removingFromBasket)
        }
        if (discountName != that.discountName) {
            view.binding.discountName.text = discountName.toString(view.context)
        }
        // Only a change between null and non-null rebinds the listener, which matches equals and
        // hashCode.
        if (removeDiscountCallback == null != (that.removeDiscountCallback == null)) {
            val callback = removeDiscountCallback
            view.binding.removeDiscountButton.setOnClickListener { callback?.onRemoveClicked() }
        }
    }

    override fun bind(view: AppliedDiscountView) {
        view.apply {
            setRemovingState(removingFromBasket)
            binding.discountName.text = discountName.toString(context)
            val callback = removeDiscountCallback
            binding.removeDiscountButton.setOnClickListener { callback?.onRemoveClicked() }
        }
    }

    /**
     * Returning 0 lets Epoxy take the view type from the model class, since there is no layout id.
     */
    override fun getViewType(): Int {
        return 0
    }

    override fun handlePostBind(view: AppliedDiscountView, position: Int) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position)
    }

    override fun handlePreBind(holder: com.airbnb.epoxy.EpoxyViewHolder, view: AppliedDiscountView, position: Int) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position)
    }

    /**
     * Views come from buildView, so Epoxy must never ask this model for a layout.
     */
    override fun getDefaultLayout(): Int {
        throw UnsupportedOperationException("Layout resources are unsupported for views created programmatically.")
    }

    /**
     * Returns the full span count it receives, so the row fills a whole grid row.
     */
    override fun getSpanSize(widthSpec: Int, position: Int, itemCount: Int): Int {
        return widthSpec
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is AppliedDiscountViewModel_) {
            return false
        }
        if (!super.equals(other)) {
            return false
        }
        if (removingFromBasket != other.removingFromBasket) {
            return false
        }
        if (discountName != other.discountName) {
            return false
        }
        if (removeDiscountCallback == null != (other.removeDiscountCallback == null)) {
            return false
        }
        return true
    }

    /**
     * Hashes the same fields that equals compares, with the callback counted as 1 or 0, so equal
     * models hash equally.
     */
    override fun hashCode(): Int {
        var result = super.hashCode()
        // Multiplier is 31^5.
        result = 28629151 * result + if (removingFromBasket) 1 else 0
        result = 31 * result + (if (discountName != null) discountName.hashCode() else 0)
        result = 31 * result + if (removeDiscountCallback != null) 1 else 0
        return result
    }

    override fun toString(): String {
        return "AppliedDiscountViewModel_{" +
            "removingFromBasket_Boolean=" + removingFromBasket +
            ", discountName_StringAttributeData=" + discountName +
            ", removeDiscountCallback_RemoveAppliedDiscountListener=" + removeDiscountCallback +
            "}" +
            super.toString()
    }

    override fun onVisibilityStateChanged(
        position: Int,
        view: AppliedDiscountView,
    ) {
    }

    override fun onVisibilityChanged(
        percentVisibleHeight: Float,
        percentVisibleWidth: Float,
        visibleHeight: Int,
        visibleWidth: Int,
        view: AppliedDiscountView,
    ) {
    }

    override fun unbind(view: AppliedDiscountView) {
        // The button keeps a listener, but without a callback.
        view.binding.removeDiscountButton.setOnClickListener { }
    }
}
