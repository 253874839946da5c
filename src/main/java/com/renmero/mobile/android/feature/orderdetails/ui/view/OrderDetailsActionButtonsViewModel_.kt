package com.renmero.mobile.android.feature.orderdetails.ui.view

import android.view.View
import android.view.ViewGroup
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.GeneratedModel
import com.renmero.mobile.android.feature.orderdetails.ui.UnitCallbackLambda

open class OrderDetailsActionButtonsViewModel_ : EpoxyModel<OrderDetailsActionButtonsView>(), GeneratedModel<OrderDetailsActionButtonsView>, OrderDetailsActionButtonsViewModelBuilder {

  public override fun o(position: Int): Int = position
  public var clickListener: (() -> Unit)? = null

  public fun setClickListener(clickListener: UnitCallbackLambda?): OrderDetailsActionButtonsViewModel_ {
    t()
    this.clickListener = clickListener
    return this
  }

  public fun setActionButtonsId(): OrderDetailsActionButtonsViewModel_ {
    // Every instance of this model uses the same fixed id.
    super.r("actionButtons")
    return this
  }

  override fun f(controller: EpoxyController) {
    controller.addInternal(this)
    g(controller)
  }

  override fun p(): Int {
    return 0
  }

  override fun m(parent: ViewGroup): View {
    val view = OrderDetailsActionButtonsView(parent.context)
    view.layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    return view
  }

  /**
   * The view is always built in code by m, never from a layout resource, so asking for one throws.
   */
  override fun n(): Int =
    throw UnsupportedOperationException("Layout resources are unsupported for views created programmatically.")

  override fun d(position: Int, view: OrderDetailsActionButtonsView) {
    A(position, "The model was changed between being added to the controller and being bound.")
  }

  override fun c(position: Int, view: OrderDetailsActionButtonsView) {
    A(position, "The model was changed during the bind call.")
  }

  /**
   * Only a switch between a null and a non-null listener reaches the view; replacing one non-null
   * listener with another leaves the view's callback unchanged.
   */
  override fun j(previousModel: EpoxyModel<*>, view: OrderDetailsActionButtonsView) {
    if (previousModel !is OrderDetailsActionButtonsViewModel_) {
      view.clickAction = clickListener
      return
    }
    if ((clickListener == null) != (previousModel.clickListener == null)) {
      view.clickAction = clickListener
    }
  }

  override fun k(view: OrderDetailsActionButtonsView) {
    view.clickAction = clickListener
  }

  override fun x(visibilityState: Int, view: OrderDetailsActionButtonsView) {
  }

  override fun w(
    percentVisibleHeight: Float,
    percentVisibleWidth: Float,
    heightVisible: Int,
    widthVisible: Int,
    view: OrderDetailsActionButtonsView
  ) {
  }

  /**
   * Clears the callback so a recycled view keeps no reference to this model's listener.
   */
  override fun z(view: OrderDetailsActionButtonsView) {
    view.clickAction = null
  }

  /**
   * Listeners are compared only by presence, so models holding different non-null lambdas are
   * equal.
   */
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
    // Only listener presence feeds the hash, which keeps it consistent with equals.
    result = 28629151 * result + (if (clickListener != null) 1 else 0)
    return result
  }

  override fun toString(): String =
      "OrderDetailsActionButtonsViewModel_{}" + super.toString()
}
