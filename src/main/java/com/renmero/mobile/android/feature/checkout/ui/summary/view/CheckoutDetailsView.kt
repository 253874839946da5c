/*
 * Shows the checkout total, an action button, a cancel-edit button and an optional generic
 * message, and inflates checkout_checkout_details into itself during construction. Each method
 * looks up its child view by id when called, so it works on the views that the init block
 * inflated.
 */
package com.renmero.mobile.android.feature.checkout.ui.summary.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import app.checkout.summary.details.CheckoutDetails
import app.checkout.payment.epoxy.CallbackClickListener
import com.morrisons.atm.mobile.android.R
import android.widget.TextView

class CheckoutDetailsView(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs) {

    init {
        inflate(this.context, R.layout.checkout_checkout_details, this)
    }

    /**
     * cancelEditButtonVisibility is passed straight to View.setVisibility, so it should be
     * View.VISIBLE, View.INVISIBLE or View.GONE.
     */
    fun bindDetails(details: CheckoutDetails, cancelEditButtonVisibility: Int) {
        setTotalEstimated(details.totalEstimated)
        findViewById<View>(R.id.button_cancel_edit).visibility = cancelEditButtonVisibility
    }

    private fun setTotalEstimated(totalEstimated: String) {
        findViewById<TextView>(R.id.textview_total_estimated).text = totalEstimated
    }

    fun setCancelEditButtonOnClickListener(listener: (View) -> Unit) {
        findViewById<View>(R.id.button_cancel_edit).setOnClickListener(CallbackClickListener(listener))
    }

    fun setActionButtonText(text: CharSequence) {
        findViewById<TextView>(R.id.button_action).text = text
    }

    /**
     * A null or empty message hides the text view, but the text is still assigned in both cases.
     */
    fun setGenericMessage(message: String?) {
        findViewById<TextView>(R.id.textview_generic_message).isVisible = !message.isNullOrEmpty()
        findViewById<TextView>(R.id.textview_generic_message).text = message
    }

    fun setActionButtonOnClickListener(listener: (View) -> Unit) {
        findViewById<TextView>(R.id.button_action).setOnClickListener(CallbackClickListener(listener))
    }
}
