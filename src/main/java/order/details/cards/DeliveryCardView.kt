/*
 * Inflates the delivery details layout into a plain LinearLayout; it has no other behaviour.
 */
package order.details.cards

import android.content.Context
import android.widget.LinearLayout
import com.morrisons.atm.mobile.android.R

class DeliveryCardView(context: Context) : LinearLayout(context) {
    init {
        inflate(context, R.layout.order_details_delivery, this)
    }
}
