/*
 * Represents one row of the shopping-list bottom sheet as an Epoxy model. Builder methods store
 * the icon, name, content description and click listener, and bind copies them onto the view's
 * binding. Each builder method calls onMutation first. This lets the pre-bind and post-bind checks
 * fail if the model changes after it was added to a controller. The two-argument bind compares
 * against the previous model and updates only the views whose inputs differ. equals and hashCode
 * cover the same fields and treat the listener by presence alone, which is what Epoxy's diffing
 * uses to decide whether a row needs rebinding.
 */
package com.renmero.mobile.android.feature.shoppinglists.ui

import android.view.View
import android.view.ViewGroup
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyViewHolder
import com.airbnb.epoxy.GeneratedModel
import com.airbnb.epoxy.StringAttributeData

open class ShoppingListBottomSheetItemViewModel_ : EpoxyModel<ShoppingListBottomSheetItemView>(), GeneratedModel<ShoppingListBottomSheetItemView>, ShoppingListBottomSheetItemViewModelBuilder {
  /**
   * Drawable resource id passed to setImageResource; it is 0 until icon() is called.
   */
  var icon_Int: Int = 0
  /**
   * Switches addedToListLabel between VISIBLE and GONE; no builder method in this class writes it,
   * so it changes only by direct assignment.
   */
  var addedLabel_Boolean: Boolean = false
  /**
   * Filled by name(); on bind it is resolved against the view's Context and used both as the
   * listName text and as the root's content description.
   */
  val name_StringAttributeData: StringAttributeData = StringAttributeData()
  /**
   * Filled by contentDescription() with a resource id and resolved against the view's Context on
   * bind, for listIcon only.
   */
  val contentDescription_StringAttributeData: StringAttributeData = StringAttributeData()
  /**
   * Compared only as null versus non-null in equals, hashCode and the diff bind, so replacing one
   * listener with another does not count as a change.
   */
  var onClick_OnClickListener: View.OnClickListener? = null

  /**
   * addWithDebugValidation gives the later validateStateHasNotChangedSinceAdded checks a reference
   * point taken at add time.
   */
  public override fun addTo(controller: EpoxyController) {
    super.addTo(controller)
    addWithDebugValidation(controller)
  }

  /**
   * Throws with this message if a builder method ran after the model was added and before this
   * bind.
   */
  override fun handlePreBind(holder: EpoxyViewHolder, `object`: ShoppingListBottomSheetItemView, position: Int) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position)
  }

  /**
   * Repeats the check after binding to catch mutation that happened during the bind call itself.
   */
  override fun handlePostBind(`object`: ShoppingListBottomSheetItemView, position: Int) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position)
  }

  /**
   * A full bind writes every attribute; the name is resolved twice, once for listName and once for
   * the root's content description.
   */
  public override fun bind(`object`: ShoppingListBottomSheetItemView) {
    super.bind(`object`)
    `object`.binding.root.setOnClickListener(onClick_OnClickListener)
    `object`.binding.listIcon.setContentDescription(contentDescription_StringAttributeData.toString(`object`.getContext()))
    `object`.binding.listIcon.setImageResource(icon_Int)
    `object`.binding.listName.text = name_StringAttributeData.toString(`object`.getContext())
    `object`.binding.root.setContentDescription(name_StringAttributeData.toString(`object`.getContext()))
    `object`.binding.addedToListLabel.setVisibility(if (addedLabel_Boolean) View.VISIBLE else View.GONE)
  }

  public override fun bind(`object`: ShoppingListBottomSheetItemView, previousModel: EpoxyModel<*>) {
    // A previous model of another type gives nothing to compare against, so every attribute is
    // applied, as in the full bind.
    if (previousModel !is ShoppingListBottomSheetItemViewModel_) {
      
      `object`.binding.root.setOnClickListener(onClick_OnClickListener)
      `object`.binding.listIcon.setContentDescription(contentDescription_StringAttributeData.toString(`object`.getContext()))
      `object`.binding.listIcon.setImageResource(icon_Int)
      `object`.binding.listName.text = name_StringAttributeData.toString(`object`.getContext())
      `object`.binding.root.setContentDescription(name_StringAttributeData.toString(`object`.getContext()))
      `object`.binding.addedToListLabel.setVisibility(if (addedLabel_Boolean) View.VISIBLE else View.GONE)
      return
    }
    // The listener is reassigned only when its presence differs, which matches how equals treats
    // it.
    if ((onClick_OnClickListener == null) != (previousModel.onClick_OnClickListener == null)) {
      `object`.binding.root.setOnClickListener(onClick_OnClickListener)
    }
    if (contentDescription_StringAttributeData != previousModel.contentDescription_StringAttributeData) {
      `object`.binding.listIcon.setContentDescription(contentDescription_StringAttributeData.toString(`object`.getContext()))
    }
    if (icon_Int != previousModel.icon_Int) {
      `object`.binding.listIcon.setImageResource(icon_Int)
    }
    // A name change updates both the label text and the root's content description, so the two
    // stay in step.
    if (name_StringAttributeData != previousModel.name_StringAttributeData) {
      `object`.binding.listName.text = name_StringAttributeData.toString(`object`.getContext())
      `object`.binding.root.setContentDescription(name_StringAttributeData.toString(`object`.getContext()))
    }
    // Visibility changes only when the flag differs; for example, true after false makes the label
    // VISIBLE.
    if (addedLabel_Boolean != previousModel.addedLabel_Boolean) {
      `object`.binding.addedToListLabel.setVisibility(if (addedLabel_Boolean) View.VISIBLE else View.GONE)
    }
  }

  override fun onVisibilityStateChanged(visibilityState: Int, view: ShoppingListBottomSheetItemView) {
    super.onVisibilityStateChanged(visibilityState, view)
  }

  /**
   * Clears the root's listener so a recycled view does not keep this model's callback; the next
   * bind overwrites the other view state.
   */
  public override fun unbind(`object`: ShoppingListBottomSheetItemView) {
    super.unbind(`object`)
    `object`.binding.root.setOnClickListener(null)
  }

  override fun onVisibilityChanged(
    percentVisibleHeight: Float,
    percentVisibleWidth: Float,
    visibleWidth: Int,
    visibleHeight: Int,
    `object`: ShoppingListBottomSheetItemView,
  ) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleWidth, visibleHeight, `object`)
  }

  /**
   * Checks super.equals first for the base model state, such as the id, and then compares each
   * attribute that hashCode mixes.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) {
      return true
    }
    if (other !is ShoppingListBottomSheetItemViewModel_) {
      return false
    }
    if (!super.equals(other)) {
      return false
    }
    if (icon_Int != other.icon_Int) {
      return false
    }
    if (addedLabel_Boolean != other.addedLabel_Boolean) {
      return false
    }
    if (name_StringAttributeData != other.name_StringAttributeData) {
      return false
    }
    if (contentDescription_StringAttributeData != other.contentDescription_StringAttributeData) {
      return false
    }
    if ((onClick_OnClickListener == null) != (other.onClick_OnClickListener == null)) {
      return false
    }
    return true
  }

  override fun hashCode(): Int {
    var result: Int = super.hashCode()
    // 28629151 == 31^5
    result = 28629151 * result + icon_Int
    // Booleans and listener presence contribute 1 or 0. With every other field equal, addedLabel
    // true raises the hash by 31^3 = 29791 over false.
    result = 31 * result + (if (addedLabel_Boolean) 1 else 0)
    result = 31 * result + name_StringAttributeData.hashCode()
    result = 31 * result + contentDescription_StringAttributeData.hashCode()
    result = 31 * result + (if (onClick_OnClickListener != null) 1 else 0)
    return result
  }

  override fun toString(): String {
    return "ShoppingListBottomSheetItemViewModel_{" +
        "icon_Int=" + icon_Int +
        ", addedLabel_Boolean=" + addedLabel_Boolean +
        ", name_StringAttributeData=" + name_StringAttributeData +
        ", contentDescription_StringAttributeData=" + contentDescription_StringAttributeData +
        ", onClick_OnClickListener=" + onClick_OnClickListener +
        "}" +
        super.toString()
  }

  /**
   * This model has no layout resource because buildView creates the view in code, so this path
   * always throws.
   */
  override fun getDefaultLayout(): Int =
      throw UnsupportedOperationException("Layout resources are unsupported for views created programmatically.")

  /**
   * Every instance returns the same view type, 0.
   */
  public override fun getViewType(): Int = 0

  /**
   * Creates the row in code and gives it match-parent width and wrap-content height, matching the
   * size declared on the view class.
   */
  public override fun buildView(parent: ViewGroup): ShoppingListBottomSheetItemView {
    val view: ShoppingListBottomSheetItemView = ShoppingListBottomSheetItemView(parent.getContext())
    view.setLayoutParams(ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT))
    return view
  }

  /**
   * Returns the full span count, so in a grid each row takes a whole line; with 4 spans it returns
   * 4.
   */
  override fun getSpanSize(
    totalSpanCount: Int,
    position: Int,
    itemCount: Int,
  ): Int = totalSpanCount

  /**
   * Calling onMutation before the write is what makes a change after adding fail the bind-time
   * validation.
   */
  public fun icon(icon: Int): ShoppingListBottomSheetItemViewModel_ {
    onMutation()
    this.icon_Int = icon
    return this
  }

  /**
   * Overridden only to return this type, so that id() can be chained with icon() and name().
   */
  public override fun id(key: CharSequence?): ShoppingListBottomSheetItemViewModel_ {
    super.id(key)
    return this
  }

  /**
   * The text, null included, is stored as given in the attribute data that equals and the diff
   * bind compare.
   */
  public fun name(text: CharSequence?): ShoppingListBottomSheetItemViewModel_ {
    onMutation()
    this.name_StringAttributeData.setValue(text)
    return this
  }

  // Uses a fixed string resource as the content description
  public fun contentDescription(): ShoppingListBottomSheetItemViewModel_ {
    // The method takes no argument, so every row that calls it gets the same icon description, and
    // the diff bind then leaves listIcon's description alone.
    onMutation()
    this.contentDescription_StringAttributeData.setValue(2131953451)
    return this
  }

}
