/*
 * Supplies a SectionHeaderView to an Epoxy-driven list, holding a margin and a required header
 * text resource. Each setter calls onMutation and returns the model, so calls can be chained while
 * the model is built. The model must not change after it is added to a controller. The BitSet
 * records that header text was given, and addTo rejects the model without it. equals and hashCode
 * cover both values so Epoxy's diffing can spot changes, and the diff-aware bind pushes only
 * changed values to the view.
 */
package com.renmero.mobile.android.core.common.ui.view

import android.view.View
import android.view.ViewGroup
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.GeneratedModel

class SectionHeaderViewModel_ : EpoxyModel<SectionHeaderView>(), GeneratedModel<SectionHeaderView>, SectionHeaderViewModelBuilder {
  /**
   * Bit 1 is set by headerText and read in addTo to enforce that header text is given.
   */
  private val assignedAttributes_ = java.util.BitSet(2)
  public var margin_Int: Int = 0
  /**
   * Holds a string resource id, turned into text against the view's context at bind time.
   */
  private val headerText_StringAttributeData: com.airbnb.epoxy.StringAttributeData = com.airbnb.epoxy.StringAttributeData()

  /**
   * onMutation runs before any state changes, so Epoxy can reject edits to a model that is already
   * added to a controller.
   */
  public fun headerText(res: Int): SectionHeaderViewModel_ {
    onMutation()
    assignedAttributes_.set(1)
    this.headerText_StringAttributeData.setValue(res)
    return this
  }

  /**
   * Uses a fixed id string, so every model built with this call gets the same id.
   */
  public fun confirmationHeaderId(): SectionHeaderViewModel_ {
    super.id("slot-confirmation-header")
    return this
  }

  public fun margin(margin: Int): SectionHeaderViewModel_ {
    onMutation()
    margin_Int = margin
    return this
  }

  override fun handlePostBind(view: SectionHeaderView, position: Int) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position)
  }

  override fun handlePreBind(holder: com.airbnb.epoxy.EpoxyViewHolder, view: SectionHeaderView, position: Int) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position)
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is SectionHeaderViewModel_) return false
    // The base model's own state must match before the header fields are compared.
    if (!super.equals(other)) return false

    if ((margin_Int != other.margin_Int)) return false
    if ((headerText_StringAttributeData != other.headerText_StringAttributeData)) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode()
    result = 28629151 * result + (margin_Int)
    result = 31 * result + (headerText_StringAttributeData.hashCode())
    return result
  }

  /**
   * The base class registers the model first, then the required-text check runs. For example, a
   * model given only margin(8) throws here.
   */
  override fun addTo(controller: EpoxyController) {
    super.addTo(controller)
    addWithDebugValidation(controller)
    if (!assignedAttributes_.get(1)) {
      throw IllegalStateException("A value is required for setHeaderText")
    }
  }

  /**
   * If the previous model is another type, every value is applied. Otherwise only changed fields
   * are applied: a previous margin of 8 and a new margin of 16 with the same text calls only
   * setMargin.
   */
  override fun bind(view: SectionHeaderView, previousModel: EpoxyModel<*>) {
    if (previousModel !is SectionHeaderViewModel_) {
      view.setMargin(margin_Int)
      view.setHeaderText(headerText_StringAttributeData.toString(view.context))
      return
    }
    if ((margin_Int != previousModel.margin_Int)) {
      view.setMargin(margin_Int)
    }
    if ((headerText_StringAttributeData != previousModel.headerText_StringAttributeData)) {
      view.setHeaderText(headerText_StringAttributeData.toString(view.context))
    }
  }

  override fun bind(view: SectionHeaderView) {
    view.setMargin(margin_Int)
    view.setHeaderText(headerText_StringAttributeData.toString(view.context))
  }

  override fun buildView(parent: ViewGroup): View {
    // The view is built in code rather than from a layout resource, which is why getDefaultLayout throws.
    val view = SectionHeaderView(parent.context, null ,0)
    // Full width and wrapped height, so the header spans the list row.
    view.layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    return view
  }

  override fun getSpanSize(totalSpanCount: Int, position: Int, itemCount: Int): Int {
    // Returning the whole span count makes the header fill an entire grid row.
    return totalSpanCount
  }

  override fun getDefaultLayout(): Int {
    throw UnsupportedOperationException("Layout resources are unsupported for views created programmatically.")
  }

  override fun unbind(view: SectionHeaderView) {
  }

  override fun onVisibilityStateChanged(visibilityState: Int, view: SectionHeaderView) {
  }

  override fun onVisibilityChanged(percentVisibleHeight: Float, percentVisibleWidth:
      Float, visibleHeight: Int, visibleWidth: Int, view: SectionHeaderView) {
  }

  override fun getViewType(): Int {
    return 0
  }

  override fun toString(): String {
    return "SectionHeaderViewModel_{" +
        "margin_Int=" + margin_Int +
        ", headerText_StringAttributeData=" + headerText_StringAttributeData +
        "}" +
         super.toString()
  }
}
