/*
 * Epoxy model that builds a RefundCardView in code and binds the button's visibility and click
 * listener, the refund-available flag, and one description shown in both of the card's text views.
 * Setters call onMutation, and setDescription records in requiredFields that the description was
 * set; addTo throws if it wasn't. The two-argument bind rebinds only fields that differ from the
 * previous model. equals and hashCode compare the listener only by whether it is null, so one
 * non-null listener and another count as the same.
 */
package com.renmero.mobile.android.feature.orderdetails.ui.view

import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.GeneratedModel
import com.airbnb.epoxy.StringAttributeData
import com.renmero.mobile.android.feature.orderdetails.ui.ButtonClickListener
import java.util.BitSet

/**
 * Model counterpart to RefundCardView.
 */
open class RefundCardViewModel_ : EpoxyModel<RefundCardView>(), GeneratedModel<RefundCardView>,
        RefundCardViewModelBuilder {
  /**
   * Only bit 2, for description, is ever set or checked; the other bits stay clear.
   */
  @JvmField
  val requiredFields: BitSet = BitSet(4)

  /**
   * Controls only the refund button's visibility.
   */
  @JvmField
  var showButton: Boolean = false

  /**
   * Passed to setRefundAvailable, which picks which of the two texts is visible.
   */
  @JvmField
  var showProperText: Boolean = false

  /**
   * Non-null and never replaced; setDescription writes into it.
   */
  @JvmField
  val description: StringAttributeData = StringAttributeData()

  @JvmField
  var onClickListener: View.OnClickListener? = null

  final override fun buildView(parent: ViewGroup): View {
    val view = RefundCardView(parent.context)
    view.layoutParams =
            ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT)
    return view
  }

  final override fun bind(view: RefundCardView) {
    view.binding.refundButton.isVisible = showButton
    view.setRefundAvailable(showProperText)
    // The same text goes into both text views, so whichever one setRefundAvailable leaves visible
    // shows the description.
    val descriptionText = description.toString(view.context)
    view.binding.refundAvailableText.text = descriptionText
    view.binding.refundInfoText.text = descriptionText
    view.binding.refundButton.setOnClickListener(onClickListener)
  }

  final override fun bind(view: RefundCardView, previousModel: EpoxyModel<*>) {
    if (previousModel !is RefundCardViewModel_) {
      bind(view)
      return
    }
    // Fields are pushed only when they differ from the previous model; for example, with only
    // showProperText flipped from false to true, only setRefundAvailable runs and the texts stay
    // as they were bound.
    if (showButton != previousModel.showButton) {
      view.binding.refundButton.isVisible = showButton
    }
    if (showProperText != previousModel.showProperText) {
      view.setRefundAvailable(showProperText)
    }
    if (description != previousModel.description) {
      val descriptionText = description.toString(view.context)
      view.binding.refundAvailableText.text = descriptionText
      view.binding.refundInfoText.text = descriptionText
    }
    // Only a change between null and non-null rebinds the listener; a different non-null listener
    // leaves the previous one attached.
    if ((onClickListener == null) != (previousModel.onClickListener == null)) {
      view.binding.refundButton.setOnClickListener(onClickListener)
    }
  }

  final override fun unbind(view: RefundCardView) {
    // Clears the listener so a recycled view holds no reference to this model's listener.
    view.binding.refundButton.setOnClickListener(null)
  }

  final override fun onVisibilityStateChanged(visibilityState: Int, view: RefundCardView) {
    // Visibility state changes are not tracked for this model.
  }

  final override fun onVisibilityChanged(
    percentVisibleHeight: Float,
    percentVisibleWidth: Float,
    visibleHeight: Int,
    visibleWidth: Int,
    view: RefundCardView,
  ) {
    // Visibility changes are not tracked for this model.
  }

  /**
   * Sets the fixed id "refundCard", so the card keeps its identity across controller rebuilds.
   */
  fun setRefundCardId(): RefundCardViewModel_ {
    super.id("refundCard")
    return this
  }

  fun setShowButton(showButton: Boolean): RefundCardViewModel_ {
    onMutation()
    this.showButton = showButton
    return this
  }

  fun setShowProperText(showProperText: Boolean): RefundCardViewModel_ {
    onMutation()
    this.showProperText = showProperText
    return this
  }

  fun setDescription(description: String?): RefundCardViewModel_ {
    onMutation()
    // Marks the description as set for the check in addTo; passing null still counts as set.
    requiredFields.set(2)
    this.description.setValue(description)
    return this
  }

  /**
   * The ButtonClickListener is stored in a View.OnClickListener field and handed straight to the
   * button on bind.
   */
  fun setOnClickListener(onClickListener: ButtonClickListener?): RefundCardViewModel_ {
    onMutation()
    this.onClickListener = onClickListener
    return this
  }

  /**
   * Views come from buildView, so any call that asks for a layout resource fails here.
   */
  final override fun getDefaultLayout(): Int {
    throw UnsupportedOperationException("Layout resources are unsupported for views created programmatically.")
  }

  /**
   * Returning the full span count makes the card take a whole row in a grid.
   */
  final override fun getSpanSize(spanCount: Int, position: Int, itemCount: Int): Int {
    return spanCount
  }

  /**
   * Zero leaves Epoxy to derive the view type from the model class.
   */
  final override fun getViewType(): Int {
    return 0
  }

  final override fun addTo(controller: EpoxyController) {
    super.addTo(controller)
    addWithDebugValidation(controller)
    // This check runs after the model has been added and its state recorded, so a model with no
    // setDescription call throws from addTo.
    if (!requiredFields.get(2)) {
      throw IllegalStateException("A value is required for description")
    }
  }

  final override fun handlePostBind(view: RefundCardView, position: Int) {
    // Throws if bind itself changed the model, since its hash would then differ from the one
    // recorded when it was added.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position)
  }

  final override fun handlePreBind(holder: com.airbnb.epoxy.EpoxyViewHolder, view: RefundCardView, position: Int) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.",
        position)
  }

  /**
   * Epoxy's diff uses this to decide on rebinding; the listener is compared by nullness only,
   * matching hashCode.
   */
  final override fun equals(other: Any?): Boolean {
    if (other === this) {
      return true
    }
    if (other !is RefundCardViewModel_) {
      return false
    }
    if (!super.equals(other)) {
      return false
    }
    if (showButton != other.showButton) {
      return false
    }
    if (showProperText != other.showProperText) {
      return false
    }
    if (description != other.description) {
      return false
    }
    if ((onClickListener == null) != (other.onClickListener == null)) {
      return false
    }
    return true
  }

  final override fun hashCode(): Int {
    // The base hash is scaled by a fixed constant, then each field is folded in with 31; false and
    // a null listener add 0, while a set listener adds 1 whatever its identity.
    var result = super.hashCode() * 28629151
    result += if (showButton) 1 else 0
    result = 31 * result + if (showProperText) 1 else 0
    result = 31 * result + if (description != null) description.hashCode() else 0
    result = 31 * result + if (onClickListener != null) 1 else 0
    return result
  }

  final override fun toString(): String {
    return "RefundCardViewModel_{" +
        "showButton_Boolean=" + showButton +
        ", showProperText_Boolean=" + showProperText +
        ", description_StringAttributeData=" + description +
        ", onClickListener_OnClickListener=" + onClickListener +
        "}" + super.toString()
  }
}
