/*
 * A horizontal-default LinearLayout that inflates the order summary line layout into itself and
 * does nothing else.
 */
package app.fop.viewmodel

import android.content.Context
import android.widget.LinearLayout
import com.morrisons.atm.mobile.android.R

internal class OrderSummaryLine2(context: Context) : LinearLayout(context, null, 0) {

    init {
        inflate(context, R.layout.order_summary_line, this)
    }
}
