/*
 * ConstraintLayout that inflates the order reference card layout and shows a given reference in
 * its text view.
 */
package app.orderdetails.ui

import android.content.Context
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.morrisons.atm.mobile.android.R

class OrderReferenceCard(context: Context) : ConstraintLayout(context) {
    init {
        inflate(context, R.layout.order_ref_card, this)
    }

    fun setOrderReference(reference: CharSequence) {
        // The text view is looked up again on each call, not cached.
        val orderRef: TextView = findViewById(R.id.order_ref_text)
        orderRef.text = reference
    }
}
