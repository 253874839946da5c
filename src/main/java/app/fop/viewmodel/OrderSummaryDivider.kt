/*
 * A frame that inflates the order summary section divider layout into itself; it has no other
 * behaviour.
 */
package app.fop.viewmodel

import android.content.Context
import android.widget.FrameLayout
import com.morrisons.atm.mobile.android.R

internal class OrderSummaryDivider(context: Context) : FrameLayout(context, null, 0) {

    init {
        inflate(context, R.layout.order_summary_section_divider, this)
    }
}
