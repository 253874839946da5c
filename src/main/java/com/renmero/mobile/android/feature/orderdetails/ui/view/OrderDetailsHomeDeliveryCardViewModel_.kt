/*
 * Epoxy model that builds an OrderDetailsHomeDeliveryCardView in code and copies its fields onto
 * it: a page view id, a title, subtitle and address held as StringAttributeData, a left icon, and
 * an alert banner's text, status and visibility. Chained setters call onMutation and store values.
 * Epoxy then calls buildView once per view and bind for each model; the two-argument bind pushes
 * only the fields whose value differs from the previously bound model. equals and hashCode cover
 * the same fields, so they decide whether the diff rebinds, and the pre- and post-bind hooks check
 * that the hash hasn't changed since the model was added.
 */
package com.renmero.mobile.android.feature.orderdetails.ui.view

import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.core.view.isVisible
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.GeneratedModel
import com.airbnb.epoxy.StringAttributeData
import com.renmero.mobile.android.core.common.ui.model.Image
import com.renmero.mobile.android.core.ui.salt.legacy.AlertBanner
import java.util.UUID

/**
 * Model counterpart to OrderDetailsHomeDeliveryCardView.
 */
open class OrderDetailsHomeDeliveryCardViewModel_ :
  EpoxyModel<OrderDetailsHomeDeliveryCardView>(), GeneratedModel<OrderDetailsHomeDeliveryCardView>,
          OrderDetailsHomeDeliveryCardViewModelBuilder {
  /**
   * Copied as-is onto view.pageViewId on bind, with null passed through.
   */
  @JvmField
  var pageViewId: UUID? = null

  /**
   * Drives only the alert banner's visibility; the banner's message and status are still set while
   * it is hidden.
   */
  @JvmField
  var showAlertBanner: Boolean = false

  /**
   * Null means bind leaves the banner's current status as it was, since setStatus runs only for a
   * non-null value.
   */
  @JvmField
  var alertBannerStatus: AlertBanner.Status? = null

  /**
   * The StringAttributeData fields start as empty instances and setters and bind reach them with
   * !!, so assigning null directly to one of them makes the next setter or bind throw.
   */
  @JvmField
  var subTitle: StringAttributeData? = StringAttributeData()

  @JvmField
  var addressText: StringAttributeData? = StringAttributeData()

  @JvmField
  var alertBannerText: StringAttributeData? = StringAttributeData()

  @JvmField
  var leftIcon: Image? = null

  @JvmField
  var title: StringAttributeData? = StringAttributeData()

  /**
   * Creates the view in code, full width and wrapping its height, which is why getDefaultLayout
   * has no layout to give.
   */
  final override fun buildView(parent: ViewGroup): View {
    val view = OrderDetailsHomeDeliveryCardView(parent.context)
    view.layoutParams =
            ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT)
    return view
  }

  final override fun bind(view: OrderDetailsHomeDeliveryCardView) {
    // Each StringAttributeData is turned into text against the view's context at bind time, not
    // when the setter is called.
    val alertBannerText = this.alertBannerText!!.toString(view.context)
    view.binding.alertBanner.setMessage(alertBannerText)
    view.setDescription(subTitle!!.toString(view.context))
    view.binding.alertBanner.isVisible = showAlertBanner
    view.setLeftIcon(leftIcon)
    // resetState runs only in this full bind, never in the two-argument bind below.
    view.resetState()
    view.pageViewId = pageViewId
    val address = this.addressText!!.toString(view.context)
    if (address != null) {
      // The address is formatted into the string resource and the result is parsed as HTML in
      // compact mode, so the address shows inside whatever markup that resource carries.
      view.binding.addressText.text = HtmlCompat.fromHtml(
          view.context.getString(2131952088, address),
          HtmlCompat.FROM_HTML_MODE_COMPACT,
      )
    }
    view.setTitle(title!!.toString(view.context))
    // A null status leaves the banner's previous status in place.
    alertBannerStatus?.let { view.binding.alertBanner.setStatus(it) }
  }

  final override fun bind(view: OrderDetailsHomeDeliveryCardView, previousModel: EpoxyModel<*>) {
    // A previous model of another class has no fields to compare, so everything is bound in full.
    if (previousModel !is OrderDetailsHomeDeliveryCardViewModel_) {
      bind(view)
      return
    }
    // Each field is pushed to the view only when it differs from the previous model, using the
    // same comparisons as equals; for example, if only title changed, only setTitle runs and the
    // address HTML isn't rebuilt.
    val alertBannerTextChanged = this.alertBannerText != previousModel.alertBannerText
    if (alertBannerTextChanged) {
      val alertBannerText = this.alertBannerText!!.toString(view.context)
      view.binding.alertBanner.setMessage(alertBannerText)
    }
    
    if (subTitle != previousModel.subTitle) {
      view.setDescription(subTitle!!.toString(view.context))
    }
    if (showAlertBanner != previousModel.showAlertBanner) {
      view.binding.alertBanner.isVisible = showAlertBanner
    }
    if (leftIcon != previousModel.leftIcon) {
      view.setLeftIcon(leftIcon)
    }
    if (pageViewId != previousModel.pageViewId) {
      view.pageViewId = pageViewId
    }
    if (addressText != previousModel.addressText) {
      val address = this.addressText!!.toString(view.context)
      if (address != null) {
        view.binding.addressText.text = HtmlCompat.fromHtml(
            view.context.getString(2131952088, address),
            HtmlCompat.FROM_HTML_MODE_COMPACT,
        )
      }
    }
    if (title != previousModel.title) {
      view.setTitle(title!!.toString(view.context))
    }
    if (alertBannerStatus != previousModel.alertBannerStatus) {
      // Changing the status to null binds nothing, so the view keeps the previous model's status.
      alertBannerStatus?.let { view.binding.alertBanner.setStatus(it) }
    }
  }

  /**
   * Nothing is released here, because this model attaches no listeners to the view.
   */
  final override fun unbind(view: OrderDetailsHomeDeliveryCardView) {
  }

  final override fun onVisibilityStateChanged(visibilityState: Int, view: OrderDetailsHomeDeliveryCardView) {
    // Visibility state changes are not tracked for this model.
  }

  final override fun onVisibilityChanged(
    percentVisibleHeight: Float,
    percentVisibleWidth: Float,
    visibleHeight: Int,
    visibleWidth: Int,
    view: OrderDetailsHomeDeliveryCardView,
  ) {
    // Visibility changes are not tracked for this model.
  }

  /**
   * Sets the fixed id "delivery", so the card keeps its identity across controller rebuilds; two
   * of these cards in one controller would share that id.
   */
  fun setDeliveryId(): OrderDetailsHomeDeliveryCardViewModel_ {
    super.id("delivery")
    return this
  }

  fun setLeftIcon(leftIcon: Image?): OrderDetailsHomeDeliveryCardViewModel_ {
    // onMutation comes before each write so Epoxy can reject changes to a model already added to a
    // controller.
    onMutation()
    this.leftIcon = leftIcon
    return this
  }

  fun setAlertBannerStatus(alertBannerStatus: AlertBanner.Status?):
      OrderDetailsHomeDeliveryCardViewModel_ {
    onMutation()
    this.alertBannerStatus = alertBannerStatus
    return this
  }

  fun setPageViewId(pageViewId: UUID?): OrderDetailsHomeDeliveryCardViewModel_ {
    onMutation()
    this.pageViewId = pageViewId
    return this
  }

  fun setShowAlertBanner(showAlertBanner: Boolean): OrderDetailsHomeDeliveryCardViewModel_
      {
    onMutation()
    this.showAlertBanner = showAlertBanner
    return this
  }

  /**
   * Writes into the existing subTitle data rather than replacing it, and bind shows that value
   * through setDescription.
   */
  fun setSubTitle(description: CharSequence?): OrderDetailsHomeDeliveryCardViewModel_ {
    onMutation()
    this.subTitle!!.setValue(description)
    return this
  }

  fun setAddressText(value: String?): OrderDetailsHomeDeliveryCardViewModel_ {
    onMutation()
    this.addressText!!.setValue(value)
    return this
  }

  fun setAlertBannerText(alertBannerText: String?):
      OrderDetailsHomeDeliveryCardViewModel_ {
    onMutation()
    this.alertBannerText!!.setValue(alertBannerText)
    return this
  }

  fun setTitle(title: CharSequence?): OrderDetailsHomeDeliveryCardViewModel_ {
    onMutation()
    this.title!!.setValue(title)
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
    // Records the model's state at add time so handlePreBind and handlePostBind can detect later
    // changes.
    addWithDebugValidation(controller)
  }

  final override fun handlePostBind(view: OrderDetailsHomeDeliveryCardView, position: Int) {
    // Throws if bind itself changed the model, since its hash would then differ from the one
    // recorded when it was added.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position)
  }

  final override fun handlePreBind(holder: com.airbnb.epoxy.EpoxyViewHolder, view: OrderDetailsHomeDeliveryCardView, position: Int) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.",
        position)
  }

  /**
   * Epoxy's diff compares models with equals, so a field left out here would not trigger a rebind
   * when it changes.
   */
  final override fun equals(other: Any?): Boolean {
    if (other === this) {
      return true
    }
    if (other !is OrderDetailsHomeDeliveryCardViewModel_) {
      return false
    }
    if (!super.equals(other)) {
      return false
    }
    if (pageViewId != other.pageViewId) {
      return false
    }
    if (showAlertBanner != other.showAlertBanner) {
      return false
    }
    if (alertBannerStatus != other.alertBannerStatus) {
      return false
    }
    if (subTitle != other.subTitle) {
      return false
    }
    if (addressText != other.addressText) {
      return false
    }
    if (alertBannerText != other.alertBannerText) {
      return false
    }
    if (leftIcon != other.leftIcon) {
      return false
    }
    if (title != other.title) {
      return false
    }
    return true
  }

  final override fun hashCode(): Int {
    // Combines the base hash, scaled by a fixed constant, with each field in the Java
    // 31-multiplier style; nulls add 0 and booleans add 1 or 0.
    var result = super.hashCode() * 28629151
    result += if (pageViewId != null) pageViewId.hashCode() else 0
    result = 31 * result + if (showAlertBanner) 1 else 0
    result = 31 * result + if (alertBannerStatus != null) alertBannerStatus.hashCode() else 0
    result = 31 * result + if (subTitle != null) subTitle.hashCode() else 0
    result = 31 * result + if (addressText != null) addressText.hashCode() else 0
    result = 31 * result + if (alertBannerText != null) alertBannerText.hashCode() else 0
    result = 31 * result + 0
    result = 31 * result + if (leftIcon != null) leftIcon.hashCode() else 0
    result = 31 * result + if (title != null) title.hashCode() else 0
    return result
  }

  /**
   * The text lists every field by name and type, followed by the base model's own text.
   */
  final override fun toString(): String {
    return "OrderDetailsHomeDeliveryCardViewModel_{" +
        "pageViewId_UUID=" + pageViewId +
        ", showAlertBanner_Boolean=" + showAlertBanner +
        ", alertBannerStatus_Status=" + alertBannerStatus +
        ", subTitle_StringAttributeData=" + subTitle +
        ", addressText_StringAttributeData=" + addressText +
        ", alertBannerText_StringAttributeData=" + alertBannerText +
        ", icon_Image=" + null +
        ", leftIcon_Image=" + leftIcon +
        ", title_StringAttributeData=" + title +
        "}" + super.toString()
  }
}
