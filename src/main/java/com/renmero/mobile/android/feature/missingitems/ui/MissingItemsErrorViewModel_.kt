/*
 * Describes a list item that shows one required error text in a MissingItemsErrorView built in
 * code rather than from a layout resource. setError stores the text in errorAttributeData and
 * marks bit 0 of errorSet. addTo rejects the model if that bit was never set. The bind methods
 * push the text to the view. equals and hashCode compare the text, so the controller can tell when
 * the item changed.
 */
package com.renmero.mobile.android.feature.missingitems.ui

import android.view.View
import android.view.ViewGroup
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.GeneratedModel
import com.airbnb.epoxy.StringAttributeData
import java.util.BitSet

public class MissingItemsErrorViewModel_ : EpoxyModel<MissingItemsErrorView>(), GeneratedModel<MissingItemsErrorView>, MissingItemsErrorViewModelBuilder {
  @JvmField
  public val errorSet: BitSet = BitSet(1)

  @JvmField
  public val errorAttributeData: StringAttributeData = StringAttributeData()

  /**
   * onMutation runs before the state changes, so a model that is already added to a controller can
   * report the change. A null argument throws instead of storing a value.
   */
  public fun setError(error: CharSequence?): MissingItemsErrorViewModel_ {
    onMutation()
    errorSet.set(0)
    if (error == null) throw java.lang.IllegalArgumentException("error cannot be null")
    errorAttributeData.setValue(error)
    return this
  }

  /**
   * Every model that calls this gets the same fixed id "error".
   */
  public fun errorId(): MissingItemsErrorViewModel_ {
    super.id("error")
    return this
  }

  public override fun handlePostBind(view: MissingItemsErrorView, position: Int) {
    // Detects a change made to the model while bind was running.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position)
  }

  public override fun handlePreBind(holder: com.airbnb.epoxy.EpoxyViewHolder, view: MissingItemsErrorView, position: Int) {
    // Detects a change made after addTo but before the view was bound.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position)
  }

  public override fun unbind(view: MissingItemsErrorView) {
    super.unbind(view)
  }

  public override fun onVisibilityStateChanged(visibilityState: Int, view: MissingItemsErrorView) {
    super.onVisibilityStateChanged(visibilityState, view)
  }

  public override fun onVisibilityChanged(
    percentVisibleHeight: Float,
    percentVisibleWidth: Float,
    visibleHeight: Int,
    visibleWidth: Int,
    view: MissingItemsErrorView,
  ) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view)
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is MissingItemsErrorViewModel_) return false
    if (!super.equals(other)) return false

    // Only the error text and the base model's state decide equality.
    if (this.errorAttributeData != other.errorAttributeData) {
      return false
    }
    return true
}

  /**
   * The view comes only from buildView, so asking for a layout resource throws.
   */
  public override fun getDefaultLayout(): Int =
      throw UnsupportedOperationException("Layout resources are unsupported for views created programmatically.")

  public override fun addTo(epoxyController: EpoxyController) {
    super.addTo(epoxyController)
    addWithDebugValidation(epoxyController)
    // The required-value check runs after the model has been added, so a missing error fails here
    // even though adding went ahead.
    if (!errorSet.get(0)) {
      throw IllegalStateException("A value is required for error")
    }
  }

  public override fun hashCode(): Int {
    var result = super.hashCode()
    // 28629151 == 31^5
    result = 28629151 * result + (errorAttributeData?.hashCode() ?: 0)
    return result
  }

  public override fun bind(view: MissingItemsErrorView) {
    super.bind(view)
    view.setError(errorAttributeData.toString(view.context))
  }

  public override fun bind(view: MissingItemsErrorView, previouslyBoundModel: EpoxyModel<*>) {
    // Any other model type gets a full bind.
    if (previouslyBoundModel !is MissingItemsErrorViewModel_) {
      super.bind(view)
      view.setError(errorAttributeData.toString(view.context))
      return
    }
    // If the previous model held the same text, setError is skipped and the view keeps what it
    // shows.
    if (errorAttributeData != previouslyBoundModel.errorAttributeData) {
      view.setError(errorAttributeData.toString(view.context))
    }
  }

  public override fun getViewType(): Int = 0

  /**
   * Create a new MissingItemsErrorView
   */
  public override fun buildView(parent: ViewGroup): View {
    val view = MissingItemsErrorView(parent.context)
    // The view takes the parent's full width, and its height wraps its content.
    view.setLayoutParams(ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT))

    return view
  }

  /**
   * The item fills every span of a grid row; with totalSpanCount 3 it returns 3.
   */
  public override fun getSpanSize(totalSpanCount: Int, position: Int, itemCount: Int): Int = totalSpanCount

  public override fun toString(): String =
      "MissingItemsErrorViewModel_{error_StringAttributeData=" + errorAttributeData + "}" + super.toString()
}
