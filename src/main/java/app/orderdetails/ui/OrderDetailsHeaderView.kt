/*
 * ConstraintLayout that inflates the order-details group header into itself when created, and lets
 * callers set a click listener on that header's inner layout.
 */
package app.orderdetails.ui

import android.content.Context
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.morrisons.atm.mobile.android.R

/**
 * Null attributes and a zero default style, so only the inflated layout shapes the view.
 */
class OrderDetailsHeaderView(context: Context) : ConstraintLayout(context, null, 0) {
    init {
        inflate(context, R.layout.order_details_group_header, this)
    }

    fun setHeaderClickListener(headerClickListener: View.OnClickListener?) {
        // Passing null clears any listener set earlier.
        val constraintLayout: ConstraintLayout =
            findViewById(R.id.layout_order_details_item_header)
        constraintLayout.setOnClickListener(headerClickListener)
    }
}
