/*
 * Describes a SavePaymentMethodControlSectionView row to Epoxy. buildView creates the view in code
 * with full-width, wrap-height layout params, and getDefaultLayout rejects layout resources. Epoxy
 * calls handlePreBind and handlePostBind around binding to check that the model has not changed
 * since it was added. unbind resets the check box listener before the view is reused. Equality and
 * hash code rest only on the base model state, so two instances can differ only in what the base
 * model holds.
 */
package com.renmero.mobile.android.feature.checkout.ui.summary.view

import android.view.View
import android.view.ViewGroup
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyViewHolder
import com.airbnb.epoxy.GeneratedModel

open class SavePaymentMethodControlSectionViewModel_() : EpoxyModel<SavePaymentMethodControlSectionView>(), GeneratedModel<SavePaymentMethodControlSectionView>, SavePaymentMethodControlSectionViewModelBuilder {

  override fun handlePostBind(view: SavePaymentMethodControlSectionView, position: Int) {
      // Asks Epoxy to verify that the model was not altered while binding; the message names this
      // phase if it was.
      validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position)
  }

  override fun handlePreBind(holder: EpoxyViewHolder, view: SavePaymentMethodControlSectionView, position: Int) {
      validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position)
  }

  /**
   * Compares only identity, type and base model fields; no attribute of this class takes part.
   */
  override fun equals(other: Any?): Boolean {
      if (other === this) {
          return true
      }
      if (other !is SavePaymentMethodControlSectionViewModel_) {
          return false
      }
      if (!super.equals(other)) {
          return false
      }
      return true
  }

  override fun addTo(controller: EpoxyController) {
      super.addTo(controller)
      addWithDebugValidation(controller)
      // The check box label attribute is never set on this model, so adding it always fails.
      throw NullPointerException()
  }

  override fun hashCode(): Int {
      var result = super.hashCode()
      // Scales the base hash by a fixed factor, which agrees with equals since that also looks
      // only at base state.
      result = 1742810335 * result
      return result
  }

  override fun bind(`view`: SavePaymentMethodControlSectionView) {
      super.bind(view)
      // The check box label attribute is never set, so binding it always fails.
      throw NullPointerException()
  }

  override fun bind(`view`: SavePaymentMethodControlSectionView, previouslyBoundModel: EpoxyModel<*>) {
      // A previous model of another type gets a full bind. When the previous model is of this
      // class, nothing is rebound, since no attributes differ to update.
      if (previouslyBoundModel !is SavePaymentMethodControlSectionViewModel_) {
          bind(view)
          return
      }
  }

  override fun unbind(`view`: SavePaymentMethodControlSectionView) {
      super.unbind(view)
      // Replaces the check box listener with an empty one, so a reused view stops reporting
      // changes to a handler from its earlier binding.
      view.binding.savePaymentMethodCheckBox.setOnCheckedChangeListener { _, _ -> }
  }

  override fun buildView(parent: ViewGroup): View {
      val view = SavePaymentMethodControlSectionView(parent.context)
      // MarginLayoutParams lets margins be applied to the row; the width fills the parent and the
      // height wraps the content.
      view.layoutParams = ViewGroup.MarginLayoutParams(
          ViewGroup.LayoutParams.MATCH_PARENT,
          ViewGroup.LayoutParams.WRAP_CONTENT
      )
      return view
  }

  override fun getDefaultLayout(): Int {
      // The view comes from buildView, so there is no layout resource to return.
      throw UnsupportedOperationException("Layout resources are unsupported for views created programmatically.")
  }
  override fun getSpanSize(totalSpanCount: Int, position: Int, itemCount: Int): Int {
      // Takes every span, so in a grid the section fills a whole row.
      return totalSpanCount
  }

  override fun getViewType(): Int {
      return 0
  }

  override fun toString(): String {
      // Both attribute entries print as null because the model holds no values for them.
      return ("SavePaymentMethodControlSectionViewModel_{"
              + "showSavePaymentSectionTitle_SavePaymentMethodSectionTitleData=" + null
              + ", showCheckBoxLabel_SavePaymentMethodViewHolderDataModel=" + null
              + "}"
              + super.toString())
  }

  override fun onVisibilityChanged(percentVisibleHeight: Float, percentVisibleWidth: Float, visibleHeight: Int, visibleWidth: Int, view: SavePaymentMethodControlSectionView) {
      // Visibility callbacks pass straight to the base model with no extra handling.
      super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view)
  }

  override fun onVisibilityStateChanged(visibilityState: Int, view: SavePaymentMethodControlSectionView) {
      super.onVisibilityStateChanged(visibilityState, view)
  }
}
