/*
 * Holds a title and an optional subtitle for an Epoxy list and binds them onto an
 * OrderDetailsTitleView built in code. Setters run onMutation and return this. addTo records state
 * for the bind-time checks, and equals and hashCode over both texts decide whether a row is
 * rebound.
 */
package com.renmero.mobile.android.feature.orderdetails.ui.view

import android.view.View
import android.view.ViewGroup
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.GeneratedModel

/**
 * Model counterpart to OrderDetailsTitleView: its title and subtitle.
 */
open class OrderDetailsTitleViewModel_ : EpoxyModel<OrderDetailsTitleView>(), GeneratedModel<OrderDetailsTitleView> {
  /**
   * Defaults to an empty text, so a model with no title set still binds a non-null value; only the
   * subtitle may be null.
   */
  private var title: CharSequence = ""
  private var subtitle: CharSequence? = null

  fun title(title: CharSequence): OrderDetailsTitleViewModel_ {
    onMutation()
    this.title = title
    return this
  }

  fun subtitle(subtitle: CharSequence?): OrderDetailsTitleViewModel_ {
    onMutation()
    this.subtitle = subtitle
    return this
  }

  override fun addTo(controller: EpoxyController) {
    super.addTo(controller)
    addWithDebugValidation(controller)
  }

  override fun buildView(parent: ViewGroup): View {
    val view = OrderDetailsTitleView(parent.context)
    view.layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    return view
  }

  override fun getDefaultLayout(): Int =
    throw UnsupportedOperationException("Layout resources are unsupported for views created programmatically.")

  /**
   * Takes every span, so in a 2-span grid the title fills the row.
   */
  override fun getSpanSize(totalSpanCount: Int, position: Int, itemCount: Int): Int = totalSpanCount

  override fun getViewType(): Int = 0

  override fun handlePreBind(holder: com.airbnb.epoxy.EpoxyViewHolder, view: OrderDetailsTitleView, position: Int) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position)
  }

  override fun handlePostBind(view: OrderDetailsTitleView, position: Int) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position)
  }

  override fun bind(view: OrderDetailsTitleView) {
    // The subtitle is passed even when null, and the view decides what null shows.
    view.setTitle(title)
    view.setSubtitle(subtitle)
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is OrderDetailsTitleViewModel_) return false
    if (!super.equals(other)) return false
    // Texts compare by toString: a null and a set subtitle differ, and two nulls are equal.
    return title.toString() == other.title.toString() && subtitle?.toString() == other.subtitle?.toString()
  }

  override fun hashCode(): Int {
    var result = super.hashCode()
    result = 31 * result + title.toString().hashCode()
    result = 31 * result + (subtitle?.toString()?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String = "OrderDetailsTitleViewModel_{title=$title, subtitle=$subtitle}" + super.toString()
}
