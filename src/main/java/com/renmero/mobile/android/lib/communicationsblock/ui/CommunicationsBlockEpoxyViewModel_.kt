/*
 * Describes one communications block list item for an Epoxy controller. It holds the values to
 * show, builds a full-width CommunicationsBlockEpoxyView in code, and pushes the values into it
 * through the view's setters. Equality and hash cover every value but compare the click callback
 * only by presence, so the controller's diffing rebinds only when displayed state changes. On
 * rebind only setters whose value differs from the previous model run, and on unbind the click
 * listener is cleared.
 */
package com.renmero.mobile.android.lib.communicationsblock.ui

import android.view.View
import android.view.ViewGroup
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyViewHolder
import com.airbnb.epoxy.GeneratedModel
import com.airbnb.epoxy.StringAttributeData
import com.renmero.mobile.android.core.common.domain.model.bannerimage.BannerImage
import com.renmero.mobile.android.core.common.domain.model.communicationsblock.CommunicationsBlock
import com.renmero.mobile.android.common.ui.widget.SafeAreaImageView
import java.util.BitSet

open class CommunicationsBlockEpoxyViewModel_ : EpoxyModel<CommunicationsBlockEpoxyView>(),
  CommunicationsBlockEpoxyViewModelBuilder, GeneratedModel<CommunicationsBlockEpoxyView> {
  /**
   * Tracks which attributes were assigned; index 6 stands for contentDescription and is the only
   * one addTo checks.
   */
  val assignedAttributes_epoxyGeneratedModel = BitSet(8)

  public open var image: BannerImage? = null

  public open var backgroundColor: Int = 0

  public open var textContent: CommunicationsBlock.Text? = null

  public open var ctaColor: Int = 0

  public open var textColor: Int = 0

  public open var alignment: SafeAreaImageView.ImageAlignment? = null

  /**
   * Resolved to a CharSequence using the bound view's context each time it is applied.
   */
  public open val contentDescription: StringAttributeData = StringAttributeData()

  public open var callback: View.OnClickListener? = null

  public override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is CommunicationsBlockEpoxyViewModel_) {
      return false
    }
    if (!super.equals(other)) {
      return false
    }
    if (image != other.image) {
      return false
    }
    if (backgroundColor != other.backgroundColor) {
      return false
    }
    if (textContent != other.textContent) {
      return false
    }
    if (ctaColor != other.ctaColor) {
      return false
    }
    if (textColor != other.textColor) {
      return false
    }
    if (alignment != other.alignment) {
      return false
    }
    if (contentDescription != other.contentDescription) {
      return false
    }
    // Only whether a callback is set counts, so swapping one listener for another neither breaks
    // equality nor triggers a rebind.
    if ((callback == null) != (other.callback == null)) {
      return false
    }
    return true
  }

  public override fun hashCode(): Int {
    var result = super.hashCode() * 923521 // 31^4
    result = 31 * result + (image?.hashCode() ?: 0)
    result = 31 * result + backgroundColor
    result = 31 * result + (textContent?.hashCode() ?: 0)
    result = 31 * result + ctaColor
    result = 31 * result + textColor
    result = 31 * result + (alignment?.hashCode() ?: 0)
    result = 31 * result + contentDescription.hashCode()
    // Mirrors equals: a callback adds 1 and no callback adds 0, so two models holding different
    // listeners hash alike.
    result = 31 * result + (if (callback != null) 1 else 0)
    return result
  }

  public override fun toString(): String {
    return "CommunicationsBlockEpoxyViewModel_{" +
        "image_BannerImage=" + image +
        ", backgroundColor_Int=" + backgroundColor +
        ", textContent_Text=" + textContent +
        ", ctaColor_Int=" + ctaColor +
        ", textColor_Int=" + textColor +
        ", alignment_ImageAlignment=" + alignment +
        ", contentDescription_StringAttributeData=" + contentDescription +
        ", callback_OnClickListener=" + callback +
        "}" +
        super.toString()
  }

  /**
   * A full bind applies every value, used for a fresh view or when the previous model is of
   * another type.
   */
  public override fun bind(`object`: CommunicationsBlockEpoxyView): Unit {
    super.bind(`object`)
    `object`.setBannerImage(image)
    `object`.setContainerColor(backgroundColor)
    `object`.setCtaColor(ctaColor)
    `object`.setBlockContentDescription(contentDescription.toString(`object`.getContext()))
    `object`.setTextContent(textContent)
    `object`.setBlockClickListener(callback)
    `object`.setImageAlignment(alignment)
    `object`.setTextColor(textColor)
  }

  public override fun bind(`object`: CommunicationsBlockEpoxyView, previousModel: EpoxyModel<*>):
      Unit {
    // With no comparable previous model, fall back to the full bind.
    if (previousModel !is CommunicationsBlockEpoxyViewModel_) {
      bind(`object`)
      return
    }
    // Each setter runs only when its value differs from the previous model; changing only ctaColor
    // calls setCtaColor alone, so loadImage is not called again for an unchanged image.
    if (image != previousModel.image) {
      `object`.setBannerImage(image)
    }
    if (backgroundColor != previousModel.backgroundColor) {
      `object`.setContainerColor(backgroundColor)
    }
    if (ctaColor != previousModel.ctaColor) {
      `object`.setCtaColor(ctaColor)
    }
    if (contentDescription != previousModel.contentDescription) {
      `object`.setBlockContentDescription(contentDescription.toString(`object`.getContext()))
    }
    if (textContent != previousModel.textContent) {
      `object`.setTextContent(textContent)
    }
    // A new listener replacing an old one is not pushed to the view here, since only a change
    // between set and unset is detected.
    if ((callback == null) != (previousModel.callback == null)) {
      `object`.setBlockClickListener(callback)
    }
    if (alignment != previousModel.alignment) {
      `object`.setImageAlignment(alignment)
    }
    if (textColor != previousModel.textColor) {
      `object`.setTextColor(textColor)
    }
  }

  public override fun unbind(`object`: CommunicationsBlockEpoxyView): Unit {
    super.unbind(`object`)
    // Clearing the listener keeps a recycled view from firing a callback that belongs to the
    // previous item.
    `object`.setBlockClickListener(null)
  }

  public override fun buildView(parent: ViewGroup): CommunicationsBlockEpoxyView {
    // Built in code with match-parent width and wrap-content height, which is why getDefaultLayout
    // refuses to return a layout resource.
    val view_epoxyGeneratedModel = CommunicationsBlockEpoxyView(parent.getContext())
    view_epoxyGeneratedModel.setLayoutParams(ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
    return view_epoxyGeneratedModel
  }

  public override fun getDefaultLayout(): Int {
    throw UnsupportedOperationException("Layout resources are unsupported for views created programmatically.")
  }

  fun id(id: String?): CommunicationsBlockEpoxyViewModel_ {
    super.id(id)
    return this
  }

  public override fun handlePreBind(holder: EpoxyViewHolder, `object`: CommunicationsBlockEpoxyView,
      position: Int): Unit {
    // Before and after binding, Epoxy checks that the model's state has not changed since it was
    // added; each message names the window in which the change happened.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position)
  }

  public override fun handlePostBind(`object`: CommunicationsBlockEpoxyView, position: Int): Unit {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position)
  }

  public override fun getSpanSize(totalSpanCount: Int, position: Int, itemCount: Int): Int {
    // Returning the whole span count makes the item fill a full row in a grid.
    return totalSpanCount
  }

  public override fun getViewType(): Int {
    return 0
  }

  public override fun addTo(controller: EpoxyController): Unit {
    super.addTo(controller)
    addWithDebugValidation(controller)
    // Throws IllegalStateException when contentDescription has not been marked as assigned in the
    // bit set.
    if (!assignedAttributes_epoxyGeneratedModel.get(6)) {
      throw IllegalStateException("A value is required for contentDescription")
    }
  }

  public override fun onVisibilityChanged(percentVisibleHeight: Float, percentVisibleWidth: Float,
      visibleHeight: Int, visibleWidth: Int, view: CommunicationsBlockEpoxyView): Unit {
    // Visibility callbacks only pass through to the base model; nothing item-specific happens.
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view)
  }

  public override fun onVisibilityStateChanged(visibilityState: Int,
      view: CommunicationsBlockEpoxyView): Unit {
    super.onVisibilityStateChanged(visibilityState, view)
  }
}
