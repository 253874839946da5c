package app.orderdetails.ui

import com.renmero.mobile.android.feature.order.ui.orderdetails.OrderDetailsFragment

/**
 * Implemented by the injection component to supply the fragment's dependencies.
 */
interface OrderDetailsFragmentInjector {
    fun inject(orderDetailsFragment: OrderDetailsFragment)
}
