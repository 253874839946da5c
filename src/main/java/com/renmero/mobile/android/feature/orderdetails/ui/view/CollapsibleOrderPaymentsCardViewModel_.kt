/*
 * Holds the payment card's seven values for an Epoxy list and copies them onto a
 * CollapsibleOrderPaymentsCardView built in code. Each setter calls onMutation before writing and
 * returns this for chaining. addTo hands the model to the controller and records its state, after
 * which handlePreBind and handlePostBind check that no setter changed it before or during bind.
 * equals and hashCode cover every field and let Epoxy's diff decide whether a row with the same id
 * is rebound.
 */
package com.renmero.mobile.android.feature.orderdetails.ui.view

import android.view.View
import android.view.ViewGroup
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.GeneratedModel

/**
 * Model counterpart to CollapsibleOrderPaymentsCardView: the payment title, the payment method's
 * title and logo, and the loyalty points with their deposit message.
 */
internal open class CollapsibleOrderPaymentsCardViewModel_ : EpoxyModel<CollapsibleOrderPaymentsCardView>(),
  GeneratedModel<CollapsibleOrderPaymentsCardView> {
  /**
   * A string resource id, resolved in bind with the view's own context.
   */
  private var title: Int = 0
  private var cardTitle: CharSequence? = null
  private var cardTitleDescription: CharSequence? = null
  private var cardIcon: Int = 0
  private var cardIconDescription: Int = 0
  private var loyaltyPoints: CharSequence? = null
  private var alertMessage: CharSequence? = null

  /**
   * Returns this model's type rather than EpoxyModel, so id(...) can lead a chain of the setters
   * below.
   */
  override fun id(key: CharSequence?): CollapsibleOrderPaymentsCardViewModel_ {
    super.id(key)
    return this
  }

  fun title(title: Int): CollapsibleOrderPaymentsCardViewModel_ {
    // onMutation runs before the write, so a model already added to the controller can be caught
    // before any field changes.
    onMutation()
    this.title = title
    return this
  }

  fun cardTitle(cardTitle: CharSequence?): CollapsibleOrderPaymentsCardViewModel_ {
    onMutation()
    this.cardTitle = cardTitle
    return this
  }

  fun cardTitleDescription(cardTitleDescription: CharSequence?): CollapsibleOrderPaymentsCardViewModel_ {
    onMutation()
    this.cardTitleDescription = cardTitleDescription
    return this
  }

  fun cardIcon(cardIcon: Int): CollapsibleOrderPaymentsCardViewModel_ {
    onMutation()
    this.cardIcon = cardIcon
    return this
  }

  fun cardIconDescription(cardIconDescription: Int): CollapsibleOrderPaymentsCardViewModel_ {
    onMutation()
    this.cardIconDescription = cardIconDescription
    return this
  }

  fun loyaltyPoints(loyaltyPoints: CharSequence?): CollapsibleOrderPaymentsCardViewModel_ {
    onMutation()
    this.loyaltyPoints = loyaltyPoints
    return this
  }

  fun alertMessage(alertMessage: CharSequence?): CollapsibleOrderPaymentsCardViewModel_ {
    onMutation()
    this.alertMessage = alertMessage
    return this
  }

  override fun addTo(controller: EpoxyController) {
    super.addTo(controller)
    // Runs after super.addTo, so the recorded state is the one the controller now holds; the
    // pre-bind and post-bind checks compare against it.
    addWithDebugValidation(controller)
  }

  override fun buildView(parent: ViewGroup): View {
    val view = CollapsibleOrderPaymentsCardView(parent.context)
    // The view is made without a parent layout, so its params are set here: full width, height by
    // content.
    view.layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    return view
  }

  override fun getDefaultLayout(): Int =
    throw UnsupportedOperationException("Layout resources are unsupported for views created programmatically.")

  /**
   * Takes the whole row in a grid: with 3 spans the card gets all 3, whatever its position.
   */
  override fun getSpanSize(totalSpanCount: Int, position: Int, itemCount: Int): Int = totalSpanCount

  /**
   * 0 lets Epoxy assign a view type per model class instead of one taken from a layout id.
   */
  override fun getViewType(): Int = 0

  override fun handlePreBind(holder: com.airbnb.epoxy.EpoxyViewHolder, view: CollapsibleOrderPaymentsCardView, position: Int) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position)
  }

  override fun handlePostBind(view: CollapsibleOrderPaymentsCardView, position: Int) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position)
  }

  /**
   * A title or icon of 0 is not set on the view, so the layout's own stays.
   */
  override fun bind(view: CollapsibleOrderPaymentsCardView) {
    if (title != 0) view.setTitle(view.context.getString(title))
    view.setCardTitle(cardTitle)
    view.setCardTitleDescription(cardTitleDescription)
    if (cardIcon != 0) view.setCardIcon(cardIcon)
    if (cardIconDescription != 0) view.setCardIconDescription(cardIconDescription)
    view.setLoyaltyPoints(loyaltyPoints)
    view.setAlertMessage(alertMessage)
  }

  override fun onVisibilityStateChanged(visibilityState: Int, view: CollapsibleOrderPaymentsCardView) {
  }

  override fun onVisibilityChanged(
    percentVisibleHeight: Float,
    percentVisibleWidth: Float,
    visibleHeight: Int,
    visibleWidth: Int,
    view: CollapsibleOrderPaymentsCardView,
  ) {
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CollapsibleOrderPaymentsCardViewModel_) return false
    if (!super.equals(other)) return false
    // Texts compare by toString, so a styled and a plain CharSequence with the same characters are
    // equal. For example, a bold "Visa" and a plain "Visa" match, and a change of style alone does
    // not rebind.
    return title == other.title && cardTitle?.toString() == other.cardTitle?.toString() &&
      cardTitleDescription?.toString() == other.cardTitleDescription?.toString() &&
      cardIcon == other.cardIcon && cardIconDescription == other.cardIconDescription &&
      loyaltyPoints?.toString() == other.loyaltyPoints?.toString() && alertMessage?.toString() == other.alertMessage?.toString()
  }

  override fun hashCode(): Int {
    var result = super.hashCode()
    result = 31 * result + title
    // Text hashes use toString to agree with equals; a null text adds 0 after the multiply by 31.
    result = 31 * result + (cardTitle?.toString()?.hashCode() ?: 0)
    result = 31 * result + (cardTitleDescription?.toString()?.hashCode() ?: 0)
    result = 31 * result + cardIcon
    result = 31 * result + cardIconDescription
    result = 31 * result + (loyaltyPoints?.toString()?.hashCode() ?: 0)
    result = 31 * result + (alertMessage?.toString()?.hashCode() ?: 0)
    return result
  }

  /**
   * Of the fields, only cardTitle is printed, followed by the base model's own text.
   */
  override fun toString(): String =
    "CollapsibleOrderPaymentsCardViewModel_{cardTitle=$cardTitle}" + super.toString()
}
