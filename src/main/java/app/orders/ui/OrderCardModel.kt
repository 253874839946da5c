/*
 * Epoxy model for an order card whose holder binds nothing, so the model carries no data into the
 * view.
 */
package app.orders.ui

import android.view.View
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder

@EpoxyModelClass
abstract class OrderCardModel : EpoxyModelWithHolder<OrderCardModel.OrderCardHolder>() {

    inner class OrderCardHolder : EpoxyHolder() {
        override fun bindView(itemView: View) {
            // The holder keeps no view references.
        }
    }
}
