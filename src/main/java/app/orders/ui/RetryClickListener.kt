/*
 * Click listener that sends Refresh to the given orders fragment's view model, reloading the
 * orders.
 */
package app.orders.ui

import android.view.View
import app.orders.ui.OrdersViewModel.OrdersEvent.Refresh
import com.renmero.mobile.android.feature.order.ui.orders.OrdersFragment

internal class RetryClickListener(
    val ownerFragmentRef: OrdersFragment
) : View.OnClickListener {
    override fun onClick(view: View) {
        OrdersFragment.getViewModel(ownerFragmentRef).onEvent(Refresh)
    }
}
