/*
 * Inflates the order summary header layout into this FrameLayout when the view is constructed.
 */
package app.checkout.confirmation.ui

import android.content.Context
import android.widget.FrameLayout
import com.morrisons.atm.mobile.android.R

class OrderSummaryHeaderView(context: Context) : FrameLayout(context, null, 0) {

    init {
        FrameLayout.inflate(context, R.layout.order_summary_header_item, this)
    }
}
