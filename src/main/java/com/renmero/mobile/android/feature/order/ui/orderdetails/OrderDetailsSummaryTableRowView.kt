/*
 * Shows one label-and-amount row of the order details summary: the layout is inflated into this
 * LinearLayout at construction, and the two setters write into its row_label and row_amount text
 * views.
 */
package com.renmero.mobile.android.feature.order.ui.orderdetails

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import com.morrisons.atm.mobile.android.R
import com.squareup.inject.assisted.Assisted
import com.squareup.inject.assisted.AssistedInject

class OrderDetailsSummaryTableRowView : LinearLayout {

    /**
     * Used through Factory for rows built in code, passing no attributes; the second constructor
     * serves layout inflation.
     */
    @AssistedInject
    constructor(@Assisted context: Context) : super(context, null, 0)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0)

    init {
        inflate(context, R.layout.order_details_summary_table_row, this)
    }

    fun setLabel(label: CharSequence?) {
        findViewById<TextView>(R.id.row_label).text = label
    }

    fun setAmount(amount: CharSequence?) {
        findViewById<TextView>(R.id.row_amount).text = amount
    }

    @AssistedInject.Factory
    interface Factory {
        fun create(context: Context): OrderDetailsSummaryTableRowView
    }
}
