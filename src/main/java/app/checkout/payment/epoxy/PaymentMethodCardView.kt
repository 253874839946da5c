/*
 * Wraps the payment method card layout in a ConstraintLayout and lets callers attach a click
 * handler to the inner card.
 */
package app.checkout.payment.epoxy

import android.content.Context
import androidx.constraintlayout.widget.ConstraintLayout
import com.morrisons.atm.mobile.android.R

class PaymentMethodCardView(context: Context) : ConstraintLayout(context, null, 0) {
    init {
        inflate(context, R.layout.payment_method_card, this)
    }

    fun setCardClickListener(listener: OnClickListener?) {
        // The card is looked up on each call, and the listener goes on the inner card, not on this
        // outer view.
        val card = findViewById<ConstraintLayout>(R.id.payment_method_card)
        card.setOnClickListener(listener)
    }
}
