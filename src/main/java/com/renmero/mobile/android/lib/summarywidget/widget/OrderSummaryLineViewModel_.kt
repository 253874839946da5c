/*
 * Epoxy model holding the state of one OrderSummaryLineView and applying it when a list row binds.
 * Setters record values, flag explicit ones in a bit set and call onMutation; equals and hashCode
 * cover every field, so diffing and change checks see any difference. The two-argument bind
 * compares with the previous model and touches only changed parts, while buildView constructs the
 * view in code.
 */
package com.renmero.mobile.android.lib.summarywidget.widget

import android.view.View
import android.view.ViewGroup
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.GeneratedModel
import com.airbnb.epoxy.StringAttributeData
import com.renmero.mobile.android.lib.summarywidget.model.LabelData
import java.util.BitSet

open class OrderSummaryLineViewModel_ : EpoxyModel<OrderSummaryLineView>(), GeneratedModel<OrderSummaryLineView>, OrderSummaryLineViewModelBuilder {
  /**
   * Bit 0 marks a LabelData as set and bit 1 a margin; bind reads them to tell an unset value from
   * an explicit null.
   */
  private val `$setAttributes` = BitSet(4)

  private var label_LabelData: LabelData? = null

  private var topMargin_Integer: Int? = null

  /**
   * Label text used when no LabelData is set; setLabel resets it.
   */
  var labelString: StringAttributeData = StringAttributeData(0)
    private set

  val amountString: StringAttributeData = StringAttributeData(0)

  /**
   * Full bind for a new view or one last bound to another model class: amount, margin and label
   * are all written, and an unset margin passes null, so the view uses its default dimension.
   */
  override fun bind(view: OrderSummaryLineView) {
    view!!.binding.amount.text = amountString.toString(view.context)
    if (`$setAttributes`.get(1)) {
      view.setTopMargin(topMargin_Integer)
    } else {
      view.setTopMargin(null)
    }
    if (`$setAttributes`.get(0)) {
      view.setLabel(label_LabelData!!)
    } else if (`$setAttributes`.get(2)) {
      view.binding.label.text = labelString.toString(view.context)
    } else {
      view.binding.label.text = labelString.toString(view.context)
    }
  }

  fun id(id: String?): OrderSummaryLineViewModel_ {
    super.id(id)
    return this
  }

  fun setId(id: String?) {
    super.id(id)
  }

  /**
   * Marks bit 0, clears bit 2 and resets labelString so only one label source is active at bind.
   * onMutation runs first, letting Epoxy reject edits after the model was added to a controller.
   */
  fun setLabel(label_LabelData: LabelData?) {
    `$setAttributes`.set(0)
    `$setAttributes`.clear(2)
    labelString = StringAttributeData(0)
    onMutation()
    this.label_LabelData = label_LabelData
  }

  fun labelData(labelData: LabelData): OrderSummaryLineViewModel_ {
    setLabel(labelData)
    return this
  }

  fun amount(amount: CharSequence?): OrderSummaryLineViewModel_ {
    onMutation()
    amountString.setValue(amount)
    return this
  }

  /**
   * The top margin's dimension (bit 1); unset, the line has none.
   */
  fun marginResId(marginResId: Int?): OrderSummaryLineViewModel_ {
    `$setAttributes`.set(1)
    onMutation()
    topMargin_Integer = marginResId
    return this
  }

  override fun handlePostBind(view: OrderSummaryLineView, position: Int) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position)
  }

  /**
   * Before binding, checks that the model still matches its state from when addTo ran; the message
   * says which phase saw a change.
   */
  override fun handlePreBind(holder: com.airbnb.epoxy.EpoxyViewHolder, view: OrderSummaryLineView, position: Int) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position)
  }

  /**
   * Compares base model state and all four fields; diffing treats a mismatch as a row to rebind.
   */
  override fun equals(o: Any?): Boolean {
    if (this === o) {
      return true
    }
    if (o !is OrderSummaryLineViewModel_) {
      return false
    }
    if (!super.equals(o)) {
      return false
    }
    val that = o as OrderSummaryLineViewModel_
    if (if (label_LabelData != null) label_LabelData != that.label_LabelData else that.label_LabelData != null) {
      return false
    }
    if (if (topMargin_Integer != null) topMargin_Integer != that.topMargin_Integer else that.topMargin_Integer != null) {
      return false
    }
    if (if (labelString != null) labelString != that.labelString else that.labelString != null) {
      return false
    }
    return !if (amountString != null) amountString != that.amountString else that.amountString != null
  }

  override fun addTo(controller: EpoxyController) {
    super.addTo(controller)
    addWithDebugValidation(controller)
  }

  override fun hashCode(): Int {
    // 28629151 == 31^5
    var result = super.hashCode() * 28629151
    result += if (label_LabelData != null) label_LabelData.hashCode() else 0
    result = 31 * result + if (topMargin_Integer != null) topMargin_Integer.hashCode() else 0
    result = 31 * result + if (labelString != null) labelString.hashCode() else 0
    result = 31 * result + if (amountString != null) amountString.hashCode() else 0
    return result
  }

  /**
   * Partial bind when the view last showed another OrderSummaryLineViewModel_: only differing
   * attributes are reapplied.
   */
  override fun bind(view: OrderSummaryLineView, previousModel: EpoxyModel<*>) {
    if (previousModel !is OrderSummaryLineViewModel_) {
      bind(view)
      return
    }
    if (amountString != previousModel.amountString) {
      view!!.binding.amount.text = amountString.toString(view.context)
    }
    // Margin cases: set in both applies only a changed value; newly set always applies; set before
    // but not now resets via null.
    if (`$setAttributes`.get(1)) {
      if (previousModel.`$setAttributes`.get(1)) {
        if (if (topMargin_Integer != null) topMargin_Integer != previousModel.topMargin_Integer else previousModel.topMargin_Integer != null) {
          view!!.setTopMargin(topMargin_Integer)
        }
      } else {
        view!!.setTopMargin(topMargin_Integer)
      }
    } else {
      if (previousModel.`$setAttributes`.get(1)) {
        view!!.setTopMargin(null)
      }
    }
    if (`$setAttributes`.get(0)) {
      if (!previousModel.`$setAttributes`.get(0) || if (label_LabelData != null) label_LabelData != previousModel.label_LabelData else previousModel.label_LabelData != null) {
        view!!.setLabel(label_LabelData!!)
        return
      }
    } else {
      if (`$setAttributes`.get(2)) {
        if (!previousModel.`$setAttributes`.get(2) || if (labelString != null) labelString != previousModel.labelString else previousModel.labelString != null) {
          view!!.binding.label.text = labelString.toString(view.context)
          return
        }
      } else {
        // Neither label source is set now but the previous model had one, so the label is
        // rewritten from labelString rather than keeping the old text.
        if (previousModel.`$setAttributes`.get(0) || previousModel.`$setAttributes`.get(2)) {
          view!!.binding.label.text = labelString.toString(view.context)
        }
      }
    }
  }

  /**
   * Built in code with full-width, wrap-height MarginLayoutParams; setTopMargin's cast depends on
   * them.
   */
  override fun buildView(parent: ViewGroup): View {
    val view = OrderSummaryLineView(parent.context, null)
    view.layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    return view
  }

  override fun getDefaultLayout(): Int {
    throw UnsupportedOperationException("Layout resources are unsupported for views created programmatically.")
  }

  /**
   * Takes every span, so the row fills a whole grid line.
   */
  override fun getSpanSize(totalSpanCount: Int, position: Int, itemCount: Int): Int {
    return totalSpanCount
  }

  override fun getViewType(): Int {
    return 0
  }

  override fun toString(): String {
    return ("OrderSummaryLineViewModel_{"
        + "label_LabelData=" + label_LabelData
        + ", topMargin_Integer=" + topMargin_Integer
        + ", label_StringAttributeData=" + labelString
        + ", amount_StringAttributeData=" + amountString
        + "}"
        + super.toString())
  }

  override fun onVisibilityChanged(
    percentVisibleHeight: Float,
    percentVisibleWidth: Float,
    visibleHeight: Int,
    visibleWidth: Int,
    view: OrderSummaryLineView
  ) {
  }

  override fun onVisibilityStateChanged(visibilityState: Int, view: OrderSummaryLineView) {
  }

  /**
   * Nothing is reset here; the next full bind rewrites amount, margin and label.
   */
  override fun unbind(view: OrderSummaryLineView) {
  }
}
