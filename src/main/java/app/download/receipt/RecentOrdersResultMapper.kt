/*
 * Builds RecentOrders from a RecentOrdersDto using the recent-orders mapper. Every upcoming order
 * is mapped, while the scratched and delivered lists each keep only the result of mapFirst. Null
 * lists are treated as empty.
 */
package app.download.receipt

import app.home.model.RecentOrders
import app.home.remote.dto.RecentOrdersDto
import io.reactivex.functions.Function

class RecentOrdersResultMapper(private val dependencies: OrderApiDependencies) : Function<Any, Any> {

    override fun apply(wholeResult: Any): Any =
        (wholeResult as RecentOrdersDto).let { dto ->
            dependencies.recentOrdersMapper.let { mapper ->
                RecentOrders(
                    upcomingOrders = dto.upcoming.orEmpty().map { mapper.placedOrderSummaryDtoMapper.map(it) },
                    mostRecentScratchedOrder = mapper.mapFirst(dto.scratched.orEmpty()),
                    mostRecentDeliveredOrder = mapper.mapFirst(dto.delivered.orEmpty())
                )
            }
        }
}
