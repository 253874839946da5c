/*
 * Inflates the total price layout into this ConstraintLayout when it is built from XML attributes,
 * adding no behaviour of its own.
 */
package com.renmero.mobile.android.feature.order.ui.orderdetails

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.morrisons.atm.mobile.android.R

class OrderDetailsSummaryTotalPriceView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs, 0) {
    init {
        inflate(context, R.layout.order_details_summary_total_price, this)
    }
}
