/*
 * Epoxy model that builds a SendEmailTextView in code, writes a required text into its
 * sendEmailText TextView and sets an optional click listener on the whole view. Callers set the
 * text and listener through the chained setters before addTo, and addTo throws if no text was
 * given. bind either writes every attribute or, given a previous model of the same type, rewrites
 * only what differs. equals and hashCode look at the text but only at whether a listener is
 * present, so swapping one listener for another does not make two models differ.
 */
package com.renmero.mobile.android.feature.email.ui

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.GeneratedModel
import com.airbnb.epoxy.StringAttributeData
import com.renmero.mobile.android.core.util.inflateView
import com.renmero.mobile.android.feature.email.R
import java.util.BitSet

open class SendEmailTextViewModel_ : EpoxyModel<SendEmailTextView>(),
    GeneratedModel<SendEmailTextView>, SendEmailTextViewModelBuilder {
  /**
   * Bit 0 records that sendEmailText was called; addTo throws if it is still clear.
   */
  val requiredFields = BitSet(2)

  val sendEmailTextData = StringAttributeData()

  var clickListener_OnClickListener: View.OnClickListener? = null

  /**
   * onMutation runs before the field changes so that Epoxy can catch a model being changed after
   * it was added to a controller.
   */
  fun setClickListener(clickListener: View.OnClickListener?): SendEmailTextViewModel_ {
    onMutation()
    this.clickListener_OnClickListener = clickListener
    return this
  }

  /**
   * The label is used only as the model id and is not stored, so two rows with the same label get
   * the same id.
   */
  fun sendEmailTextLabel(sendEmailTextLabel: CharSequence?): SendEmailTextViewModel_ {
    super.id(sendEmailTextLabel)
    return this
  }

  /**
   * The required bit is set before the null check, so a null argument throws
   * IllegalArgumentException here instead of leaving addTo to report a missing value.
   */
  fun sendEmailText(sendEmailText: CharSequence?): SendEmailTextViewModel_ {
    onMutation()
    requiredFields.set(0)
    if (sendEmailText == null) {
      throw IllegalArgumentException("sendEmailText cannot be null")
    }
    sendEmailTextData.setValue(sendEmailText)
    return this
  }

  /**
   * Both bind hooks check that the model still matches the state it had when it was added, so a
   * change made during or before binding throws.
   */
  final override fun handlePostBind(view: SendEmailTextView, position: Int) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position)
  }

  final override fun handlePreBind(holder: com.airbnb.epoxy.EpoxyViewHolder, view: SendEmailTextView, position: Int) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position)
  }

  final override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is SendEmailTextViewModel_) {
      return false
    }
    if (!super.equals(other)) {
      return false
    }
    val that = other
    if (sendEmailTextData != that.sendEmailTextData) {
      return false
    }
    // Listeners are compared only for presence, so a model that swaps one non-null listener for
    // another still equals the old one.
    if ((clickListener_OnClickListener == null) != (that.clickListener_OnClickListener == null)) {
      return false
    }
    return true
  }

  /**
   * The required-field check comes after the model is added, so a missing text throws only once
   * the controller already holds the model.
   */
  final override fun addTo(controller: EpoxyController) {
    super.addTo(controller)
    addWithDebugValidation(controller)
    if (!requiredFields.get(0)) {
      throw IllegalStateException("A value is required for sendEmailText")
    }
  }

  final override fun hashCode(): Int {
    // 28629151 == 31^5
    var result = 28629151 * super.hashCode()
    result += sendEmailTextData.hashCode()
    // Adds 1 for a present listener and 0 otherwise, which matches the presence-only test in
    // equals.
    result = 31 * result + (if (clickListener_OnClickListener != null) 1 else 0)
    return result
  }

  /**
   * With a previous model of this type, the text is rewritten only when its data differs. The
   * listener is reset only when one model has a listener and the other has none. With any other
   * previous model, everything is written as in the plain bind.
   */
  final override fun bind(view: SendEmailTextView, previouslyBoundModel: EpoxyModel<*>) {
    if (previouslyBoundModel !is SendEmailTextViewModel_) {
      // StringAttributeData is resolved against the view's context, so a string resource turns
      // into text at this point.
      val _sendEmailText: CharSequence = sendEmailTextData.toString(view.context)
      val textView = view.findViewById<TextView>(R.id.sendEmailText)
      textView.text = _sendEmailText
      view.setOnClickListener(clickListener_OnClickListener)
      return
    }
    val that = previouslyBoundModel
    if (sendEmailTextData != that.sendEmailTextData) {
      val _sendEmailText: CharSequence = sendEmailTextData.toString(view.context)
      val textView = view.findViewById<TextView>(R.id.sendEmailText)
      textView.text = _sendEmailText
    }
    if ((clickListener_OnClickListener == null) != (that.clickListener_OnClickListener == null)) {
      view.setOnClickListener(clickListener_OnClickListener)
    }
  }

  final override fun bind(view: SendEmailTextView) {
    val _sendEmailText: CharSequence = sendEmailTextData.toString(view.context)
    val textView = view.findViewById<TextView>(R.id.sendEmailText)
    textView.text = _sendEmailText
    view.setOnClickListener(clickListener_OnClickListener)
  }

  final override fun buildView(parent: ViewGroup): View {
    // The view is built in code with no attributes, which is why getDefaultLayout() throws.
    val v = SendEmailTextView(parent.context, null, 0)
    // bind looks up R.id.sendEmailText inside this view, so the inflated layout must provide that
    // TextView.
    v.inflateView(R.layout.view_email_text, true)
    v.layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.MATCH_PARENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT)
    return v
  }

  final override fun getDefaultLayout(): Int {
    throw UnsupportedOperationException("Layout resources are unsupported for views created programmatically.")
  }

  /**
   * The row always takes every span, so in a 3-span grid it gets 3 and fills its own line.
   */
  final override fun getSpanSize(totalSpanCount: Int, position: Int, itemCount: Int): Int {
    return totalSpanCount
  }

  final override fun getViewType(): Int {
    return 0
  }

  final override fun toString(): String {
    return ("SendEmailTextViewModel_{"
        + "sendEmailText_StringAttributeData=" + sendEmailTextData
        + ", clickListener_OnClickListener=" + clickListener_OnClickListener
        + "}"
        + super.toString())
  }

  final override fun onVisibilityChanged(percentVisibleHeight: Float, percentVisibleWidth: Float, visibleHeight: Int,
      visibleWidth: Int, view: SendEmailTextView) {
  }

  final override fun onVisibilityStateChanged(visibilityState: Int, view: SendEmailTextView) {
  }

  /**
   * Clears the listener so that a recycled view does not keep this model's callback.
   */
  final override fun unbind(view: SendEmailTextView) {
    view.setOnClickListener(null)
  }
}
