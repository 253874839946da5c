/*
 * Forwards each recent-orders result, wrapped as Success, to HomeViewModel.setRecentOrders.
 */
package app.home

import app.common.viewmodel.State
import app.home.model.RecentOrders
import io.reactivex.functions.Consumer

class RecentOrdersConsumer(private val viewModel: HomeViewModel) : Consumer<RecentOrders> {

    override fun accept(it: RecentOrders) =
        HomeViewModel.setRecentOrders(viewModel, State.Success(it))

}
