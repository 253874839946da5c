/*
 * Epoxy model for HomeLegalFooterEpoxyView that stores header text, two HTML strings, a redirect
 * callback and a visibility listener, then writes them onto the view on bind. Each setter calls
 * onMutation before writing and returns this for chaining. equals and hashCode compare the text
 * values but only whether each callback is set, and the two-argument bind uses the same
 * comparisons to rewrite only what changed since the previously bound model. addTo refuses a model
 * on which onRedirectUrl was never called.
 */
package com.renmero.mobile.android.feature.home.ui.epoxy

import android.view.View
import android.view.ViewGroup

import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.GeneratedModel
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener
import com.airbnb.epoxy.StringAttributeData

import java.util.BitSet

public open class HomeLegalFooterEpoxyViewModel_ : EpoxyModel<HomeLegalFooterEpoxyView>(),
    GeneratedModel<HomeLegalFooterEpoxyView>, HomeLegalFooterEpoxyViewModelBuilder {
  /**
   * Only read by onVisibilityStateChanged; equality and hashing see only whether it is set.
   */
  public var visibilityListener_EpoxyGeneratedModel: OnModelVisibilityStateChangedListener<HomeLegalFooterEpoxyViewModel_, HomeLegalFooterEpoxyView>? = null

  public var callback: ((String) -> Unit)? = null

  /**
   * Bit 0 records that onRedirectUrl was called, and addTo checks it.
   */
  public val assignedAttributes_EpoxyGeneratedModel: BitSet = BitSet(4)

  public var htmlDataForItemOne_String: String? = null

  public var htmlDataForItemTwo_String: String? = null

  /**
   * Holds the text from setHeader and is turned into a string with the view's context at bind
   * time.
   */
  public val homeLegalFooterHeader_StringAttributeData: StringAttributeData = StringAttributeData(0)

  public fun setHeader(headerText: CharSequence?): HomeLegalFooterEpoxyViewModel_ {
    // Epoxy's onMutation runs before each write so the library can check that the model may still
    // be changed.
    this.onMutation()
    this.homeLegalFooterHeader_StringAttributeData.setValue(headerText)
    return this
  }

  public fun setHtmlDataForItemOne(htmlString: String?): HomeLegalFooterEpoxyViewModel_
      {
    this.onMutation()
    this.htmlDataForItemOne_String = htmlString
    return this
  }

  public fun setHtmlDataForItemTwo(htmlString: String?): HomeLegalFooterEpoxyViewModel_
      {
    this.onMutation()
    this.htmlDataForItemTwo_String = htmlString
    return this
  }

  /**
   * Uses the fixed string id "legal-footer-text", so every model built with this call is treated
   * as the same item when Epoxy diffs the list.
   */
  public fun legalFooterTextId(): HomeLegalFooterEpoxyViewModel_ {
    super.id("legal-footer-text")
    return this
  }

  public fun onVisibilityStateChanged(callback: OnModelVisibilityStateChangedListener<HomeLegalFooterEpoxyViewModel_, HomeLegalFooterEpoxyView>?):
      HomeLegalFooterEpoxyViewModel_ {
    this.onMutation()
    this.visibilityListener_EpoxyGeneratedModel = callback
    return this
  }

  public fun onRedirectUrl(redirectUrlCallback: (String) -> Unit):
      HomeLegalFooterEpoxyViewModel_ {
    // Sets the required-attribute bit first, so the check in addTo passes.
    assignedAttributes_EpoxyGeneratedModel.set(0)
    this.onMutation()
    this.callback = redirectUrlCallback
    return this
  }

  /**
   * Together with handlePreBind, this brackets the bind call, so a change to this model during
   * bind is reported with its adapter position.
   */
  public override fun handlePostBind(`object`: HomeLegalFooterEpoxyView, position: Int) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position)

  }

  public override fun handlePreBind(holder: com.airbnb.epoxy.EpoxyViewHolder, `object`: HomeLegalFooterEpoxyView, position: Int) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position)

  }

  /**
   * The listener and callback count only as null or non-null, so two models that differ only in
   * which non-null lambda they hold compare equal.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) { 
      return true
    }
    if (other !is HomeLegalFooterEpoxyViewModel_) { 
      return false
    }
    if (!super.equals(other)) { 
      return false
    }
    val that: HomeLegalFooterEpoxyViewModel_ = other
    if ((this.visibilityListener_EpoxyGeneratedModel == null) !=
        (that.visibilityListener_EpoxyGeneratedModel == null)) { 
      return false
    }
    if ((this.callback == null) != (that.callback == null)) { 
      return false
    }
    if (htmlDataForItemOne_String != that.htmlDataForItemOne_String) { 
      return false
    }
    if (htmlDataForItemTwo_String != that.htmlDataForItemTwo_String) { 
      return false
    }
    if (homeLegalFooterHeader_StringAttributeData != that.homeLegalFooterHeader_StringAttributeData) { 
      return false
    }
    return true
  }

  public override fun addTo(controller: EpoxyController) {
    super.addTo(controller)
    addWithDebugValidation(controller)
    // The check runs after super.addTo and debug validation, and the exception propagates out of
    // addTo when no redirect callback was given.
    if (!assignedAttributes_EpoxyGeneratedModel.get(0)) {
      throw IllegalStateException("A value is required for redirectUrlCallback")}
  }

  /**
   * Each field is folded in with powers of 31, and the listener and callback add 1 when set and 0
   * when null; for example, a base hash of 1 with no listener and a callback gives 29791*1+0 =
   * 29791, then 961*29791+1 = 28629152, and Int overflow wraps.
   */
  public override fun hashCode(): Int {
    var result: Int = super.hashCode()
    result = 31 * 31 * 31 * result + (if (visibilityListener_EpoxyGeneratedModel != null) 1 else 0)
    result = 31 * 31 * result + (if (callback != null) 1 else 0)
    result = 31 * result + (if (htmlDataForItemOne_String != null) htmlDataForItemOne_String!!.hashCode() else 0)
    result = 31 * result + (if (htmlDataForItemTwo_String != null) htmlDataForItemTwo_String!!.hashCode() else 0)
    result = 31 * result + homeLegalFooterHeader_StringAttributeData.hashCode()
    return result
  }

  /**
   * When the previous model is of another type, every prop is set; otherwise each prop is compared
   * with the previous model's and set only when it differs, so unchanged HTML is not reloaded into
   * the WebViews.
   */
  public override fun bind(view: HomeLegalFooterEpoxyView, previouslyBoundModel: EpoxyModel<*>) {
    if (previouslyBoundModel !is HomeLegalFooterEpoxyViewModel_) {
      view.setHtmlDataForItemOne(htmlDataForItemOne_String)
      view.binding.headerText.setText(homeLegalFooterHeader_StringAttributeData.toString(view.getContext()))
      view.linkClickCallback = callback
      view.setHtmlDataForItemTwo(htmlDataForItemTwo_String)
      return
    }
    val that: HomeLegalFooterEpoxyViewModel_ = previouslyBoundModel
    if (htmlDataForItemOne_String != that.htmlDataForItemOne_String) {
      view.setHtmlDataForItemOne(htmlDataForItemOne_String)
    }
    if (homeLegalFooterHeader_StringAttributeData != that.homeLegalFooterHeader_StringAttributeData) {
      view.binding.headerText.setText(homeLegalFooterHeader_StringAttributeData.toString(view.getContext()))
    }
    if ((this.callback == null) != (that.callback == null)) { 
      view.linkClickCallback = callback
    }
    if (htmlDataForItemTwo_String != that.htmlDataForItemTwo_String) {
      view.setHtmlDataForItemTwo(htmlDataForItemTwo_String)
    }
  }

  /**
   * The full bind sets every prop without comparing, including null HTML, which the view ignores.
   */
  public override fun bind(view: HomeLegalFooterEpoxyView) {
    view.setHtmlDataForItemOne(htmlDataForItemOne_String)
    view.binding.headerText.setText(homeLegalFooterHeader_StringAttributeData.toString(view.getContext()))
    view.linkClickCallback = callback
    view.setHtmlDataForItemTwo(htmlDataForItemTwo_String)
  }

  /**
   * Takes the whole span count, so in a grid the footer always fills an entire row.
   */
  public override fun getSpanSize(totalSpanCount: Int, position: Int, itemCount: Int): Int {
    return totalSpanCount
  }

  /**
   * The view is built in code with match-parent width and wrap-content height, which is why
   * getDefaultLayout throws.
   */
  public override fun buildView(parent: ViewGroup): View {
    val view: HomeLegalFooterEpoxyView = HomeLegalFooterEpoxyView(parent.getContext())
    view.setLayoutParams(ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT))
    return view
  }

  public override fun getViewType(): Int {
    return 0
  }

  public override fun getDefaultLayout(): Int {
    throw UnsupportedOperationException("Layout resources are unsupported for views created programmatically.")
  }

  /**
   * The callbacks are left out, and the base model's string is appended after the closing brace.
   */
  public override fun toString(): String {
    return "HomeLegalFooterEpoxyViewModel_{" + "htmlDataForItemOne_String=" +
        htmlDataForItemOne_String + ", htmlDataForItemTwo_String=" + htmlDataForItemTwo_String +
        ", homeLegalFooterHeader_StringAttributeData=" + homeLegalFooterHeader_StringAttributeData +
        "}" + super.toString()
  }

  public override fun onVisibilityChanged(
    percentVisibleHeight: Float,
    percentVisibleWidth: Float,
    visibleHeight: Int,
    visibleWidth: Int,
    view: HomeLegalFooterEpoxyView
  ) {

  }

  public override fun unbind(view: HomeLegalFooterEpoxyView) {

  }

  /**
   * Forwards the state change to the listener set through onVisibilityStateChanged(callback), if
   * there is one.
   */
  public override fun onVisibilityStateChanged(position: Int, view: HomeLegalFooterEpoxyView) {
    visibilityListener_EpoxyGeneratedModel?.onVisibilityStateChanged(this, view, position)
  }
}
