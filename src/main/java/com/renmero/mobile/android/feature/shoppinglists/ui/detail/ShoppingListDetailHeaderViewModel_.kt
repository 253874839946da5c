/*
 * Describes the header row of the shopping-list detail screen as an Epoxy model. Builder-style
 * setters store four flags, four text values and three click callbacks, and addTo refuses the
 * model until itemsLabel, itemsPrice, savingsPrice and total have each been set. During rendering,
 * buildView creates a ShoppingListDetailHeaderView and bind copies the stored values onto its
 * binding, either all at once or, given a previous model of this class, only the values that
 * differ. equals and hashCode use the same values, but count callbacks only by whether they are
 * null, so models differing only in which non-null callback they hold compare equal.
 */
package com.renmero.mobile.android.feature.shoppinglists.ui.detail

import android.view.View
import android.view.ViewGroup
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.GeneratedModel
import com.airbnb.epoxy.StringAttributeData
import com.renmero.mobile.android.feature.shoppinglists.R
import java.util.BitSet

/**
 * Every setter calls onMutation before writing, which lets the pre- and post-bind checks detect
 * changes made after the model was added to a controller.
 */
public open class ShoppingListDetailHeaderViewModel_ : EpoxyModel<ShoppingListDetailHeaderView>(), GeneratedModel<ShoppingListDetailHeaderView>, ShoppingListDetailHeaderViewModelBuilder {
  // Bits 4 to 7 record which of the required string attributes have been set
  @JvmField
  public val assignedAttributes_epoxyGeneratedModel: BitSet = BitSet(11)

  /**
   * One flag drives both savingsLabel and savingsPrice, so those two views are always shown or
   * hidden together.
   */
  @JvmField
  public var savingsVisible: Boolean = false

  /**
   * Controls savingInfoViewGroup separately from the savings label and price.
   */
  @JvmField
  public var savingsInfoVisible: Boolean = false

  /**
   * Selects between two string resources rather than holding text: true shows
   * shopping_list_details_header_summary and false shows
   * shopping_list_details_header_summary_split_not_paid.
   */
  @JvmField
  public var totalLabel: Boolean = false

  /**
   * Only toggles the enabled state of addAllButton; its click still goes to onTotalClick.
   */
  @JvmField
  public var addAllEnabled: Boolean = false

  @JvmField
  public val itemsLabel_StringAttributeData: StringAttributeData = StringAttributeData()

  @JvmField
  public val itemsPrice_StringAttributeData: StringAttributeData = StringAttributeData()

  @JvmField
  public val savingsPrice_StringAttributeData: StringAttributeData = StringAttributeData()

  @JvmField
  public val total_StringAttributeData: StringAttributeData = StringAttributeData()

  /**
   * Wired to headerButton in both bind paths, and replaced by an empty listener in unbind.
   */
  @JvmField
  public var onButtonClick: (() -> Unit)? = null

  /**
   * Despite its name, this callback is attached to addAllButton, not to the total text.
   */
  @JvmField
  public var onTotalClick: (() -> Unit)? = null

  @JvmField
  public var onSavingsClick: (() -> Unit)? = null

  /**
   * Full bind that writes every attribute and attaches all three listeners. Each listener reads
   * this model's callback field when clicked, so a null callback makes the click do nothing.
   */
  public final override fun bind(view: ShoppingListDetailHeaderView) {
    view.binding.totalLabel.setText(if (totalLabel) R.string.shopping_list_details_header_summary else R.string.shopping_list_details_header_summary_split_not_paid)
    view.binding.itemsPrice.text = itemsPrice_StringAttributeData.toString(view.context)
    view.binding.total.text = total_StringAttributeData.toString(view.context)
    view.binding.savingInfoViewGroup.visibility = if (savingsInfoVisible) View.VISIBLE else View.GONE
    view.binding.savingsLabel.visibility = if (savingsVisible) View.VISIBLE else View.GONE
    view.binding.savingsPrice.visibility = if (savingsVisible) View.VISIBLE else View.GONE
    view.binding.savingsButton.setClickListener(View.OnClickListener { onSavingsClick?.invoke() })
    view.binding.addAllButton.setEnabled(addAllEnabled)
    view.binding.headerButton.setOnClickListener(View.OnClickListener { onButtonClick?.invoke() })
    view.binding.itemsLabel.text = itemsLabel_StringAttributeData.toString(view.context)
    view.binding.savingsPrice.text = savingsPrice_StringAttributeData.toString(view.context)
    view.binding.addAllButton.setClickListener(View.OnClickListener { onTotalClick?.invoke() })
  }

  /**
   * Replaces each of the three listeners with an empty one, so a recycled view no longer calls
   * into this model.
   */
  public final override fun unbind(view: ShoppingListDetailHeaderView) {
    view.binding.headerButton.setOnClickListener(View.OnClickListener { })
    view.binding.addAllButton.setClickListener(View.OnClickListener { })
    view.binding.savingsButton.setClickListener(View.OnClickListener { })
  }

  /**
   * Validation runs after super.addTo, so a missing required value throws only once the model is
   * already being added. Example: setting only itemsLabel and total leaves bit 5 clear, so the
   * itemsPrice error is thrown first.
   */
  public final override fun addTo(controller: EpoxyController) {
    super.addTo(controller)
    addWithDebugValidation(controller)
    if (!assignedAttributes_epoxyGeneratedModel.get(5)) {
      throw IllegalStateException("A value is required for itemsPrice")
    }
    if (!assignedAttributes_epoxyGeneratedModel.get(7)) {
      throw IllegalStateException("A value is required for total")
    }
    if (!assignedAttributes_epoxyGeneratedModel.get(4)) {
      throw IllegalStateException("A value is required for itemsLabel")
    }
    if (!assignedAttributes_epoxyGeneratedModel.get(6)) {
      throw IllegalStateException("A value is required for savingsPrice")
    }
  }

  /**
   * The view is built in code with full width and wrapped height, which is why getDefaultLayout
   * throws.
   */
  public final override fun buildView(parent: ViewGroup): View {
    val view = ShoppingListDetailHeaderView(parent.context)
    view.layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    return view
  }

  /**
   * Diff bind that touches only what changed since previousModel. Listeners are reattached only
   * when a callback switches between null and non-null; otherwise the listener set by an earlier
   * bind stays in place.
   */
  public final override fun bind(`object`: ShoppingListDetailHeaderView, previousModel: EpoxyModel<*>) {
    // A previous model of another type gives nothing to compare against, so control goes to k
    // instead.
    if (previousModel !is ShoppingListDetailHeaderViewModel_) {
      k(`object`)
      return
    }
    if (totalLabel != previousModel.totalLabel) {
      `object`.binding.totalLabel.setText(if (totalLabel) R.string.shopping_list_details_header_summary else R.string.shopping_list_details_header_summary_split_not_paid)
    }
    if (itemsPrice_StringAttributeData != previousModel.itemsPrice_StringAttributeData) {
      `object`.binding.itemsPrice.text = itemsPrice_StringAttributeData.toString(`object`.context)
    }
    if (total_StringAttributeData != previousModel.total_StringAttributeData) {
      `object`.binding.total.text = total_StringAttributeData.toString(`object`.context)
    }
    if (savingsInfoVisible != previousModel.savingsInfoVisible) {
      `object`.binding.savingInfoViewGroup.visibility = if (savingsInfoVisible) View.VISIBLE else View.GONE
    }
    if (savingsVisible != previousModel.savingsVisible) {
      `object`.binding.savingsLabel.visibility = if (savingsVisible) View.VISIBLE else View.GONE
      `object`.binding.savingsPrice.visibility = if (savingsVisible) View.VISIBLE else View.GONE
    }
    if ((onSavingsClick == null) != (previousModel.onSavingsClick == null)) {
      `object`.binding.savingsButton.setClickListener(View.OnClickListener { onSavingsClick?.invoke() })
    }
    if (addAllEnabled != previousModel.addAllEnabled) {
      `object`.binding.addAllButton.setEnabled(addAllEnabled)
    }
    if ((onButtonClick == null) != (previousModel.onButtonClick == null)) {
      `object`.binding.headerButton.setOnClickListener(View.OnClickListener { onButtonClick?.invoke() })
    }
    if (itemsLabel_StringAttributeData != previousModel.itemsLabel_StringAttributeData) {
      `object`.binding.itemsLabel.text = itemsLabel_StringAttributeData.toString(`object`.context)
    }
    if (savingsPrice_StringAttributeData != previousModel.savingsPrice_StringAttributeData) {
      `object`.binding.savingsPrice.text = savingsPrice_StringAttributeData.toString(`object`.context)
    }
    if ((onTotalClick == null) != (previousModel.onTotalClick == null)) {
      `object`.binding.addAllButton.setClickListener(View.OnClickListener { onTotalClick?.invoke() })
    }
  }

  /**
   * Fields are compared in declaration order, after the base-class check.
   */
  public final override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ShoppingListDetailHeaderViewModel_) return false
    if (!super.equals(other)) return false
    if (savingsVisible != other.savingsVisible) return false
    if (savingsInfoVisible != other.savingsInfoVisible) return false
    if (totalLabel != other.totalLabel) return false
    if (addAllEnabled != other.addAllEnabled) return false
    if (itemsLabel_StringAttributeData != other.itemsLabel_StringAttributeData) return false
    if (itemsPrice_StringAttributeData != other.itemsPrice_StringAttributeData) return false
    if (savingsPrice_StringAttributeData != other.savingsPrice_StringAttributeData) return false
    if (total_StringAttributeData != other.total_StringAttributeData) return false
    // Callbacks are compared only by null-ness, because lambdas have no useful equality.
    if ((onButtonClick == null) != (other.onButtonClick == null)) {
      return false
    }
    if ((onTotalClick == null) != (other.onTotalClick == null)) {
      return false
    }
    if ((onSavingsClick == null) != (other.onSavingsClick == null)) {
      return false
    }
    return true
  }

  /**
   * Mixes each field with the usual multiply-by-31 step and counts callbacks as 1 or 0, so it
   * stays consistent with equals.
   */
  public final override fun hashCode(): Int {
    // 28629151 is 31^5
    var result = super.hashCode() * 28629151 + (if (savingsVisible) 1 else 0)
    result = 31 * result + (if (savingsInfoVisible) 1 else 0)
    result = 31 * result + (if (totalLabel) 1 else 0)
    result = 31 * result + (if (addAllEnabled) 1 else 0)
    result = 31 * result + itemsLabel_StringAttributeData.hashCode()
    result = 31 * result + itemsPrice_StringAttributeData.hashCode()
    result = 31 * result + savingsPrice_StringAttributeData.hashCode()
    result = 31 * result + total_StringAttributeData.hashCode()
    result = 31 * result + (if (onButtonClick != null) 1 else 0)
    result = 31 * result + (if (onTotalClick != null) 1 else 0)
    result = 31 * result + (if (onSavingsClick != null) 1 else 0)
    return result
  }

  public final override fun toString(): String {
    return "ShoppingListDetailHeaderViewModel_{" +
        "savingsVisible_Boolean=" + savingsVisible +
        ", savingsInfoVisible_Boolean=" + savingsInfoVisible +
        ", totalLabel_Boolean=" + totalLabel +
        ", addAllEnabled_Boolean=" + addAllEnabled +
        ", itemsLabel_StringAttributeData=" + itemsLabel_StringAttributeData +
        ", itemsPrice_StringAttributeData=" + itemsPrice_StringAttributeData +
        ", savingsPrice_StringAttributeData=" + savingsPrice_StringAttributeData +
        ", total_StringAttributeData=" + total_StringAttributeData +
        "}" +
        super.toString()
  }

  /**
   * Returns 0 for every instance, leaving view-type separation to the base class.
   */
  public final override fun getViewType(): Int = 0

  public final override fun getDefaultLayout(): Int {
    throw UnsupportedOperationException("Layout resources are unsupported for views created programmatically.")
  }

  /**
   * Always claims every span, so in a grid of 2 spans the header returns 2 and fills its own row.
   */
  public final override fun getSpanSize(totalSpanCount: Int, position: Int, itemCount: Int): Int = totalSpanCount

  /**
   * Fixed id "header", so only one such model can appear per controller build without a
   * duplicate-id clash.
   */
  public fun headerId(): ShoppingListDetailHeaderViewModel_ {
    super.id("header")
    return this
  }

  public fun savingsVisible(savingsVisible: Boolean): ShoppingListDetailHeaderViewModel_ {
    onMutation()
    this.savingsVisible = savingsVisible
    return this
  }

  public fun savingsInfoVisible(savingsInfoVisible: Boolean): ShoppingListDetailHeaderViewModel_ {
    onMutation()
    this.savingsInfoVisible = savingsInfoVisible
    return this
  }

  public fun totalLabel(totalLabel: Boolean): ShoppingListDetailHeaderViewModel_ {
    onMutation()
    this.totalLabel = totalLabel
    return this
  }

  public fun addAllEnabled(addAllEnabled: Boolean): ShoppingListDetailHeaderViewModel_ {
    onMutation()
    this.addAllEnabled = addAllEnabled
    return this
  }

  /**
   * The bit is set before the null check, so a rejected null still marks itemsLabel as assigned
   * even though the exception is thrown.
   */
  public fun itemsLabel(itemsLabel: String?): ShoppingListDetailHeaderViewModel_ {
    onMutation()
    assignedAttributes_epoxyGeneratedModel.set(4)
    if (itemsLabel == null) {
      throw IllegalArgumentException("itemsLabel cannot be null")
    }
    this.itemsLabel_StringAttributeData.setValue(itemsLabel)
    return this
  }

  /**
   * Unlike itemsLabel and total, this setter and savingsPrice pass a null argument straight to
   * setValue without rejecting it.
   */
  public fun itemsPrice(itemsPrice: String?): ShoppingListDetailHeaderViewModel_ {
    onMutation()
    assignedAttributes_epoxyGeneratedModel.set(5)
    this.itemsPrice_StringAttributeData.setValue(itemsPrice)
    return this
  }

  public fun savingsPrice(savingsPrice: String?): ShoppingListDetailHeaderViewModel_ {
    onMutation()
    assignedAttributes_epoxyGeneratedModel.set(6)
    this.savingsPrice_StringAttributeData.setValue(savingsPrice)
    return this
  }

  /**
   * Marks bit 7, which addTo checks before the itemsLabel and savingsPrice bits.
   */
  public fun total(total: String?): ShoppingListDetailHeaderViewModel_ {
    onMutation()
    assignedAttributes_epoxyGeneratedModel.set(7)
    if (total == null) {
      throw IllegalArgumentException("total cannot be null")
    }
    this.total_StringAttributeData.setValue(total)
    return this
  }

  public fun onButtonClick(onButtonClick: (() -> Unit)?): ShoppingListDetailHeaderViewModel_ {
    onMutation()
    this.onButtonClick = onButtonClick
    return this
  }

  public fun onTotalClick(onTotalClick: (() -> Unit)?): ShoppingListDetailHeaderViewModel_ {
    onMutation()
    this.onTotalClick = onTotalClick
    return this
  }

  public fun onSavingsClick(onSavingsClick: (() -> Unit)?): ShoppingListDetailHeaderViewModel_ {
    onMutation()
    this.onSavingsClick = onSavingsClick
    return this
  }

  /**
   * Runs after bind and throws if bind itself changed the model.
   */
  public final override fun handlePostBind(view: ShoppingListDetailHeaderView, position: Int) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position)
  }

  /**
   * Runs before bind and throws if a setter ran after addTo.
   */
  public final override fun handlePreBind(holder: com.airbnb.epoxy.EpoxyViewHolder, view: ShoppingListDetailHeaderView, position: Int) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position)
  }

  /**
   * Both visibility callbacks are no-ops, so visibility tracking has no effect on this row.
   */
  public final override fun onVisibilityChanged(
    percentVisibleHeight: Float,
    percentVisibleWidth: Float,
    visibleHeight: Int,
    visibleWidth: Int,
    view: ShoppingListDetailHeaderView
  ) {
  }

  public final override fun onVisibilityStateChanged(visibilityState: Int, view: ShoppingListDetailHeaderView) {
  }
}
