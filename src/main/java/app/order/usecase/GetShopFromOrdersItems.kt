package app.order.usecase

import app.download.receipt.ShopsFromOrdersMapper
import com.renmero.mobile.android.common.domain.model.ProductItem
import com.renmero.mobile.android.common.reference.OrderReference
import io.reactivex.Single
import order.details.repository.OrderDetailsRepository

/**
 * The products of a placed order with their substitutes, each once, for shopping from that order.
 */
class GetShopFromOrdersItems(private val repository: OrderDetailsRepository) {

    @Suppress("UNCHECKED_CAST")
    operator fun invoke(orderReference: OrderReference): Single<Set<ProductItem>> =
        repository.remote.restClient.getOrderDetails(orderReference)
            .map(ShopsFromOrdersMapper(repository.remote)).map { it as Set<ProductItem> }
}
