package app.orderdetails.ui

import android.content.Context
import android.widget.LinearLayout
import com.morrisons.atm.mobile.android.R

/**
 * The order details page header: the order status title and, under it, the delivery date line.
 * OrderDetailsHeaderViewModel builds it in code and binds both texts.
 */
class OrderDetailsHeaderView2(context: Context) : LinearLayout(context) {
    init {
        orientation = VERTICAL
        inflate(context, R.layout.order_details_header, this)
    }
}
