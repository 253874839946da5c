/*
 * Epoxy model that builds OrderDetailsActionButtonsView in code and carries a single property, the
 * click callback. The controller adds it, and it is checked for changes before and after binding.
 * Bind copies the callback onto the view and unbind clears it. Equality and hashing look only at
 * whether a callback is present.
 */
package com.renmero.mobile.android.feature.orderdetails.ui.view

import android.view.View
import android.view.ViewGroup
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.GeneratedModel

open class OrderDetailsActionButtonsViewModel_ : EpoxyModel<OrderDetailsActionButtonsView>(), GeneratedModel<OrderDetailsActionButtonsView>, OrderDetailsActionButtonsViewModelBuilder {

  public override fun getSpanSize(position: Int, spanPosition: Int, spanItemCount: Int): Int = position
  public var clickListener: (() -> Unit)? = null

  /**
   * onMutation runs before the field changes, so Epoxy can reject edits to a model that is already
   * added to a controller.
   */
  public fun setClickListener(clickListener: (() -> Unit)?): OrderDetailsActionButtonsViewModel_ {
    onMutation()
    this.clickListener = clickListener
    return this
  }

  /**
   * Every instance gets the same fixed id "actionButtons", so Epoxy's diffing treats all of them
   * as one item.
   */
  public fun setActionButtonsId(): OrderDetailsActionButtonsViewModel_ {
    super.id("actionButtons")
    return this
  }

  /**
   * addWithDebugValidation lets the pre-bind and post-bind checks detect changes made after the
   * model was added.
   */
  override fun addTo(controller: EpoxyController) {
    super.addTo(controller)
    addWithDebugValidation(controller)
  }

  override fun getViewType(): Int {
    return 0
  }

  override fun buildView(parent: ViewGroup): View {
    val view = OrderDetailsActionButtonsView(parent.context)
    view.layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    return view
  }

  /**
   * Always throws, because the view comes from buildView and never from a layout resource.
   */
  override fun getDefaultLayout(): Int =
    throw UnsupportedOperationException("Layout resources are unsupported for views created programmatically.")

  override fun handlePreBind(holder: com.airbnb.epoxy.EpoxyViewHolder, view: OrderDetailsActionButtonsView, position: Int) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position)
  }

  override fun handlePostBind(view: OrderDetailsActionButtonsView, position: Int) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position)
  }

  /**
   * Against a previous model of this type, the callback is reassigned only when its presence
   * changed, so swapping one non-null lambda for another leaves the earlier one on the view.
   */
  override fun bind(view: OrderDetailsActionButtonsView, previousModel: EpoxyModel<*>) {
    if (previousModel !is OrderDetailsActionButtonsViewModel_) {
      view.clickAction = clickListener
      return
    }
    if ((clickListener == null) != (previousModel.clickListener == null)) {
      view.clickAction = clickListener
    }
  }

  override fun bind(view: OrderDetailsActionButtonsView) {
    view.clickAction = clickListener
  }

  override fun onVisibilityStateChanged(visibilityState: Int, view: OrderDetailsActionButtonsView) {
  }

  override fun onVisibilityChanged(
    percentVisibleHeight: Float,
    percentVisibleWidth: Float,
    heightVisible: Int,
    widthVisible: Int,
        view: OrderDetailsActionButtonsView,
  ) {
  }

  /**
   * Clearing the callback stops a recycled view from calling the listener of a model no longer
   * bound to it.
   */
  override fun unbind(view: OrderDetailsActionButtonsView) {
    view.clickAction = null
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is OrderDetailsActionButtonsViewModel_) return false
    if (!super.equals(other)) return false
    if ((clickListener == null) != (other.clickListener == null)) {
      return false
    }
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode()
    result = 28629151 * result + (if (clickListener != null) 1 else 0)
    return result
  }

  override fun toString(): String =
      "OrderDetailsActionButtonsViewModel_{}" + super.toString()
}
