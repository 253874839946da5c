/*
 * Builds a checkout summary row by inflating its table-row layout into this LinearLayout when
 * constructed.
 */
package app.checkout.payment.epoxy

import android.content.Context
import android.widget.LinearLayout
import com.morrisons.atm.mobile.android.R

class CheckoutSummaryRow(context: Context) :
    LinearLayout(context, null, 0) {

    init {
        inflate(context, R.layout.checkout_summary_table_row, this)
    }
}
