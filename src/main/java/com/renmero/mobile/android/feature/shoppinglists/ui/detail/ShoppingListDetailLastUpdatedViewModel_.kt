/*
 * Describes the last-updated row of the detail screen as an Epoxy model holding one required text
 * value. The lastUpdated setter stores the text and marks bit 0, and addTo throws if that bit is
 * still clear. During rendering, buildView creates a full-width ShoppingListDetailLastUpdatedView
 * and bind writes the text to lastUpdatedText, skipping the write when the previous model of this
 * class held equal text.
 */
package com.renmero.mobile.android.feature.shoppinglists.ui.detail

import android.view.View
import android.view.ViewGroup
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.GeneratedModel
import com.airbnb.epoxy.StringAttributeData
import java.util.BitSet

public open class ShoppingListDetailLastUpdatedViewModel_ : EpoxyModel<ShoppingListDetailLastUpdatedView>(),
    GeneratedModel<ShoppingListDetailLastUpdatedView>, ShoppingListDetailLastUpdatedViewModelBuilder {
  // Bit 0 records whether the required lastUpdated attribute has been set
  @JvmField
  public val assignedAttributes_epoxyGeneratedModel: BitSet = BitSet(1)

  @JvmField
  public val lastUpdated_StringAttributeData: StringAttributeData = StringAttributeData()

  /**
   * The check runs after super.addTo, so a model added without calling lastUpdated fails only once
   * adding has begun.
   */
  public final override fun addTo(controller: EpoxyController) {
    super.addTo(controller)
    addWithDebugValidation(controller)
    if (!assignedAttributes_epoxyGeneratedModel.get(0)) {
      throw IllegalStateException("A value is required for lastUpdated")
    }
  }

  /**
   * The view is built in code with full width and wrapped height, which is why getDefaultLayout
   * throws.
   */
  public final override fun buildView(parent: ViewGroup): View {
    val view = ShoppingListDetailLastUpdatedView(parent.context)
    view.layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    return view
  }

  public final override fun bind(`object`: ShoppingListDetailLastUpdatedView) {
    `object`.binding.lastUpdatedText.text = lastUpdated_StringAttributeData.toString(`object`.context)
  }

  /**
   * With a previous model of another type there is nothing to diff, so the text is written
   * unconditionally.
   */
  public final override fun bind(`object`: ShoppingListDetailLastUpdatedView, previousModel: EpoxyModel<*>) {
    if (previousModel !is ShoppingListDetailLastUpdatedViewModel_) {
      `object`.binding.lastUpdatedText.text = lastUpdated_StringAttributeData.toString(`object`.context)
      return
    }
    // An equal value means the view already shows this text from the previous bind, so the write
    // is skipped.
    if (lastUpdated_StringAttributeData != previousModel.lastUpdated_StringAttributeData) {
      `object`.binding.lastUpdatedText.text = lastUpdated_StringAttributeData.toString(`object`.context)
    }
  }

  /**
   * Nothing is cleared on unbind, because the row holds no listeners.
   */
  public final override fun unbind(`object`: ShoppingListDetailLastUpdatedView) {
  }

  public final override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ShoppingListDetailLastUpdatedViewModel_) return false
    if (!super.equals(other)) return false
    if (lastUpdated_StringAttributeData != other.lastUpdated_StringAttributeData) return false
    return true
  }

  /**
   * With one field, the result is the base hash times 31^5 plus the text's hash, with no extra
   * multiply-by-31 step.
   */
  public final override fun hashCode(): Int {
    // 28629151 is 31^5
    var result = super.hashCode() * 28629151
    result = result + lastUpdated_StringAttributeData.hashCode()
    return result
  }

  public final override fun toString(): String {
    return "ShoppingListDetailLastUpdatedViewModel_{" +
        "lastUpdated_StringAttributeData=" + lastUpdated_StringAttributeData +
        "}" +
        super.toString()
  }

  public final override fun getViewType(): Int = 0

  public final override fun getDefaultLayout(): Int {
    throw UnsupportedOperationException("Layout resources are unsupported for views created programmatically.")
  }

  /**
   * Always returns totalSpanCount, so in a 3-span grid this row takes all 3 spans.
   */
  public final override fun getSpanSize(totalSpanCount: Int, position: Int, itemCount: Int): Int = totalSpanCount

  /**
   * Fixed id "lastUpdated", so only one such row fits in a single controller build.
   */
  public fun lastUpdatedId(): ShoppingListDetailLastUpdatedViewModel_ {
    super.id("lastUpdated")
    return this
  }

  /**
   * The bit is set before the null check, so a null argument still marks lastUpdated as assigned
   * while throwing IllegalArgumentException.
   */
  public fun lastUpdated(lastUpdated: String?): ShoppingListDetailLastUpdatedViewModel_ {
    onMutation()
    assignedAttributes_epoxyGeneratedModel.set(0)
    if (lastUpdated == null) {
      throw IllegalArgumentException("lastUpdated cannot be null")
    }
    this.lastUpdated_StringAttributeData.setValue(lastUpdated)
    return this
  }

  /**
   * Throws if bind changed the model; the pre-bind hook below throws if the model changed after
   * addTo.
   */
  public final override fun handlePostBind(`object`: ShoppingListDetailLastUpdatedView, position: Int) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position)
  }

  public final override fun handlePreBind(holder: com.airbnb.epoxy.EpoxyViewHolder, `object`: ShoppingListDetailLastUpdatedView, position: Int) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position)
  }

  public final override fun onVisibilityChanged(
    percentVisibleHeight: Float,
    percentVisibleWidth: Float,
    visibleHeight: Int,
    visibleWidth: Int,
    `object`: ShoppingListDetailLastUpdatedView
  ) {
  }

  public final override fun onVisibilityStateChanged(visibilityState: Int, `object`: ShoppingListDetailLastUpdatedView) {
  }
}
