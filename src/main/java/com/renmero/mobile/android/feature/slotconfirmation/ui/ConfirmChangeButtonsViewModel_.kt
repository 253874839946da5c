/*
 * Epoxy model that carries a horizontal margin and a Callback to a ConfirmChangeButtonsView. The
 * builder setters call onMutation before writing a field, and the pre- and post-bind hooks check
 * that the model was not changed after being added to a controller. bind applies the callback and
 * the left and right margins, the diffing bind reapplies only what changed, and unbind clears the
 * callback. equals and hashCode compare the margin but only whether a callback is present.
 */
package com.renmero.mobile.android.feature.slotconfirmation.ui

import android.view.ViewGroup
import android.view.ViewGroup.MarginLayoutParams
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.GeneratedModel
import com.renmero.mobile.android.feature.slotconfirmation.ui.ConfirmChangeButtonsView.Companion.DEFAULT_MARGIN

open class ConfirmChangeButtonsViewModel_ : EpoxyModel<ConfirmChangeButtonsView>(), GeneratedModel<ConfirmChangeButtonsView>, ConfirmChangeButtonsViewModelBuilder {
    @JvmField
    var horizontalMargin: Int = 0

    @JvmField
    var callback: ConfirmChangeButtonsView.Callback? = null

    /**
     * @see [EpoxyModel.r]
     */
    fun changeConfirmButtonsId(): ConfirmChangeButtonsViewModel_ {
        // Uses a fixed string id, so every model built with this call gets the same id.
        super.id("changeConfirmButtons")
        return this
    }

    public override fun addTo(controller: EpoxyController) {
        super.addTo(controller)
        addWithDebugValidation(controller)
    }

    fun horizontalMargin(horizontalMargin: Int): ConfirmChangeButtonsViewModel_ {
        // onMutation runs before the write so Epoxy can check for changes made after the model was
        // added; callback() follows the same order.
        onMutation()
        this.horizontalMargin = horizontalMargin
        return this
    }

    fun callback(callback: ConfirmChangeButtonsView.Callback?): ConfirmChangeButtonsViewModel_ {
        onMutation()
        this.callback = callback
        return this
    }

    /**
     * Both bind hooks run the same check with different messages, one before binding and one
     * after.
     */
    public override fun handlePostBind(view: ConfirmChangeButtonsView, i: Int) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", i)
    }

    public override fun handlePreBind(holder: com.airbnb.epoxy.EpoxyViewHolder, view: ConfirmChangeButtonsView, i: Int) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", i)
    }

    public override fun bind(dataBindingModel: ConfirmChangeButtonsView, previouslyBoundModel: EpoxyModel<*>) {
        // With no previous model of this type, everything is applied as in a full bind.
        if (previouslyBoundModel !is ConfirmChangeButtonsViewModel_) {
            dataBindingModel.setCallback(callback)
            // The cast relies on the layoutParams set in buildView; any other params type would
            // throw ClassCastException.
            val params = dataBindingModel.layoutParams as MarginLayoutParams
            params.setMargins(horizontalMargin, DEFAULT_MARGIN, horizontalMargin, DEFAULT_MARGIN)
            // Reassigning layoutParams makes the view pick up the new margins.
            dataBindingModel.layoutParams = params
            return
        }
        // The callback is reapplied only when it changes between null and non-null; two different
        // non-null callbacks count as equal here and in equals.
        if ((callback == null) != (previouslyBoundModel.callback == null)) {
            dataBindingModel.setCallback(callback)
        }
        // Margins are reapplied only when the value differs; e.g. 16 against 16 skips the layout
        // update.
        if (horizontalMargin != previouslyBoundModel.horizontalMargin) {
            val params = dataBindingModel.layoutParams as MarginLayoutParams
            params.setMargins(horizontalMargin, DEFAULT_MARGIN, horizontalMargin, DEFAULT_MARGIN)
            dataBindingModel.layoutParams = params
        }
    }

    public override fun bind(view: ConfirmChangeButtonsView) {
        view.setCallback(callback)
        val params = view.layoutParams as MarginLayoutParams
        params.setMargins(horizontalMargin, DEFAULT_MARGIN, horizontalMargin, DEFAULT_MARGIN)
        view.layoutParams = params
    }

    public override fun unbind(view: ConfirmChangeButtonsView) {
        // Leaves both buttons with listeners that do nothing once the view is unbound.
        view.setCallback(null)
    }

    /**
     * Returns the full span count, so the row spans the whole width in a grid.
     */
    override fun getSpanSize(totalSpanCount: Int, position: Int, itemCount: Int): Int = totalSpanCount

    /**
     * Every model of this class reports view type 0.
     */
    override fun getViewType(): Int = 0

    public override fun getDefaultLayout(): Int {
        // Views always come from buildView, never from a layout resource.
        throw UnsupportedOperationException("Layout resources are unsupported for views created programmatically.")
    }

    override fun buildView(parent: ViewGroup): ConfirmChangeButtonsView {
        val v = ConfirmChangeButtonsView(parent.context)
        // MarginLayoutParams are set here so the casts in bind succeed; the width matches the
        // parent and the height wraps.
        v.layoutParams = MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return v
    }

    public override fun onVisibilityChanged(width: Float, height: Float, left: Int, top: Int, view: ConfirmChangeButtonsView) {}

    public override fun onVisibilityStateChanged(visibilityState: Int, view: ConfirmChangeButtonsView) {}

    public override fun toString(): String =
        "ConfirmChangeButtonsViewModel_{" +
        "horizontalMargin_Int=" + horizontalMargin +
        ", callback_Callback=" + callback +
        "}" +
        super.toString()

    public override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        }

        if (other !is ConfirmChangeButtonsViewModel_) {
            return false
        }

        if (!super.equals(other)) {
            return false
        }

        if (horizontalMargin != other.horizontalMargin) {
            return false
        }

        // Only null versus non-null is compared, matching the diffing bind.
        if ((callback == null) != (other.callback == null)) {
            return false
        }

        return true
    }

    public override fun hashCode(): Int {
        var result = super.hashCode()
        // 31^5
        result = 28629151 * result + horizontalMargin
        // The callback adds just 1 or 0, consistent with equals.
        result = 31 * result + if (callback != null) 1 else 0
        return result
    }
}
