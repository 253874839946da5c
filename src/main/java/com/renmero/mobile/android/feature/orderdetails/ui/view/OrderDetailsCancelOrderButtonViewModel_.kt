/*
 * Epoxy model that creates OrderDetailsCancelOrderButtonView programmatically and carries only its
 * click callback. After the controller adds it, its state is checked on either side of binding.
 * Binding hands the callback to the view and unbinding removes it. Equality and hash code depend
 * only on whether a callback is set.
 */
package com.renmero.mobile.android.feature.orderdetails.ui.view

import android.view.View
import android.view.ViewGroup
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.GeneratedModel

open class OrderDetailsCancelOrderButtonViewModel_ : EpoxyModel<OrderDetailsCancelOrderButtonView>(), GeneratedModel<OrderDetailsCancelOrderButtonView>, OrderDetailsCancelOrderButtonViewModelBuilder {

  public override fun getSpanSize(position: Int, spanPosition: Int, spanItemCount: Int): Int = position
  public var clickListener: (() -> Unit)? = null

  public fun setClickListener(clickListener: (() -> Unit)?):
      OrderDetailsCancelOrderButtonViewModel_ {
    // Called before the assignment so Epoxy can refuse changes to a model that a controller
    // already holds.
    onMutation()
    this.clickListener = clickListener
    return this
  }

  public fun setCancelOrderButtonId(): OrderDetailsCancelOrderButtonViewModel_ {
    // The fixed id "cancelOrderButton" is shared by all instances, so diffing sees every such
    // model as the same item.
    super.id("cancelOrderButton")
    return this
  }

  override fun addTo(controller: EpoxyController) {
    // Records the state at add time so the later validation calls can detect a model changed
    // afterwards.
    super.addTo(controller)
    addWithDebugValidation(controller)
  }

  override fun getViewType(): Int {
    return 0
  }

  override fun buildView(parent: ViewGroup): View {
    val view = OrderDetailsCancelOrderButtonView(parent.context)
    view.layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    return view
  }

  /**
   * Always throws, because this view is made in buildView and has no layout resource.
   */
  override fun getDefaultLayout(): Int =
    throw UnsupportedOperationException("Layout resources are unsupported for views created programmatically.")

  override fun handlePreBind(holder: com.airbnb.epoxy.EpoxyViewHolder, view: OrderDetailsCancelOrderButtonView, position: Int) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position)
  }

  override fun handlePostBind(view: OrderDetailsCancelOrderButtonView, position: Int) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position)
  }

  /**
   * When the previous model is also of this type, the callback moves to the view only if it went
   * from null to non-null or back, so a different non-null lambda is not applied.
   */
  override fun bind(view: OrderDetailsCancelOrderButtonView, previousModel: EpoxyModel<*>) {
    if (previousModel !is OrderDetailsCancelOrderButtonViewModel_) {
      view.clickAction = clickListener
      return
    }
    if ((clickListener == null) != (previousModel.clickListener == null)) {
      view.clickAction = clickListener
    }
  }

  override fun bind(view: OrderDetailsCancelOrderButtonView) {
    view.clickAction = clickListener
  }

  override fun onVisibilityStateChanged(visibilityState: Int, view: OrderDetailsCancelOrderButtonView) {
  }

  override fun onVisibilityChanged(
    percentVisibleHeight: Float,
    percentVisibleWidth: Float,
    heightVisible: Int,
    widthVisible: Int,
        view: OrderDetailsCancelOrderButtonView,
  ) {
  }

  /**
   * Dropping the callback stops a recycled view from reaching the old model's listener.
   */
  override fun unbind(view: OrderDetailsCancelOrderButtonView) {
    view.clickAction = null
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is OrderDetailsCancelOrderButtonViewModel_) return false
    if (!super.equals(other)) return false
    // Any two non-null callbacks count as equal, just as two nulls do.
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
      "OrderDetailsCancelOrderButtonViewModel_{}" + super.toString()
}
