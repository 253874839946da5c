/*
 * Holds a group header's text, two icon values, expand state and click listener for an Epoxy list,
 * and binds them onto an OrderDetailsGroupHeaderView built in code. Setters run onMutation and
 * return this for chaining. addTo records the model's state so the pre-bind and post-bind checks
 * can detect later changes. bind attaches the wrapped listener and unbind removes it, so a
 * recycled view keeps no old listener. equals and hashCode decide rebinding, and they count the
 * listener only by whether it is set.
 */
package com.renmero.mobile.android.feature.orderdetails.ui.view

import android.view.View
import android.view.ViewGroup
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.GeneratedModel
import com.airbnb.epoxy.OnModelClickListener
import com.airbnb.epoxy.WrappedEpoxyModelClickListener

/**
 * Model counterpart to OrderDetailsGroupHeaderView. isExpanded is not bound to the view: the click
 * listener reads it to tell a collapse from an expand.
 */
open class OrderDetailsGroupHeaderViewModel_ : EpoxyModel<OrderDetailsGroupHeaderView>(), GeneratedModel<OrderDetailsGroupHeaderView> {
  private var heading: CharSequence? = null
  /**
   * expandIc and headingIcStart are passed to the view in bind even when 0; nothing here treats 0
   * as unset.
   */
  private var expandIc: Int = 0
  private var headingIcStart: Int = 0
  /**
   * isExpanded takes part in equals, so toggling it makes the header differ and be rebound. The
   * holder then carries the model whose state a click reads.
   */
  private var isExpanded: Boolean = false
  private var clickListener: View.OnClickListener? = null

  override fun id(key: CharSequence?): OrderDetailsGroupHeaderViewModel_ {
    super.id(key)
    return this
  }

  fun heading(heading: CharSequence?): OrderDetailsGroupHeaderViewModel_ {
    onMutation()
    this.heading = heading
    return this
  }

  fun expandIc(expandIc: Int): OrderDetailsGroupHeaderViewModel_ {
    onMutation()
    this.expandIc = expandIc
    return this
  }

  fun headingIcStart(headingIcStart: Int): OrderDetailsGroupHeaderViewModel_ {
    onMutation()
    this.headingIcStart = headingIcStart
    return this
  }

  fun isExpanded(isExpanded: Boolean): OrderDetailsGroupHeaderViewModel_ {
    onMutation()
    this.isExpanded = isExpanded
    return this
  }

  /**
   * A getter overload with no argument, so the listener can read the state it was built with.
   */
  fun isExpanded(): Boolean = isExpanded

  /**
   * The listener gets this model, so a click sees the expand state the header was built with.
   */
  fun clickListener(
    clickListener: OnModelClickListener<OrderDetailsGroupHeaderViewModel_, OrderDetailsGroupHeaderView>?,
  ): OrderDetailsGroupHeaderViewModel_ {
    onMutation()
    // A null listener stays null, and bind then passes null to the view.
    this.clickListener = clickListener?.let { WrappedEpoxyModelClickListener(it) }
    return this
  }

  override fun addTo(controller: EpoxyController) {
    super.addTo(controller)
    addWithDebugValidation(controller)
  }

  override fun buildView(parent: ViewGroup): View {
    val view = OrderDetailsGroupHeaderView(parent.context)
    view.layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    return view
  }

  override fun getDefaultLayout(): Int =
    throw UnsupportedOperationException("Layout resources are unsupported for views created programmatically.")

  override fun getSpanSize(totalSpanCount: Int, position: Int, itemCount: Int): Int = totalSpanCount

  override fun getViewType(): Int = 0

  override fun handlePreBind(holder: com.airbnb.epoxy.EpoxyViewHolder, view: OrderDetailsGroupHeaderView, position: Int) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position)
  }

  override fun handlePostBind(view: OrderDetailsGroupHeaderView, position: Int) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position)
  }

  override fun bind(view: OrderDetailsGroupHeaderView) {
    view.setHeading(heading)
    view.setExpandIc(expandIc)
    view.setHeadingIcStart(headingIcStart)
    // Bound last. On a click, the wrapper looks up the clicked view's holder to hand the listener
    // its bound model.
    view.setClickListener(clickListener)
  }

  override fun unbind(view: OrderDetailsGroupHeaderView) {
    // Only the listener is cleared; the heading and icons stay until the next bind overwrites
    // them.
    view.setClickListener(null)
  }

  override fun onVisibilityStateChanged(visibilityState: Int, view: OrderDetailsGroupHeaderView) {
  }

  override fun onVisibilityChanged(
    percentVisibleHeight: Float,
    percentVisibleWidth: Float,
    visibleHeight: Int,
    visibleWidth: Int,
    view: OrderDetailsGroupHeaderView,
  ) {
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is OrderDetailsGroupHeaderViewModel_) return false
    if (!super.equals(other)) return false
    return heading?.toString() == other.heading?.toString() && expandIc == other.expandIc &&
      headingIcStart == other.headingIcStart && isExpanded == other.isExpanded &&
      (clickListener == null) == (other.clickListener == null)
  }

  override fun hashCode(): Int {
    var result = super.hashCode()
    result = 31 * result + (heading?.toString()?.hashCode() ?: 0)
    result = 31 * result + expandIc
    result = 31 * result + headingIcStart
    // Booleans add 1 or 0, matching the presence-only comparison in equals.
    result = 31 * result + (if (isExpanded) 1 else 0)
    result = 31 * result + (if (clickListener != null) 1 else 0)
    return result
  }

  /**
   * Prints only the heading and the expand state, then the base model's text.
   */
  override fun toString(): String =
    "OrderDetailsGroupHeaderViewModel_{heading=$heading, isExpanded=$isExpanded}" + super.toString()
}
